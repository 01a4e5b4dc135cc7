/*
 * Static helpers that build and attach view pieces (rounded drawables, data bindings, window
 * flags), run a fixed batch of SQL statements, and combine strings and ints. No state is shared
 * between them, so each can be called on its own in any order.
 */
package app.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torritra.hdscomponents.util.HelperFunctionality;
import com.torritra.ui.activity.ControlsCheckActivity;

public final class ViewHelpers {
    /**
     * offsetFromEnd counts back from the last child: 1 picks the last child and 2 the one before
     * it. Zero, a negative value or one above the child count makes getChildAt return null and so
     * throws a NullPointerException. The measured height is only meaningful after a measure pass.
     */
    public static int childHeightFromEnd(NestedScrollView nestedScrollView, int offsetFromEnd) {
        return nestedScrollView.getChildAt(nestedScrollView.getChildCount() - offsetFromEnd).getMeasuredHeight();
    }

    public static GradientDrawable shapeDrawable(int color, float cornerRadius, int strokeWidth, int strokeColor, int shape) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        gradientDrawable.setShape(shape);
        return gradientDrawable;
    }

    public static ViewDataBinding setRoundedBackground(int first, int second, int third, float radius, int fourth, View view, ControlsCheckActivity controlsCheckActivity) {
        view.setBackground(HelperFunctionality.createRoundedBackground(first, second, third, radius, fourth));
        // The background is set on view first; the returned binding is the activity's and not one
        // tied to view.
        return controlsCheckActivity.getBinding();
    }

    public static ViewDataBinding inflateBinding(Context context, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent, String message) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, attachToParent, bindingComponent);
        // Throws with message as its text if inflate gave back null.
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, message);
        return viewDataBinding;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendValue(StringBuilder stringBuilder, int value, char c) {
        stringBuilder.append(value);
        stringBuilder.append(c);
        // Returns the builder's whole content, not just what was appended: a builder holding "a"
        // with (5, ';') gives "a5;".
        return stringBuilder.toString();
    }

    public static void execSql(SupportSQLiteDatabase supportSQLiteDatabase, String firstSql, String secondSql, String thirdSql, String fourthSql) {
        // Statements run in argument order with no transaction around them; if one throws, the
        // later ones do not run, and the earlier ones stay applied.
        supportSQLiteDatabase.execSQL(firstSql);
        supportSQLiteDatabase.execSQL(secondSql);
        supportSQLiteDatabase.execSQL(thirdSql);
        supportSQLiteDatabase.execSQL(fourthSql);
    }

    /**
     * Adds to the existing window flags; ValueHelpers.clearWindowFlags clears them.
     */
    public static void addWindowFlags(BottomSheetDialog dialog, int flags) {
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.addFlags(flags);
    }

    public static boolean isClassNamed(Class clazz, String name) {
        // Compares the fully qualified name, such as "java.lang.String", so a simple class name
        // never matches.
        return Intrinsics.areEqual(name, String.valueOf(clazz.getName()));
    }

    public static int sum(int first, int second, int third, int fourth) {
        // The int sum wraps on overflow.
        return first + second + third + fourth;
    }
}

package app.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.models.common.CommonResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;


public final class ValueHelpers {
    /**
     * callback is notified for every timeline, whatever its window count, with the single window's
     * manifest when there is one, and the reason.
     */
    public static void notifyTimelineChanged(Player.EventListener callback, Timeline timeline, int reason) {
        Object manifest = null;
        boolean singleItem = timeline.getWindowCount() == 1;
        if (singleItem) {
            manifest = timeline.getWindow(0, new Timeline.Window()).manifest;
        }
        callback.onTimelineChanged(timeline, manifest, reason);
    }

    /**
     * The color name is read through context but looked up against targetContext. themeColor gets the same
     * string through Context.getString.
     */
    public static int themeColorFromResources(Context context, int resId, String message, HDSThemeColorHelper hDSThemeColorHelper, Context targetContext) {
        String string = context.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, message);
        return hDSThemeColorHelper.getColor(targetContext, string);
    }

    /**
     * Milliseconds since the epoch, the same scale as System.currentTimeMillis().
     */
    public static long nowMillis() {
        return new Date().getTime();
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * The int key is boxed to Integer, so entries stored under Long or other key types are not
     * found; a missing key or a null value fails the check.
     */
    public static Object getNotNull(int key, HashMap hashMap) {
        Object object = hashMap.get(key);
        Intrinsics.checkNotNull(object);
        return object;
    }

    /** Appends the list's label for an error message: the view, its adapter, its layout manager and its context. */
    public static String appendListLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter()
                + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }

    public static String errorMessage(CommonResponse commonResponse) {
        // getError() must not return null, or this line throws before the message check runs.
        String message = commonResponse.getError().getMessage();
        Intrinsics.checkNotNull(message);
        return message;
    }

    /**
     * A null value is appended as the text "null".
     */
    public static String appendValue(StringBuilder stringBuilder, Integer value, char c) {
        stringBuilder.append(value);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * The list goes in through its toString, e.g. "[1, 2]".
     */
    public static String appendList(StringBuilder stringBuilder, List list, char c) {
        stringBuilder.append(list);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * Returns the builder so callers can keep appending; concat("id=", 42, ";") holds "id=42;".
     */
    public static StringBuilder concat(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static Disposable subscribe(Consumer handler, Observable source) {
        // The observer is subscribed to source before it is returned.
        return source.subscribe(handler);
    }

    public static void clearWindowFlags(BottomSheetDialog dialog, int flags) {
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.clearFlags(flags);
    }

    public static void appendAll(StringBuilder stringBuilder, String first, String second, String third, String fourth) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
    }

    public static int themeColor(Context context, int resId, String message, HDSThemeColorHelper hDSThemeColorHelper, Context targetContext) {
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, message);
        return hDSThemeColorHelper.getColor(targetContext, string);
    }

    /**
     * Multiplication binds first: (3, 4, 1, 2) gives 12 + 1 + 2 = 15. The int result wraps on
     * overflow.
     */
    public static int productPlusTerms(int first, int second, int third, int fourth) {
        return first * second + third + fourth;
    }

    // Fails for any value that is not null.
    public static void requireNull(Object object) {
        if (object != null) {
            throw new ClassCastException();
        }
    }
}

/*
 * Wraps one inflated quiz option row and keeps its single text view, found by id, for the caller
 * to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of quiz_option_row: one option of a quiz question. */
public class QuizOptionRowBinding extends ViewDataBinding {

    public final HDSHeadingTextView tvQuizOptions;

    public QuizOptionRowBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        this.tvQuizOptions = root.findViewById(R.id.tvQuizOptions);
    }

    /**
     * With attachToParent true the row is added to parent at once; with false, parent supplies
     * only the root's layout params and adding the row is left to the caller.
     */
    public static QuizOptionRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.quiz_option_row, parent, attachToParent);
    }
}

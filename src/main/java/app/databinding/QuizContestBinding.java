/*
 * Looks up seven views of a quiz question card by id in the inflated root and keeps them as final
 * fields. The static inflate method creates the binding from the quiz_contest layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of quiz_contest: a quiz question's card with its number, text, options and result label. */
public class QuizContestBinding extends ViewDataBinding {

    public final TextView tvQuestion;

    public final TextView tvPoll;

    public final TextView txtResult;

    public final View vBorder;

    public final View llAnsLbl;

    public final RecyclerView recyclerview;

    public final ImageView imgChecked;

    public QuizContestBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        // Each lookup searches root and its descendants. An id missing from the layout leaves its
        // field null, and a view of another type throws ClassCastException here, because
        // findViewById's result is cast to the field's type.
        this.tvQuestion = root.findViewById(R.id.tvQuestion);
        this.tvPoll = root.findViewById(R.id.tvPoll);
        this.txtResult = root.findViewById(R.id.txtResult);
        this.vBorder = root.findViewById(R.id.vBorder);
        this.llAnsLbl = root.findViewById(R.id.llAnsLbl);
        this.recyclerview = root.findViewById(R.id.recyclerview);
        this.imgChecked = root.findViewById(R.id.imgChecked);
    }

    public static QuizContestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.quiz_contest, parent, attachToParent);
    }
}

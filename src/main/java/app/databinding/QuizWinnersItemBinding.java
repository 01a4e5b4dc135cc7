/*
 * Holds a quiz winner row's name text, value text and user image, found by id in the root once at
 * construction. The inflate method creates the binding from quiz_winners_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of quiz_winners_item: a winner's avatar, name and count of correct answers. */
public class QuizWinnersItemBinding extends ViewDataBinding {

    public final TextView tvName;

    public final TextView tvValue;

    public final ImageView imgUser;

    /**
     * Lookups run only here, so later code reads the cached fields; an id absent from
     * quiz_winners_item leaves its field null.
     */
    public QuizWinnersItemBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        this.tvName = root.findViewById(R.id.tvName);
        this.tvValue = root.findViewById(R.id.tvValue);
        this.imgUser = root.findViewById(R.id.imgUser);
    }

    public static QuizWinnersItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.quiz_winners_item, parent, attachToParent);
    }
}

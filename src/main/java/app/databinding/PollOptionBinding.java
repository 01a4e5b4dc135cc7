/*
 * Keeps final references to a poll option's title field and its add and delete buttons, passed in
 * by a subclass; inflate builds item_poll_option through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;

/** Holder for a poll option row: its title field and its add and delete buttons. */
public abstract class PollOptionBinding extends ViewDataBinding {

    public final HDSSuffixTextField etPollTitle;

    public final HDSCustomThemeButton ivAdd;

    public final HDSCustomThemeButton ivDelete;

    /**
     * ivAdd and ivDelete share a type, so swapped arguments compile and wire each field to the
     * other button.
     */
    public PollOptionBinding(Object bindingComponent, View root, HDSSuffixTextField etPollTitle,
            HDSCustomThemeButton ivAdd, HDSCustomThemeButton ivDelete) {
        super(0, root, bindingComponent);
        this.etPollTitle = etPollTitle;
        this.ivAdd = ivAdd;
        this.ivDelete = ivDelete;
    }

    /**
     * The caller's parent and attach flag pass straight through.
     */
    public static PollOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_poll_option, parent, attachToParent);
    }
}

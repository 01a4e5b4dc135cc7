package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of empty_contest_list: the contest feed's row for a contest with no entries. */
public class EmptyContestListBinding extends ViewDataBinding {

    public EmptyContestListBinding(DataBindingComponent component, View root) {
        super(0, root, component);
    }

    public static EmptyContestListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.empty_contest_list, null, false);
    }
}

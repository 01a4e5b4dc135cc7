/*
 * Finds the poll question text and the options container by id when constructed; the static
 * inflate forwards the parent and the attach flag to DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of main_stage_poll: the main stage's poll card. */
public class MainStagePollBinding extends ViewDataBinding {

    public final TextView tvPollQuestion;
    /**
     * Individual options have no fields here; they can only be reached as children of this
     * container.
     */
    public final CustomThemeLinearLayout llOptions;

    public MainStagePollBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        this.tvPollQuestion = root.findViewById(R.id.tvPollQuestion);
        this.llOptions = root.findViewById(R.id.llOptions);
    }

    public static MainStagePollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.main_stage_poll, parent, attachToParent);
    }
}

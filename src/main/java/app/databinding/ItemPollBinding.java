/*
 * Binds a poll card whose twenty-two views are found by id in the constructor: the question editor
 * and its character count, the status and vote text, the option list, and separate groups of
 * action views. inflate builds the binding for item_poll through DataBindingUtil. Many of the
 * action groups and buttons are plain View fields, so listeners and visibility can be set on them
 * without a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of item_poll: a poll card, its options, and the host's status and commands. */
public class ItemPollBinding extends ViewDataBinding {

    public final EditText etPollQuestion;
    public final TextView tvVoteCount;
    public final TextView tvPollStatus;
    public final CustomThemeLinearLayout llPollContainer;
    public final View ivMore;
    /**
     * llEndedActions and llLiveActions are separate groups. Nothing in this binding keeps only one
     * of them visible, so whoever binds a poll sets both.
     */
    public final View llEndedActions;
    public final View llLiveActions;
    public final View llPollFooter;
    public final View viewHighlight;
    /**
     * Typed LinearLayout, so option rows can be added as children. It starts with whatever
     * children the layout declares.
     */
    public final LinearLayout llOptions;
    public final View btnSubmit;
    public final View btnDelete;
    public final View btnUnpublish;
    /**
     * Only found here. Nothing in this class ties it to etPollQuestion, so it shows the laid-out
     * text until a caller updates it.
     */
    public final TextView tvQuestionCharCount;
    public final TextView tvPublishAction;
    public final TextView tvResultsToggle;
    public final View btnEdit;
    public final View btnAddOption;
    public final View btnCancel;
    public final View labelResults;
    public final View chartView;
    public final View btnClose;

    /**
     * Each lookup searches the whole card. If an id such as chartView is missing, the field is
     * null and no error appears until it is used.
     */
    public ItemPollBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        this.etPollQuestion = root.findViewById(R.id.etPollQuestion);
        this.tvVoteCount = root.findViewById(R.id.tvVoteCount);
        this.tvPollStatus = root.findViewById(R.id.tvPollStatus);
        this.llPollContainer = root.findViewById(R.id.llPollContainer);
        this.ivMore = root.findViewById(R.id.ivMore);
        this.llEndedActions = root.findViewById(R.id.llEndedActions);
        this.llLiveActions = root.findViewById(R.id.llLiveActions);
        this.llPollFooter = root.findViewById(R.id.llPollFooter);
        this.viewHighlight = root.findViewById(R.id.viewHighlight);
        this.llOptions = root.findViewById(R.id.llOptions);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        this.btnDelete = root.findViewById(R.id.btnDelete);
        this.btnUnpublish = root.findViewById(R.id.btnUnpublish);
        this.tvQuestionCharCount = root.findViewById(R.id.tvQuestionCharCount);
        this.tvPublishAction = root.findViewById(R.id.tvPublishAction);
        this.tvResultsToggle = root.findViewById(R.id.tvResultsToggle);
        this.btnEdit = root.findViewById(R.id.btnEdit);
        this.btnAddOption = root.findViewById(R.id.btnAddOption);
        this.btnCancel = root.findViewById(R.id.btnCancel);
        this.labelResults = root.findViewById(R.id.labelResults);
        this.chartView = root.findViewById(R.id.chartView);
        this.btnClose = root.findViewById(R.id.btnClose);
    }

    public static ItemPollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_poll, parent, attachToParent);
    }
}

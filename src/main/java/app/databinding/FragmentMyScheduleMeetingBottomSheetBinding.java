/*
 * Holds the meeting bottom sheet's twenty-one views, each looked up by id from the root once in
 * the constructor. There is no inflate helper, so a caller inflates the layout itself and passes
 * the root in, or gets the binding through DataBindingUtil. The containers (groupsContainer,
 * locationContainer, secondaryRow and actionRow) are plain Views, while the text and button fields
 * carry their concrete types.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

/**
 * Binding of fragment_my_schedule_meeting_bottm_sheet: a meeting's details (the other person,
 * date, time, message, status, location), its countdown and the join button.
 */
public class FragmentMyScheduleMeetingBottomSheetBinding extends ViewDataBinding {

    public final View relNotch;
    public final View mainContainer;
    public final TextView statusView;
    public final ImageView avatarView;
    public final TextView nameText;
    public final TextView subtitleText;
    public final View groupsContainer;
    public final TextView groupsTitle;
    public final TextView groupsList;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView messageText;
    public final View locationContainer;
    public final TextView locationText;
    /**
     * The layout's view here must be an HDSCustomThemeButton, or the assignment in the constructor
     * throws ClassCastException.
     */
    public final HDSCustomThemeButton tvVirtualMeetingLabel;
    public final View secondaryRow;
    /**
     * The countdown is split into three heading views, one each for hours, minutes and seconds,
     * and each is set on its own.
     */
    public final HDSHeadingTextView tvHour;
    public final HDSHeadingTextView tvMin;
    public final HDSHeadingTextView tvSecond;
    public final View actionRow;
    public final HDSCustomThemeButton joinButton;

    /**
     * Lookups run in field order and each one searches the whole root subtree. If an id appears
     * twice in the sheet, findViewById returns the first match in its depth-first walk.
     */
    public FragmentMyScheduleMeetingBottomSheetBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        relNotch = root.findViewById(R.id.relNotch);
        mainContainer = root.findViewById(R.id.mainContainer);
        statusView = root.findViewById(R.id.statusView);
        avatarView = root.findViewById(R.id.avatarView);
        nameText = root.findViewById(R.id.nameText);
        subtitleText = root.findViewById(R.id.subtitleText);
        groupsContainer = root.findViewById(R.id.groupsContainer);
        groupsTitle = root.findViewById(R.id.groupsTitle);
        groupsList = root.findViewById(R.id.groupsList);
        dateText = root.findViewById(R.id.dateText);
        timeText = root.findViewById(R.id.timeText);
        messageText = root.findViewById(R.id.messageText);
        locationContainer = root.findViewById(R.id.locationContainer);
        locationText = root.findViewById(R.id.locationText);
        tvVirtualMeetingLabel = root.findViewById(R.id.tvVirtualMeetingLabel);
        secondaryRow = root.findViewById(R.id.secondaryRow);
        tvHour = root.findViewById(R.id.tvHour);
        tvMin = root.findViewById(R.id.tvMin);
        tvSecond = root.findViewById(R.id.tvSecond);
        actionRow = root.findViewById(R.id.actionRow);
        joinButton = root.findViewById(R.id.joinButton);
    }
}

/*
 * Builds the meeting card's binding by looking up thirteen views by id under root and keeping root
 * itself as the item layout; inflate creates it through DataBindingUtil with the caller's parent
 * and attach flag.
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
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;

/** Binding of meeting_item: a meeting card with its time, the other person, location, message, status and buttons. */
public class MeetingItemBinding extends ViewDataBinding {

    public final View itemLayout;
    public final TextView txtTime;
    public final TextView txtWith;
    public final ImageView imgProfile;
    public final TextView txtName;
    public final TextView txtDesignation;
    public final View grpLocation;
    public final HDSCustomThemeButton btnLocation;
    public final TextView txtLocation;
    public final TextView txtMeetingDescription;
    public final HDSDefaultChip txtStatus;
    public final View btnAddToCalendar;
    public final HDSCustomThemeButton btnAccept;
    public final HDSCustomThemeButton btnCancel;

    public MeetingItemBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        // itemLayout is the root view itself, not a lookup, so it is never null here and is the
        // same object the binding holds as its root.
        itemLayout = root;
        txtTime = root.findViewById(R.id.txtTime);
        txtWith = root.findViewById(R.id.txtWith);
        imgProfile = root.findViewById(R.id.imgProfile);
        txtName = root.findViewById(R.id.txtName);
        txtDesignation = root.findViewById(R.id.txtDesignation);
        // grpLocation and btnAddToCalendar are typed plain View, so their lookups accept any view
        // class.
        grpLocation = root.findViewById(R.id.grpLocation);
        btnLocation = root.findViewById(R.id.btnLocation);
        txtLocation = root.findViewById(R.id.txtLocation);
        txtMeetingDescription = root.findViewById(R.id.txtMeetingDescription);
        // Typed HDSDefaultChip, so this lookup throws ClassCastException if the layout puts a
        // plain TextView under this id.
        txtStatus = root.findViewById(R.id.txtStatus);
        btnAddToCalendar = root.findViewById(R.id.btnAddToCalendar);
        btnAccept = root.findViewById(R.id.btnAccept);
        btnCancel = root.findViewById(R.id.btnCancel);
    }

    public static MeetingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.meeting_item, parent, attachToParent);
    }
}

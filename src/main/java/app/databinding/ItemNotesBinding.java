/*
 * Binds a note row that can show either a session block or a person block. The constructor finds
 * nine views by id and uses the root itself as the click target. Two inflate helpers build the
 * binding for item_notes: one with no parent, and one with a parent and an attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

/** Binding of item_notes: a briefcase note on a session (date and name) or a person (picture, name, designation). */
public class ItemNotesBinding extends ViewDataBinding {

    public final View noteClickView;
    public final View noteActionView;
    public final View agendaLayout;
    public final View profileLayout;
    public final HDSCustomAvatarCircularImageView ivProfile;
    public final TextView tvAgendaDate;
    public final TextView tvAgendaName;
    public final TextView tvName;
    public final TextView tvDesignation;
    public final TextView tvNotes;

    public ItemNotesBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        // Assigned the root directly, not looked up, so it is never null, and a click listener on
        // it covers the whole row.
        noteClickView = root;
        noteActionView = root.findViewById(R.id.noteActionView);
        agendaLayout = root.findViewById(R.id.agendaLayout);
        profileLayout = root.findViewById(R.id.profileLayout);
        ivProfile = root.findViewById(R.id.ivProfile);
        tvAgendaDate = root.findViewById(R.id.tvAgendaDate);
        tvAgendaName = root.findViewById(R.id.tvAgendaName);
        tvName = root.findViewById(R.id.tvName);
        tvDesignation = root.findViewById(R.id.tvDesignation);
        tvNotes = root.findViewById(R.id.tvNotes);
    }

    /**
     * With no parent, the root's layout_ attributes are not applied. The three-argument form lets
     * a parent supply them.
     */
    public static ItemNotesBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_notes, null, false);
    }

    public static ItemNotesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_notes, parent, attachToParent);
    }
}

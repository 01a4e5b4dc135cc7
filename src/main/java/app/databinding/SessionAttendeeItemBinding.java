/*
 * Finds an attendee row's avatar, name and designation views by id in the inflated root and keeps
 * them for the caller to fill. The inflate method builds the binding from item_session_attendee.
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

/** Binding of item_session_attendee: a person's avatar, name and "designation at organisation". */
public class SessionAttendeeItemBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView designationText;

    /**
     * The three lookups run once here. An id missing from the layout leaves its field null, and a
     * mismatched view type throws ClassCastException at construction.
     */
    public SessionAttendeeItemBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        avatarImage = root.findViewById(R.id.avatarImage);
        nameText = root.findViewById(R.id.nameText);
        designationText = root.findViewById(R.id.designationText);
    }

    public static SessionAttendeeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_session_attendee, parent, attachToParent);
    }
}

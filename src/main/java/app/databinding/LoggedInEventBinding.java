/*
 * Finds the event item's container, logo image, logo text and name text by id on construction;
 * inflate goes through DataBindingUtil with the caller's parent and attach flag.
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

/** Binding of logged_in_event: an event of the switcher: logo or initials and name. */
public class LoggedInEventBinding extends ViewDataBinding {

    public final View clEventItem;
    public final ImageView ivEventLogo;
    public final TextView tvEventLogoText;
    public final TextView tvEventName;

    /**
     * Lookups search root and its descendants, so a field is null when the layout lacks that id;
     * clEventItem is typed View, so any view class passes its lookup.
     */
    public LoggedInEventBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        clEventItem = root.findViewById(R.id.clEventItem);
        ivEventLogo = root.findViewById(R.id.ivEventLogo);
        tvEventLogoText = root.findViewById(R.id.tvEventLogoText);
        tvEventName = root.findViewById(R.id.tvEventName);
    }

    public static LoggedInEventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.logged_in_event, parent, attachToParent);
    }
}

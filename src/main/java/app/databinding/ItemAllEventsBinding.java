/*
 * Binds an event row by finding nine views under the root in the constructor. The inflate helper
 * builds the binding for item_all_events through DataBindingUtil, and the parent supplies layout
 * params when the row is not attached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of item_all_events: an event's logo or initials, name, address, dates, calendar and open buttons. */
public class ItemAllEventsBinding extends ViewDataBinding {

    /**
     * The calendar, navigate and logo-text views are plain View, so only View methods work on them
     * without a cast.
     */
    public final View ivEventToCalender;
    public final View ivNavigate;
    public final View ivEventLogoText;
    public final TextView tvEventName;
    public final TextView tvEventAddress;
    public final TextView tvEventDate;
    /**
     * Both the initials text and the logo image are kept, so a caller can show one and hide the
     * other. Nothing here picks which one.
     */
    public final TextView tvLogoInitials;
    public final ImageView ivEventLogo;
    public final FrameLayout frmLogo;

    /**
     * Any id absent from item_all_events leaves its field null instead of failing here.
     */
    public ItemAllEventsBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        ivEventToCalender = root.findViewById(R.id.ivEventToCalender);
        ivNavigate = root.findViewById(R.id.ivNavigate);
        ivEventLogoText = root.findViewById(R.id.ivEventLogoText);
        tvEventName = root.findViewById(R.id.tvEventName);
        tvEventAddress = root.findViewById(R.id.tvEventAddress);
        tvEventDate = root.findViewById(R.id.tvEventDate);
        tvLogoInitials = root.findViewById(R.id.tvLogoInitials);
        ivEventLogo = root.findViewById(R.id.ivEventLogo);
        frmLogo = root.findViewById(R.id.frmLogo);
    }

    public static ItemAllEventsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_all_events, parent, attachToParent);
    }
}

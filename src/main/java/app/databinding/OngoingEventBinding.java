/*
 * Finds the ongoing event's container, banner image, name, address and date texts by id when
 * constructed; the static inflate forwards to DataBindingUtil with the caller's parent and attach
 * choice.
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

/** Binding of ongoing_event: an ongoing event: banner, name, address and dates. */
public class OngoingEventBinding extends ViewDataBinding {

    public final View clOngoingEvent;
    public final ImageView ivEventBanner;
    public final TextView tvEventName;
    public final TextView tvEventAddress;
    public final TextView tvEventDate;

    /**
     * Each findViewById searches root and its descendants; an absent id leaves the field null, and
     * a view whose class does not fit its field throws ClassCastException during construction.
     */
    public OngoingEventBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        clOngoingEvent = root.findViewById(R.id.clOngoingEvent);
        ivEventBanner = root.findViewById(R.id.ivEventBanner);
        tvEventName = root.findViewById(R.id.tvEventName);
        tvEventAddress = root.findViewById(R.id.tvEventAddress);
        tvEventDate = root.findViewById(R.id.tvEventDate);
    }

    public static OngoingEventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.ongoing_event, parent, attachToParent);
    }
}

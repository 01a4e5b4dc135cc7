/*
 * Binds one sponsor row by looking up its logo view by id in the inflated root, and offers two
 * inflate shortcuts over DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;

import com.torritra.dcxsummit23.R;

/** Binding of item_sponsor: a sponsor's logo in a session's sponsors strip. */
public class SponsorItemBinding extends ViewDataBinding {

    public final ImageView profileImage;

    public SponsorItemBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        // findViewById returns null when the root lacks this id, so the root must come from
        // item_sponsor.
        profileImage = root.findViewById(R.id.profileImage);
    }

    public static SponsorItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, so give it layout params
        // before adding it to a list.
        return inflate(inflater, null, false);
    }

    public static SponsorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sponsor, parent, attachToParent);
    }
}

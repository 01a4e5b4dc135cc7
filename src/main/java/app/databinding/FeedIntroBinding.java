/*
 * Binds one feed intro item and wraps its included name container in a binding built directly from
 * the view found by id, so the container's views are reached through feedNameContainer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of feed_intro: an intro post in the feed list, with its name row (more icon) included. */
public class FeedIntroBinding extends ViewDataBinding {

    public final NameContainerBinding feedNameContainer;

    public FeedIntroBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        feedNameContainer = new NameContainerBinding(component, root.findViewById(R.id.feedNameContainer));
    }

    /**
     * Inflates feed_intro; with attachToParent true the item is already in parent when this
     * returns.
     */
    public static FeedIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.feed_intro, parent, attachToParent);
    }
}

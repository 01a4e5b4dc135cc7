/*
 * Binds a feed filter row's three views and builds that binding from the feed_filter_row_layout
 * resource through the static inflate method.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/** Holder for a feed filter chip: its caption, and the icon that adds or removes it. */
public abstract class FeedFilterRowLayoutBinding extends ViewDataBinding {
    /**
     * Assigned 0 once in the static initializer below, so its value is fixed from class load
     * onward.
     */
    public static final int DEFAULT_VALUE;

    public final CustomThemeImageView iconView;

    public final CustomThemeLinearLayout containerLayout;

    public final HDSCaptionTextView captionText;

    static {
        DEFAULT_VALUE = 0;
    }

    public FeedFilterRowLayoutBinding(Object _bindingComponent, View _root,
        CustomThemeImageView iconView, CustomThemeLinearLayout containerLayout,
        HDSCaptionTextView captionText) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.captionText = captionText;
    }

    /**
     * DataBindingUtil.inflate is generic, so its result is taken as this type. When attachToParent
     * is true, the inflated root is added to parent as well as being returned inside the binding.
     */
    public static FeedFilterRowLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.feed_filter_row_layout, parent, attachToParent);
    }
}

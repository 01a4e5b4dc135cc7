package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of feed_like_count_layout, the like and comment counts that feed posts include. */
public class FeedLikeCountLayoutBinding extends ViewDataBinding {

    public FeedLikeCountLayoutBinding(DataBindingComponent component, View root) {
        super(0, root, component);
    }
}

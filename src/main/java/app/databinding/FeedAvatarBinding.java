package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of feed_comment, the comment row that feed posts include. */
public class FeedAvatarBinding extends ViewDataBinding {

    public FeedAvatarBinding(DataBindingComponent component, View root) {
        super(0, root, component);
    }
}

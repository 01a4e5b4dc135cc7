package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of feed_comment, the comment row that feed posts include. */
public class FeedCommentBinding extends ViewDataBinding {

    public FeedCommentBinding(DataBindingComponent component, View root) {
        super(0, root, component);
    }
}

package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of feed_name_title, the name and title row that feed posts include. */
public class FeedNameTitleBinding extends ViewDataBinding {

    public FeedNameTitleBinding(DataBindingComponent component, View root) {
        super(0, root, component);
    }
}

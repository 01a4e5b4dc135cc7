package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout_video_call_item, the video item that the room's video grid includes. */
public class LayoutVideoCallItemBinding extends ViewDataBinding {

    public LayoutVideoCallItemBinding(DataBindingComponent component, View root) {
        super(0, root, component);
    }
}

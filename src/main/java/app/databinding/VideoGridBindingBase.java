package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Holder of the room's video grid: the empty-room notice, the video list and the included video item. */
public abstract class VideoGridBindingBase extends ViewDataBinding {

    public final LinearLayout linEmptyRoomJoin;

    public final RecyclerView recyclerViewVideoItems;

    public final LayoutVideoCallItemBinding videoItem;

    public VideoGridBindingBase(Object bindingComponent, View root, LinearLayout linEmptyRoomJoin,
            RecyclerView recyclerViewVideoItems, LayoutVideoCallItemBinding videoItem) {
        super(0, root, bindingComponent);
        this.linEmptyRoomJoin = linEmptyRoomJoin;
        this.recyclerViewVideoItems = recyclerViewVideoItems;
        this.videoItem = videoItem;
    }
}

/*
 * Binds the frame of a video message. The constructor finds the container, avatar, time and day
 * header by id, and inflate builds the binding for item_chat_video with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

/** Binding of item_chat_video: a video message's frame with its sender's avatar, time and day header. */
public class ItemChatVideoBinding extends ViewDataBinding {

    public final LinearLayout llMessageContainer;
    public final HDSCustomAvatarCircularImageView ivUserProfile;
    public final HDSCaptionTextView tvMessageTime;
    public final HDSCaptionTextView tvChatDate;

    /**
     * None of the four fields is the video view. An id absent from the layout leaves its field
     * null.
     */
    public ItemChatVideoBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        llMessageContainer = root.findViewById(R.id.llMessageContainer);
        ivUserProfile = root.findViewById(R.id.ivUserProfile);
        tvMessageTime = root.findViewById(R.id.tvMessageTime);
        tvChatDate = root.findViewById(R.id.tvChatDate);
    }

    /**
     * A null parent means the root's layout_ attributes are ignored until a container sets params.
     */
    public static ItemChatVideoBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_video, null, false);
    }
}

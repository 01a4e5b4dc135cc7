/*
 * Binds a text or GIF chat row. The constructor looks up ten views: the shared frame of avatar,
 * time and day header, plus the bubble, the text, a GIF media view, its progress loader and a
 * message card. inflate builds the binding for item_chat_text without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.customview.MessageCardView;
import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

/** Binding of item_chat_text: a text or GIF message with its sender's avatar, time and day header. */
public class ItemChatTextBinding extends ViewDataBinding {

    public final LinearLayout llMessageContainer;
    public final HDSCustomAvatarCircularImageView ivUserProfile;
    public final HDSCaptionTextView tvMessageTime;
    public final HDSCaptionTextView tvChatDate;
    public final LinearLayout llMessageParent;
    public final LinearLayout llChatBubble;
    public final HDSBodyTextView tvTextMessage;
    /**
     * The text view, GIF view and loader all exist in every inflated row. This binding keeps each
     * of them and decides none of their visibility.
     */
    public final GPHMediaView gifMediaView;
    public final ProgressBar pbGifLoader;
    public final MessageCardView messageCard;

    /**
     * A missing id leaves the field null. A view whose class differs from its field type, such as
     * messageCard or gifMediaView, throws ClassCastException at the assignment.
     */
    public ItemChatTextBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        llMessageContainer = root.findViewById(R.id.llMessageContainer);
        ivUserProfile = root.findViewById(R.id.ivUserProfile);
        tvMessageTime = root.findViewById(R.id.tvMessageTime);
        tvChatDate = root.findViewById(R.id.tvChatDate);
        llMessageParent = root.findViewById(R.id.llMessageParent);
        llChatBubble = root.findViewById(R.id.llChatBubble);
        tvTextMessage = root.findViewById(R.id.tvTextMessage);
        gifMediaView = root.findViewById(R.id.gifMediaView);
        pbGifLoader = root.findViewById(R.id.pbGifLoader);
        messageCard = root.findViewById(R.id.messageCard);
    }

    /**
     * With no parent, the root's layout_ attributes are not applied, and the container the row is
     * added to supplies its layout params.
     */
    public static ItemChatTextBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_text, null, false);
    }
}

/*
 * Binds a chat row for a document message. The constructor finds eight views by id, and the
 * one-argument inflate builds the binding for item_chat_document with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

/** Binding of item_chat_document: a document message: its name and icons in a bubble. */
public class ItemChatDocumentBinding extends ViewDataBinding {

    public final LinearLayout llMessageContainer;
    public final HDSCustomAvatarCircularImageView ivUserProfile;
    public final HDSCaptionTextView tvMessageTime;
    /**
     * Each row holds its own tvChatDate, so every inflated row carries the day header view whether
     * or not it is shown.
     */
    public final HDSCaptionTextView tvChatDate;
    public final TextView tvDocumentName;
    public final ImageView ivDocumentIcon;
    public final ImageView ivDownloadIcon;
    public final LinearLayout llDocumentBubble;

    /**
     * A missing id leaves its field null. A view whose class differs from its field, for example
     * ivUserProfile, throws ClassCastException here.
     */
    public ItemChatDocumentBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        llMessageContainer = root.findViewById(R.id.llMessageContainer);
        ivUserProfile = root.findViewById(R.id.ivUserProfile);
        tvMessageTime = root.findViewById(R.id.tvMessageTime);
        tvChatDate = root.findViewById(R.id.tvChatDate);
        tvDocumentName = root.findViewById(R.id.tvDocumentName);
        ivDocumentIcon = root.findViewById(R.id.ivDocumentIcon);
        ivDownloadIcon = root.findViewById(R.id.ivDownloadIcon);
        llDocumentBubble = root.findViewById(R.id.llDocumentBubble);
    }

    /**
     * With a null parent the inflater has nothing to build layout params from, so the layout
     * root's layout_width and layout_height are ignored. Whatever container receives the row then
     * assigns its own params.
     */
    public static ItemChatDocumentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_document, null, false);
    }
}

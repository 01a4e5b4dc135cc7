package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;

/**
 * Holds the twenty-three views of a comment editor, supplied by position from a subclass.
 */
public abstract class CommentEditBinding extends ViewDataBinding {

	public static final int DEFAULT_FLAG = 0;
	public final CustomThemeEditText commentInput;
	public final HDSCustomThemeButton sendButton;
	public final HDSCustomThemeButton emojiButton;
	public final HDSCustomThemeButton attachButton;
	public final HDSCustomThemeButton mentionButton;
	public final HDSCustomThemeButton gifButton;
	public final HDSCustomThemeButton pollButton;
	public final CustomThemeImageView previewImage;
	public final HDSCustomAvatarCircularImageView userAvatar;
	public final CustomThemeImageView stickerImage;
	public final LinearLayout headerRow;
	public final CustomThemeLinearLayout replyRow;
	public final LinearLayout toolbarRow;
	public final LinearLayout bottomRow;
	public final CustomThemeRelativeLayout inputLayout;
	public final RelativeLayout contentLayout;
	public final RelativeLayout previewLayout;
	public final HDSCaptionTextView hintText;
	public final CustomThemeTextView counterText;
	public final MentionTextView mentionText;
	public final HDSBodyTextView bodyText;
	public final HDSBodyTextView subBodyText;
	public final HDSCaptionTextView captionText;

	/**
	 * Only position ties arguments to fields. Six buttons and three LinearLayouts share types, as
	 * do pairs of image views, RelativeLayouts, caption texts and body texts. A swap among them
	 * compiles but sends clicks or text to the wrong view.
	 */
	public CommentEditBinding(Object bindingComponent, View root,
			CustomThemeEditText commentInput,
			HDSCustomThemeButton sendButton,
			HDSCustomThemeButton emojiButton,
			HDSCustomThemeButton attachButton,
			HDSCustomThemeButton mentionButton,
			HDSCustomThemeButton gifButton,
			HDSCustomThemeButton pollButton,
			CustomThemeImageView previewImage,
			HDSCustomAvatarCircularImageView userAvatar,
			CustomThemeImageView stickerImage,
			LinearLayout headerRow,
			CustomThemeLinearLayout replyRow,
			LinearLayout toolbarRow,
			LinearLayout bottomRow,
			CustomThemeRelativeLayout inputLayout,
			RelativeLayout contentLayout,
			RelativeLayout previewLayout,
			HDSCaptionTextView hintText,
			CustomThemeTextView counterText,
			MentionTextView mentionText,
			HDSBodyTextView bodyText,
			HDSBodyTextView subBodyText,
			HDSCaptionTextView captionText
	) {
		// The base is passed 0, as in every base shown except the shimmer binding.
		super(0, root, bindingComponent);
		this.commentInput = commentInput;
		this.sendButton = sendButton;
		this.emojiButton = emojiButton;
		this.attachButton = attachButton;
		this.mentionButton = mentionButton;
		this.gifButton = gifButton;
		this.pollButton = pollButton;
		this.previewImage = previewImage;
		this.userAvatar = userAvatar;
		this.stickerImage = stickerImage;
		this.headerRow = headerRow;
		this.replyRow = replyRow;
		this.toolbarRow = toolbarRow;
		this.bottomRow = bottomRow;
		this.inputLayout = inputLayout;
		this.contentLayout = contentLayout;
		this.previewLayout = previewLayout;
		this.hintText = hintText;
		this.counterText = counterText;
		this.mentionText = mentionText;
		this.bodyText = bodyText;
		this.subBodyText = subBodyText;
		this.captionText = captionText;
	}
}

/*
 * Stores final references to twenty views of a content detail screen: header, reaction, status,
 * comment and footer rows, a time layout, like, reply and share buttons, an avatar and attachment
 * icon, title, description and summary text, and count, like count, poll and end-time captions. A
 * concrete subclass locates the views and passes them to the constructor, which copies each into
 * its field. Nothing else happens here, so any work that puts data into these views lives in
 * subclasses or callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ContentDetailBinding extends ViewDataBinding {

	public static final int DEFAULT_FLAG = 0;
	public final CustomThemeLinearLayout headerRow;
	public final HDSCustomThemeButton replyButton;
	public final HDSCustomAvatarCircularImageView profileAvatar;
	public final CustomThemeImageView attachmentIcon;
	public final CustomThemeLinearLayout reactionRow;
	public final LinearLayout statusRow;
	public final CustomThemeLinearLayout commentRow;
	public final LinearLayout footerRow;
	public final RelativeLayout timeLayout;
	public final HDSCustomThemeButton likeButton;
	public final HDSHeadingTextView titleText;
	public final HDSCustomThemeButton shareButton;
	public final HDSCaptionTextView countText;
	public final HDSCaptionTextView likeCountText;
	public final HDSBodyTextView descriptionText;
	public final HDSCaptionTextView pollVotesText;
	public final HDSCaptionTextView pollPercentText;
	public final HDSCaptionTextView pollLabelText;
	public final HDSCaptionTextView endTimeText;
	public final HDSBodyTextView summaryText;

	/**
	 * Argument order is the contract with the subclass. Several parameters share a type: three
	 * HDSCustomThemeButton, six HDSCaptionTextView, three CustomThemeLinearLayout and two
	 * HDSBodyTextView. Swapping two of them still compiles but silently points a field at the
	 * wrong view.
	 */
	public ContentDetailBinding(Object bindingComponent, View root,
			CustomThemeLinearLayout headerRow,
			HDSCustomThemeButton replyButton,
			HDSCustomAvatarCircularImageView profileAvatar,
			CustomThemeImageView attachmentIcon,
			CustomThemeLinearLayout reactionRow,
			LinearLayout statusRow,
			CustomThemeLinearLayout commentRow,
			LinearLayout footerRow,
			RelativeLayout timeLayout,
			HDSCustomThemeButton likeButton,
			HDSHeadingTextView titleText,
			HDSCustomThemeButton shareButton,
			HDSCaptionTextView countText,
			HDSCaptionTextView likeCountText,
			HDSBodyTextView descriptionText,
			HDSCaptionTextView pollVotesText,
			HDSCaptionTextView pollPercentText,
			HDSCaptionTextView pollLabelText,
			HDSCaptionTextView endTimeText,
			HDSBodyTextView summaryText
	) {
		// Passes 0 first, as the other view-holding bindings here do. Unlike CommentEditBinding,
		// this class offers no inflate helper of its own.
		super(0, root, bindingComponent);
		this.headerRow = headerRow;
		this.replyButton = replyButton;
		this.profileAvatar = profileAvatar;
		this.attachmentIcon = attachmentIcon;
		this.reactionRow = reactionRow;
		this.statusRow = statusRow;
		this.commentRow = commentRow;
		this.footerRow = footerRow;
		this.timeLayout = timeLayout;
		this.likeButton = likeButton;
		this.titleText = titleText;
		this.shareButton = shareButton;
		this.countText = countText;
		this.likeCountText = likeCountText;
		this.descriptionText = descriptionText;
		this.pollVotesText = pollVotesText;
		this.pollPercentText = pollPercentText;
		this.pollLabelText = pollLabelText;
		this.endTimeText = endTimeText;
		this.summaryText = summaryText;
	}
}

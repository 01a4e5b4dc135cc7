/*
 * Holds the views of the item_user_card layout: an action button, a card frame and constraint
 * container, two image views, two circular avatars, and caption and heading text. The constructor
 * only stores the views a subclass passes in. The static inflate method is the entry point that
 * builds the view and its binding in one step through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class UserCardBinding extends ViewDataBinding {

	public final HDSCustomThemeButton actionButton;
	public final CustomThemeFrameLayout cardLayout;
	public final CustomThemeImageView avatarImage;
	public final HDSCustomAvatarCircularImageView avatar;
	public final CustomThemeImageView badgeImage;
	public final HDSCustomAvatarCircularImageView badgeAvatar;
	public final ConstraintLayout container;
	public final HDSCaptionTextView captionText;
	public final HDSHeadingTextView headingText;

	/**
	 * avatar and badgeAvatar share a type, as do avatarImage and badgeImage, so argument order
	 * alone decides which view each field holds.
	 */
	public UserCardBinding(Object bindingComponent, View root,
			HDSCustomThemeButton actionButton,
			CustomThemeFrameLayout cardLayout,
			CustomThemeImageView avatarImage,
			HDSCustomAvatarCircularImageView avatar,
			CustomThemeImageView badgeImage,
			HDSCustomAvatarCircularImageView badgeAvatar,
			ConstraintLayout container,
			HDSCaptionTextView captionText,
			HDSHeadingTextView headingText
	) {
		super(0, root, bindingComponent);
		this.actionButton = actionButton;
		this.cardLayout = cardLayout;
		this.avatarImage = avatarImage;
		this.avatar = avatar;
		this.badgeImage = badgeImage;
		this.badgeAvatar = badgeAvatar;
		this.container = container;
		this.captionText = captionText;
		this.headingText = headingText;
	}

	public static final int NONE = 0;

	/**
	 * Same contract as CommentEditBinding.inflate but for R.layout.item_user_card. When
	 * attachToParent is false, parent only supplies layout params, and the layout must map to a
	 * subclass of this type or the cast at the call fails.
	 */
	public static UserCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.item_user_card, parent, attachToParent);
	}
}

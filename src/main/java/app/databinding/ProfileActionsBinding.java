/*
 * Keeps final references to a profile header's views: a divider, primary, stats and action rows,
 * two circular avatars, follow and share buttons, an info layout, and name and title text. A
 * subclass that has located these views passes them to the constructor, which only stores them.
 * The class adds no inflate helper or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class ProfileActionsBinding extends ViewDataBinding {

	/**
	 * Typed as plain View, so only base View methods are available on it without a cast.
	 */
	public final View divider;
	public final LinearLayout primaryRow;
	public final HDSCustomAvatarCircularImageView avatar;
	public final HDSCustomThemeButton followButton;
	public final HDSCustomAvatarCircularImageView coverAvatar;
	public final LinearLayout statsRow;
	public final LinearLayout actionRow;
	public final HDSCustomThemeButton shareButton;
	public final RelativeLayout infoLayout;
	public final HDSBodyTextView nameText;
	public final HDSHeadingTextView titleText;

	/**
	 * Several parameters can be swapped without a compile error: avatar and coverAvatar,
	 * followButton and shareButton, and the three LinearLayout rows. Argument order must therefore
	 * match the views the subclass found.
	 */
	public ProfileActionsBinding(Object bindingComponent, View root,
			View divider,
			LinearLayout primaryRow,
			HDSCustomAvatarCircularImageView avatar,
			HDSCustomThemeButton followButton,
			HDSCustomAvatarCircularImageView coverAvatar,
			LinearLayout statsRow,
			LinearLayout actionRow,
			HDSCustomThemeButton shareButton,
			RelativeLayout infoLayout,
			HDSBodyTextView nameText,
			HDSHeadingTextView titleText
	) {
		super(0, root, bindingComponent);
		this.divider = divider;
		this.primaryRow = primaryRow;
		this.avatar = avatar;
		this.followButton = followButton;
		this.coverAvatar = coverAvatar;
		this.statsRow = statsRow;
		this.actionRow = actionRow;
		this.shareButton = shareButton;
		this.infoLayout = infoLayout;
		this.nameText = nameText;
		this.titleText = titleText;
	}
}

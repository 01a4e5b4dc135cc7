/*
 * Holds final references to the views of the comment_edit layout (an answer input, like, reply,
 * edit, more and submit buttons, profile and like images, reply rows and the comment, asker and
 * replier text) so callers reach them as fields instead of looking them up by id. The constructor
 * only stores what it is handed; a concrete subclass finds the views and passes them in. Instances
 * come from the static inflate method, which has DataBindingUtil build the view and the binding
 * registered for that layout in one step.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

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

public abstract class CommentEditBinding extends ViewDataBinding {

	public static final int DEFAULT_FLAG = 0;
	public final CustomThemeEditText edtAnswer;
	public final HDSCustomThemeButton btnLike;
	public final HDSCustomThemeButton btnReply;
	public final HDSCustomThemeButton btnInputReply;
	public final HDSCustomThemeButton btnEdit;
	public final HDSCustomThemeButton btnMore;
	public final HDSCustomThemeButton btnSubmit;
	public final CustomThemeImageView imgMoreMenu;
	public final HDSCustomAvatarCircularImageView imgProfile;
	public final CustomThemeImageView imgLike;
	public final LinearLayout llReplyAction;
	public final CustomThemeLinearLayout llContainer;
	public final LinearLayout llLike;
	public final LinearLayout llReplyMenu;
	public final CustomThemeRelativeLayout rlReplyLayout;
	public final RelativeLayout rlRepliedBy;
	public final RelativeLayout rlReplyInput;
	public final HDSCaptionTextView txtRepliedBy;
	public final CustomThemeTextView txtReplyChar;
	public final MentionTextView txtComment;
	public final HDSBodyTextView txtAskedBy;
	public final HDSBodyTextView viewHighlight;
	public final HDSCaptionTextView txtLikeCount;

	/**
	 * Each argument is stored as-is in the field of the same name with no null check, and all
	 * fields are final, so whatever the caller passes, null included, is what the field holds for
	 * the binding's whole life.
	 */
	public CommentEditBinding(Object bindingComponent, View root,
			CustomThemeEditText edtAnswer,
			HDSCustomThemeButton btnLike,
			HDSCustomThemeButton btnReply,
			HDSCustomThemeButton btnInputReply,
			HDSCustomThemeButton btnEdit,
			HDSCustomThemeButton btnMore,
			HDSCustomThemeButton btnSubmit,
			CustomThemeImageView imgMoreMenu,
			HDSCustomAvatarCircularImageView imgProfile,
			CustomThemeImageView imgLike,
			LinearLayout llReplyAction,
			CustomThemeLinearLayout llContainer,
			LinearLayout llLike,
			LinearLayout llReplyMenu,
			CustomThemeRelativeLayout rlReplyLayout,
			RelativeLayout rlRepliedBy,
			RelativeLayout rlReplyInput,
			HDSCaptionTextView txtRepliedBy,
			CustomThemeTextView txtReplyChar,
			MentionTextView txtComment,
			HDSBodyTextView txtAskedBy,
			HDSBodyTextView viewHighlight,
			HDSCaptionTextView txtLikeCount
	) {
		// The base class receives the root view and binding component. The leading 0 is what every
		// binding here passes except ShimmerRecyclerBinding, which passes 1 alongside its one
		// included binding.
		super(0, root, bindingComponent);
		this.edtAnswer = edtAnswer;
		this.btnLike = btnLike;
		this.btnReply = btnReply;
		this.btnInputReply = btnInputReply;
		this.btnEdit = btnEdit;
		this.btnMore = btnMore;
		this.btnSubmit = btnSubmit;
		this.imgMoreMenu = imgMoreMenu;
		this.imgProfile = imgProfile;
		this.imgLike = imgLike;
		this.llReplyAction = llReplyAction;
		this.llContainer = llContainer;
		this.llLike = llLike;
		this.llReplyMenu = llReplyMenu;
		this.rlReplyLayout = rlReplyLayout;
		this.rlRepliedBy = rlRepliedBy;
		this.rlReplyInput = rlReplyInput;
		this.txtRepliedBy = txtRepliedBy;
		this.txtReplyChar = txtReplyChar;
		this.txtComment = txtComment;
		this.txtAskedBy = txtAskedBy;
		this.viewHighlight = viewHighlight;
		this.txtLikeCount = txtLikeCount;
	}

	/**
	 * Inflates R.layout.comment_edit and returns the binding DataBindingUtil creates for it. When
	 * attachToParent is false, parent only supplies layout params and the caller must add
	 * getRoot() itself. The generic return is cast to CommentEditBinding at the call, so the
	 * layout must map to a subclass of this type or the call throws ClassCastException.
	 */
	public static CommentEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.comment_edit, parent, attachToParent);
	}
}

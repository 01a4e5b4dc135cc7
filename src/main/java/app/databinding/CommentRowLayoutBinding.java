/*
 * Exposes a comment row's views as final fields and offers inflate to build the row from
 * comment_row_layout. CommentRowLayoutBindingImpl maps seven ids into slots and passes them to the
 * constructor in parameter order. Some fields hold views under other ids: ivProfile is profilePic,
 * layoutComment is llComment, tvTime is tvPostTime and tvName is tvUserName.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.MentionTextView;

/** Holder for a comment row: the author's avatar, name and designation, the comment, its time and its menu. */
public abstract class CommentRowLayoutBinding extends ViewDataBinding {

    public final CustomThemeImageView ivSelfMore;

    public final CustomThemeConstraintLayout layoutComment;

    public final HDSCustomAvatarCircularImageView ivProfile;

    public final MentionTextView tvComment;

    public final HDSCaptionTextView tvDesignation;

    public final HDSCaptionTextView tvTime;

    public final HDSCaptionTextView tvName;

    /**
     * The subclass passes slots 7, 2, 1, 6, 4, 5, 3 in this order. The last three are all
     * HDSCaptionTextView, so tvDesignation, tvTime and tvName depend on position alone: slot 4 is
     * tvDesignation, slot 5 is tvPostTime and slot 3 is tvUserName.
     */
    protected CommentRowLayoutBinding(Object bindingComponent, View root, CustomThemeImageView ivSelfMore,
            CustomThemeConstraintLayout layoutComment, HDSCustomAvatarCircularImageView ivProfile,
            MentionTextView tvComment, HDSCaptionTextView tvDesignation, HDSCaptionTextView tvTime,
            HDSCaptionTextView tvName) {
        super(0, root, bindingComponent);
        this.ivSelfMore = ivSelfMore;
        this.layoutComment = layoutComment;
        this.ivProfile = ivProfile;
        this.tvComment = tvComment;
        this.tvDesignation = tvDesignation;
        this.tvTime = tvTime;
        this.tvName = tvName;
    }

    /**
     * Inflates comment_row_layout through DataBindingUtil. The result is the binding created for
     * that layout, normally CommentRowLayoutBindingImpl, cast to this type. With attachToParent
     * true, the row is added to parent, which must then be non-null.
     */
    public static CommentRowLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.comment_row_layout, parent, attachToParent);
    }
}

/*
 * Holds the mapped parts of a feed poll post, which FeedItem3Binding fills from its twelve
 * mapBindings slots before linking and invalidating the three include bindings. Those three fields
 * must be set by the time the constructor ends, because that subclass's invalidateAll,
 * hasPendingBindings and executeBindings call each of them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;

/** Holder of a feed poll row: question, time and progress views, the three feed includes and the ended poll's votes. */
public abstract class FeedItem3BindingBase extends ViewDataBinding {

    public final MentionTextView feedQuestionEnd;

    public final MentionTextView feedTime;

    public final CustomThemeLinearLayout linPollProgress;

    public final FeedCommentBinding commentBinding;

    public final FeedLikeCountLayoutBinding likeCountBinding;

    public final FeedNameTitleBinding nameTitleBinding;

    public final RelativeLayout rootLayout;

    public final HDSBodyTextView tvEndTime;

    public final HDSCaptionTextView tvPollEndVotes;

    /**
     * Slots arrive as question 5, time 9, progress 10, comment 4, like-count 3, name-title 2, root
     * 0, end time 8 and votes 7; slots 6 and 11 are mapped but kept in no field.
     */
    public FeedItem3BindingBase(Object bindingComponent, View root, MentionTextView feedQuestionEnd,
            MentionTextView feedTime, CustomThemeLinearLayout linPollProgress, FeedCommentBinding commentBinding,
            FeedLikeCountLayoutBinding likeCountBinding, FeedNameTitleBinding nameTitleBinding, RelativeLayout rootLayout,
            HDSBodyTextView tvEndTime, HDSCaptionTextView tvPollEndVotes) {
        super(0, root, bindingComponent);
        this.feedQuestionEnd = feedQuestionEnd;
        this.feedTime = feedTime;
        this.linPollProgress = linPollProgress;
        this.commentBinding = commentBinding;
        this.likeCountBinding = likeCountBinding;
        this.nameTitleBinding = nameTitleBinding;
        this.rootLayout = rootLayout;
        this.tvEndTime = tvEndTime;
        this.tvPollEndVotes = tvPollEndVotes;
    }
}

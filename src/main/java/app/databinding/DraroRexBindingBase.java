/*
 * Holds the views of a contest text entry but does no lookups of its own. A subclass finds the
 * views, including three nested bindings for the included sub-layouts, and passes them in; the
 * constructor stores each one as given. inflate returns whatever concrete subclass DataBindingUtil
 * produces for contest_text_post, typed as this abstract class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/** Binding of contest_text_post: a contest's discussion entry (author, text, counts, comment row). */
public abstract class DraroRexBindingBase extends ViewDataBinding {

    public final ContestCommentBinding includeContestComment;
    public final ContestLikeCountLayoutBinding includeContestLikeCount;
    public final CustomThemeLinearLayout headerContainer;
    public final LinearLayoutCompat commentContainer;
    public final ContestPostNameTitleBinding nameContainer;
    public final RelativeLayout rootLayout;
    public final HDSBodyTextView tvContestDescription;

    /**
     * Arguments are bound purely by position. A null argument is not checked and leaves its final
     * field null for the life of the binding.
     */
    public DraroRexBindingBase(Object component, View root, ContestCommentBinding includeContestComment,
            ContestLikeCountLayoutBinding includeContestLikeCount, CustomThemeLinearLayout headerContainer,
            LinearLayoutCompat commentContainer, ContestPostNameTitleBinding nameContainer, RelativeLayout rootLayout,
            HDSBodyTextView tvContestDescription) {
        super(0, root, component);
        this.includeContestComment = includeContestComment;
        this.includeContestLikeCount = includeContestLikeCount;
        this.headerContainer = headerContainer;
        this.commentContainer = commentContainer;
        this.nameContainer = nameContainer;
        this.rootLayout = rootLayout;
        this.tvContestDescription = tvContestDescription;
    }

    /**
     * No parent is given and nothing is attached, so the caller must add getRoot() to a container
     * itself.
     */
    public static DraroRexBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.contest_text_post, null, false);
    }
}

/*
 * Wraps a contest video entry: the constructor finds each plain child view under the root once and
 * stores it. For each of the three included sub-layouts it finds the include's root view and wraps
 * it in that layout's own binding, passing the same component along. Callers reach views inside
 * those sub-layouts through the nested bindings' fields rather than through this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of contest_video_post: a contest's video entry (author, text, video, counts, comment row). */
public class ContestVideoPostBinding extends ViewDataBinding {

    public final ContestCommentBinding includeContestComment;
    public final ImageView imgThumbnail;
    public final ContestLikeCountLayoutBinding includeContestLikeCount;
    public final View headerContainer;
    public final View commentContainer;
    public final ContestPostNameTitleBinding nameContainer;
    public final TextView tvContestDescription;

    public ContestVideoPostBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        // Only the include's root view is found here; finding the views inside it is left to
        // ContestCommentBinding's constructor, and a missing id hands it null.
        this.includeContestComment = new ContestCommentBinding(component, root.findViewById(R.id.includeContestComment));
        this.imgThumbnail = root.findViewById(R.id.imgThumbnail);
        this.includeContestLikeCount = new ContestLikeCountLayoutBinding(component, root.findViewById(R.id.includeContestLikeCount));
        this.headerContainer = root.findViewById(R.id.headerContainer);
        this.commentContainer = root.findViewById(R.id.commentContainer);
        this.nameContainer = new ContestPostNameTitleBinding(component, root.findViewById(R.id.nameContainer));
        this.tvContestDescription = root.findViewById(R.id.tvContestDescription);
    }

    /**
     * The tree comes back detached, since the parent is null and attachToParent is false, so the
     * caller must add getRoot() to a container itself.
     */
    public static ContestVideoPostBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.contest_video_post, null, false);
    }
}

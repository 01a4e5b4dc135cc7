/*
 * Binds a contest image entry by looking up its views under root. The three included layouts
 * (comment row, like counts, author header) are each wrapped in their own binding, built from the
 * included root. All lookups run in the constructor, so the fields reflect the tree as it stood at
 * construction.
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

/** Binding of contest_image_post: a contest's image entry (author, text, image, counts, comment row). */
public class ContestImagePostBinding extends ViewDataBinding {

    public final ContestCommentBinding includeContestComment;
    public final ImageView imgPost;
    public final ContestLikeCountLayoutBinding includeContestLikeCount;
    public final View headerContainer;
    public final View commentContainer;
    public final ContestPostNameTitleBinding nameContainer;
    public final TextView tvContestDescription;

    /**
     * Each include is found by its id and becomes the root of a nested binding. If an include id
     * is missing, null is passed as that root, and the nested constructor fails when it calls
     * findViewById on it. A missing plain view leaves its field null.
     */
    public ContestImagePostBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        this.includeContestComment = new ContestCommentBinding(component, root.findViewById(R.id.includeContestComment));
        this.imgPost = root.findViewById(R.id.imgPost);
        this.includeContestLikeCount = new ContestLikeCountLayoutBinding(component, root.findViewById(R.id.includeContestLikeCount));
        this.headerContainer = root.findViewById(R.id.headerContainer);
        this.commentContainer = root.findViewById(R.id.commentContainer);
        this.nameContainer = new ContestPostNameTitleBinding(component, root.findViewById(R.id.nameContainer));
        this.tvContestDescription = root.findViewById(R.id.tvContestDescription);
    }

    /**
     * Always inflates with no parent and without attaching, so the layout's root-level layout
     * params are not applied. The caller must add the returned root to a container.
     */
    public static ContestImagePostBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.contest_image_post, null, false);
    }
}

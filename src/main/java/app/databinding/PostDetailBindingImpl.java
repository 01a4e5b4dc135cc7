/*
 * Builds the contest detail binding in one call to the base constructor: it looks up the plain
 * views by id, wraps six included layouts in their own bindings, three of each kind, and passes
 * null in five positions.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dcxsummit23.R;

/** Binding of fragment_contest_detail: one contest entry drawn by its kind, its comments and the comment input. */
public class PostDetailBindingImpl extends PostDetailBinding {

    public PostDetailBindingImpl(DataBindingComponent component, View root) {
        // Arguments are positional and must follow the base constructor's parameter order; where a
        // parameter is narrower than View, findViewById takes that type, so a view of the wrong
        // class throws ClassCastException here, and the five null positions leave those slots
        // empty.
        super(component, root, root.findViewById(R.id.commentSeparator), root.findViewById(R.id.commentContainer),
                root.findViewById(R.id.commentInput), new ContestPostNameTitleBinding(component, root.findViewById(R.id.photoFooterInclude)),
                root.findViewById(R.id.leftIcon), root.findViewById(R.id.leftIconButton), root.findViewById(R.id.submitButton),
                null,
                new ContestLikeCountLayoutBinding(component, root.findViewById(R.id.firstIncludedButton)),
                new ContestLikeCountLayoutBinding(component, root.findViewById(R.id.secondIncludedButton)),
                null, root.findViewById(R.id.commentLayout), root.findViewById(R.id.shareLayout), null, null, null,
                new ContestPostNameTitleBinding(component, root.findViewById(R.id.footerInclude)), root.findViewById(R.id.scrollView),
                root.findViewById(R.id.contentLayout), root.findViewById(R.id.recyclerView),
                new ContestLikeCountLayoutBinding(component, root.findViewById(R.id.thirdIncludedButton)),
                new ContestPostNameTitleBinding(component, root.findViewById(R.id.secondaryInclude)), root.findViewById(R.id.titleText),
                root.findViewById(R.id.bodyText), root.findViewById(R.id.captionText), root.findViewById(R.id.playerView),
                root.findViewById(R.id.photoCaptionText));
    }
}

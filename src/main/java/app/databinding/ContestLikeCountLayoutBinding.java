/*
 * Binds an entry's like and comment counts by looking up four views under the given root. It can
 * be built directly on an existing view, as ContestImagePostBinding does for its include, or
 * created through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/** Binding of contest_like_count_layout: an entry's like button and its like and comment counts. */
public class ContestLikeCountLayoutBinding extends ViewDataBinding {

    public final TextView likeCountText;

    public final TextView commentCountText;

    /**
     * The like control's container as a plain View; its icon is likeIcon.
     */
    public final View likeLayout;

    public final ImageView likeIcon;

    /**
     * Each field is read once, here, by id under root. An id that is not under root leaves its
     * field null instead of throwing, so callers see the failure only when they use that field.
     */
    public ContestLikeCountLayoutBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        this.likeCountText = root.findViewById(R.id.likeCountText);
        this.commentCountText = root.findViewById(R.id.commentCountText);
        this.likeLayout = root.findViewById(R.id.likeLayout);
        this.likeIcon = root.findViewById(R.id.likeIcon);
    }

    /**
     * Inflates contest_like_count_layout through DataBindingUtil and returns the binding made for
     * it, cast to this type. If attachToParent is true, parent must be non-null.
     */
    public static ContestLikeCountLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.contest_like_count_layout, parent, attachToParent);
    }
}

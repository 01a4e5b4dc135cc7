/*
 * Holds seven views of the question list screen, handed in by the caller and kept unchanged: the
 * sort row and its button, the list inside a NestedScrollView, and an image plus text for the
 * empty case. Nothing here decides which of them is shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeTextView;

/** Binding of qna_state: a sortable list of questions with an empty state. */
public abstract class QnaStateBinding extends ViewDataBinding {

    public final ImageView ivEmptyImage;
    public final LinearLayout lnEmptyImage;
    public final NestedScrollView scrollView;
    public final RelativeLayout relSort;
    public final ShimmerRecyclerView rvQNAState;
    public final CustomThemeTextView tvEmptyText;
    public final HDSCustomThemeButton txtSort;

    /**
     * Parameter order matches the fields, and each view is stored as given, nulls included.
     */
    public QnaStateBinding(Object component, View root, ImageView ivEmptyImage, LinearLayout lnEmptyImage,
            NestedScrollView scrollView, RelativeLayout relSort, ShimmerRecyclerView rvQNAState,
            CustomThemeTextView tvEmptyText, HDSCustomThemeButton txtSort) {
        super(0, root, component);
        this.ivEmptyImage = ivEmptyImage;
        this.lnEmptyImage = lnEmptyImage;
        this.scrollView = scrollView;
        this.relSort = relSort;
        this.rvQNAState = rvQNAState;
        this.tvEmptyText = tvEmptyText;
        this.txtSort = txtSort;
    }
}

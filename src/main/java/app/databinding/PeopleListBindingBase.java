/*
 * Holds final references to an empty-state image and its container, a NestedScrollView and a
 * shimmer list, all passed in by a concrete subclass in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/** Binding of people_list: a scrolling people list with an empty-state image. */
public abstract class PeopleListBindingBase extends ViewDataBinding {

    public final ImageView ivEmptyImage;
    public final LinearLayout lnEmptyImage;
    public final NestedScrollView scrollView;
    public final ShimmerRecyclerView peopleRecyclerView;

    /**
     * Each argument is stored as given, with no null check, so a subclass passing null leaves that
     * field null.
     */
    public PeopleListBindingBase(Object component, View root, ImageView ivEmptyImage, LinearLayout lnEmptyImage,
            NestedScrollView scrollView, ShimmerRecyclerView peopleRecyclerView) {
        super(0, root, component);
        this.ivEmptyImage = ivEmptyImage;
        this.lnEmptyImage = lnEmptyImage;
        this.scrollView = scrollView;
        this.peopleRecyclerView = peopleRecyclerView;
    }
}

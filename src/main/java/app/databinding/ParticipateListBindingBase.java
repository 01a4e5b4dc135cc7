/*
 * Keeps one final reference to the shimmer list of participants, which a concrete subclass finds
 * and passes in; no lookup or binding happens here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/** Binding of participate_list: a scrolling list of participants. */
public abstract class ParticipateListBindingBase extends ViewDataBinding {

    public final ShimmerRecyclerView rvParticipate;

    public ParticipateListBindingBase(Object component, View root, ShimmerRecyclerView rvParticipate) {
        super(0, root, component);
        this.rvParticipate = rvParticipate;
    }
}

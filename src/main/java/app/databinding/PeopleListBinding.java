package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dcxsummit23.R;

/**
 * Concrete binding for this layout. The views come from an array indexed by the id map below.
 */
public final class PeopleListBinding extends PeopleListBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids map to array indexes 1 to 3; index 0 is the root.
    sViewsWithIds.put(R.id.peopleRecyclerView, 1);
    sViewsWithIds.put(R.id.lnEmptyImage, 2);
    sViewsWithIds.put(R.id.ivEmptyImage, 3);
  }

  /**
   * -1 has every bit set; the constructor's invalidateAll call replaces it with 1.
   */
  public long dirtyFlags = -1;

  public PeopleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 4 covers indexes 0 to 3, the highest index read below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout; index 0 is the root view
  private PeopleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (NestedScrollView) bindings[0]
        , (ShimmerRecyclerView) bindings[1]
    );
    scrollView.setTag(null);

    root.setTag(R.id.dataBinding, this);
    // Runs last, after the base constructor has assigned the views.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Read under the same lock as the writes, because a plain 64-bit long write need not be atomic
    // in Java.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // Called after the lock is released, so requestRebind never runs while holding it.
    requestRebind();
  }
}

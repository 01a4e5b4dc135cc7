/*
 * Binds the empty-state layout: an image, a title and a description inside a LinearLayout that is
 * also the root. The id table fills indexes 1 to 3, and mapBindings puts the root at index 0. The
 * private constructor passes all four views to the base class, registers itself on the root and
 * marks itself dirty. No data is bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class LayoutEmptyScreenBindingImpl extends LayoutEmptyScreenBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imgEmpty, 1);
    sViewsWithIds.put(R.id.txtEmpty, 2);
    sViewsWithIds.put(R.id.txtEmptyDesc, 3);
  }

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public LayoutEmptyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout; index 0 is the root view
  private LayoutEmptyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[2]
        , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[3]
    );
    // emptyLayout is index 0, the root, so this clears the root's plain tag. The keyed tag set
    // under R.id.dataBinding below is stored separately and is not affected.
    emptyLayout.setTag(null);

    root.setTag(R.id.dataBinding, this);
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
    // Shares the lock with executeBindings and invalidateAll so a concurrent write is never seen half-done.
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
    requestRebind();
  }
}

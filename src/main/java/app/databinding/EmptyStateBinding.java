package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

/**
 * Concrete binding whose root, at index 0, is a LinearLayout passed to the base as a view.
 */
public final class EmptyStateBinding extends EmptyScreenBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.ViewIds.imgEmpty, 1);
    sViewsWithIds.put(R.ViewIds.txtEmpty, 2);
    sViewsWithIds.put(R.ViewIds.txtEmptyDesc, 3);
  }

  public long dirtyFlags = -1;

  public EmptyStateBinding(androidx.databinding.d bindingComponent, View root) {
    // The count 4 covers the three mapped indexes plus the root.
    this(bindingComponent, root, ViewDataBinding.f0(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout; index 0 is the root view
  private EmptyStateBinding(androidx.databinding.d bindingComponent, View root, Object[] bindings) {
    // Index 0 is passed second, after index 1, to follow the base constructor's order. Each cast
    // must match its view or construction fails.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[2]
        , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[3]
    );
    emptyLayout.setTag(null);

    root.setTag(R.ViewIds.dataBinding, this);
    d0();
  }

  @Override
  public final void Y() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean b0() {
    // Shares the lock with Y and d0 so a concurrent write is never seen half-done.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void d0() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // Called after the lock is released.
    g0();
  }
}

/*
 * Resolves a row layout with a themed RelativeLayout root plus a constraint layout, an icon and a
 * label found by id. Those three go to UserProfileItemBinding along with 0, and the constructor
 * registers this binding on the root and marks it dirty. executeBindings() sets no views and only
 * zeroes the flag that hasPendingBindings() reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class RemoveFromRoomBinding extends UserProfileItemBinding {
  // Maps view ids to their index in the bindings array
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(R.id.clRemoveFromThisRoomParent, 1);
    viewIdIndex.put(R.id.ivRemoveFromThisRoom, 2);
    viewIdIndex.put(R.id.tvRemoveFromThisRoom, 3);
  }

  // Non-zero while a rebind is pending
  public long dirtyFlags = -1;

  public RemoveFromRoomBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 and indices 1 to 3 from viewIdIndex.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
  }

  private RemoveFromRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 2 and 3 are passed in order; the root at slot 0 is not passed on and is only used
    // to clear its tag.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CustomThemeImageView) bindings[2], (CustomThemeTextView) bindings[3]);
    ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The binding starts dirty, so hasPendingBindings() reports true until executeBindings() clears it.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}

/*
 * Binds the blocked-users layout. VIEW_IDS places four views in the array that mapBindings
 * returns, and the constructor hands the root and two buttons to the base type. A dirty-flag long,
 * guarded by this object's lock, marks a pending bind: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public final class BlockedUsers2Binding extends BlockedUsers2BindingBase {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  // Maps each view id to its index in the bound views array
  static {
    VIEW_IDS.put(R.id.ivUserBlocked, 1);
    VIEW_IDS.put(R.id.tvBlockedUserDesc, 2);
    VIEW_IDS.put(R.id.tvViewBlockedUsers, 3);
    VIEW_IDS.put(R.id.tvGoBack, 4);
  }

  /**
   * -1L sets every bit, so hasPendingBindings reports pending work even before invalidateAll runs. It is read and written
   * only under this object's lock.
   */
  public long dirtyFlags = -1L;

  public BlockedUsers2Binding(androidx.databinding.DataBindingComponent bindings, View root) {
    // Five slots: slot 0 holds the root and slots 1 to 4 follow VIEW_IDS.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, VIEW_IDS));
  }

  private BlockedUsers2Binding(androidx.databinding.DataBindingComponent bindings, View root,
      Object[] bindingComponents) {
    // Slots 4 and 3 become the two button arguments. If the layout has another view type in either
    // slot, the cast throws.
    super(bindings, root, (ConstraintLayout) bindingComponents[0],
        (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindingComponents[4],
        (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindingComponents[3]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts, so both -1 from the initializer and 1 from invalidateAll
        // report pending work.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only clears the flags and updates no view, so hasPendingBindings returns false until the
        // next invalidateAll.
        dirtyFlags = 0x0L;
    }
  }
}

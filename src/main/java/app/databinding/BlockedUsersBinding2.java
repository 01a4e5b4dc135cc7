package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public final class BlockedUsersBinding2 extends BlockedUsersBindingBase2 {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  // Maps each view id to its index in the bound views array
  static {
    VIEW_IDS.put(R.ViewIds.ivUserBlocked, 1);
    VIEW_IDS.put(R.ViewIds.tvBlockedUserDesc, 2);
    VIEW_IDS.put(R.ViewIds.tvViewBlockedUsers, 3);
    VIEW_IDS.put(R.ViewIds.tvGoBack, 4);
  }

  /**
   * -1L sets every bit, so b0 reports pending work even before d0 runs. It is read and written
   * only under this object's lock.
   */
  public long dirtyFlags = -1L;

  public BlockedUsersBinding2(androidx.databinding.d bindings, View root) {
    // 5 is one more than the highest index in VIEW_IDS (4), because slot 0 holds the root
    // ConstraintLayout.
    this(bindings, root, ViewDataBinding.f0(bindings, root, 5, null, VIEW_IDS));
  }

  private BlockedUsersBinding2(androidx.databinding.d bindings, View root,
      Object[] bindingComponents) {
    // Indices follow VIEW_IDS: 4 is tvGoBack and 3 is tvViewBlockedUsers. Slots 1 and 2 are not
    // passed on.
    super(bindings, root, (ConstraintLayout) bindingComponents[0],
        (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindingComponents[4],
        (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindingComponents[3]);
    this.rootLayout.setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    // Runs last, so the fields and tags above are already in place.
    d0();
  }

  @Override
  public final void d0() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    g0();
  }

  @Override
  public final boolean b0() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void Y() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }
}

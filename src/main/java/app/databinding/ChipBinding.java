/*
 * Binds a layout whose root view is the chip itself, stores this binding on that root and marks it
 * dirty so a binding pass is requested; that pass only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;

public final class ChipBinding extends ChipBindingBase {
  // Non-zero while a rebind is pending
  public long dirtyFlags = -1;

  public ChipBinding(DataBindingComponent bindingComponent, View root) {
    // With a count of 1 and no id map, the array has only the root slot, so this cast fails unless
    // the root is an HDSDefaultChip.
    super(bindingComponent, root, (HDSDefaultChip) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.chip.setTag(null);
    root.setTag(R.id.dataBinding, this);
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

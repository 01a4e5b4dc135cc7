/*
 * Binds a layout made of a single checkbox. mapBindings is asked for one index with no id table,
 * so the checkbox is the root view at index 0, and it goes straight to the base class. The dirty
 * flag moves from -1 to 1 to 0 under one lock, as in the other bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class CheckBoxItemBinding extends CheckBoxItemBindingBase {
  public long dirtyFlags = -1;

  public CheckBoxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root
        , (com.torritra.hdscomponents.checkbox.HDSCustomCheckBox) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
    );
    checkBox.setTag(null);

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

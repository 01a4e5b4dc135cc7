/*
 * Resolves a menu layout whose root is a LinearLayout, passing only that root to the base class.
 * Six ids are registered so the library fills slots 1 to 6 while mapping. After storing itself on
 * the root, the binding invalidates itself; the resulting pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class ProfilePicMenuBinding extends ProfilePicMenuBindingBase {
  // Maps view ids to their index in the bindings array
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  // Non-zero while a rebind is pending
  public long dirtyFlags = -1;

  static {
    viewIdIndex.put(R.id.menuTakeProfilePic, 1);
    viewIdIndex.put(R.id.tvTakeProfilePic, 2);
    viewIdIndex.put(R.id.menuSelectProfilePic, 3);
    viewIdIndex.put(R.id.tvSelectProfilePic, 4);
    viewIdIndex.put(R.id.menuRemoveProfilePic, 5);
    viewIdIndex.put(R.id.tvRemoveProfilePic, 6);
  }

  public ProfilePicMenuBinding(DataBindingComponent bindingComponent,
      View root) {
    // Seven slots: the root at 0, then each id at its registered index, e.g.
    // R.id.tvRemoveProfilePic at 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndex));
  }

  private ProfilePicMenuBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]);
    // Clears the tag on the base class's layoutRoot view before this binding is stored on the root
    // under R.id.dataBinding.
    this.layoutRoot.setTag(null);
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

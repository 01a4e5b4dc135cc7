/*
 * Resolves five id-tagged views of a row plus its root RelativeLayout, hands four of them to the
 * base class, and registers this binding on the root view. The dirty flag starts set, so a binding
 * pass is requested; that pass sets no view values and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public final class FileItemBindingImpl extends FileItemBinding {
  // Maps view ids to their index in the bindings array
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  // Non-zero while a rebind is pending
  public long dirtyFlags = -1;

  static {
    viewIdIndex.put(R.id.relMain, 1);
    viewIdIndex.put(R.id.imgFile, 2);
    viewIdIndex.put(R.id.txtFileName, 3);
    viewIdIndex.put(R.id.txtFileType, 4);
    viewIdIndex.put(R.id.imgMore, 5);
  }

  public FileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: slot 0 for the root plus the five ids registered above, e.g. R.id.imgFile lands
    // in slot 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
  }

  private FileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order (2, 5, 3, 4); each cast must
    // match the view type at that id or construction throws ClassCastException.
    super(bindingComponent, root, (ImageView) bindings[2], (CustomThemeImageView) bindings[5], (HDSBodyTextView) bindings[3], (HDSCaptionTextView) bindings[4]);
    ((RelativeLayout) bindings[0]).setTag(null);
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

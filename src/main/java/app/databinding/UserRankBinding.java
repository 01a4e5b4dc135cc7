/*
 * Resolves a row from a themed RelativeLayout root and twelve id-tagged views, including two sets
 * of a LinearLayout, a rank text and an avatar, and passes eleven of them to UserRankBindingBase.
 * The constructor registers the binding on the root and invalidates it; the requested pass only
 * clears dirtyFlags, which hasPendingBindings() reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class UserRankBinding extends UserRankBindingBase {
  // Maps view ids to their index in the bindings array
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.relUser, 1);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.bgView, 2);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.linUser, 3);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.frmUserRank, 4);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.txtUserRank, 5);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.imgUser, 6);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.frmUserRankReception, 7);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.txtUserRankReception, 8);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.imgUserReception, 9);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.txtUserName, 10);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.txtFourthUserDesignation, 11);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.txtFourthUserPoints, 12);
  }

  // Non-zero while a rebind is pending
  public long dirtyFlags = -1;

  public UserRankBinding(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root at 0 and indices 1 to 12 from viewIdIndex, e.g.
    // R.id.txtFourthUserPoints at 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndex));
  }

  private UserRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. The two rank texts differ in
    // type (slot 5 caption, slot 8 body), as do the designation and points texts (11 caption, 12
    // body), so each cast must match the layout's view at that id.
    super(bindingComponent, root, (View) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[7], (HDSCustomAvatarCircularImageView) bindings[6], (HDSCustomAvatarCircularImageView) bindings[9], (CustomThemeRelativeLayout) bindings[0], (HDSCaptionTextView) bindings[11], (HDSBodyTextView) bindings[12], (HDSBodyTextView) bindings[10], (HDSCaptionTextView) bindings[5], (HDSBodyTextView) bindings[8]);
    this.layoutRoot.setTag(null);
    root.setTag(com.torritra.dcxsummit23.R.id.dataBinding, this);
    // Moves dirtyFlags from its initial -1 to 1 and requests a rebind, so hasPendingBindings() is
    // true until the pass runs.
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

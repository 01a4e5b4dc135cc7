/*
 * Binds the session item layout. VIEW_IDS places nine views in the array that mapBindings returns,
 * and four of them go to the base constructor. A dirty-flag long, guarded by this object's lock,
 * marks a pending bind: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class SessionItem2Binding extends SessionItem2BindingBase {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  // Maps each view id to its index in the bound views array
  static {
    VIEW_IDS.put(R.id.relSessionItemMain, 1);
    VIEW_IDS.put(R.id.linSessionTime, 2);
    VIEW_IDS.put(R.id.txtSessionTime, 3);
    VIEW_IDS.put(R.id.txtSessionLive, 4);
    VIEW_IDS.put(R.id.linSessionName, 5);
    VIEW_IDS.put(R.id.txtSessionName, 6);
    VIEW_IDS.put(R.id.linSessionPeople, 7);
    VIEW_IDS.put(R.id.linSessionBtns, 8);
    VIEW_IDS.put(R.id.btnJoinSession, 9);
  }

  /**
   * -1L sets every bit, so hasPendingBindings returns true until executeBindings clears it. Access is always under this object's
   * lock.
   */
  public long dirtyFlags = -1L;

  public SessionItem2Binding(androidx.databinding.DataBindingComponent bindings, View root) {
    // Ten slots: slot 0 is the root and slots 1 to 9 follow VIEW_IDS.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 10, null, VIEW_IDS));
  }

  private SessionItem2Binding(androidx.databinding.DataBindingComponent bindings, View root,
      Object[] bindingComponents) {
    // Passes slot 9 (btnJoinSession), slot 8 (linSessionBtns), slot 4 (txtSessionLive) and slot 3
    // (txtSessionTime). Slot 8 is the only one cast to a narrower type than View.
    super(bindings, root, (android.view.View) bindingComponents[9],
        (android.widget.LinearLayout) bindingComponents[8],
        (android.view.View) bindingComponents[4],
        (android.view.View) bindingComponents[3]);
    ((RelativeLayout) bindingComponents[0]).setTag(null);
    // Stores this binding on the root under the dataBinding tag key, so it can be fetched from the
    // view.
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
        // True for both -1 and 1, because only executeBindings writes 0.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }
}

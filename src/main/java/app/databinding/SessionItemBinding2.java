package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class SessionItemBinding2 extends SessionItemBindingBase {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  // Maps each view id to its index in the bound views array
  static {
    VIEW_IDS.put(R.ViewIds.relSessionItemMain, 1);
    VIEW_IDS.put(R.ViewIds.linSessionTime, 2);
    VIEW_IDS.put(R.ViewIds.txtSessionTime, 3);
    VIEW_IDS.put(R.ViewIds.txtSessionLive, 4);
    VIEW_IDS.put(R.ViewIds.linSessionName, 5);
    VIEW_IDS.put(R.ViewIds.txtSessionName, 6);
    VIEW_IDS.put(R.ViewIds.linSessionPeople, 7);
    VIEW_IDS.put(R.ViewIds.linSessionBtns, 8);
    VIEW_IDS.put(R.ViewIds.btnJoinSession, 9);
  }

  /**
   * -1L sets every bit, so b0 returns true until Y clears it. Access is always under this object's
   * lock.
   */
  public long dirtyFlags = -1L;

  public SessionItemBinding2(androidx.databinding.d bindings, View root) {
    // 10 is one more than the highest index in VIEW_IDS (9), because slot 0 holds the root
    // RelativeLayout.
    this(bindings, root, ViewDataBinding.f0(bindings, root, 10, null, VIEW_IDS));
  }

  private SessionItemBinding2(androidx.databinding.d bindings, View root,
      Object[] bindingComponents) {
    // Indices follow VIEW_IDS: 9 is btnJoinSession, 8 is linSessionBtns, 4 is txtSessionLive and 3
    // is txtSessionTime. The root in slot 0 only has its tag cleared and is not passed on.
    super(bindings, root, (android.view.View) bindingComponents[9],
        (android.widget.LinearLayout) bindingComponents[8],
        (android.view.View) bindingComponents[4],
        (android.view.View) bindingComponents[3]);
    ((RelativeLayout) bindingComponents[0]).setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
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

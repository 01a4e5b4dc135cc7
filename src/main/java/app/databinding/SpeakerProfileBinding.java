/*
 * Binds a speaker profile row. An avatar image and two text views, found through the id table, go
 * to the base class, and the RelativeLayout root stays at index 0. After construction the binding
 * can be found from the root and is marked dirty. executeBindings only clears the flag, because
 * nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class SpeakerProfileBinding extends SpeakerProfileBindingBase {
  /**
   * Indexes 1 to 3. The size of 4 given to mapBindings counts these three plus the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.profilePic, 1);
    sViewsWithIds.put(R.id.tvUserName, 2);
    sViewsWithIds.put(R.id.tvDesignationOrganization, 3);
  }

  public long dirtyFlags = -1;

  public SpeakerProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout; index 0 is the root view
  private SpeakerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] (tvDesignationOrganization) comes before bindings[2] (tvUserName). The order
    // follows the base constructor's parameters, not the table.
    super(bindingComponent, root
        , (com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView) bindings[1]
        , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[3]
        , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[2]
    );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);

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
      // Any nonzero value counts as pending, including the initial -1.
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

/*
 * Binds the booth card layout. The public constructor finds the layout's views through a fixed
 * table of view ids and array indexes, and passes four of them to the base class. It then
 * registers this binding on the root view and marks it dirty. The dirty-flag methods share one
 * lock, and executeBindings has no data to copy, so it only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class BoothCardBinding extends BoothCardBindingBase {
  /**
   * Gives each view id its index in the array that mapBindings returns. Index 0 is taken by the
   * root, so the ids use 1 to 7, and the array size of 8 passed below must be one more than the
   * highest index.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.delegateCardMain, 1);
    sViewsWithIds.put(R.id.relPeopleMain, 2);
    sViewsWithIds.put(R.id.linShaped, 3);
    sViewsWithIds.put(R.id.tvSponsor, 4);
    sViewsWithIds.put(R.id.frBookMark, 5);
    sViewsWithIds.put(R.id.imgBanner, 6);
    sViewsWithIds.put(R.id.tvBoothName, 7);
  }

  /**
   * Starts at -1, which has every bit set, and the constructor's invalidateAll replaces it with 1.
   * Only executeBindings sets it to 0, the one value that hasPendingBindings treats as clean.
   */
  public long dirtyFlags = -1;

  public BoothCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout; index 0 is the root view
  private BoothCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks a view by its table index, so bindings[5] is frBookMark. The table and these
    // indexes must change together.
    super(bindingComponent, root
        , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[5]
        , (com.torritra.theme.views.CustomThemeImageView) bindings[6]
        , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[7]
        , (com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip) bindings[4]
    );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);

    // Stores the binding under R.id.dataBinding, where DataBindingUtil.getBinding(root) finds it
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No variables are bound, so clearing the flag is the whole pass.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Shares the lock with executeBindings and invalidateAll so the long is never read half-written.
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

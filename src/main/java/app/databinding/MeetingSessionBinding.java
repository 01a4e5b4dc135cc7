/*
 * Resolves a root card view and thirteen id-tagged views of a meeting item and passes them to
 * GridBinding, whose constructor also receives 0. The constructor stores this binding on the root
 * under R.id.dataBinding and then invalidates, which requests one pass through executeBindings();
 * that pass only resets dirtyFlags. executeBindings(), hasPendingBindings() and invalidateAll()
 * all lock on this object, so the flag is read and written under one monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;

public final class MeetingSessionBinding extends GridBinding {
  // Maps view ids to their index in the bindings array
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.chipMeetingStatus, 1);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.tvSessionTime, 2);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.divider1, 3);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.tvMeetingWith, 4);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.ivUserProfile, 5);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.tvUserName, 6);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.tvUserDesignation, 7);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.divider2, 8);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.chipLocation, 9);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.tvSessionLocation, 10);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.tvSessionDescription, 11);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.btnPositive, 12);
    viewIdIndex.put(com.torritra.dcxsummit23.R.id.btnNegative, 13);
  }

  // Non-zero while a rebind is pending
  public long dirtyFlags = -1;

  public MeetingSessionBinding(DataBindingComponent bindingComponent, View root) {
    // Length 14 covers slot 0 for the root and indices 1 to 13 from viewIdIndex; a new id needs
    // this count raised so every index stays inside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdIndex));
  }

  private MeetingSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root and is cast to CustomThemeCardView; the other arguments are picked in the
    // base constructor's order, e.g. btnNegative (13) comes before btnPositive (12), so reorder
    // them only together with GridBinding's parameters.
    super(bindingComponent, root, 0, (HDSCustomThemeButton) bindings[13], (HDSCustomThemeButton) bindings[12], (HDSThumbnailChip) bindings[9], (HDSDefaultChip) bindings[1], (View) bindings[3], (View) bindings[8], (HDSCustomAvatarWithBadgeImageView) bindings[5], (CustomThemeCardView) bindings[0], (HDSCaptionTextView) bindings[4], (HDSBodyTextView) bindings[11], (HDSCaptionTextView) bindings[10], (HDSCaptionTextView) bindings[2]);
    this.rightGroup.setTag(null);
    root.setTag(com.torritra.dcxsummit23.R.id.dataBinding, this);
    // The binding starts dirty, so hasPendingBindings() reports true until executeBindings() clears the flag.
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

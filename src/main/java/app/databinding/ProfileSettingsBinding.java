/*
 * Binds the profile settings screen. It covers a scroll view with a back button, avatar, name and
 * designation, a QR code and its download button, online status, and menu rows for edit profile,
 * briefcase, bookmarks, ticket invoice, session history, settings, language and time zone, booth
 * and logout. It also holds a 24-hour time switch and an exhibitor logo and analytics text. The
 * constructor places each view by id, hands the views to ProfileSettingsBaseBinding and registers
 * itself on the root. No data expressions are bound, so the dirty flag only tracks whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dcxsummit23.R;

public final class ProfileSettingsBinding extends ProfileSettingsBaseBinding {

	/**
	 * Keys are view ids and values are slots 1 to 22. Slot 0 is the root CustomThemeLinearLayout,
	 * so the highest slot plus one gives the 23 passed to mapBindings.
	 */
	public static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.rootLayout, 1);
		viewsWithIds.put(R.id.ivBack, 2);
		viewsWithIds.put(R.id.imgProfile, 3);
		viewsWithIds.put(R.id.tvProfileName, 4);
		viewsWithIds.put(R.id.tvDesignation, 5);
		viewsWithIds.put(R.id.imgQrCode, 6);
		viewsWithIds.put(R.id.ivQrDownload, 7);
		viewsWithIds.put(R.id.imgStatus, 8);
		viewsWithIds.put(R.id.tvOnlineStatus, 9);
		viewsWithIds.put(R.id.lnEditProfile, 10);
		viewsWithIds.put(R.id.lnMyBriefCase, 11);
		viewsWithIds.put(R.id.lnBookMarks, 12);
		viewsWithIds.put(R.id.lnTicketInvoice, 13);
		viewsWithIds.put(R.id.lnSessionHistory, 14);
		viewsWithIds.put(R.id.lnSettings, 15);
		viewsWithIds.put(R.id.lnLanguagesTimeZone, 16);
		viewsWithIds.put(R.id.swOnOff24HrTimeFormat, 17);
		viewsWithIds.put(R.id.lvBooth, 18);
		viewsWithIds.put(R.id.imgExhibitorLogo, 19);
		viewsWithIds.put(R.id.tvExhibitorAnalytics, 20);
		viewsWithIds.put(R.id.linLogout, 21);
		viewsWithIds.put(R.id.linClearDataAppController, 22);
	}

	/**
	 * Holds -1 from the initializer, 1 once the constructor's invalidateAll runs, and 0 after
	 * executeBindings. hasPendingBindings treats both -1 and 1 as pending.
	 */
	public long mDirtyFlags = -1L;

	public ProfileSettingsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				ProfileSettingsBinding.mapBindings(bindingComponent, root, 23, null, viewsWithIds));
	}

	private ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments are in the base constructor's order, not slot order. Slot 19 (exhibitor logo)
		// comes first, then 3 (avatar) and 6 (QR code), and the ScrollView at slot 1 appears near
		// the end. Each cast must match the class the layout declares for that id, or construction
		// fails with ClassCastException.
		super(bindingComponent, root,
				(com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[19],
				(com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[3],
				(androidx.appcompat.widget.AppCompatImageView) bindings[6],
				(android.widget.ImageView) bindings[8],
				(com.torritra.theme.views.CustomThemeImageView) bindings[2],
				(com.torritra.theme.views.CustomThemeImageView) bindings[7],
				(com.torritra.theme.views.CustomThemeLinearLayout) bindings[21],
				(com.torritra.theme.views.CustomThemeLinearLayout) bindings[12],
				(com.torritra.theme.views.CustomThemeLinearLayout) bindings[10],
				(com.torritra.theme.views.CustomThemeLinearLayout) bindings[16],
				(com.torritra.theme.views.CustomThemeLinearLayout) bindings[11],
				(android.widget.LinearLayout) bindings[14],
				(com.torritra.theme.views.CustomThemeLinearLayout) bindings[15],
				(com.torritra.theme.views.CustomThemeLinearLayout) bindings[13],
				(com.torritra.theme.views.CustomThemeLinearLayout) bindings[18],
				(android.widget.ScrollView) bindings[1],
				(com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch) bindings[17],
				(com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[5],
				(com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[20],
				(android.widget.TextView) bindings[9],
				(com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[4]
		);
		((com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]).setTag(null);
		// Lets DataBindingUtil.getBinding on the root return this instance instead of creating a
		// new binding.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		// With nothing to apply, clearing the flag is the whole pass. hasPendingBindings then
		// returns false until invalidateAll runs again.
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}
}

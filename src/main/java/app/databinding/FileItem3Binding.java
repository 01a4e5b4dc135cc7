/*
 * Binds a file row: a root constraint layout holding a file icon, name and format text, and
 * download and briefcase buttons found by id. Like EmojiBinding it binds no data expressions, so
 * its dirty flag only tracks whether a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dcxsummit23.R;

public final class FileItem3Binding extends FileItemBaseBinding {

	public static final SparseIntArray viewsWithIds;

	static {
		// Slots 1 to 5 follow the root at slot 0, so mapBindings below is asked for six.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.ivFile, 1);
		viewsWithIds.put(R.id.tvFileName, 2);
		viewsWithIds.put(R.id.tvFileFormat, 3);
		viewsWithIds.put(R.id.ivDownload, 4);
		viewsWithIds.put(R.id.ivBriefCase, 5);
	}

	public long mDirtyFlags = -1L;

	public FileItem3Binding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				FileItem3Binding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
	}

	private FileItem3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's order, not slot order: briefcase (5), download
		// (4), root (0), format text (3), then name text (2).
		super(bindingComponent, root,
				(com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[5],
				(com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[4],
				(com.torritra.theme.views.CustomThemeConstraintLayout) bindings[0],
				(com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[3],
				(com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[2]
		);
		// Clears the tag on the root layout now that mapBindings has placed it in slot 0.
		this.rootLayout.setTag(null);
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
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}
}

/*
 * Binds the emoji layout, whose root RelativeLayout holds an image view and a text view exposed as
 * ViewPairBinding's primary and secondary views. The layout binds no data expressions, so the
 * dirty flag only records whether a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dcxsummit23.R;

public final class EmojiBinding extends ViewPairBinding {

	/**
	 * Maps view ids to slots in the array mapBindings returns: slot 0 is the root, 1 the emoji
	 * image and 2 its text. That is why three slots are requested.
	 */
	public static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.imgEmoji, 1);
		viewsWithIds.put(R.id.tv_emoji, 2);
	}

	public long mDirtyFlags = -1L;

	public EmojiBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				EmojiBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
	}

	/**
	 * Slots 1 and 2 are cast to ImageView and TextView here, so imgEmoji and tv_emoji in the
	 * layout must be those classes or subclasses of them.
	 */
	private EmojiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(android.widget.ImageView) bindings[1],
				(android.widget.TextView) bindings[2]
		);
		((RelativeLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Replaces the -1 from the field initializer with 1 and schedules the first
		// executeBindings.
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

/*
 * Binds a language row layout. A static table maps the flag image and label ids to slots 1 and 2,
 * and mapBindings fills a three-slot array from the root. The private constructor hands the root
 * layout and the label to the base class, tags itself onto the root and calls invalidateAll;
 * dirtyFlags then drives hasPendingBindings until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public final class LanguageRowBinding extends LanguageRowBindingBase   {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivFlagImage, 1);
        VIEW_IDS.put(R.id.tvLanguageLabel, 2);
    }

    public long dirtyFlags;

    public LanguageRowBinding(androidx.databinding.DataBindingComponent component, View root) {
        // The count 3 covers slot 0 for the root plus the two ids in VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private LanguageRowBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        super(component, root, (CustomThemeConstraintLayout) views[0], (HDSCaptionTextView) views[2]);
        // -1L has all 64 bits set, so hasPendingBindings stays true until invalidateAll below replaces the
        // value with 1.
        this.dirtyFlags = -1L;
        // The root layout's tag is cleared and the binding is stored on the root under
        // R.id.dataBinding, both before invalidateAll requests the first rebind.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

        @Override
        public final void executeBindings() {
            synchronized (this) {
                this.dirtyFlags = 0L;
            }
        }

    @Override
        public final boolean hasPendingBindings() {
            synchronized (this) {
                return this.dirtyFlags != 0L;
            }
        }

        @Override
        public final void invalidateAll() {
            // The flag is written under the lock, and requestRebind is called only after the lock is
            // released.
            synchronized (this) {
                this.dirtyFlags = 1L;
            }
            this.requestRebind();
        }
    }

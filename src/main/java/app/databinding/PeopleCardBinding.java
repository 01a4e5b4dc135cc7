/*
 * Binds a people card. VIEW_IDS gives seven view ids slots 1 to 7, mapBindings fills an eight-slot
 * array from the root, and the private constructor casts six of those slots to the types the base
 * class expects. It then tags itself onto the root and calls invalidateAll, after which dirtyFlags
 * records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public final class PeopleCardBinding extends PeopleCardBaseBinding   {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.relPeopleMain, 1);
        VIEW_IDS.put(R.id.constraintLayout, 2);
        VIEW_IDS.put(R.id.imgProfileBg, 3);
        VIEW_IDS.put(R.id.imgProfile, 4);
        VIEW_IDS.put(R.id.ivBookmark, 5);
        VIEW_IDS.put(R.id.txtName, 6);
        VIEW_IDS.put(R.id.txtDesc, 7);
    }

    public long dirtyFlags;

    public PeopleCardBinding(DataBindingComponent component, View root) {
        // 8 is slot 0 for the root plus the seven ids, so each id's number is its index in the
        // returned array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, VIEW_IDS));
    }

    private PeopleCardBinding(DataBindingComponent component, View root, Object[] views) {

        // Slots are taken out of numeric order. 4 and 3, the profile image and its background,
        // come first, 0 is the root RelativeLayout, and the two text views are 7 then 6, so a
        // renumbered VIEW_IDS entry must be matched here.
        super(component, root, (PorterShapeImageView) views[4], (View) views[3], (HDSCustomThemeButton) views[5], (RelativeLayout) views[0],
                (HDSCaptionTextView) views[7], (HDSBodyTextView) views[6]);
        // Starts with every bit set. invalidateAll replaces it with 1 at the end of the constructor.
        this.dirtyFlags = -1L;
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

        @Override
        public final void executeBindings () {
            synchronized (this) {
                this.dirtyFlags = 0L;
            }
        }

    @Override
        public final boolean hasPendingBindings () {
            synchronized (this) {
                return this.dirtyFlags != 0L;
            }
        }

        @Override
        public final void invalidateAll () {
            synchronized (this) {
                this.dirtyFlags = 1L;
            }
            this.requestRebind();
        }
    }

/*
 * Concrete binding for a feedback sheet layout that finds its views once, keeps them through
 * ContentBinding and tracks whether a rebind is pending. The public constructor calls mapViews,
 * which walks the view tree with viewIdIndex into a 27-slot array. The private constructor casts
 * four slots for the superclass, clears a tag, registers itself on the root and calls
 * invalidateAll. executeBindings, hasPendingBindings and invalidateAll then share dirtyFlags,
 * which invalidateAll sets to 0x1 and executeBindings clears to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dcxsummit23.R;

public final class FeedbackSheetBinding extends ContentBinding {

    /**
     * Maps each view ID to its slot in the array mapBindings fills. Slots 1 to 26 come from this
     * map; slot 0, absent from it, holds the LinearLayout cast in the constructor.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * All bits start set. The constructor's call to invalidateAll replaces this with 0x1 before construction
     * ends.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.relNotch, 1);
        viewIdIndex.put(R.id.linTop, 2);
        viewIdIndex.put(R.id.linMain, 3);
        viewIdIndex.put(R.id.appBarLayout, 4);
        viewIdIndex.put(R.id.profileLayout, 5);
        viewIdIndex.put(R.id.cancelBtn, 6);
        viewIdIndex.put(R.id.txtTitle, 7);
        viewIdIndex.put(R.id.bottomSheetNestedScroll, 8);
        viewIdIndex.put(R.id.linCryEmoji, 9);
        viewIdIndex.put(R.id.imgCryEmoji, 10);
        viewIdIndex.put(R.id.imgCryEmojiSelected, 11);
        viewIdIndex.put(R.id.linConfuseEmoji, 12);
        viewIdIndex.put(R.id.imgConfuseEmoji, 13);
        viewIdIndex.put(R.id.imgConfuseEmojiSelected, 14);
        viewIdIndex.put(R.id.linSatisfiedEmoji, 15);
        viewIdIndex.put(R.id.imgSatisfiedEmoji, 16);
        viewIdIndex.put(R.id.imgSatisfiedEmojiSelected, 17);
        viewIdIndex.put(R.id.linVerySatisfiedEmoji, 18);
        viewIdIndex.put(R.id.imgVerySatisfiedEmoji, 19);
        viewIdIndex.put(R.id.imgVerySatisfiedEmojiSelected, 20);
        viewIdIndex.put(R.id.linHeartEmoji, 21);
        viewIdIndex.put(R.id.imgHeartEmoji, 22);
        viewIdIndex.put(R.id.imgHeartEmojiSelected, 23);
        viewIdIndex.put(R.id.linAdvice, 24);
        viewIdIndex.put(R.id.edtFeedBack, 25);
        viewIdIndex.put(R.id.txtSubmit, 26);
    }

    public FeedbackSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    /**
     * For example, bindings[8] is the view with ID bottomSheetNestedScroll, cast to
     * NestedScrollView; bindings[12] is linConfuseEmoji and bindings[26] is txtSubmit. If the view
     * at one of these IDs has another type, the cast throws ClassCastException.
     */
    private FeedbackSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (NestedScrollView) bindings[8],
                (LinearLayout) bindings[12],
                (TextView) bindings[26]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The binding is stored on the root view under the dataBinding key before invalidateAll runs.
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 0x1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings clears it.
        invalidateAll();
    }

    /**
     * 27 is the slot count, one more than the highest index, 26, in viewIdIndex; null means no
     * included layouts.
     */
    private static Object[] mapViews(DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 27, null, viewIdIndex);
    }

    /**
     * Only clears the flags; no view is updated, so a rebind costs nothing beyond taking the lock.
     */
    @Override
    public final void executeBindings() {
        // executeBindings, hasPendingBindings and invalidateAll all read or write dirtyFlags under this object's lock.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized (this) {
            // Sets only bit 0x1, discarding any other bits, then calls requestRebind after the lock is
            // released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}

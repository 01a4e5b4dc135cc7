/*
 * Binds a layout that combines a CalendarView, DigitTextView hour and minute fields with previous
 * and next frames and images, and a radio group holding two buttons. VIEW_IDS gives nineteen view
 * ids slots 1 to 19, mapBindings fills a twenty-slot array from the root, and the private
 * constructor casts seventeen of those slots to the types the base class expects. The constructor
 * then tags itself onto the root and calls invalidateAll. After that, dirtyFlags only records
 * whether a rebind is pending, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CalendarView;
import com.torritra.utils.DigitTextView;

public final class TimePickerBinding extends TimePickerBaseBinding   {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.relNotch, 1);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.linMain, 2);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.appBarLayout, 3);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.bottomSheetNestedScroll, 4);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.calendarView, 5);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.frmPrevHour, 6);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.imgPrevHour, 7);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.txtHour, 8);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.frmNextHour, 9);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.imgNextHour, 10);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.txtColun, 11);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.frmPrevMinu, 12);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.imgPrevMinute, 13);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.txtMinute, 14);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.frmNextMinu, 15);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.imgNextMinute, 16);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.radioGrpAMPM, 17);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.radioAM, 18);
        VIEW_IDS.put(com.torritra.dcxsummit23.R.id.radioPM, 19);
    }

    public long dirtyFlags;

    public TimePickerBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 20 is slot 0 for the root plus the nineteen ids, so each id's number equals its index in
        // the returned array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, null, VIEW_IDS));
    }

    private TimePickerBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        // Slots are taken out of numeric order: views[9] (frmNextHour) comes before views[6]
        // (frmPrevHour), views[0] is the root cast to LinearLayout, and views[1] (relNotch) comes
        // near the end. A renumbered VIEW_IDS entry must be matched in this list.
        super(component, root, (LinearLayout) views[3], (LinearLayout) views[0], (CalendarView) views[5],
                (FrameLayout) views[9], (FrameLayout) views[15], (FrameLayout) views[6], (FrameLayout) views[12], (ImageView) views[10],
                (ImageView) views[16], (ImageView) views[7], (ImageView) views[13], (RadioButton) views[18], (RadioGroup) views[17],
                (RadioButton) views[19], (RelativeLayout) views[1], (DigitTextView) views[8], (DigitTextView) views[14]);
        // All 64 bits set. invalidateAll below overwrites this with 1 before the constructor returns.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(com.torritra.dcxsummit23.R.id.dataBinding, this);
        this.invalidateAll();
    }

        @Override
        public final void executeBindings () {
            // No variables are bound, so clearing the flags is the entire work, and
            // hasPendingBindings turns false right after.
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
            // Only the flag write is locked. requestRebind runs after the lock is released.
            synchronized (this) {
                this.dirtyFlags = 1L;
            }
            this.requestRebind();
        }
    }

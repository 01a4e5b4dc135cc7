/*
 * Exposes the date and time picker sheet's views as public final fields, each set once by the
 * constructor: two layouts, a calendar, a previous and a next control for both hour and minute, AM
 * and PM radios with their group, relNotch, and the hour and minute digits.
 */
package app.databinding;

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

/** Holder of the date and time picker sheet: the calendar, the hour and minute steppers and AM/PM. */
public abstract class TimePickerBaseBinding extends ViewDataBinding {

    public final LinearLayout appBarLayout;

    public final LinearLayout rootLayout;

    public final CalendarView calendarView;

    /**
     * Each step control is a FrameLayout paired with an ImageView of the same direction and unit,
     * giving four frames and four images in all.
     */
    public final FrameLayout frmNextHour;

    public final FrameLayout frmNextMinu;

    public final FrameLayout frmPrevHour;

    public final FrameLayout frmPrevMinu;

    public final ImageView imgNextHour;

    public final ImageView imgNextMinute;

    public final ImageView imgPrevHour;

    public final ImageView imgPrevMinute;

    /**
     * radioAM and radioPM are held as fields beside radioGrpAMPM, and the constructor takes the
     * group between the two buttons.
     */
    public final RadioButton radioAM;

    public final RadioGroup radioGrpAMPM;

    public final RadioButton radioPM;

    public final RelativeLayout relNotch;

    public final DigitTextView txtHour;

    public final DigitTextView txtMinute;

    /**
     * Positional and type-heavy: two LinearLayouts, four FrameLayouts, four ImageViews, two
     * RadioButtons and two DigitTextViews share types, so a swap compiles silently. Keep the order
     * next hour, next minute, previous hour, previous minute for both frames and images.
     */
    public TimePickerBaseBinding(Object bindingComponent, View root, LinearLayout appBarLayout, LinearLayout rootLayout,
            CalendarView calendarView, FrameLayout frmNextHour, FrameLayout frmNextMinu, FrameLayout frmPrevHour,
            FrameLayout frmPrevMinu, ImageView imgNextHour, ImageView imgNextMinute, ImageView imgPrevHour,
            ImageView imgPrevMinute, RadioButton radioAM, RadioGroup radioGrpAMPM, RadioButton radioPM,
            RelativeLayout relNotch, DigitTextView txtHour, DigitTextView txtMinute) {
        super(0, root, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.rootLayout = rootLayout;
        this.calendarView = calendarView;
        this.frmNextHour = frmNextHour;
        this.frmNextMinu = frmNextMinu;
        this.frmPrevHour = frmPrevHour;
        this.frmPrevMinu = frmPrevMinu;
        this.imgNextHour = imgNextHour;
        this.imgNextMinute = imgNextMinute;
        this.imgPrevHour = imgPrevHour;
        this.imgPrevMinute = imgPrevMinute;
        this.radioAM = radioAM;
        this.radioGrpAMPM = radioGrpAMPM;
        this.radioPM = radioPM;
        this.relNotch = relNotch;
        this.txtHour = txtHour;
        this.txtMinute = txtMinute;
    }
}

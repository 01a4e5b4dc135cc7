/*
 * A second click handler for the same ControlsCheckActivity screen, with its own mapping from
 * action code to effect. Codes 0 to 3 expand or collapse the palette, date picker, stepper and
 * seek bar sections and set the matching arrow. Code 4 disables four text inputs, and 5, 6 and the
 * default change a chip's state. In each branch a null activity makes checkNotNullParameter throw
 * before any view is read.
 */
package app.ui.controls;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import app.databinding.ActivityControlsCheckBinding;
import app.ui.animation.ExpandCollapse;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.chip.Chip;
import com.torritra.dcxsummit23.R;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.ui.activity.ControlsCheckActivity;

public final class ControlsToggleListener implements View.OnClickListener {

    /**
     * Fixed at construction; 0 to 6 have explicit cases and every other value falls to the
     * removableChipThree toggle.
     */
    public final int action;

    /**
     * Supplies the binding and the context used to load the chip icons.
     */
    public final ControlsCheckActivity activity;

    /**
     * Stores the action as given; the activity is only null-checked once a click arrives.
     */
    public ControlsToggleListener(ControlsCheckActivity controlsCheckActivity, int action) {
        this.action = action;
        this.activity = controlsCheckActivity;
    }

    /**
     * Every case casts getBinding() to ActivityControlsCheckBinding. Any other binding type fails with
     * ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LinearLayoutCompat contPallet = ((ActivityControlsCheckBinding) activity.getBinding()).contPallet;
                // A shown section collapses and returns early, so the expand path below runs only
                // for a hidden or gone section.
                if (contPallet.getVisibility() == View.VISIBLE) {
                    LinearLayoutCompat section = ((ActivityControlsCheckBinding) activity.getBinding()).contPallet;
                    Intrinsics.checkNotNullExpressionValue(section, "mBinding.contPallet");
                    // The arrow goes into the end slot of bodyTextEleven, and the zeros clear the
                    // other three slots.
                    ExpandCollapse.collapse(section);
                    ((ActivityControlsCheckBinding) activity.getBinding()).bodyTextEleven.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayoutCompat section = ((ActivityControlsCheckBinding) activity.getBinding()).contPallet;
                Intrinsics.checkNotNullExpressionValue(section, "mBinding.contPallet");
                ExpandCollapse.expand(section);
                ((ActivityControlsCheckBinding) activity.getBinding()).bodyTextEleven.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            }
            case 1: {
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same collapse-or-expand pattern for constDatePicker, with the arrow on
                // bodyTextEight.
                LinearLayoutCompat constDatePicker = ((ActivityControlsCheckBinding) activity.getBinding()).constDatePicker;
                if (constDatePicker.getVisibility() == View.VISIBLE) {
                    LinearLayoutCompat section = ((ActivityControlsCheckBinding) activity.getBinding()).constDatePicker;
                    Intrinsics.checkNotNullExpressionValue(section, "mBinding.constDatePicker");
                    ExpandCollapse.collapse(section);
                    ((ActivityControlsCheckBinding) activity.getBinding()).bodyTextEight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayoutCompat section = ((ActivityControlsCheckBinding) activity.getBinding()).constDatePicker;
                Intrinsics.checkNotNullExpressionValue(section, "mBinding.constDatePicker");
                ExpandCollapse.expand(section);
                ((ActivityControlsCheckBinding) activity.getBinding()).bodyTextEight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            }
            case 2: {
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RelativeLayout contStepper = ((ActivityControlsCheckBinding) activity.getBinding()).contStepper;

                // Only the collapse path calls stepper.reset(), and it does so before the
                // container collapses; expanding leaves the stepper as it is.
                if (contStepper.getVisibility() == View.VISIBLE) {
                    ((ActivityControlsCheckBinding) activity.getBinding()).stepper.reset();
                    RelativeLayout section = ((ActivityControlsCheckBinding) activity.getBinding()).contStepper;
                    Intrinsics.checkNotNullExpressionValue(section, "mBinding.contStepper");
                    ExpandCollapse.collapse(section);
                    ((ActivityControlsCheckBinding) activity.getBinding()).bodyTextNineteen.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                } else {
                    RelativeLayout section = ((ActivityControlsCheckBinding) activity.getBinding()).contStepper;
                    Intrinsics.checkNotNullExpressionValue(section, "mBinding.contStepper");
                    ExpandCollapse.expand(section);
                    ((ActivityControlsCheckBinding) activity.getBinding()).bodyTextNineteen.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                }
                return;
            }
            case 3: {
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same pattern for constSeekBar, arrow on bodyTextEighteen.
                LinearLayoutCompat constSeekBar = ((ActivityControlsCheckBinding) activity.getBinding()).constSeekBar;
                if (constSeekBar.getVisibility() == View.VISIBLE) {
                    LinearLayoutCompat section = ((ActivityControlsCheckBinding) activity.getBinding()).constSeekBar;
                    Intrinsics.checkNotNullExpressionValue(section, "mBinding.constSeekBar");
                    ExpandCollapse.collapse(section);
                    ((ActivityControlsCheckBinding) activity.getBinding()).bodyTextEighteen.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                    return;
                }
                LinearLayoutCompat section = ((ActivityControlsCheckBinding) activity.getBinding()).constSeekBar;
                Intrinsics.checkNotNullExpressionValue(section, "mBinding.constSeekBar");
                ExpandCollapse.expand(section);
                ((ActivityControlsCheckBinding) activity.getBinding()).bodyTextEighteen.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                return;
            }
            case 4: {
                // One-way: this branch only disables the four inputs, and nothing in this listener
                // turns them back on.
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityControlsCheckBinding) activity.getBinding()).standardInputTwo.setEnabled(false);
                ((ActivityControlsCheckBinding) activity.getBinding()).LeftIconTextInputLayoutSmall.setEnabled(false);
                // refreshState runs after setEnabled(false) on the same layout, so it is called on
                // the disabled state; the other three inputs get no such call.
                HDSLeftIconTextInputLayout leftIconLayout = ((ActivityControlsCheckBinding) activity.getBinding()).LeftIconTextInputLayoutSmall;
                Intrinsics.checkNotNullExpressionValue(leftIconLayout, "mBinding.LeftIconTextInputLayoutSmall");
                leftIconLayout.refreshState();
                ((ActivityControlsCheckBinding) activity.getBinding()).floatingHintInput.setEnabled(false);
                ((ActivityControlsCheckBinding) activity.getBinding()).prefixInputTwo.setEnabled(false);
                return;
            }
            case 5: {
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Chip chip = ((ActivityControlsCheckBinding) activity.getBinding()).removableThumbnailChipOne;
                // The icon is chosen from the selection before the flip on the next line.
                // Unselected gets the add icon and then becomes selected; selected gets the close
                // icon and then becomes unselected.
                chip.setCloseIcon(((ActivityControlsCheckBinding) activity.getBinding()).removableThumbnailChipOne.isSelected() ? ContextCompat.getDrawable(activity, R.drawable.ic_vector_close) : ContextCompat.getDrawable(activity, R.drawable.ic_vector_add));
                ((ActivityControlsCheckBinding) activity.getBinding()).removableThumbnailChipOne.setSelected(!((ActivityControlsCheckBinding) activity.getBinding()).removableThumbnailChipOne.isSelected());
                return;
            }
            case 6: {
                // Flips defaultChipTwo on each click.
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityControlsCheckBinding) activity.getBinding()).defaultChipTwo.setSelected(!((ActivityControlsCheckBinding) activity.getBinding()).defaultChipTwo.isSelected());
                return;
            }
            default: {
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Default branch: the same icon-then-flip step as case 5, applied to
                // removableChipThree.
                Chip chip = ((ActivityControlsCheckBinding) activity.getBinding()).removableChipThree;
                chip.setCloseIcon(((ActivityControlsCheckBinding) activity.getBinding()).removableChipThree.isSelected() ? ContextCompat.getDrawable(activity, R.drawable.ic_vector_close) : ContextCompat.getDrawable(activity, R.drawable.ic_vector_add));
                ((ActivityControlsCheckBinding) activity.getBinding()).removableChipThree.setSelected(!((ActivityControlsCheckBinding) activity.getBinding()).removableChipThree.isSelected());
                return;
            }
        }
    }
}

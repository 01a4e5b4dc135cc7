/*
 * Handles clicks on the ControlsCheckActivity screen, one listener instance per action code fixed
 * at construction. onClick switches on that code. 0 opens an alert dialog, and 1 to 4 expand or
 * collapse a section and swap the arrow on its heading text. 5 sets an error on four inputs, and
 * 6, 7 and the default toggle a chip's selected state. Every branch throws NullPointerException
 * through checkNotNullParameter if the stored activity is null.
 */
package app.ui.controls;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import app.databinding.ActivityControlsCheckBinding;
import app.ui.animation.ExpandCollapse;
import app.ui.dialog.AlertDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.chip.Chip;
import com.torritra.dcxsummit23.R;
import com.torritra.ui.activity.ControlsCheckActivity;

public final class ControlsClickListener implements View.OnClickListener {

    /**
     * Picks the onClick branch; 0 to 7 match explicit cases, and any other value, negatives
     * included, runs the default chip toggle.
     */
    public final int action;

    /**
     * Source of the binding, the support fragment manager and the context for drawables, held for
     * as long as the listener lives.
     */
    public final ControlsCheckActivity activity;

    /**
     * Stores both arguments with no checks, so a null activity only surfaces when a click arrives.
     */
    public ControlsClickListener(ControlsCheckActivity controlsCheckActivity, int action) {
        this.action = action;
        this.activity = controlsCheckActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ControlsCheckActivity activity = this.activity;
                // Throws before any view is touched when the activity is null; every branch
                // repeats this check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Heading, message and both button labels reach AlertDialogFragment as String
                // arguments under these four keys through setArguments.
                Bundle bundle = new Bundle();
                bundle.putString("HEADING", "By Code Heading");
                bundle.putString("MESSAGE", "By Code Message");
                bundle.putString("BTN_POSITIVE_TEXT", "Ok");
                bundle.putString("BTN_NEGATIVE_TEXT", "Cancel");
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                alertDialogFragment.setArguments(bundle);
                // The listener is attached before show, so it is in place from the moment the
                // dialog is displayed.
                alertDialogFragment.listener = new DialogResultListener(alertDialogFragment, activity);
                // Shown through the activity's support fragment manager under the tag
                // "ControlsCheckActivity".
                alertDialogFragment.show(activity.getSupportFragmentManager(), "ControlsCheckActivity");
                return;
            }
            case 1: {
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every case casts getBinding() to ActivityControlsCheckBinding. Any other binding type
                // fails with ClassCastException.
                LinearLayoutCompat constBadge = ((ActivityControlsCheckBinding) activity.getBinding()).constBadge;

                // A shown section collapses and gets the collapsed arrow. A hidden or gone one
                // expands and gets the expanded arrow. Cases 2 to 4 follow the same pattern.
                if (constBadge.getVisibility() == View.VISIBLE) {
                    LinearLayoutCompat section = ((ActivityControlsCheckBinding) activity.getBinding()).constBadge;
                    Intrinsics.checkNotNullExpressionValue(section, "mBinding.constBadge");
                    // The arrow goes into the end slot of bodyTextFour, and the zeros clear the
                    // start, top and bottom drawables.
                    ExpandCollapse.collapse(section);
                    ((ActivityControlsCheckBinding) activity.getBinding()).bodyTextFour.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                } else {
                    LinearLayoutCompat section = ((ActivityControlsCheckBinding) activity.getBinding()).constBadge;
                    Intrinsics.checkNotNullExpressionValue(section, "mBinding.constBadge");
                    ExpandCollapse.expand(section);
                    ((ActivityControlsCheckBinding) activity.getBinding()).bodyTextFour.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                }
                return;
            }
            case 2: {
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same collapse-or-expand step for contRating, with the arrow on bodyTextSixteen.
                LinearLayout contRating = ((ActivityControlsCheckBinding) activity.getBinding()).contRating;

                if (contRating.getVisibility() == View.VISIBLE) {
                    LinearLayout section = ((ActivityControlsCheckBinding) activity.getBinding()).contRating;
                    Intrinsics.checkNotNullExpressionValue(section, "mBinding.contRating");
                    ExpandCollapse.collapse(section);
                    ((ActivityControlsCheckBinding) activity.getBinding()).bodyTextSixteen.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                } else {
                    LinearLayout section = ((ActivityControlsCheckBinding) activity.getBinding()).contRating;
                    Intrinsics.checkNotNullExpressionValue(section, "mBinding.contRating");
                    ExpandCollapse.expand(section);
                    ((ActivityControlsCheckBinding) activity.getBinding()).bodyTextSixteen.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                }
                return;
            }
            case 3: {
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same step for constCheckBox, arrow on bodyTextSix.
                LinearLayoutCompat constCheckBox = ((ActivityControlsCheckBinding) activity.getBinding()).constCheckBox;

                if (constCheckBox.getVisibility() == View.VISIBLE) {
                    LinearLayoutCompat section = ((ActivityControlsCheckBinding) activity.getBinding()).constCheckBox;
                    Intrinsics.checkNotNullExpressionValue(section, "mBinding.constCheckBox");
                    ExpandCollapse.collapse(section);
                    ((ActivityControlsCheckBinding) activity.getBinding()).bodyTextSix.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                } else {
                    LinearLayoutCompat section = ((ActivityControlsCheckBinding) activity.getBinding()).constCheckBox;
                    Intrinsics.checkNotNullExpressionValue(section, "mBinding.constCheckBox");
                    ExpandCollapse.expand(section);
                    ((ActivityControlsCheckBinding) activity.getBinding()).bodyTextSix.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                }
                return;
            }
            case 4: {
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same step for contChiTag, arrow on bodyTextSeven.
                LinearLayout contChiTag = ((ActivityControlsCheckBinding) activity.getBinding()).contChiTag;

                if (contChiTag.getVisibility() == View.VISIBLE) {
                    LinearLayout section = ((ActivityControlsCheckBinding) activity.getBinding()).contChiTag;
                    Intrinsics.checkNotNullExpressionValue(section, "mBinding.contChiTag");
                    ExpandCollapse.collapse(section);
                    ((ActivityControlsCheckBinding) activity.getBinding()).bodyTextSeven.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_collapsed_arrow, 0);
                } else {
                    LinearLayout section = ((ActivityControlsCheckBinding) activity.getBinding()).contChiTag;
                    Intrinsics.checkNotNullExpressionValue(section, "mBinding.contChiTag");
                    ExpandCollapse.expand(section);
                    ((ActivityControlsCheckBinding) activity.getBinding()).bodyTextSeven.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_hds_expanded_arrow, 0);
                }
                return;
            }
            case 5: {
                // Sets the same "Error" text on four input layouts. Nothing in this listener
                // clears it, so a repeat click only sets it again.
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityControlsCheckBinding) activity.getBinding()).standardInputTwo.setError("Error");
                ((ActivityControlsCheckBinding) activity.getBinding()).LeftIconTextInputLayoutSmall.setError("Error");
                ((ActivityControlsCheckBinding) activity.getBinding()).floatingHintInput.setError("Error");
                ((ActivityControlsCheckBinding) activity.getBinding()).prefixInputTwo.setError("Error");
                return;
            }
            case 6: {
                // Flips defaultChipOne between selected and unselected on each click.
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityControlsCheckBinding) activity.getBinding()).defaultChipOne.setSelected(!((ActivityControlsCheckBinding) activity.getBinding()).defaultChipOne.isSelected());
                return;
            }
            case 7: {
                BaseActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Chip chip = ((ActivityControlsCheckBinding) activity.getBinding()).removableThumbnailChipThree;
                // The icon is picked from the state before the flip on the next line. An
                // unselected chip gets the add icon and becomes selected; a selected one gets the
                // close icon and becomes unselected.
                chip.setCloseIcon(((ActivityControlsCheckBinding) activity.getBinding()).removableThumbnailChipThree.isSelected() ? ContextCompat.getDrawable(activity, R.drawable.ic_vector_close) : ContextCompat.getDrawable(activity, R.drawable.ic_vector_add));
                ((ActivityControlsCheckBinding) activity.getBinding()).removableThumbnailChipThree.setSelected(!((ActivityControlsCheckBinding) activity.getBinding()).removableThumbnailChipThree.isSelected());
                return;
            }
            default: {
                BaseActivity activity = this.activity;
                // Any action outside 0 to 7 lands here and flips thumbnailChipThree.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityControlsCheckBinding) activity.getBinding()).thumbnailChipThree.setSelected(!((ActivityControlsCheckBinding) activity.getBinding()).thumbnailChipThree.isSelected());
                return;
            }
        }
    }
}

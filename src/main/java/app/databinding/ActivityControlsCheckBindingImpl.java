/*
 * Builds the binding for the controls-check screen by looking up each of its views under the given
 * root and passing them straight to the ActivityControlsCheckBinding constructor. The helper v is
 * a findViewById whose return type is inferred from the constructor parameter it fills, so one
 * helper serves every view type. The order of the lookups is the whole contract: the nth lookup
 * becomes the nth constructor argument. Many neighbouring arguments share a type (the chips, theme
 * buttons, body texts and dividers), so a reordering can compile cleanly and still bind the wrong
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dcxsummit23.R;

/** Binding of activity_controls_check: each field is the layout's view of the same id. */
public class ActivityControlsCheckBindingImpl extends ActivityControlsCheckBinding {

    /**
     * Every lookup runs once, here, against the finished view tree, so root must already contain
     * all the ids. An id that findViewById cannot find gives null, and that null is passed on as
     * the field value rather than failing here. A view found under an id but of the wrong class
     * fails with ClassCastException at this call, not later.
     */
    public ActivityControlsCheckBindingImpl(DataBindingComponent component, View root) {
        // Argument order must follow the base constructor's parameter order exactly. For example,
        // swapping themeButton1 and themeButton2 still type-checks, because both are lookups with
        // an inferred type, but each field then holds the other button.
        super(component, root,
                v(root, R.id.LeftIconTextInputLayoutSmall), v(root, R.id.leftIconInputTwo),
                v(root, R.id.standardInputOne), v(root, R.id.standardInputTwo), v(root, R.id.accordion),
                v(root, R.id.defaultChipOne), v(root, R.id.defaultChipTwo), v(root, R.id.defaultChipThree),
                v(root, R.id.themeButton1), v(root, R.id.themeButton2), v(root, R.id.themeButton3),
                v(root, R.id.themeButton4), v(root, R.id.themeButton5), v(root, R.id.themeButton6),
                v(root, R.id.themeButton7), v(root, R.id.plainButtonOne), v(root, R.id.radioOne),
                v(root, R.id.radioTwo), v(root, R.id.radioThree), v(root, R.id.optionOne),
                v(root, R.id.optionTwo), v(root, R.id.optionThree), v(root, R.id.circularProgressOne),
                v(root, R.id.circularProgressTwo), v(root, R.id.layoutOne), v(root, R.id.constBadge),
                v(root, R.id.layoutThree), v(root, R.id.constCheckBox), v(root, R.id.contPallet),
                v(root, R.id.layoutSix), v(root, R.id.constDatePicker), v(root, R.id.layoutEight),
                v(root, R.id.layoutNine), v(root, R.id.constSeekBar), v(root, R.id.layoutInfo),
                v(root, R.id.contRating), v(root, R.id.layoutTwelve), v(root, R.id.linearLayoutTwo),
                v(root, R.id.linearLayoutThree), v(root, R.id.layoutThirteen), v(root, R.id.contChiTag),
                v(root, R.id.linearLayoutFive), v(root, R.id.linearLayoutSix), v(root, R.id.contStepper),
                v(root, R.id.layoutFourteen), v(root, R.id.relativeLayoutTwo), v(root, R.id.removableChipOne),
                v(root, R.id.removableChipTwo), v(root, R.id.removableChipThree),
                v(root, R.id.removableThumbnailChipOne), v(root, R.id.removableThumbnailChipTwo),
                v(root, R.id.removableThumbnailChipThree), v(root, R.id.stepper), v(root, R.id.compatRowOne),
                v(root, R.id.compatRowTwo), v(root, R.id.compatRowThree), v(root, R.id.linearProgressOne),
                v(root, R.id.linearProgressTwo), v(root, R.id.linearProgressThree),
                v(root, R.id.linearProgressFour), v(root, R.id.prefixTextField), v(root, R.id.prefixInputOne),
                v(root, R.id.prefixInputTwo), v(root, R.id.radioGroup), v(root, R.id.toggleButton),
                v(root, R.id.suffixTextFieldSmall), v(root, R.id.suffixTextFieldLarge),
                v(root, R.id.suffixInputLayout), v(root, R.id.floatingHintInput), v(root, R.id.textAreaField),
                v(root, R.id.thumbnailChipOne), v(root, R.id.thumbnailChipTwo),
                v(root, R.id.thumbnailChipThree), v(root, R.id.bodyTextOne), v(root, R.id.bodyTextTwo),
                v(root, R.id.bodyTextThree), v(root, R.id.bodyTextFour), v(root, R.id.bodyTextFive),
                v(root, R.id.bodyTextSix), v(root, R.id.bodyTextSeven), v(root, R.id.bodyTextEight),
                v(root, R.id.bodyTextNine), v(root, R.id.bodyTextTen), v(root, R.id.bodyTextEleven),
                v(root, R.id.bodyTextTwelve), v(root, R.id.bodyTextThirteen), v(root, R.id.bodyTextFourteen),
                v(root, R.id.bodyTextFifteen), v(root, R.id.bodyTextSixteen), v(root, R.id.bodyTextSeventeen),
                v(root, R.id.bodyTextEighteen), v(root, R.id.bodyTextNineteen), v(root, R.id.bodyTextTwenty),
                v(root, R.id.bodyTextTwentyOne), v(root, R.id.bodyTextTwentyTwo),
                v(root, R.id.bodyTextTwentyThree), v(root, R.id.dividerOne), v(root, R.id.dividerTwo),
                v(root, R.id.dividerThree), v(root, R.id.dividerFour), v(root, R.id.dividerFive),
                v(root, R.id.dividerSix), v(root, R.id.dividerSeven), v(root, R.id.dividerEight),
                v(root, R.id.dividerNine), v(root, R.id.dividerTen), v(root, R.id.dividerEleven),
                v(root, R.id.dividerTwelve), v(root, R.id.dividerThirteen), v(root, R.id.dividerFourteen),
                v(root, R.id.dividerFifteen), v(root, R.id.dividerSixteen), v(root, R.id.dividerSeventeen),
                v(root, R.id.dividerEighteen), v(root, R.id.dividerNineteen), v(root, R.id.dividerTwenty),
                v(root, R.id.dividerTwentyOne), v(root, R.id.dividerTwentyTwo),
                v(root, R.id.dividerTwentyThree));
    }

    /**
     * The cast to T is unchecked because T is erased at runtime, so the compiler warning is
     * silenced on purpose.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T v(View root, int id) {
        // Under erasure this cast checks nothing. The real type check is the cast the compiler
        // inserts where the result is used as a typed constructor argument, which is why a
        // mismatch surfaces in the constructor above.
        return (T) root.findViewById(id);
    }
}

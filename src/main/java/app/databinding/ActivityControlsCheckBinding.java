/*
 * Stores one final reference per view of a controls-check layout. A subclass hands every view to
 * the one constructor, which passes the root and binding component to ViewDataBinding and copies
 * each view into the field of the same name. Nothing in the class reads, changes or links these
 * views after that. Callers reach the views only through the public fields. The class implements
 * none of ViewDataBinding's abstract methods, so that work is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.accordian.HDSAccordian;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.chip.removable.HDSRemovableChip;
import com.torritra.hdscomponents.chip.removable_thumbnail.HDSRemovableThumbnailChip;
import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.edittext.floatinghint.HDSFloatingHintTextInputLayout;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextInputLayout;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.progress.HDSCircularProgress;
import com.torritra.hdscomponents.progress.HDSLinearProgress;
import com.torritra.hdscomponents.stepper.HDSStepper;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

/**
 * Abstract holder of one public final reference per view in this layout, so only a subclass can
 * build it. Every field is fixed once the constructor returns.
 */
public abstract class ActivityControlsCheckBinding extends ViewDataBinding {
    /**
     * Fields are declared in the same order as the constructor parameters. Reordering fields
     * changes nothing, but reordering parameters changes which argument each caller's view lands
     * in.
     */
    public final HDSLeftIconTextInputLayout LeftIconTextInputLayoutSmall;
    /**
     * Both left-icon layouts share one type, as do both standard layouts below. Swapping either
     * pair at the call site compiles and shows up only on screen.
     */
    public final HDSLeftIconTextInputLayout leftIconInputTwo;
    public final HDSStandardTextInputLayout standardInputOne;
    public final HDSStandardTextInputLayout standardInputTwo;
    /**
     * No other field has this type. The same holds for stepper, radioGroup, prefixTextField,
     * suffixInputLayout, floatingHintInput and textAreaField, so passing any of them in the wrong
     * slot fails to compile.
     */
    public final HDSAccordian accordion;
    /**
     * Four chip types (default, removable, removable thumbnail and thumbnail) each have three
     * fields, twelve chips in all. Each type is separate from the others, so chips can be swapped
     * unnoticed only within a group.
     */
    public final HDSDefaultChip defaultChipOne;
    public final HDSDefaultChip defaultChipTwo;
    public final HDSDefaultChip defaultChipThree;
    /**
     * Seven theme buttons, numbered 1 to 7 where other groups spell their numbers out. Renaming
     * any public field breaks every caller that reads it.
     */
    public final HDSCustomThemeButton themeButton1;
    /**
     * The constructor binds the seven buttons strictly by position. themeButton1 takes the
     * eleventh argument and themeButton7 the seventeenth, counting the binding component and the
     * root as the first two.
     */
    public final HDSCustomThemeButton themeButton2;
    public final HDSCustomThemeButton themeButton3;
    public final HDSCustomThemeButton themeButton4;
    public final HDSCustomThemeButton themeButton5;
    public final HDSCustomThemeButton themeButton6;
    public final HDSCustomThemeButton themeButton7;
    /**
     * Five fields share the plain Button type: this one, optionOne to optionThree, and
     * toggleButton. An argument meant for one of them compiles in any of the other four slots.
     */
    public final Button plainButtonOne;
    /**
     * The three radio buttons take arguments nineteen to twenty-one, right after plainButtonOne.
     */
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RadioButton radioThree;
    public final Button optionOne;
    public final Button optionTwo;
    public final Button optionThree;
    /**
     * The two circular and four linear progress fields have different types, so the compiler
     * rejects a mix-up between the two kinds.
     */
    public final HDSCircularProgress circularProgressOne;
    public final HDSCircularProgress circularProgressTwo;
    /**
     * LinearLayoutCompat, LinearLayout and RelativeLayout fields are interleaved here, and the
     * parameter list repeats that exact sequence.
     */
    public final LinearLayoutCompat layoutOne;
    /**
     * This block has fourteen LinearLayoutCompat fields, and three more follow as compatRowOne to
     * compatRowThree, seventeen in all. LinearLayoutCompat does not extend LinearLayout, so a
     * LinearLayout argument in one of these slots fails to compile.
     */
    public final LinearLayoutCompat constBadge;
    public final LinearLayoutCompat layoutThree;
    public final LinearLayoutCompat constCheckBox;
    public final LinearLayoutCompat contPallet;
    public final LinearLayoutCompat layoutSix;
    public final LinearLayoutCompat constDatePicker;
    public final LinearLayoutCompat layoutEight;
    public final LinearLayoutCompat layoutNine;
    public final LinearLayoutCompat constSeekBar;
    public final LinearLayoutCompat layoutInfo;
    /**
     * The first of six LinearLayout fields; linearLayoutTwo, linearLayoutThree, contChiTag,
     * linearLayoutFive and linearLayoutSix are the rest.
     */
    public final LinearLayout contRating;
    public final LinearLayoutCompat layoutTwelve;
    public final LinearLayout linearLayoutTwo;
    public final LinearLayout linearLayoutThree;
    public final LinearLayoutCompat layoutThirteen;
    public final LinearLayout contChiTag;
    public final LinearLayout linearLayoutFive;
    public final LinearLayout linearLayoutSix;
    /**
     * One of two RelativeLayout fields, the other being relativeLayoutTwo. This class stores it
     * apart from stepper and never links the two.
     */
    public final RelativeLayout contStepper;
    public final LinearLayoutCompat layoutFourteen;
    public final RelativeLayout relativeLayoutTwo;
    /**
     * The removable chips start right after the layout block, taking arguments forty-seven to
     * forty-nine.
     */
    public final HDSRemovableChip removableChipOne;
    public final HDSRemovableChip removableChipTwo;
    public final HDSRemovableChip removableChipThree;
    public final HDSRemovableThumbnailChip removableThumbnailChipOne;
    public final HDSRemovableThumbnailChip removableThumbnailChipTwo;
    public final HDSRemovableThumbnailChip removableThumbnailChipThree;
    /**
     * Stored as its own field, apart from contStepper. The class neither reads the stepper nor
     * changes it.
     */
    public final HDSStepper stepper;
    /**
     * These three rows come after the layout block, so they are not part of the interleaved
     * sequence noted above.
     */
    public final LinearLayoutCompat compatRowOne;
    public final LinearLayoutCompat compatRowTwo;
    public final LinearLayoutCompat compatRowThree;
    /**
     * Four linear progress fields take arguments fifty-nine to sixty-two, just before
     * prefixTextField.
     */
    public final HDSLinearProgress linearProgressOne;
    public final HDSLinearProgress linearProgressTwo;
    public final HDSLinearProgress linearProgressThree;
    public final HDSLinearProgress linearProgressFour;
    /**
     * Text fields and input layouts are separate fields. This class never derives prefixTextField
     * from either prefix input layout.
     */
    public final HDSPrefixTextField prefixTextField;
    public final HDSPrefixTextInputLayout prefixInputOne;
    public final HDSPrefixTextInputLayout prefixInputTwo;
    /**
     * The radio group is its own field; nothing in this class links radioOne to radioThree to it.
     */
    public final RadioGroup radioGroup;
    public final Button toggleButton;
    /**
     * The suffix fields mirror the prefix ones the other way round: two suffix text fields and one
     * suffix layout, against one prefix text field and two prefix layouts.
     */
    public final HDSSuffixTextField suffixTextFieldSmall;
    public final HDSSuffixTextField suffixTextFieldLarge;
    public final HDSSuffixTextInputLayout suffixInputLayout;
    /**
     * A single floating-hint layout, whose type appears nowhere else in the class.
     */
    public final HDSFloatingHintTextInputLayout floatingHintInput;
    public final HDSTextAreaTextField textAreaField;
    /**
     * The thumbnail chips take arguments seventy-three to seventy-five, the last views before the
     * body text run.
     */
    public final HDSThumbnailChip thumbnailChipOne;
    public final HDSThumbnailChip thumbnailChipTwo;
    public final HDSThumbnailChip thumbnailChipThree;
    /**
     * Twenty-three body text views here and twenty-three dividers below each share one type. The
     * compiler cannot catch two of them passed in swapped positions.
     */
    public final HDSBodyTextView bodyTextOne;
    /**
     * The body text views take arguments seventy-six to ninety-eight, so bodyTextTwo is the
     * seventy-seventh.
     */
    public final HDSBodyTextView bodyTextTwo;
    public final HDSBodyTextView bodyTextThree;
    public final HDSBodyTextView bodyTextFour;
    public final HDSBodyTextView bodyTextFive;
    public final HDSBodyTextView bodyTextSix;
    public final HDSBodyTextView bodyTextSeven;
    public final HDSBodyTextView bodyTextEight;
    public final HDSBodyTextView bodyTextNine;
    public final HDSBodyTextView bodyTextTen;
    public final HDSBodyTextView bodyTextEleven;
    public final HDSBodyTextView bodyTextTwelve;
    public final HDSBodyTextView bodyTextThirteen;
    public final HDSBodyTextView bodyTextFourteen;
    public final HDSBodyTextView bodyTextFifteen;
    public final HDSBodyTextView bodyTextSixteen;
    public final HDSBodyTextView bodyTextSeventeen;
    public final HDSBodyTextView bodyTextEighteen;
    public final HDSBodyTextView bodyTextNineteen;
    public final HDSBodyTextView bodyTextTwenty;
    public final HDSBodyTextView bodyTextTwentyOne;
    public final HDSBodyTextView bodyTextTwentyTwo;
    public final HDSBodyTextView bodyTextTwentyThree;
    /**
     * Dividers are typed as plain View, so any view subclass is accepted without a cast.
     */
    public final View dividerOne;
    /**
     * The dividers take arguments ninety-nine to one hundred twenty-one, so dividerTwo is the
     * hundredth.
     */
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final View dividerSix;
    public final View dividerSeven;
    public final View dividerEight;
    public final View dividerNine;
    public final View dividerTen;
    public final View dividerEleven;
    public final View dividerTwelve;
    public final View dividerThirteen;
    public final View dividerFourteen;
    public final View dividerFifteen;
    public final View dividerSixteen;
    public final View dividerSeventeen;
    public final View dividerEighteen;
    public final View dividerNineteen;
    public final View dividerTwenty;
    public final View dividerTwentyOne;
    public final View dividerTwentyTwo;
    public final View dividerTwentyThree;

    /**
     * Takes 121 parameters: the binding component, the root and 119 views. With the implicit this
     * that is 122 of the 255 parameter slots the JVM allows per method. About 133 more view
     * parameters fit before the constructor stops compiling.
     */
    public ActivityControlsCheckBinding(Object bindingComponent, View root,
            HDSLeftIconTextInputLayout LeftIconTextInputLayoutSmall, HDSLeftIconTextInputLayout leftIconInputTwo,
            HDSStandardTextInputLayout standardInputOne, HDSStandardTextInputLayout standardInputTwo,
            HDSAccordian accordion, HDSDefaultChip defaultChipOne, HDSDefaultChip defaultChipTwo,
            HDSDefaultChip defaultChipThree, HDSCustomThemeButton themeButton1, HDSCustomThemeButton themeButton2,
            HDSCustomThemeButton themeButton3, HDSCustomThemeButton themeButton4, HDSCustomThemeButton themeButton5,
            HDSCustomThemeButton themeButton6, HDSCustomThemeButton themeButton7, Button plainButtonOne,
            RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, Button optionOne,
            Button optionTwo, Button optionThree, HDSCircularProgress circularProgressOne,
            HDSCircularProgress circularProgressTwo, LinearLayoutCompat layoutOne, LinearLayoutCompat constBadge,
            LinearLayoutCompat layoutThree, LinearLayoutCompat constCheckBox, LinearLayoutCompat contPallet,
            LinearLayoutCompat layoutSix, LinearLayoutCompat constDatePicker, LinearLayoutCompat layoutEight,
            LinearLayoutCompat layoutNine, LinearLayoutCompat constSeekBar, LinearLayoutCompat layoutInfo,
            LinearLayout contRating, LinearLayoutCompat layoutTwelve, LinearLayout linearLayoutTwo,
            LinearLayout linearLayoutThree, LinearLayoutCompat layoutThirteen, LinearLayout contChiTag,
            LinearLayout linearLayoutFive, LinearLayout linearLayoutSix, RelativeLayout contStepper,
            LinearLayoutCompat layoutFourteen, RelativeLayout relativeLayoutTwo, HDSRemovableChip removableChipOne,
            HDSRemovableChip removableChipTwo, HDSRemovableChip removableChipThree,
            HDSRemovableThumbnailChip removableThumbnailChipOne, HDSRemovableThumbnailChip removableThumbnailChipTwo,
            HDSRemovableThumbnailChip removableThumbnailChipThree, HDSStepper stepper,
            LinearLayoutCompat compatRowOne, LinearLayoutCompat compatRowTwo, LinearLayoutCompat compatRowThree,
            HDSLinearProgress linearProgressOne, HDSLinearProgress linearProgressTwo,
            HDSLinearProgress linearProgressThree, HDSLinearProgress linearProgressFour,
            HDSPrefixTextField prefixTextField, HDSPrefixTextInputLayout prefixInputOne,
            HDSPrefixTextInputLayout prefixInputTwo, RadioGroup radioGroup, Button toggleButton,
            HDSSuffixTextField suffixTextFieldSmall, HDSSuffixTextField suffixTextFieldLarge,
            HDSSuffixTextInputLayout suffixInputLayout, HDSFloatingHintTextInputLayout floatingHintInput,
            HDSTextAreaTextField textAreaField, HDSThumbnailChip thumbnailChipOne, HDSThumbnailChip thumbnailChipTwo,
            HDSThumbnailChip thumbnailChipThree, HDSBodyTextView bodyTextOne, HDSBodyTextView bodyTextTwo,
            HDSBodyTextView bodyTextThree, HDSBodyTextView bodyTextFour, HDSBodyTextView bodyTextFive,
            HDSBodyTextView bodyTextSix, HDSBodyTextView bodyTextSeven, HDSBodyTextView bodyTextEight,
            HDSBodyTextView bodyTextNine, HDSBodyTextView bodyTextTen, HDSBodyTextView bodyTextEleven,
            HDSBodyTextView bodyTextTwelve, HDSBodyTextView bodyTextThirteen, HDSBodyTextView bodyTextFourteen,
            HDSBodyTextView bodyTextFifteen, HDSBodyTextView bodyTextSixteen, HDSBodyTextView bodyTextSeventeen,
            HDSBodyTextView bodyTextEighteen, HDSBodyTextView bodyTextNineteen, HDSBodyTextView bodyTextTwenty,
            HDSBodyTextView bodyTextTwentyOne, HDSBodyTextView bodyTextTwentyTwo,
            HDSBodyTextView bodyTextTwentyThree, View dividerOne, View dividerTwo, View dividerThree,
            View dividerFour, View dividerFive, View dividerSix, View dividerSeven, View dividerEight,
            View dividerNine, View dividerTen, View dividerEleven, View dividerTwelve, View dividerThirteen,
            View dividerFourteen, View dividerFifteen, View dividerSixteen, View dividerSeventeen,
            View dividerEighteen, View dividerNineteen, View dividerTwenty, View dividerTwentyOne,
            View dividerTwentyTwo, View dividerTwentyThree) {
        // The root is handed only to the base constructor; no field in this class stores it.
        super(0, root, bindingComponent);
        // Each field takes its same-named parameter with no null check. A null argument leaves a
        // null field that throws only when a caller dereferences it.
        this.LeftIconTextInputLayoutSmall = LeftIconTextInputLayoutSmall;
        // Java requires each final field to be assigned exactly once before the constructor ends.
        // A new field with no assignment here, or one whose line drops this and so assigns the
        // parameter to itself, fails to compile.
        this.leftIconInputTwo = leftIconInputTwo;
        this.standardInputOne = standardInputOne;
        this.standardInputTwo = standardInputTwo;
        this.accordion = accordion;
        this.defaultChipOne = defaultChipOne;
        this.defaultChipTwo = defaultChipTwo;
        this.defaultChipThree = defaultChipThree;
        // Each assignment copies only the reference, so this field and the caller's argument are
        // one and the same view.
        this.themeButton1 = themeButton1;
        this.themeButton2 = themeButton2;
        this.themeButton3 = themeButton3;
        this.themeButton4 = themeButton4;
        this.themeButton5 = themeButton5;
        this.themeButton6 = themeButton6;
        this.themeButton7 = themeButton7;
        this.plainButtonOne = plainButtonOne;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.circularProgressOne = circularProgressOne;
        this.circularProgressTwo = circularProgressTwo;
        // Setting up the layout fields does not depend on the order of these lines, because no
        // assignment reads another field.
        this.layoutOne = layoutOne;
        this.constBadge = constBadge;
        this.layoutThree = layoutThree;
        this.constCheckBox = constCheckBox;
        this.contPallet = contPallet;
        this.layoutSix = layoutSix;
        this.constDatePicker = constDatePicker;
        this.layoutEight = layoutEight;
        this.layoutNine = layoutNine;
        this.constSeekBar = constSeekBar;
        this.layoutInfo = layoutInfo;
        this.contRating = contRating;
        this.layoutTwelve = layoutTwelve;
        this.linearLayoutTwo = linearLayoutTwo;
        this.linearLayoutThree = linearLayoutThree;
        this.layoutThirteen = layoutThirteen;
        this.contChiTag = contChiTag;
        this.linearLayoutFive = linearLayoutFive;
        this.linearLayoutSix = linearLayoutSix;
        this.contStepper = contStepper;
        this.layoutFourteen = layoutFourteen;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.removableChipOne = removableChipOne;
        this.removableChipTwo = removableChipTwo;
        this.removableChipThree = removableChipThree;
        this.removableThumbnailChipOne = removableThumbnailChipOne;
        this.removableThumbnailChipTwo = removableThumbnailChipTwo;
        this.removableThumbnailChipThree = removableThumbnailChipThree;
        this.stepper = stepper;
        this.compatRowOne = compatRowOne;
        this.compatRowTwo = compatRowTwo;
        this.compatRowThree = compatRowThree;
        this.linearProgressOne = linearProgressOne;
        this.linearProgressTwo = linearProgressTwo;
        this.linearProgressThree = linearProgressThree;
        this.linearProgressFour = linearProgressFour;
        // Stored alone with no lookup. If the text field sits inside one of the prefix layouts,
        // the caller has to pass that same view here.
        this.prefixTextField = prefixTextField;
        this.prefixInputOne = prefixInputOne;
        this.prefixInputTwo = prefixInputTwo;
        // Only the reference is stored. Which radio button is checked is kept by the group view,
        // not by this class.
        this.radioGroup = radioGroup;
        this.toggleButton = toggleButton;
        this.suffixTextFieldSmall = suffixTextFieldSmall;
        this.suffixTextFieldLarge = suffixTextFieldLarge;
        this.suffixInputLayout = suffixInputLayout;
        this.floatingHintInput = floatingHintInput;
        this.textAreaField = textAreaField;
        this.thumbnailChipOne = thumbnailChipOne;
        this.thumbnailChipTwo = thumbnailChipTwo;
        this.thumbnailChipThree = thumbnailChipThree;
        // The first of twenty-three same-type assignments that run in declaration order, each tied
        // to its argument by name alone.
        this.bodyTextOne = bodyTextOne;
        this.bodyTextTwo = bodyTextTwo;
        this.bodyTextThree = bodyTextThree;
        this.bodyTextFour = bodyTextFour;
        this.bodyTextFive = bodyTextFive;
        this.bodyTextSix = bodyTextSix;
        this.bodyTextSeven = bodyTextSeven;
        this.bodyTextEight = bodyTextEight;
        this.bodyTextNine = bodyTextNine;
        this.bodyTextTen = bodyTextTen;
        this.bodyTextEleven = bodyTextEleven;
        this.bodyTextTwelve = bodyTextTwelve;
        this.bodyTextThirteen = bodyTextThirteen;
        this.bodyTextFourteen = bodyTextFourteen;
        this.bodyTextFifteen = bodyTextFifteen;
        this.bodyTextSixteen = bodyTextSixteen;
        this.bodyTextSeventeen = bodyTextSeventeen;
        this.bodyTextEighteen = bodyTextEighteen;
        this.bodyTextNineteen = bodyTextNineteen;
        this.bodyTextTwenty = bodyTextTwenty;
        this.bodyTextTwentyOne = bodyTextTwentyOne;
        this.bodyTextTwentyTwo = bodyTextTwentyTwo;
        this.bodyTextTwentyThree = bodyTextTwentyThree;
        // The divider assignments take whatever view each argument holds, since View is the only
        // type checked.
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        this.dividerEight = dividerEight;
        this.dividerNine = dividerNine;
        this.dividerTen = dividerTen;
        this.dividerEleven = dividerEleven;
        this.dividerTwelve = dividerTwelve;
        this.dividerThirteen = dividerThirteen;
        this.dividerFourteen = dividerFourteen;
        this.dividerFifteen = dividerFifteen;
        this.dividerSixteen = dividerSixteen;
        this.dividerSeventeen = dividerSeventeen;
        this.dividerEighteen = dividerEighteen;
        this.dividerNineteen = dividerNineteen;
        this.dividerTwenty = dividerTwenty;
        this.dividerTwentyOne = dividerTwentyOne;
        this.dividerTwentyTwo = dividerTwentyTwo;
        // The last parameter, the one hundred twenty-first. Adding a view at the end needs a new
        // parameter, field and assignment, while inserting one earlier shifts every later argument
        // by one place.
        this.dividerTwentyThree = dividerTwentyThree;
    }
}

/*
 * Abstract holder for a layout with a rating bar, a RadioGroup, three radio buttons, two buttons,
 * two images, and heading and caption text. Each is a public final field set once by a subclass
 * constructor. The class has no included bindings and no behavior of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.radiobutton.HDSCustomRadioButton;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

public abstract class RatingFormBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;

    /**
     * One of two HDSCustomThemeButton fields, with secondaryButton; only argument position tells
     * them apart.
     */
    public final HDSCustomThemeButton primaryButton;

    /**
     * Two distinct image types follow: a circular avatar view here and a PorterShapeImageView
     * next.
     */
    public final HDSCustomAvatarCircularImageView circularAvatar;

    public final PorterShapeImageView shapeImage;

    public final HDSCustomThemeButton secondaryButton;

    public final HDSRatingBar ratingBar;

    /**
     * First of three HDSCustomRadioButton fields; this class neither adds them to ratingGroup nor
     * reads its checked state.
     */
    public final HDSCustomRadioButton radioButtonOne;

    public final HDSCustomRadioButton radioButtonTwo;

    public final HDSCustomRadioButton radioButtonThree;

    public final RelativeLayout relativeLayout;

    /**
     * Stored separately from the three radio buttons, though it is listed after them in the
     * constructor.
     */
    public final RadioGroup ratingGroup;

    public final HDSCaptionTextView captionText;

    public final HDSHeadingTextView headingText;

    public RatingFormBinding(Object _bindingComponent, View _root, LinearLayout linearLayout, HDSCustomThemeButton primaryButton, HDSCustomAvatarCircularImageView circularAvatar, PorterShapeImageView shapeImage, HDSCustomThemeButton secondaryButton, HDSRatingBar ratingBar, HDSCustomRadioButton radioButtonOne, HDSCustomRadioButton radioButtonTwo, HDSCustomRadioButton radioButtonThree, RelativeLayout relativeLayout, RadioGroup ratingGroup, HDSCaptionTextView captionText, HDSHeadingTextView headingText) {
        // The 0 matches the lack of included-binding fields, as in the other bindings without
        // includes.
        super(0, _root, _bindingComponent);
        this.linearLayout = linearLayout;
        this.primaryButton = primaryButton;
        this.circularAvatar = circularAvatar;
        this.shapeImage = shapeImage;
        this.secondaryButton = secondaryButton;
        this.ratingBar = ratingBar;
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.radioButtonThree = radioButtonThree;
        this.relativeLayout = relativeLayout;
        this.ratingGroup = ratingGroup;
        this.captionText = captionText;
        this.headingText = headingText;
    }
}

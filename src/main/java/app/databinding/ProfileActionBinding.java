/*
 * Holds the views of a profile screen: a header row and back button, five themed icons, five row
 * containers, a footer layout, a title, an action button and six further body text views. The
 * constructor takes all twenty-one views at once and stores each in a public final field, so they
 * stay fixed for the life of the binding and are read directly rather than looked up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ProfileActionBinding extends ViewDataBinding {

    public final LinearLayout headerRow;
    public final ImageButton backButton;
    public final CustomThemeImageView shareIcon;
    public final CustomThemeImageView saveIcon;
    public final CustomThemeImageView likeIcon;
    public final CustomThemeImageView commentIcon;
    public final CustomThemeImageView moreIcon;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final RelativeLayout footer;
    public final HDSBodyTextView titleText;
    public final HDSCustomThemeButton ctaButton;
    public final HDSBodyTextView infoOne;
    public final HDSBodyTextView infoTwo;
    public final HDSBodyTextView infoThree;
    public final HDSBodyTextView infoFour;
    public final HDSBodyTextView extraOne;
    public final HDSBodyTextView extraTwo;

    /**
     * Many parameters share a type: seven HDSBodyTextView, six LinearLayout and five
     * CustomThemeImageView. The compiler cannot catch two swapped arguments, so each must line up
     * with the field of the same name.
     */
    public ProfileActionBinding(Object bindingComponent, View root, LinearLayout headerRow, ImageButton backButton,
                                CustomThemeImageView shareIcon, CustomThemeImageView saveIcon, CustomThemeImageView likeIcon,
                                CustomThemeImageView commentIcon, CustomThemeImageView moreIcon, LinearLayout rowOne,
                                LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive,
                                RelativeLayout footer, HDSBodyTextView titleText, HDSCustomThemeButton ctaButton,
                                HDSBodyTextView infoOne, HDSBodyTextView infoTwo, HDSBodyTextView infoThree,
                                HDSBodyTextView infoFour, HDSBodyTextView extraOne, HDSBodyTextView extraTwo) {

        // The literal 0 matches the other bindings here that hold only views and no included
        // binding.
        super(0, root, bindingComponent);

        // Assignments follow declaration order, and because every field is final, each needs
        // exactly one assignment here.
        this.headerRow = headerRow;
        this.backButton = backButton;
        this.shareIcon = shareIcon;
        this.saveIcon = saveIcon;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.moreIcon = moreIcon;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.footer = footer;
        this.titleText = titleText;
        this.ctaButton = ctaButton;
        this.infoOne = infoOne;
        this.infoTwo = infoTwo;
        this.infoThree = infoThree;
        this.infoFour = infoFour;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
    }
}

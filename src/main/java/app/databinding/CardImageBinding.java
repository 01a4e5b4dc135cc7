/*
 * Abstract binding that keeps final references to eleven views of a card layout: two themed cards,
 * a plain image, a masked shape image, a divider, three layouts and three text views. The
 * constructor stores each one in a field of the same name and does nothing more.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;

public abstract class CardImageBinding extends ViewDataBinding {

    /**
     * Set in the static block, so it is not a compile-time constant; its value is 0.
     */
    public static final int DEFAULT_VALUE;
    /**
     * topCard and bottomCard, like titleCaption and subtitleCaption, share a type, so only
     * argument position tells them apart.
     */
    public final CustomThemeCardView topCard;
    public final CustomThemeCardView bottomCard;
    public final ImageView cardImage;
    /**
     * Typed as plain View, so callers get no layout-specific methods on it without a cast.
     */
    public final View dividerView;
    public final PorterShapeImageView shapeImage;
    public final LinearLayout contentLayout;
    public final RelativeLayout overlayLayout;
    public final LinearLayout footerLayout;
    public final HDSCaptionTextView titleCaption;
    public final HDSCaptionTextView subtitleCaption;
    public final HDSBodyTextView bodyText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardImageBinding(Object bindingComponent, View root, CustomThemeCardView topCard, CustomThemeCardView bottomCard, ImageView cardImage, View dividerView, PorterShapeImageView shapeImage, LinearLayout contentLayout, RelativeLayout overlayLayout, LinearLayout footerLayout, HDSCaptionTextView titleCaption, HDSCaptionTextView subtitleCaption, HDSBodyTextView bodyText) {
        super(0, root, bindingComponent);
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.cardImage = cardImage;
        this.dividerView = dividerView;
        this.shapeImage = shapeImage;
        this.contentLayout = contentLayout;
        this.overlayLayout = overlayLayout;
        this.footerLayout = footerLayout;
        this.titleCaption = titleCaption;
        this.subtitleCaption = subtitleCaption;
        this.bodyText = bodyText;
    }

}

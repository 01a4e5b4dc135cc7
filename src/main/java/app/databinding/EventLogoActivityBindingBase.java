/*
 * Keeps final references to each view of the event logo screen so screen code reaches them without
 * lookups: the included bottom-sheet logo binding, a cancel row, six social or website buttons,
 * previous and next arrows beside a logo pager, and four event text views. A subclass hands all of
 * them in once through the constructor, and nothing here reads or changes them afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;

/** Holder for the event's logo screen: its logos, its details and its social links. */
public abstract class EventLogoActivityBindingBase extends ViewDataBinding {

    /**
     * Held as a binding rather than a view, so the included layout's own fields stay reachable
     * through it.
     */
    public final LayoutMainBottomSheetLogoBinding logoInclude;

    public final LinearLayout frmCancel;

    public final HDSCustomThemeButton frmFacebook;

    public final HDSCustomThemeButton frmInstagram;

    public final HDSCustomThemeButton frmLinkedin;

    public final HDSCustomThemeButton frmTwitter;

    public final HDSCustomThemeButton frmWebsite;

    public final HDSCustomThemeButton frmyoutube;

    public final CustomThemeImageView imgNext;

    public final CustomThemeImageView imgPrevious;

    public final RelativeLayout relativeLogo;

    public final HDSCaptionTextView txtEventDate;

    public final HDSCaptionTextView txtEventDescription;

    public final HDSCaptionTextView txtEventLocation;

    public final HDSHeadingTextView txtEventName;

    public final ViewPager viewPagerLogo;

    public EventLogoActivityBindingBase(Object bindingComponent, View root, LayoutMainBottomSheetLogoBinding logoInclude,
            LinearLayout frmCancel, HDSCustomThemeButton frmFacebook, HDSCustomThemeButton frmInstagram,
            HDSCustomThemeButton frmLinkedin, HDSCustomThemeButton frmTwitter, HDSCustomThemeButton frmWebsite,
            HDSCustomThemeButton frmyoutube, CustomThemeImageView imgNext, CustomThemeImageView imgPrevious,
            RelativeLayout relativeLogo, HDSCaptionTextView txtEventDate,
            HDSCaptionTextView txtEventDescription, HDSCaptionTextView txtEventLocation,
            HDSHeadingTextView txtEventName, ViewPager viewPagerLogo) {
        // The leading 1 is handed to ViewDataBinding with the root and component; the other
        // bindings alongside this one pass 0 there.
        super(1, root, bindingComponent);
        // Fields are stored exactly as passed, so a null view argument stays null and code using
        // that field must cope with it.
        this.logoInclude = logoInclude;
        this.frmCancel = frmCancel;
        this.frmFacebook = frmFacebook;
        this.frmInstagram = frmInstagram;
        this.frmLinkedin = frmLinkedin;
        this.frmTwitter = frmTwitter;
        this.frmWebsite = frmWebsite;
        this.frmyoutube = frmyoutube;
        this.imgNext = imgNext;
        this.imgPrevious = imgPrevious;
        this.relativeLogo = relativeLogo;
        this.txtEventDate = txtEventDate;
        this.txtEventDescription = txtEventDescription;
        this.txtEventLocation = txtEventLocation;
        this.txtEventName = txtEventName;
        this.viewPagerLogo = viewPagerLogo;
    }
}

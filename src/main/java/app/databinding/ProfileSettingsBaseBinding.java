/*
 * Keeps the 21 views of the profile and settings screen as final fields, each set once from the
 * constructor argument of the same name. The class finds no views itself, so whoever builds it
 * must look them up first and pass them in field order. Nothing here reads, fills or wires up
 * these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/** Binding of profile_settings: the profile and settings screen. */
public abstract class ProfileSettingsBaseBinding extends ViewDataBinding {

    public final PorterShapeImageView imgExhibitorLogo;
    public final HDSCustomAvatarCircularImageView imgProfile;
    public final AppCompatImageView imgQrCode;
    public final ImageView imgStatus;
    public final CustomThemeImageView ivBack;
    public final CustomThemeImageView ivQrDownload;
    /**
     * From here to lvBooth every field is a CustomThemeLinearLayout except lnSessionHistory, which
     * is declared as a plain LinearLayout, so code that needs the themed type must not assume it
     * for that row.
     */
    public final CustomThemeLinearLayout linLogout;
    public final CustomThemeLinearLayout lnBookMarks;
    public final CustomThemeLinearLayout lnEditProfile;
    public final CustomThemeLinearLayout lnLanguagesTimeZone;
    public final CustomThemeLinearLayout lnMyBriefCase;
    public final LinearLayout lnSessionHistory;
    public final CustomThemeLinearLayout lnSettings;
    public final CustomThemeLinearLayout lnTicketInvoice;
    public final CustomThemeLinearLayout lvBooth;
    /**
     * rootLayout is a field of its own, separate from the root passed to super; nothing shown here
     * ties the two together.
     */
    public final ScrollView rootLayout;
    public final HDSCustomThemeSwitch swOnOff24HrTimeFormat;
    public final HDSBodyTextView tvDesignation;
    public final HDSBodyTextView tvExhibitorAnalytics;
    public final TextView tvOnlineStatus;
    public final HDSHeadingTextView tvProfileName;

    /**
     * Takes 21 views after component and root, in the same order as the fields. Several share a
     * type (eight CustomThemeLinearLayout rows, ivBack and ivQrDownload, tvDesignation and
     * tvExhibitorAnalytics), so passing two of them swapped still compiles and binds each name to
     * the other's view.
     */
    public ProfileSettingsBaseBinding(Object component, View root, PorterShapeImageView imgExhibitorLogo,
            HDSCustomAvatarCircularImageView imgProfile, AppCompatImageView imgQrCode, ImageView imgStatus,
            CustomThemeImageView ivBack, CustomThemeImageView ivQrDownload, CustomThemeLinearLayout linLogout,
            CustomThemeLinearLayout lnBookMarks, CustomThemeLinearLayout lnEditProfile,
            CustomThemeLinearLayout lnLanguagesTimeZone, CustomThemeLinearLayout lnMyBriefCase,
            LinearLayout lnSessionHistory, CustomThemeLinearLayout lnSettings, CustomThemeLinearLayout lnTicketInvoice,
            CustomThemeLinearLayout lvBooth, ScrollView rootLayout, HDSCustomThemeSwitch swOnOff24HrTimeFormat,
            HDSBodyTextView tvDesignation, HDSBodyTextView tvExhibitorAnalytics, TextView tvOnlineStatus,
            HDSHeadingTextView tvProfileName) {
        // Passes 0 and the root before any field is set; the fields below are final, so this is
        // their only assignment.
        super(0, root, component);
        this.imgExhibitorLogo = imgExhibitorLogo;
        this.imgProfile = imgProfile;
        this.imgQrCode = imgQrCode;
        this.imgStatus = imgStatus;
        this.ivBack = ivBack;
        this.ivQrDownload = ivQrDownload;
        this.linLogout = linLogout;
        this.lnBookMarks = lnBookMarks;
        this.lnEditProfile = lnEditProfile;
        this.lnLanguagesTimeZone = lnLanguagesTimeZone;
        this.lnMyBriefCase = lnMyBriefCase;
        this.lnSessionHistory = lnSessionHistory;
        this.lnSettings = lnSettings;
        this.lnTicketInvoice = lnTicketInvoice;
        this.lvBooth = lvBooth;
        this.rootLayout = rootLayout;
        this.swOnOff24HrTimeFormat = swOnOff24HrTimeFormat;
        this.tvDesignation = tvDesignation;
        this.tvExhibitorAnalytics = tvExhibitorAnalytics;
        this.tvOnlineStatus = tvOnlineStatus;
        this.tvProfileName = tvProfileName;
    }
}

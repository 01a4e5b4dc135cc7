/*
 * Exposes a user rank row's views as public final fields, each set once by the constructor. It
 * holds two parallel sets, a plain one and one suffixed Reception, each with a LinearLayout, an
 * avatar and a rank text. Alongside them sit a background view, the root layout, the user's name,
 * and two lines for a fourth user's designation and points.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

/** Holder for a user rank row: the plain and the Reception rank sets, the name and the fourth user's lines. */
public abstract class UserRankBindingBase extends ViewDataBinding {

    public final View bgView;

    public final LinearLayout frmUserRank;

    public final LinearLayout frmUserRankReception;

    public final HDSCustomAvatarCircularImageView imgUser;

    public final HDSCustomAvatarCircularImageView imgUserReception;

    public final CustomThemeRelativeLayout layoutRoot;

    public final HDSCaptionTextView txtFourthUserDesignation;

    public final HDSBodyTextView txtFourthUserPoints;

    public final HDSBodyTextView txtUserName;

    /**
     * The plain rank text is a caption view while its Reception counterpart is a body view, so
     * code moving between the two sets cannot treat them as the same type.
     */
    public final HDSCaptionTextView txtUserRank;

    public final HDSBodyTextView txtUserRankReception;

    /**
     * Several parameters share types (two LinearLayouts, two circular avatars, three body and two
     * caption text views), so a misordered call still compiles; keep this exact order.
     */
    public UserRankBindingBase(Object bindingComponent, View root, View bgView, LinearLayout frmUserRank,
            LinearLayout frmUserRankReception, HDSCustomAvatarCircularImageView imgUser,
            HDSCustomAvatarCircularImageView imgUserReception, CustomThemeRelativeLayout layoutRoot,
            HDSCaptionTextView txtFourthUserDesignation, HDSBodyTextView txtFourthUserPoints,
            HDSBodyTextView txtUserName, HDSCaptionTextView txtUserRank, HDSBodyTextView txtUserRankReception) {
        super(0, root, bindingComponent);
        this.bgView = bgView;
        this.frmUserRank = frmUserRank;
        this.frmUserRankReception = frmUserRankReception;
        this.imgUser = imgUser;
        this.imgUserReception = imgUserReception;
        this.layoutRoot = layoutRoot;
        this.txtFourthUserDesignation = txtFourthUserDesignation;
        this.txtFourthUserPoints = txtFourthUserPoints;
        this.txtUserName = txtUserName;
        this.txtUserRank = txtUserRank;
        this.txtUserRankReception = txtUserRankReception;
    }
}

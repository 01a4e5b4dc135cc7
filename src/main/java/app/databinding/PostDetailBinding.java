/*
 * Abstract holder for one layout's views and seven nested included bindings, kept in public final
 * fields that a subclass fills once through a single positional constructor. The class itself
 * binds nothing and adds no behavior. It only exposes these references, among them a
 * CustomEditTextWithCounter, a RecyclerView, a NestedScrollView and an ExoPlayer PlayerView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class PostDetailBinding extends ViewDataBinding {

    public final CustomThemeDividerLine commentSeparator;

    public final CustomThemeConstraintLayout commentContainer;

    /**
     * The only input field, a CustomEditTextWithCounter; this class adds no listener to it.
     */
    public final CustomEditTextWithCounter commentInput;

    /**
     * First of three ContestPostNameTitleBinding fields, with footerInclude and secondaryInclude;
     * each holds a nested binding, not a view.
     */
    public final ContestPostNameTitleBinding photoFooterInclude;

    public final ImageView leftIcon;

    /**
     * leftIcon is a plain ImageView, while leftIconButton and rightIcon are AppCompatImageView, so
     * only the last two share a declared type.
     */
    public final AppCompatImageView leftIconButton;

    public final HDSCustomThemeButton submitButton;

    public final AppCompatImageView rightIcon;

    /**
     * First of three ContestLikeCountLayoutBinding fields; the third, thirdIncludedButton, sits
     * much later in the argument list, after recyclerView.
     */
    public final ContestLikeCountLayoutBinding firstIncludedButton;

    public final ContestLikeCountLayoutBinding secondIncludedButton;

    /**
     * Fields likeLayout through moreLayout are filled from consecutive arguments in this declared
     * order.
     */
    public final LinearLayout likeLayout;

    public final LinearLayout commentLayout;

    public final LinearLayout shareLayout;

    public final LinearLayout reportLayout;

    public final LinearLayout moreLayout;

    /**
     * The only IncludedHeaderBinding field; it is the fourth of the seven nested bindings in
     * argument order.
     */
    public final IncludedHeaderBinding headerInclude;

    public final ContestPostNameTitleBinding footerInclude;

    public final NestedScrollView scrollView;

    public final RelativeLayout contentLayout;

    /**
     * The only RecyclerView; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView recyclerView;

    public final ContestLikeCountLayoutBinding thirdIncludedButton;

    public final ContestPostNameTitleBinding secondaryInclude;

    public final CustomThemeTextView titleText;

    public final HDSBodyTextView bodyText;

    public final CustomThemeTextView captionText;

    /**
     * A video view from the ExoPlayer UI library; this class only stores it and attaches no
     * player.
     */
    public final PlayerView playerView;

    /**
     * A plain TextView, unlike titleText and captionText, which are CustomThemeTextView, and
     * bodyText, which is an HDSBodyTextView.
     */
    public final TextView photoCaptionText;

    /**
     * Arguments are stored strictly by position. Many share a type: three ContestPostNameTitleBinding,
     * three ContestLikeCountLayoutBinding and five LinearLayout. A swapped pair in the subclass
     * call still compiles but fills the wrong field.
     */
    public PostDetailBinding(Object _bindingComponent, View _root, CustomThemeDividerLine commentSeparator, CustomThemeConstraintLayout commentContainer, CustomEditTextWithCounter commentInput, ContestPostNameTitleBinding photoFooterInclude, ImageView leftIcon, AppCompatImageView leftIconButton, HDSCustomThemeButton submitButton, AppCompatImageView rightIcon, ContestLikeCountLayoutBinding firstIncludedButton, ContestLikeCountLayoutBinding secondIncludedButton, LinearLayout likeLayout, LinearLayout commentLayout, LinearLayout shareLayout, LinearLayout reportLayout, LinearLayout moreLayout, IncludedHeaderBinding headerInclude, ContestPostNameTitleBinding footerInclude, NestedScrollView scrollView, RelativeLayout contentLayout, RecyclerView recyclerView, ContestLikeCountLayoutBinding thirdIncludedButton, ContestPostNameTitleBinding secondaryInclude, CustomThemeTextView titleText, HDSBodyTextView bodyText, CustomThemeTextView captionText, PlayerView playerView, TextView photoCaptionText) {
        // The 7 equals the number of included-binding fields here: photoFooterInclude,
        // firstIncludedButton, secondIncludedButton, headerInclude, footerInclude,
        // thirdIncludedButton and secondaryInclude.
        super(7, _root, _bindingComponent);
        this.commentSeparator = commentSeparator;
        this.commentContainer = commentContainer;
        this.commentInput = commentInput;
        // Included bindings are stored like views, with no null check, so a subclass passing null
        // leaves the field null.
        this.photoFooterInclude = photoFooterInclude;
        this.leftIcon = leftIcon;
        this.leftIconButton = leftIconButton;
        this.submitButton = submitButton;
        this.rightIcon = rightIcon;
        this.firstIncludedButton = firstIncludedButton;
        this.secondIncludedButton = secondIncludedButton;
        this.likeLayout = likeLayout;
        this.commentLayout = commentLayout;
        this.shareLayout = shareLayout;
        this.reportLayout = reportLayout;
        this.moreLayout = moreLayout;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.thirdIncludedButton = thirdIncludedButton;
        this.secondaryInclude = secondaryInclude;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.playerView = playerView;
        this.photoCaptionText = photoCaptionText;
    }
}

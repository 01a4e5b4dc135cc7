/*
 * Abstract binding that gathers forty-eight final view references for a detail screen: an app bar,
 * a scroll container, eight buttons, an avatar, a cover image, many layouts, seven RecyclerViews,
 * text views of three kinds, a shimmer layout, a divider and a SummitHeaderBinding. The single
 * constructor receives every reference in one long positional list and assigns each to the field
 * of the same name, in declaration order. The class declares no other method, and the fields are
 * final, so their values are fixed once construction ends. Unlike the other abstract bindings in
 * this package, which pass 0, it passes 1 as the integer argument to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class DetailScreenBinding extends ViewDataBinding {

    /**
     * appBarLayout, headerLayout, scrollContainer and frameContainer are the first four view
     * arguments after root and must be passed in that order.
     */
    public final AppBarLayout appBarLayout;
    public final LinearLayout headerLayout;
    public final NestedScrollView scrollContainer;
    public final FrameLayout frameContainer;
    /**
     * Five buttons of one type numbered 1 to 5. With shareButton, joinButton and followButton
     * there are eight HDSCustomThemeButton parameters, and swapping any two still compiles but
     * wires the wrong view to each field.
     */
    public final HDSCustomThemeButton actionButton1;
    public final HDSCustomThemeButton actionButton2;
    public final HDSCustomThemeButton actionButton3;
    public final HDSCustomThemeButton actionButton4;
    public final HDSCustomThemeButton actionButton5;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final RoundishImageView coverImage;
    public final LinearLayout detailsLayout;
    public final HDSCustomThemeButton shareButton;
    public final HDSCustomThemeButton joinButton;
    public final LinearLayout infoLayout;
    public final LinearLayout tagsLayout;
    public final HDSCustomThemeButton followButton;
    /**
     * speakerLayout, agendaLayout, footerLayout, bottomLayout and the other plain LinearLayout
     * fields all share one type, so only position separates them.
     */
    public final LinearLayout speakerLayout;
    public final LinearLayout agendaLayout;
    public final CustomThemeLinearLayout themeLinearLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout bottomLayout;
    public final HDSBodyTextView descriptionText;
    public final LinearLayout attendeeLayout;
    /**
     * speakerList and attendeeList are two of the seven RecyclerView fields; each holds only the
     * view, and no adapter or layout manager is set in this class.
     */
    public final RecyclerView speakerList;
    public final RecyclerView attendeeList;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    /**
     * The two CustomThemeRelativeLayout fields differ only by their 1 and 2 suffix.
     */
    public final CustomThemeRelativeLayout themeRelativeLayout1;
    public final CustomThemeRelativeLayout themeRelativeLayout2;
    public final RecyclerView sessionList;
    public final RecyclerView exhibitorList;
    public final RecyclerView sponsorList;
    public final RecyclerView tagList;
    public final RecyclerView relatedList;
    /**
     * Holds another binding object rather than a view, so the views it covers are reached through
     * its own fields.
     */
    public final SummitHeaderBinding summitHeader;
    /**
     * A ShimmerLayout from the shimmerlayout library; this class only stores it and starts or
     * stops nothing.
     */
    public final ShimmerLayout shimmerLayout;
    /**
     * Body, heading and caption text views follow. With three HDSCaptionTextView and five
     * HDSHeadingTextView fields, most argument swaps among them compile unnoticed.
     */
    public final HDSBodyTextView nameText;
    public final HDSBodyTextView roleText;
    public final HDSHeadingTextView titleHeading;
    public final HDSCaptionTextView dateCaption;
    public final HDSHeadingTextView timeHeading;
    public final HDSHeadingTextView locationHeading;
    public final HDSHeadingTextView hostHeading;
    public final HDSCaptionTextView countCaption;
    public final HDSHeadingTextView statusHeading;
    public final HDSCaptionTextView statusCaption;
    public final CustomThemeDividerLine dividerLine;

    /**
     * Takes the root view and all forty-eight references. The integer 1 goes to ViewDataBinding,
     * and each remaining argument is stored unchanged, null included, in declaration order.
     */
    public DetailScreenBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, LinearLayout headerLayout, NestedScrollView scrollContainer, FrameLayout frameContainer, HDSCustomThemeButton actionButton1, HDSCustomThemeButton actionButton2, HDSCustomThemeButton actionButton3, HDSCustomThemeButton actionButton4, HDSCustomThemeButton actionButton5, HDSCustomAvatarCircularImageView avatarImage, RoundishImageView coverImage, LinearLayout detailsLayout, HDSCustomThemeButton shareButton, HDSCustomThemeButton joinButton, LinearLayout infoLayout, LinearLayout tagsLayout, HDSCustomThemeButton followButton, LinearLayout speakerLayout, LinearLayout agendaLayout, CustomThemeLinearLayout themeLinearLayout, LinearLayout footerLayout, LinearLayout bottomLayout, HDSBodyTextView descriptionText, LinearLayout attendeeLayout, RecyclerView speakerList, RecyclerView attendeeList, RelativeLayout leftPanel, RelativeLayout rightPanel, CustomThemeRelativeLayout themeRelativeLayout1, CustomThemeRelativeLayout themeRelativeLayout2, RecyclerView sessionList, RecyclerView exhibitorList, RecyclerView sponsorList, RecyclerView tagList, RecyclerView relatedList, SummitHeaderBinding summitHeader, ShimmerLayout shimmerLayout, HDSBodyTextView nameText, HDSBodyTextView roleText, HDSHeadingTextView titleHeading, HDSCaptionTextView dateCaption, HDSHeadingTextView timeHeading, HDSHeadingTextView locationHeading, HDSHeadingTextView hostHeading, HDSCaptionTextView countCaption, HDSHeadingTextView statusHeading, HDSCaptionTextView statusCaption, CustomThemeDividerLine dividerLine) {
        super(1, root, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.headerLayout = headerLayout;
        this.scrollContainer = scrollContainer;
        this.frameContainer = frameContainer;
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.actionButton5 = actionButton5;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.detailsLayout = detailsLayout;
        this.shareButton = shareButton;
        this.joinButton = joinButton;
        this.infoLayout = infoLayout;
        this.tagsLayout = tagsLayout;
        this.followButton = followButton;
        this.speakerLayout = speakerLayout;
        this.agendaLayout = agendaLayout;
        this.themeLinearLayout = themeLinearLayout;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.descriptionText = descriptionText;
        this.attendeeLayout = attendeeLayout;
        this.speakerList = speakerList;
        this.attendeeList = attendeeList;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.themeRelativeLayout1 = themeRelativeLayout1;
        this.themeRelativeLayout2 = themeRelativeLayout2;
        this.sessionList = sessionList;
        this.exhibitorList = exhibitorList;
        this.sponsorList = sponsorList;
        this.tagList = tagList;
        this.relatedList = relatedList;
        this.summitHeader = summitHeader;
        this.shimmerLayout = shimmerLayout;
        this.nameText = nameText;
        this.roleText = roleText;
        this.titleHeading = titleHeading;
        this.dateCaption = dateCaption;
        this.timeHeading = timeHeading;
        this.locationHeading = locationHeading;
        this.hostHeading = hostHeading;
        this.countCaption = countCaption;
        this.statusHeading = statusHeading;
        this.statusCaption = statusCaption;
        this.dividerLine = dividerLine;
    }

}

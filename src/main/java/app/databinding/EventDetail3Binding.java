/*
 * Gathers every view of one event detail layout into public final fields so screen code can reach
 * them without lookups. Unlike the bindings here that call findViewById, it finds nothing itself:
 * a subclass locates the views and passes them, with the root and binding component, through one
 * long constructor whose parameters mirror the field declarations. The single nested binding,
 * sessionBanner, arrives already built. The class has no method besides the constructor, so
 * correctness rests entirely on the argument order the caller chooses.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;

/**
 * Holds every view of one detail layout as a public final field, set once in the constructor and
 * never reassigned. Being abstract, it is only created through a subclass.
 */
public abstract class EventDetail3Binding extends ViewDataBinding {
    /**
     * Declared with the themed app bar type, while appBar below uses the plain Material
     * AppBarLayout type, so the two fields expose different APIs even though both are app bars.
     */
    public final CustomThemeAppBarLayout appBarTop;

    public final AppBarLayout appBar;

    public final CustomThemeLinearLayout headerLayout;

    /**
     * bodyLayout is a plain LinearLayout whereas headerLayout uses the themed linear type, so code
     * written against headerLayout's type cannot be applied to it without a cast.
     */
    public final LinearLayout bodyLayout;

    /**
     * The scroll position of a NestedScrollView is read with getScrollY and changed with scrollTo
     * or smoothScrollTo; this field is the handle for both.
     */
    public final NestedScrollView scrollView;

    public final CustomThemeImageView bannerImage;

    /**
     * The six dividers share one type, as do many neighbouring fields. The constructor binds them
     * by position alone, so swapping two arguments of the same type still compiles and attaches
     * the wrong view.
     */
    public final CustomThemeDividerLine divider1;

    public final CustomThemeDividerLine divider2;

    public final CustomThemeDividerLine divider3;

    public final CustomThemeDividerLine divider4;

    public final CustomThemeDividerLine divider5;

    public final CustomThemeDividerLine divider6;

    /**
     * flowTags and flowSpeakers share the FlowLayout type, so like the dividers they are told
     * apart only by position, with flowTags passed first.
     */
    public final FlowLayout flowTags;

    public final FlowLayout flowSpeakers;

    public final RelativeLayout infoLayout;

    /**
     * joinButton, shareButton, saveButton, reportButton, registerButton and payButton are all
     * HDSCustomThemeButton. Callers must pass them in the constructor's order, because the
     * compiler cannot catch a swap.
     */
    public final HDSCustomThemeButton joinButton;

    /**
     * ticketFrame sits between joinButton and shareButton in both the fields and the parameters,
     * so the buttons do not form one contiguous run, and counting arguments by type alone
     * misplaces them.
     */
    public final CustomThemeFrameLayout ticketFrame;

    public final HDSCustomThemeButton shareButton;

    public final HDSCustomThemeButton saveButton;

    public final HDSCustomThemeButton reportButton;

    public final CustomThemeFrameLayout menuFrame;

    /**
     * overlayFrame is a plain FrameLayout, unlike ticketFrame and menuFrame, which use the themed
     * frame type.
     */
    public final FrameLayout overlayFrame;

    public final CustomThemeImageView logoImage;

    public final CustomThemeImageView coverImage;

    public final CustomThemeImageView avatarImage;

    /**
     * The corner shape of a Material ShapeableImageView is set through setShapeAppearanceModel;
     * avatarImage above is a separate view of the themed image type.
     */
    public final ShapeableImageView shapeAvatar;

    public final CustomThemeImageView badgeImage;

    /**
     * iconImage is a plain ImageView among themed image views, so only ImageView methods are
     * available on it without a cast.
     */
    public final ImageView iconImage;

    public final CustomThemeImageView closeImage;

    /**
     * Unlike the other fields, this is a nested binding rather than a view. It is the only one in
     * this class, which is why the constructor passes 1 to super.
     */
    public final SessionBannerBinding sessionBanner;

    public final CustomThemeLinearLayout attendeeLayout;

    /**
     * backImage is the only field of the AppCompat image view type.
     */
    public final AppCompatImageView backImage;

    /**
     * starIcon, mapIcon, phoneIcon, mailIcon and webIcon are five consecutive plain ImageView
     * parameters, so any two can be swapped without a compile error; passing the map view first,
     * for example, binds it to starIcon.
     */
    public final ImageView starIcon;

    public final ImageView mapIcon;

    public final ImageView phoneIcon;

    public final ImageView mailIcon;

    public final ImageView webIcon;

    /**
     * The run from tagLayout to surveyLayout mixes plain LinearLayout and themed linear types.
     * Swapping the sponsorLayout and hostLayout arguments therefore fails to compile, while
     * swapping hostLayout and moderatorLayout compiles and silently binds each name to the other's
     * view.
     */
    public final LinearLayout tagLayout;

    public final LinearLayout speakerLayout;

    public final CustomThemeLinearLayout sponsorLayout;

    public final LinearLayout hostLayout;

    public final LinearLayout moderatorLayout;

    public final CustomThemeLinearLayout agendaLayout;

    public final CustomThemeLinearLayout pollLayout;

    public final LinearLayout qaLayout;

    public final LinearLayout noteLayout;

    public final LinearLayout linkLayout;

    public final LinearLayout fileLayout;

    public final LinearLayout mediaLayout;

    public final LinearLayout photoLayout;

    public final LinearLayout docLayout;

    public final LinearLayout chatLayout;

    public final LinearLayout surveyLayout;

    public final CustomThemeLinearLayout rewardLayout;

    public final RelativeLayout statusLayout;

    public final LinearLayout bookingLayout;

    public final CustomThemeLinearLayout ticketLayout;

    public final CustomThemeLinearLayout couponLayout;

    public final LinearLayout feedbackLayout;

    /**
     * separatorView is typed only as View, so a view of any type can be passed for it, and callers
     * get no subtype methods without a cast.
     */
    public final View separatorView;

    public final ImageView playIcon;

    public final CustomThemeRelativeLayout ratingContainer;

    /**
     * loadingBar, uploadBar and downloadBar are all ProgressBar and sit apart in the parameter
     * list, so a misplaced argument among them is easy to miss.
     */
    public final ProgressBar loadingBar;

    /**
     * ratingBar is the only field of the HDS rating bar type; ratingContainer just above is a
     * separate field holding its own view.
     */
    public final HDSRatingBar ratingBar;

    /**
     * The four lists share the RecyclerView type. Their order in the constructor decides which
     * view each name refers to.
     */
    public final RecyclerView speakerList;

    public final RecyclerView attendeeList;

    public final RecyclerView sessionList;

    public final RecyclerView exhibitorList;

    /**
     * slotLayout, priceLayout, discountLayout and promoLayout are RelativeLayout parameters, with
     * the themed timerLayout between the first two, so a swap among the last three compiles
     * unnoticed.
     */
    public final RelativeLayout slotLayout;

    public final CustomThemeLinearLayout timerLayout;

    public final RelativeLayout priceLayout;

    public final RelativeLayout discountLayout;

    public final RelativeLayout promoLayout;

    /**
     * The progress of a SeekBar is read with getProgress and reported through
     * setOnSeekBarChangeListener; this class never sets its range or listener.
     */
    public final SeekBar seekBar;

    /**
     * descriptionText, summaryText, timeText, bioText, roleText and emailText are all
     * HDSBodyTextView, bound purely by position.
     */
    public final HDSBodyTextView descriptionText;

    public final HDSBodyTextView summaryText;

    /**
     * commentLayout is the one non-text view inside the run of text fields, splitting
     * descriptionText and summaryText from the text fields that follow.
     */
    public final CustomThemeLinearLayout commentLayout;

    /**
     * The caption fields here and below are all HDSCaptionTextView, so the compiler treats them as
     * interchangeable.
     */
    public final HDSCaptionTextView dateCaption;

    public final HDSBodyTextView timeText;

    /**
     * themeLabel is the only field of the themed text view type.
     */
    public final CustomThemeTextView themeLabel;

    /**
     * titleHeading, subtitleHeading and sectionHeading are consecutive HDSHeadingTextView
     * parameters; nameHeading and organizerHeading come later, making five heading fields that are
     * all bound by position.
     */
    public final HDSHeadingTextView titleHeading;

    public final HDSHeadingTextView subtitleHeading;

    public final HDSHeadingTextView sectionHeading;

    public final HDSCaptionTextView locationCaption;

    /**
     * registerButton and payButton sit among the text fields, far from the other buttons, so they
     * are easy to overlook when matching the constructor's button arguments.
     */
    public final HDSCustomThemeButton registerButton;

    /**
     * priceText and phoneText are plain TextView fields, and this class applies no formatting, so
     * callers supply the final string.
     */
    public final TextView priceText;

    public final HDSCaptionTextView statusCaption;

    public final HDSCustomThemeButton payButton;

    /**
     * countCaption, ratingCaption, viewsCaption and likesCaption are four consecutive caption
     * parameters; passing the views caption second, for example, would put it in ratingCaption.
     */
    public final HDSCaptionTextView countCaption;

    public final HDSCaptionTextView ratingCaption;

    public final HDSCaptionTextView viewsCaption;

    public final HDSCaptionTextView likesCaption;

    public final HDSHeadingTextView nameHeading;

    public final HDSBodyTextView bioText;

    public final HDSBodyTextView roleText;

    public final HDSBodyTextView emailText;

    public final TextView phoneText;

    public final HDSHeadingTextView organizerHeading;

    /**
     * A VideoView is played with setVideoURI or setVideoPath followed by start; this binding
     * starts nothing, so playback waits for the caller.
     */
    public final VideoView promoVideo;

    public final ProgressBar uploadBar;

    public final ProgressBar downloadBar;

    /**
     * aboutWeb and termsWeb share the WebView type and are the last two parameters. Their relative
     * order is the only thing telling them apart.
     */
    public final WebView aboutWeb;

    public final WebView termsWeb;

    /**
     * Parameters arrive in the order the fields are declared and are stored without any check. A
     * null argument leaves the matching field null for the life of the binding.
     */
    public EventDetail3Binding(Object _bindingComponent, View _root,
            CustomThemeAppBarLayout appBarTop, AppBarLayout appBar,
            CustomThemeLinearLayout headerLayout, LinearLayout bodyLayout,
            NestedScrollView scrollView, CustomThemeImageView bannerImage,
            CustomThemeDividerLine divider1, CustomThemeDividerLine divider2,
            CustomThemeDividerLine divider3, CustomThemeDividerLine divider4,
            CustomThemeDividerLine divider5, CustomThemeDividerLine divider6,
            FlowLayout flowTags, FlowLayout flowSpeakers, RelativeLayout infoLayout,
            HDSCustomThemeButton joinButton, CustomThemeFrameLayout ticketFrame,
            HDSCustomThemeButton shareButton, HDSCustomThemeButton saveButton,
            HDSCustomThemeButton reportButton, CustomThemeFrameLayout menuFrame,
            FrameLayout overlayFrame, CustomThemeImageView logoImage,
            CustomThemeImageView coverImage, CustomThemeImageView avatarImage,
            ShapeableImageView shapeAvatar, CustomThemeImageView badgeImage,
            ImageView iconImage, CustomThemeImageView closeImage,
            SessionBannerBinding sessionBanner, CustomThemeLinearLayout attendeeLayout,
            AppCompatImageView backImage, ImageView starIcon, ImageView mapIcon,
            ImageView phoneIcon, ImageView mailIcon, ImageView webIcon, LinearLayout tagLayout,
            LinearLayout speakerLayout, CustomThemeLinearLayout sponsorLayout,
            LinearLayout hostLayout, LinearLayout moderatorLayout,
            CustomThemeLinearLayout agendaLayout, CustomThemeLinearLayout pollLayout,
            LinearLayout qaLayout, LinearLayout noteLayout, LinearLayout linkLayout,
            LinearLayout fileLayout, LinearLayout mediaLayout, LinearLayout photoLayout,
            LinearLayout docLayout, LinearLayout chatLayout, LinearLayout surveyLayout,
            CustomThemeLinearLayout rewardLayout, RelativeLayout statusLayout,
            LinearLayout bookingLayout, CustomThemeLinearLayout ticketLayout,
            CustomThemeLinearLayout couponLayout, LinearLayout feedbackLayout, View separatorView,
            ImageView playIcon, CustomThemeRelativeLayout ratingContainer,
            ProgressBar loadingBar, HDSRatingBar ratingBar, RecyclerView speakerList,
            RecyclerView attendeeList, RecyclerView sessionList, RecyclerView exhibitorList,
            RelativeLayout slotLayout, CustomThemeLinearLayout timerLayout,
            RelativeLayout priceLayout, RelativeLayout discountLayout, RelativeLayout promoLayout,
            SeekBar seekBar, HDSBodyTextView descriptionText, HDSBodyTextView summaryText,
            CustomThemeLinearLayout commentLayout, HDSCaptionTextView dateCaption,
            HDSBodyTextView timeText, CustomThemeTextView themeLabel,
            HDSHeadingTextView titleHeading, HDSHeadingTextView subtitleHeading,
            HDSHeadingTextView sectionHeading, HDSCaptionTextView locationCaption,
            HDSCustomThemeButton registerButton, TextView priceText, HDSCaptionTextView statusCaption,
            HDSCustomThemeButton payButton, HDSCaptionTextView countCaption,
            HDSCaptionTextView ratingCaption, HDSCaptionTextView viewsCaption,
            HDSCaptionTextView likesCaption, HDSHeadingTextView nameHeading,
            HDSBodyTextView bioText, HDSBodyTextView roleText, HDSBodyTextView emailText,
            TextView phoneText, HDSHeadingTextView organizerHeading, VideoView promoVideo,
            ProgressBar uploadBar, ProgressBar downloadBar, WebView aboutWeb, WebView termsWeb) {
        // 1 equals the number of nested binding fields (sessionBanner); every other field is a
        // plain view.
        super(1, _root, _bindingComponent);
        // Each final field must be assigned exactly once before the constructor returns, so
        // removing or duplicating one of these lines fails compilation rather than leaving a field
        // unset.
        this.appBarTop = appBarTop;
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.scrollView = scrollView;
        this.bannerImage = bannerImage;
        // divider1 takes the first divider argument and divider6 the sixth; nothing in this class
        // ties a number to a place on screen.
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.flowTags = flowTags;
        this.flowSpeakers = flowSpeakers;
        this.infoLayout = infoLayout;
        // If a caller passes the share view as joinButton and the join view as shareButton, both
        // calls compile, and a click listener later set on joinButton fires for the share view.
        this.joinButton = joinButton;
        this.ticketFrame = ticketFrame;
        this.shareButton = shareButton;
        this.saveButton = saveButton;
        this.reportButton = reportButton;
        this.menuFrame = menuFrame;
        this.overlayFrame = overlayFrame;
        this.logoImage = logoImage;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.shapeAvatar = shapeAvatar;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        // Stored as given; this binding neither creates nor checks the nested one.
        this.sessionBanner = sessionBanner;
        this.attendeeLayout = attendeeLayout;
        // backImage follows attendeeLayout here, matching its place in the parameter list rather
        // than its grouping with the other images.
        this.backImage = backImage;
        this.starIcon = starIcon;
        this.mapIcon = mapIcon;
        this.phoneIcon = phoneIcon;
        this.mailIcon = mailIcon;
        this.webIcon = webIcon;
        this.tagLayout = tagLayout;
        this.speakerLayout = speakerLayout;
        this.sponsorLayout = sponsorLayout;
        this.hostLayout = hostLayout;
        this.moderatorLayout = moderatorLayout;
        this.agendaLayout = agendaLayout;
        this.pollLayout = pollLayout;
        this.qaLayout = qaLayout;
        this.noteLayout = noteLayout;
        this.linkLayout = linkLayout;
        this.fileLayout = fileLayout;
        this.mediaLayout = mediaLayout;
        this.photoLayout = photoLayout;
        this.docLayout = docLayout;
        this.chatLayout = chatLayout;
        this.surveyLayout = surveyLayout;
        this.rewardLayout = rewardLayout;
        this.statusLayout = statusLayout;
        this.bookingLayout = bookingLayout;
        this.ticketLayout = ticketLayout;
        this.couponLayout = couponLayout;
        this.feedbackLayout = feedbackLayout;
        this.separatorView = separatorView;
        this.playIcon = playIcon;
        this.ratingContainer = ratingContainer;
        this.loadingBar = loadingBar;
        this.ratingBar = ratingBar;
        // The four lists are stored in the order speaker, attendee, session, exhibitor, so an
        // adapter set on sessionList lands on whichever view the caller passed third.
        this.speakerList = speakerList;
        this.attendeeList = attendeeList;
        this.sessionList = sessionList;
        this.exhibitorList = exhibitorList;
        this.slotLayout = slotLayout;
        this.timerLayout = timerLayout;
        this.priceLayout = priceLayout;
        this.discountLayout = discountLayout;
        this.promoLayout = promoLayout;
        this.seekBar = seekBar;
        // The text fields are assigned from here onward in exactly their parameter order,
        // interleaved with commentLayout and the two late buttons.
        this.descriptionText = descriptionText;
        this.summaryText = summaryText;
        this.commentLayout = commentLayout;
        this.dateCaption = dateCaption;
        this.timeText = timeText;
        this.themeLabel = themeLabel;
        this.titleHeading = titleHeading;
        this.subtitleHeading = subtitleHeading;
        this.sectionHeading = sectionHeading;
        this.locationCaption = locationCaption;
        // registerButton and payButton are assigned among the text fields, matching their
        // parameter positions, not next to the other buttons near the top.
        this.registerButton = registerButton;
        this.priceText = priceText;
        this.statusCaption = statusCaption;
        this.payButton = payButton;
        this.countCaption = countCaption;
        this.ratingCaption = ratingCaption;
        this.viewsCaption = viewsCaption;
        this.likesCaption = likesCaption;
        this.nameHeading = nameHeading;
        this.bioText = bioText;
        this.roleText = roleText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.organizerHeading = organizerHeading;
        // promoVideo and the two web views are the last assignments; once termsWeb is stored the
        // constructor returns, and every field holds its argument or, where null was passed, null.
        this.promoVideo = promoVideo;
        this.uploadBar = uploadBar;
        this.downloadBar = downloadBar;
        this.aboutWeb = aboutWeb;
        this.termsWeb = termsWeb;
    }
}

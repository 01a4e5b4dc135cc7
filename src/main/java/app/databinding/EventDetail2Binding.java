/*
 * Holds the views of an event detail screen as public final fields. These are a header included as
 * its own Header3Binding, several themed buttons and chips, four RecyclerView lists, a cover
 * image, constraint-layout sections with dividers, and a set of heading, body and caption texts.
 * The constructor takes every one of them in a single call and stores each, so the screen's
 * references are fixed for the lifetime of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;

public abstract class EventDetail2Binding extends ViewDataBinding {

    public final CustomThemeDividerLine dividerTop;
    public final HDSCustomThemeButton followButton;
    public final HDSCustomThemeButton shareButton;
    public final HDSCustomThemeButton saveButton;
    public final HDSCustomThemeButton reminderButton;
    public final HDSCustomThemeButton joinButton;
    public final HDSCustomThemeButton moreButton;
    public final HDSThumbnailChip filterChip;
    public final HDSCustomThemeButton applyButton;
    public final CustomThemeConstraintLayout contentLayout;
    /**
     * This field is a nested binding rather than a view, so header views are reached through that
     * binding and not through fields of this class.
     */
    public final Header3Binding headerInclude;
    public final LinearLayoutCompat actionRow;
    public final View spacer;
    public final CustomThemeCardView cardView;
    /**
     * The four lists share one type and differ only by name. The constructor assigns them in the
     * order speakerList, sessionList, trackList, roomList, so swapping two arguments at a call
     * site would compile but wire the wrong list.
     */
    public final RecyclerView speakerList;
    public final RecyclerView sessionList;
    public final RecyclerView trackList;
    public final RecyclerView roomList;
    public final ShapeableImageView coverImage;
    public final CustomThemeConstraintLayout topLayout;
    public final CustomThemeConstraintLayout bottomLayout;
    public final HDSDefaultChip tagChip;
    public final CustomThemeDividerLine dividerMiddle;
    public final CustomThemeDividerLine dividerBottom;

    /**
     * The text views come in three types: caption, heading and body. Fields of the same type, such
     * as captionTitle, captionDate and captionVenue, are told apart only by their position in the
     * constructor call.
     */
    public final HDSCaptionTextView captionTitle;
    public final HDSHeadingTextView headingTitle;
    public final HDSBodyTextView bodyText;
    public final HDSCaptionTextView captionDate;
    public final HDSCaptionTextView captionVenue;

    public final HDSBodyTextView bodyDescription;
    public final HDSHeadingTextView headingSpeaker;
    public final HDSBodyTextView bodyRole;
    public final HDSHeadingTextView headingOne;
    public final HDSHeadingTextView headingTwo;
    public final HDSHeadingTextView headingThree;

    /**
     * The parameter list follows the field declarations, with the text views last, and each
     * argument lands in the field of the same name. Adding a view therefore means adding a field,
     * a parameter and an assignment together.
     */
    public EventDetail2Binding(Object bindingComponent, View root, CustomThemeDividerLine dividerTop, HDSCustomThemeButton followButton,
                               HDSCustomThemeButton shareButton, HDSCustomThemeButton saveButton, HDSCustomThemeButton reminderButton, HDSCustomThemeButton joinButton,
                               HDSCustomThemeButton moreButton, HDSThumbnailChip filterChip, HDSCustomThemeButton applyButton, CustomThemeConstraintLayout contentLayout,
                               Header3Binding headerInclude, LinearLayoutCompat actionRow, View spacer, CustomThemeCardView cardView,
                               RecyclerView speakerList, RecyclerView sessionList, RecyclerView trackList, RecyclerView roomList,
                               ShapeableImageView coverImage, CustomThemeConstraintLayout topLayout, CustomThemeConstraintLayout bottomLayout,
                               HDSDefaultChip tagChip, CustomThemeDividerLine dividerMiddle, CustomThemeDividerLine dividerBottom,

                               HDSCaptionTextView captionTitle, HDSHeadingTextView headingTitle, HDSBodyTextView bodyText, HDSCaptionTextView captionDate,
                               HDSCaptionTextView captionVenue, HDSBodyTextView bodyDescription, HDSHeadingTextView headingSpeaker, HDSBodyTextView bodyRole,

                               HDSHeadingTextView headingOne, HDSHeadingTextView headingTwo, HDSHeadingTextView headingThree) {


        // 1 is passed here, as in ShimmerList2Binding. Both hold an included binding, while every
        // class here that passes a literal 0 holds only views.
        super(1, root, bindingComponent);
        // Every field is final, so each must be assigned exactly once here. Leaving one out stops
        // compilation, and no field can change after construction.
        this.dividerTop = dividerTop;
        this.followButton = followButton;
        this.shareButton = shareButton;
        this.saveButton = saveButton;
        this.reminderButton = reminderButton;
        this.joinButton = joinButton;
        this.moreButton = moreButton;
        this.filterChip = filterChip;
        this.applyButton = applyButton;
        this.contentLayout = contentLayout;
        // The included header binding is stored like any view. Nothing here checks it for null, so
        // a caller that passes null leaves headerInclude null for every user of this binding.
        this.headerInclude = headerInclude;
        this.actionRow = actionRow;
        this.spacer = spacer;
        this.cardView = cardView;
        this.speakerList = speakerList;
        this.sessionList = sessionList;
        this.trackList = trackList;
        this.roomList = roomList;
        // coverImage is the only Material ShapeableImageView in the binding; the remaining image
        // and layout views come from the themed component classes.
        this.coverImage = coverImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.tagChip = tagChip;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;

        this.captionTitle = captionTitle;
        this.headingTitle = headingTitle;
        this.bodyText = bodyText;
        this.captionDate = captionDate;
        this.captionVenue = captionVenue;

        this.bodyDescription = bodyDescription;
        this.headingSpeaker = headingSpeaker;
        this.bodyRole = bodyRole;
        this.headingOne = headingOne;
        this.headingTwo = headingTwo;
        this.headingThree = headingThree;
    }
}

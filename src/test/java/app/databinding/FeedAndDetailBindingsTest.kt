/*
 * Robolectric checks that a set of feed, picture, time-picker, room, list and detail layouts
 * inflate into their data-binding classes, and that each named view member is non-null afterwards.
 * One private helper does every inflation the same way: it uses the application context themed
 * with AppTheme, with no parent. The single test inflates the layouts one after another and
 * appends each binding's members to one shared list. Only after all of them are collected does it
 * walk the list and assert that no entry is null. A failure names the entry's position in that
 * list, not the layout it came from.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torritra.dcxsummit23.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric runs the Android framework on the JVM, so DataBindingUtil, LayoutInflater and the
 * resource ids resolve here without a device.
 */
@RunWith(RobolectricTestRunner::class)
class FeedAndDetailBindingsTest {

    /**
     * The application context is wrapped in R.style.AppTheme, so any theme attributes the layouts
     * read are resolved against that style. A null parent with attachToParent false makes each
     * binding stand on its own, and nothing keeps it after its members are read. T is chosen by
     * the caller. When the binding that comes back is not of that class, the test fails where the
     * result is used as T.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), layout, null, false)

    /**
     * Inflation and the collecting of members come first for every layout, and the null checks
     * come afterwards. So a bad cast or a failed inflation stops the test at once, but a null view
     * is reported only once the whole list is built.
     */
    @Test
    fun eachLayoutInflatesIntoItsBindingWithItsViewsBound() {
        // The element type is Any? because some members read below, such as commentBinding or
        // toolbarInclude, are added next to plain views, and all of them only need a non-null
        // check.
        val views = mutableListOf<Any?>()
        (inflate<ViewDataBinding>(R.layout.add_picture) as AddPictureBinding).run {
            views.addAll(listOf(ivGallery, ivImage, rlAddPicture, rlGallery, rlThumbContainer))
        }
        (inflate<ViewDataBinding>(R.layout.feed_item) as FeedItemBinding).run {
            // The indices run on from the layout before. add_picture filled slots 0 to 4, so
            // feedLikeCountLayout is "view 5" and feedRootLayout is "view 10". feed_item2 then
            // takes slots 11 to 18.
            views.addAll(listOf(feedLikeCountLayout, feedComment, feedNameTitle, feedTime, feedContainerLayout,
                feedRootLayout))
        }
        (inflate<ViewDataBinding>(R.layout.feed_item2) as FeedItem2Binding).run {
            views.addAll(listOf(includeFeedComment, includeFeedLikeCount, includeFeedNameTitle, feedTime, ivLinkThumb,
                rootLayout, tvLinkDescription, tvLinkTitle))
        }
        (inflate<ViewDataBinding>(R.layout.feed_item3) as FeedItem3Binding).run {
            // Members such as commentBinding, likeCountBinding and nameTitleBinding are checked
            // only for being non-null, in the same way as the views around them.
            views.addAll(listOf(feedQuestionEnd, feedTime, linPollProgress, commentBinding, likeCountBinding,
                nameTitleBinding, rootLayout, tvEndTime, tvPollEndVotes))
        }
        (inflate<ViewDataBinding>(R.layout.time_picker) as TimePickerBinding).run {
            views.addAll(listOf(appBarLayout, rootLayout, calendarView, frmNextHour, frmNextMinu, frmPrevHour,
                frmPrevMinu, imgNextHour, imgNextMinute, imgPrevHour, imgPrevMinute, radioAM, radioGrpAMPM, radioPM,
                relNotch, txtHour, txtMinute))
        }
        (inflate<ViewDataBinding>(R.layout.room_card) as RoomCardBinding).run {
            views.addAll(listOf(cardRoomMain, frLock, ivRoomLogo, relCircle))
        }
        (inflate<ViewDataBinding>(R.layout.reception) as ReceptionBinding).run {
            views.addAll(listOf(nestedScroll, recyclerViewReception, cardLayout, swipeToRefresh))
        }
        (inflate<ViewDataBinding>(R.layout.video_grid) as VideoGridBinding).run {
            views.addAll(listOf(linEmptyRoomJoin, recyclerViewVideoItems, videoItem))
        }
        // From here on, the binding class is passed as the helper's type argument instead of a
        // cast. The check is the same, and each block still adds to the same shared list.
        inflate<AppBarListBinding>(R.layout.app_bar_list).run {
            views.addAll(listOf(appBar, headerFrame, coverImage, backButton, emptyLayout, headerLayout, scrollView,
                toolbarLayout, profileLayout, footerLayout, shimmerList, nameText, roleText, titleText, bodyTextOne,
                bodyTextTwo, bodyTextThree, bodyTextFour, captionText))
        }
        inflate<BarcodeScannerBinding>(R.layout.barcode_scanner).run {
            views.addAll(listOf(themeLayout, containerLayout, scannerView))
        }
        inflate<BottomSheetPagerBinding>(R.layout.bottom_sheet_pager).run {
            views.addAll(listOf(dividerView, tabContainer, sheetPager, bottomBar, tabLayout, primaryButton,
                secondaryButton))
        }
        // This layout adds 48 entries. A failure inside it is easiest to locate by counting from
        // the first index after the previous blocks.
        inflate<DetailScreenBinding>(R.layout.detail_screen).run {
            views.addAll(listOf(appBarLayout, headerLayout, scrollContainer, frameContainer, actionButton1,
                actionButton2, actionButton3, actionButton4, actionButton5, avatarImage, coverImage, detailsLayout,
                shareButton, joinButton, infoLayout, tagsLayout, followButton, speakerLayout, agendaLayout,
                themeLinearLayout, footerLayout, bottomLayout, descriptionText, attendeeLayout, speakerList,
                attendeeList, leftPanel, rightPanel, themeRelativeLayout1, themeRelativeLayout2, sessionList,
                exhibitorList, sponsorList, tagList, relatedList, summitHeader, shimmerLayout, nameText, roleText,
                titleHeading, dateCaption, timeHeading, locationHeading, hostHeading, countCaption, statusHeading,
                statusCaption, dividerLine))
        }
        inflate<EventDetailBinding>(R.layout.event_detail).run {
            views.addAll(listOf(appBarLayout, toolbarInclude, contentLinearLayout, nestedScrollView, coordinatorLayout,
                headingText, profileImage, frameLayout, flowLayout, coverImage, iconOne, iconTwo, iconThree, iconFour,
                rowOneLayout, rowTwoLayout, rowThreeLayout, frameContainer, actionButtonOne, actionLayoutOne,
                actionButtonTwo, actionLayoutTwo, actionButtonThree, actionLayoutThree, linearContainer,
                actionButtonFour, actionButtonFive, layoutSix, layoutSeven, layoutEight, layoutNine, actionButtonSix,
                layoutTen, actionButtonSeven, layoutEleven, cardView, actionButtonEight, actionButtonNine, dividerView,
                imageViewExtra, webView, relativeLayoutOne, ratingBar, recyclerViewOne, recyclerViewTwo,
                recyclerViewThree, recyclerViewFour, relativeLayoutTwo, relativeLayoutThree, relativeLayoutFour,
                recyclerViewFive, seekBar, textViewOne, emptyStateInclude, shimmerLayout, textViewTwo, headingTextOne,
                customTextView, bodyTextOne, bodyTextTwo, actionButtonTen, bodyTextThree, headingTextTwo,
                headingTextThree, headingTextFour, headingTextFive, headingTextSix, headingTextSeven, headingTextEight,
                captionTextOne, headingTextNine, headingTextTen, captionTextTwo, relativeLayoutFive, dividerViewTwo,
                progressBarOne, progressBarTwo, webViewTwo))
        }
        inflate<EventDetail2Binding>(R.layout.event_detail2).run {
            views.addAll(listOf(dividerTop, followButton, shareButton, saveButton, reminderButton, joinButton,
                moreButton, filterChip, applyButton, contentLayout, headerInclude, actionRow, spacer, cardView,
                speakerList, sessionList, trackList, roomList, coverImage, topLayout, bottomLayout, tagChip,
                dividerMiddle, dividerBottom, captionTitle, headingTitle, bodyText, captionDate, captionVenue,
                bodyDescription, headingSpeaker, bodyRole, headingOne, headingTwo, headingThree))
        }
        inflate<EventDetail3Binding>(R.layout.event_detail3).run {
            views.addAll(listOf(appBarTop, appBar, headerLayout, bodyLayout, scrollView, bannerImage, divider1,
                divider2, divider3, divider4, divider5, divider6, flowTags, flowSpeakers, infoLayout, joinButton,
                ticketFrame, shareButton, saveButton, reportButton, menuFrame, overlayFrame, logoImage, coverImage,
                avatarImage, shapeAvatar, badgeImage, iconImage, closeImage, sessionBanner, attendeeLayout, backImage,
                starIcon, mapIcon, phoneIcon, mailIcon, webIcon, tagLayout, speakerLayout, sponsorLayout, hostLayout,
                moderatorLayout, agendaLayout, pollLayout, qaLayout, noteLayout, linkLayout, fileLayout, mediaLayout,
                photoLayout, docLayout, chatLayout, surveyLayout, rewardLayout, statusLayout, bookingLayout,
                ticketLayout, couponLayout, feedbackLayout, separatorView, playIcon, ratingContainer, loadingBar,
                ratingBar, speakerList, attendeeList, sessionList, exhibitorList, slotLayout, timerLayout, priceLayout,
                discountLayout, promoLayout, seekBar, descriptionText, summaryText, commentLayout, dateCaption,
                timeText, themeLabel, titleHeading, subtitleHeading, sectionHeading, locationCaption, registerButton,
                priceText, statusCaption, payButton, countCaption, ratingCaption, viewsCaption, likesCaption,
                nameHeading, bioText, roleText, emailText, phoneText, organizerHeading, promoVideo, uploadBar,
                downloadBar, aboutWeb, termsWeb))
        }
        inflate<ShimmerList2Binding>(R.layout.shimmer_list2).run {
            views.addAll(listOf(actionButton, overlayView, contentFrame, headerLayout, shimmerList, toolbarInclude))
        }
        inflate<ShimmerList3Binding>(R.layout.shimmer_list3).run {
            views.addAll(listOf(emptyScreen, imageLeft, imageRight, bottomLoader, layoutFirst, layoutSecond,
                layoutThird, layoutFourth, layoutFifth, shimmerList, nestedScroll, headerLayout, contentLayout,
                themeLayout, placeholder, footer, refreshLayout, themeSwitch, titleText))
        }
        inflate<ShimmerList4Binding>(R.layout.shimmer_list4).run {
            views.addAll(listOf(includedHeader, emptyContainer, shimmerList, swipeRefresh))
        }
        inflate<ShimmerRecyclerBinding>(R.layout.shimmer_recycler).run {
            views.addAll(listOf(placeholder, emptyState, scrollContainer, rootLayout, shimmerList, recyclerView))
        }
        inflate<TabPagerBinding>(R.layout.tab_pager).run {
            views.addAll(listOf(layoutRoot, imageFirst, imageSecond, headerInclude, layoutFirst, layoutSecond,
                layoutThird, separatorView, bottomInclude, layoutRelative, divider, tabLayout, viewPager))
        }
        inflate<ScrollableHeaderBinding>(R.layout.scrollable_header).run {
            views.addAll(listOf(appBarLayout, includedHeader, layoutContent, scrollContent, headerImage, frameContainer,
                actionButton1, actionButton2, actionButton3, actionButton4, actionButton5, avatarImage, shapeImage,
                roundImage, actionButton6, actionButton7, actionButton8, layoutFooter, layoutRelative, layoutLeft,
                layoutMiddle, layoutRight, layoutCustomTheme, layoutBottom, actionButton9, layoutTop, layoutTopRight,
                layoutCustomTop, bodyTextMain, layoutSection, recyclerFirst, recyclerSecond, layoutInfo, layoutActions,
                layoutCustomRelative, recyclerThird, recyclerFourth, recyclerFifth, recyclerSixth, dividerLine,
                bodyTextFirst, bodyTextSecond, headingTextFirst, captionTextFirst, headingTextSecond, headingTextThird,
                headingTextFourth, headingTextFifth, captionTextSecond, captionTextThird, dividerFirst, dividerSecond))
        }

        // assertNotNull throws on the first null, so only the lowest failing index is reported,
        // even if later entries are null too. The message gives that index, for example "view 0"
        // for add_picture's ivGallery.
        views.forEachIndexed { i, view -> assertNotNull("view $i", view) }
    }
}

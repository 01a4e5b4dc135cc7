/*
 * Robolectric checks that list, profile, form and empty-state layouts inflate into their binding
 * classes, and that the named views on each are non-null. A helper inflates a layout as the base
 * binding type under AppTheme with no parent. The test casts each result to its expected class and
 * passes that binding's views to a vararg assertion helper. The layouts are checked in sequence,
 * so the first cast or null check that fails ends the test and the layouts after it go unchecked.
 * One layout is also bound a second time from its inflated root, to check the static bind path.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torritra.dcxsummit23.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListAndProfileBindingsTest {

    /**
     * Every call returns the base ViewDataBinding type. The caller's cast is what decides whether
     * the layout produced the expected binding class.
     */
    private fun inflate(layout: Int): ViewDataBinding {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false)
    }

    /**
     * Parameters are typed View?, so only views can be passed in, and members that are not views
     * must be cast first. Each argument is checked with the message-less assertNotNull, so a
     * failure points to the line but not to which argument was null.
     */
    private fun assertBound(vararg views: View?) = views.forEach { assertNotNull(it) }

    /**
     * All layouts share one test method. A failure anywhere means no result is reported for the
     * layouts that follow it.
     */
    @Test
    fun eachBindingInflatesItsLayoutWithItsViewsBound() {
        // The cast throws ClassCastException if the layout produces a different binding class. A
        // null result fails it too, since the target type is non-null.
        val fourRow = inflate(R.layout.four_row) as FourRowBinding
        assertBound(fourRow.rowOne, fourRow.rowTwo, fourRow.rowThree, fourRow.rowFour)
        val bottomLoader = inflate(R.layout.layout_bottom_loader) as LayoutBottomLoaderBinding
        assertBound(bottomLoader.rootLayout)
        val headingFrame = inflate(R.layout.heading_frame) as HeadingFrameBinding
        assertBound(headingFrame.headingView, headingFrame.frameLayout)
        val imageCaption = inflate(R.layout.image_caption) as ImageCaptionBinding
        assertBound(imageCaption.imageView, imageCaption.containerLayout, imageCaption.captionText)
        val imageText = inflate(R.layout.image_text) as ImageTextBinding
        assertBound(imageText.imageIcon, imageText.titleText, imageText.containerLayout, imageText.bodyText,
            imageText.footerLayout)
        val listContent = inflate(R.layout.list_content) as ListContentBinding
        assertBound(listContent.relativeLayoutOne, listContent.relativeLayoutTwo, listContent.titleText,
            listContent.subtitleText, listContent.itemList)
        val profileCard = inflate(R.layout.profile_card) as ProfileCardBinding
        assertBound(profileCard.avatarCard, profileCard.avatarImage, profileCard.infoLayout, profileCard.nameCaption,
            profileCard.titleHeading, profileCard.subtitleCaption, profileCard.statusHeading,
            profileCard.actionButton)
        val profileStat = inflate(R.layout.profile_stat) as ProfileStatBinding
        assertBound(profileStat.imageView, profileStat.leftRow, profileStat.rightRow, profileStat.labelText)
        val recyclerImage = inflate(R.layout.recycler_image) as RecyclerImageBinding
        assertBound(recyclerImage.itemList, recyclerImage.imageView, recyclerImage.themeFrame, recyclerImage.footer)
        val recyclerLayout = inflate(R.layout.recycler_layout) as RecyclerLayoutBinding
        assertBound(recyclerLayout.llContainer, recyclerLayout.rlContainer, recyclerLayout.rvList)
        val recyclerList = inflate(R.layout.recycler_list) as RecyclerListBinding
        assertBound(recyclerList.recyclerView, recyclerList.imageView, recyclerList.frameLayout,
            recyclerList.linearLayout)
        val infoCard = inflate(R.layout.info_card) as InfoCardBinding
        assertBound(infoCard.titleText, infoCard.subtitleText, infoCard.contentLayout, infoCard.footerLayout,
            infoCard.themeLayout, infoCard.captionOne, infoCard.captionTwo, infoCard.captionThree, infoCard.bodyOne,
            infoCard.bodyTwo)
        val itemList = inflate(R.layout.item_list) as ItemListBinding
        assertBound(itemList.frameLayout, itemList.imageView, itemList.recyclerView, itemList.leftPanel,
            itemList.rightPanel, itemList.relativePanel, itemList.linearPanel, itemList.captionOne, itemList.bodyText,
            itemList.captionTwo)
        val mediaLoading = inflate(R.layout.media_loading) as MediaLoadingBinding
        assertBound(mediaLoading.frameContainer, mediaLoading.mediaImage, mediaLoading.placeholderImage,
            mediaLoading.loadingProgress, mediaLoading.contentLayout, mediaLoading.captionText,
            mediaLoading.titleText)
        val mentionItem = inflate(R.layout.mention_item) as MentionItemBinding
        assertBound(mentionItem.layoutRoot, mentionItem.frameContainer, mentionItem.avatarImage,
            mentionItem.mentionText, mentionItem.captionFirst, mentionItem.captionSecond, mentionItem.actionButton)
        val profileAction = inflate(R.layout.profile_action) as ProfileActionBinding
        assertBound(profileAction.headerRow, profileAction.backButton, profileAction.shareIcon,
            profileAction.saveIcon, profileAction.likeIcon, profileAction.commentIcon, profileAction.moreIcon,
            profileAction.rowOne, profileAction.rowTwo, profileAction.rowThree, profileAction.rowFour,
            profileAction.rowFive, profileAction.footer, profileAction.titleText, profileAction.ctaButton,
            profileAction.infoOne, profileAction.infoTwo, profileAction.infoThree, profileAction.infoFour,
            profileAction.extraOne, profileAction.extraTwo)
        val profileActions = inflate(R.layout.profile_actions) as ProfileActionsBinding
        assertBound(profileActions.divider, profileActions.primaryRow, profileActions.avatar,
            profileActions.followButton, profileActions.coverAvatar, profileActions.statsRow,
            profileActions.actionRow, profileActions.shareButton, profileActions.infoLayout, profileActions.nameText,
            profileActions.titleText)
        // The binding class name here does not follow the layout's name, so the cast is the only
        // link between the two that this test checks.
        val noData = inflate(R.layout.layout_no_data_found) as NoDataBinding
        assertBound(noData.iconView, noData.rootLayout, noData.messageText)
        // NoDataBinding.bind is called on the root view that was already inflated, and the test
        // checks that the binding it returns also exposes a non-null messageText.
        assertBound(NoDataBinding.bind(noData.root).messageText)
        val meetingSession = inflate(R.layout.meeting_session) as MeetingSessionBinding
        // headerItem and footerItem are cast to View so that they fit assertBound's parameter
        // type. The cast throws ClassCastException if either member is not a View.
        assertBound(meetingSession.topView, meetingSession.leftView, meetingSession.rightView,
            meetingSession.bottomView, meetingSession.headerItem as View, meetingSession.centerView,
            meetingSession.leftGroup, meetingSession.rightGroup, meetingSession.footerItem as View,
            meetingSession.cellOne, meetingSession.cellTwo, meetingSession.cellThree)
        val recyclerList2 = inflate(R.layout.recycler_list2) as RecyclerList2Binding
        assertBound(recyclerList2.backButton, recyclerList2.itemList, recyclerList2.titleText,
            recyclerList2.subtitleText, recyclerList2.submitButton, recyclerList2.headingText)
        val leftIconForm2 = inflate(R.layout.left_icon_form2) as LeftIconForm2Binding
        assertBound(leftIconForm2.btnSubmit, leftIconForm2.flContainer, leftIconForm2.tilLeftIcon,
            leftIconForm2.etLeftIcon, leftIconForm2.tvHint, leftIconForm2.etSecond)
        val likes = inflate(R.layout.likes) as LikesBinding
        assertBound(likes.linLikesMain)
        val interestItem = inflate(R.layout.interest_item) as InterestItemBinding
        assertBound(interestItem.relRounded, interestItem.txtInterest)
        val participateList = inflate(R.layout.participate_list) as ParticipateListBinding
        assertBound(participateList.rvParticipate)
        val peopleList = inflate(R.layout.people_list) as PeopleListBinding
        assertBound(peopleList.ivEmptyImage, peopleList.lnEmptyImage, peopleList.scrollView,
            peopleList.peopleRecyclerView)
        val profilePicMenu = inflate(R.layout.profile_pic_menu) as ProfilePicMenuBinding
        assertBound(profilePicMenu.layoutRoot)
        // The cast names the concrete Impl class, so it also fails when the binding is of another
        // class under the same base type.
        val qnaState = inflate(R.layout.qna_state) as QnaStateBindingImpl
        assertBound(qnaState.ivEmptyImage, qnaState.lnEmptyImage, qnaState.scrollView, qnaState.relSort,
            qnaState.rvQNAState, qnaState.tvEmptyText, qnaState.txtSort)
        val lookingFor = inflate(R.layout.looking_for) as LookingForBinding
        assertBound(lookingFor.btnSaveProfile, lookingFor.edtLookingFor, lookingFor.edtOffering,
            lookingFor.inputLayoutLookingFor, lookingFor.inputLayoutOfferingFor, lookingFor.lookingForRv,
            lookingFor.offeringRv)
        val profileItem = inflate(R.layout.profile_item) as ProfileItemBinding
        assertBound(profileItem.divider, profileItem.imgArrow, profileItem.imgProfile, profileItem.linDetails)
        // This layout's views are checked in a single call. Any one null among the 21 arguments
        // fails the test without saying which one it was.
        val profileSettings = inflate(R.layout.profile_settings) as ProfileSettingsBinding
        assertBound(profileSettings.imgExhibitorLogo, profileSettings.imgProfile, profileSettings.imgQrCode,
            profileSettings.imgStatus, profileSettings.ivBack, profileSettings.ivQrDownload,
            profileSettings.linLogout, profileSettings.lnBookMarks, profileSettings.lnEditProfile,
            profileSettings.lnLanguagesTimeZone, profileSettings.lnMyBriefCase, profileSettings.lnSessionHistory,
            profileSettings.lnSettings, profileSettings.lnTicketInvoice, profileSettings.lvBooth,
            profileSettings.rootLayout, profileSettings.swOnOff24HrTimeFormat, profileSettings.tvDesignation,
            profileSettings.tvExhibitorAnalytics, profileSettings.tvOnlineStatus, profileSettings.tvProfileName)
        val ratingForm = inflate(R.layout.rating_form) as RatingFormBinding
        assertBound(ratingForm.linearLayout, ratingForm.primaryButton, ratingForm.circularAvatar,
            ratingForm.shapeImage, ratingForm.secondaryButton, ratingForm.ratingBar, ratingForm.radioButtonOne,
            ratingForm.radioButtonTwo, ratingForm.radioButtonThree, ratingForm.relativeLayout, ratingForm.ratingGroup,
            ratingForm.captionText, ratingForm.headingText)
        // If the test reaches this last check and passes, every listed view in every layout above
        // was non-null.
        val languageRow = inflate(R.layout.language_row) as LanguageRowBinding
        assertBound(languageRow.rootLayout, languageRow.tvLanguageLabel)
    }
}

/*
 * A Robolectric test that inflates each listed layout through DataBindingUtil under AppTheme. It
 * checks that every view field the test reads from each generated binding is non-null. Each block
 * adds its fields to views, and a single pass at the end asserts them, naming the failing position
 * by index. Some layouts are inflated as plain ViewDataBinding, and their binding class is then
 * checked with assertTrue or a cast. A layout bound to an unexpected class therefore fails there
 * rather than in field access.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torritra.dcxsummit23.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardAndChipBindingsTest {

    /**
     * The ContextThemeWrapper applies AppTheme so that theme attributes in the layouts resolve.
     * The layout is inflated with no parent and not attached. The result is typed by the caller's
     * T, so a layout whose binding is a different class fails with a ClassCastException where it
     * is used.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), layout, null, false)

    @Test
    fun eachLayoutInflatesIntoItsBindingWithItsViewsBound() {
        val views = mutableListOf<Any?>()
        inflate<AvatarCaptionBinding>(R.layout.avatar_caption).run { views.addAll(listOf(avatarImage, captionText)) }
        inflate<CheckBoxBinding>(R.layout.check_box).run { views.addAll(listOf(checkBox, labelText)) }
        inflate<ContainerBinding>(R.layout.container_layout).run { views.add(containerLayout) }
        inflate<CountTextBinding>(R.layout.count_text).run { views.add(countView) }
        inflate<AvatarCardBinding>(R.layout.avatar_card).run {
            views.addAll(listOf(imageView, avatarImage, contentLayout, nameCaption, roleText))
        }
        inflate<CaptionRowBinding>(R.layout.caption_row).run { views.addAll(listOf(captionRoot, captionOne, captionTwo, captionThree)) }
        inflate<AvatarBinding>(R.layout.avatar).run {
            views.addAll(listOf(avatarIcon, badgeIcon, backgroundIcon, infoRow, avatarView, captionText, bodyText))
        }
        inflate<ChipListBinding>(R.layout.chip_list).run {
            views.addAll(listOf(badgeLayout, separatorView, btnViewAll, chipSessionStartsIn, rvSessions, tvSlotTimeSessionCount))
        }
        inflate<ButtonPanelBinding>(R.layout.button_panel).run {
            views.addAll(listOf(panelLayout, primaryButton, secondaryButton, tertiaryButton, buttonLayout, themeLinearLayout,
                footerLayout, contentLayout, bodyText, headingText))
        }
        inflate<CardImageBinding>(R.layout.card_image).run {
            views.addAll(listOf(topCard, bottomCard, cardImage, dividerView, shapeImage, contentLayout, overlayLayout,
                footerLayout, titleCaption, subtitleCaption, bodyText))
        }
        val activeUsers = inflate<ViewDataBinding>(R.layout.active_users)
        // Checking the type first turns a wrong binding class into an assertion failure rather
        // than a cast error on the next line.
        assertTrue(activeUsers is ActiveUsersBinding)
        (activeUsers as ActiveUsersBinding).run { views.addAll(listOf(ivActiveUser, ivDorteRexActiveUser)) }
        val filesList = inflate<ViewDataBinding>(R.layout.files_list)
        assertTrue(filesList is FilesListBinding)
        (filesList as FilesListBinding).run { views.add(rvFilesAndDocuments) }
        inflate<ContentDetailBinding>(R.layout.content_detail).run {
            views.addAll(listOf(headerRow, replyButton, profileAvatar, attachmentIcon, reactionRow, statusRow, commentRow,
                footerRow, timeLayout, likeButton, titleText, shareButton, countText, likeCountText, descriptionText,
                pollVotesText, pollPercentText, pollLabelText, endTimeText, summaryText))
        }
        inflate<EventScreenBinding>(R.layout.event_screen).run {
            views.addAll(listOf(scrollContainer, topCard, bottomCard, searchField, iconImage, divider, avatarImage,
                actionsLayout, leftColumn, rightColumn, headerLayout, footerLayout, itemsList, captionText, bodyText,
                secondaryBodyText, primaryButton, titleText, secondaryButton, subtitleText, dividerLine))
        }
        (inflate<ViewDataBinding>(R.layout.check_box_item) as CheckBoxItemBinding).run { views.add(checkBox) }
        (inflate<ViewDataBinding>(R.layout.chip) as ChipBinding).run { views.add(chip) }
        // The binding object itself is added here rather than any of its views.
        views.add(inflate<ViewDataBinding>(R.layout.empty_layout) as EmptyLayoutBinding)
        (inflate<ViewDataBinding>(R.layout.blocked_users2) as BlockedUsers2Binding).run {
            views.addAll(listOf(rootLayout, tvGoBack, tvViewBlockedUsers))
        }
        (inflate<ViewDataBinding>(R.layout.banner_upload) as BannerUploadBinding).run {
            views.addAll(listOf(ivLargeBanner, ivRemoveBanner, ivRemoveSmallBanner, ivReplaceBanner, ivReplaceSmallBanner,
                ivSmallBanner, llReplaceBanner, llReplaceSmallBanner, llUploadBanner, llUploadBannerBottomView,
                llUploadSmallBanner, txtFileSize, txtUploadSize))
        }
        (inflate<ViewDataBinding>(R.layout.layout_empty_screen) as LayoutEmptyScreenBindingImpl).run {
            views.addAll(listOf(imgEmpty, emptyLayout, txtEmpty, txtEmptyDesc))
        }
        (inflate<ViewDataBinding>(R.layout.file_item3) as FileItem3Binding).run {
            views.addAll(listOf(ivBriefCase, ivDownload, rootLayout, tvFileFormat, tvFileName))
        }
        inflate<CardItemBinding>(R.layout.card_item).run { views.addAll(listOf(cardView, leftView, topView, bottomView)) }

        // The index in the message points at the failing entry in the order the fields were added,
        // for example "view 0" for the avatar_caption image.
        views.forEachIndexed { i, view -> assertNotNull("view $i", view) }
    }
}

/*
 * Robolectric checks that small form, bar, list and item layouts inflate into the binding class
 * the caller asks for, and that the listed view members are non-null. A reified inline helper
 * inflates each layout under AppTheme with no parent. It asserts the type of the result before
 * casting, so a wrong binding class fails with a message naming the expected class and the layout
 * id. The single test then checks each layout's members in turn, and it stops at the first failed
 * assertion.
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
class FormAndBarBindingsTest {

    /**
     * Being reified lets the helper test the real runtime class with is T. A plain generic cast
     * would be erased, and a mismatch would surface only later.
     */
    private inline fun <reified T : ViewDataBinding> inflate(layout: Int): T {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), layout, null, false
        )
        // A null binding also fails this check, because null is never an instance of T. The
        // message shows the simple class name and the layout's numeric resource id.
        assertTrue("${T::class.java.simpleName} from layout $layout", binding is T)
        // This cast cannot fail, because the assertion above has already confirmed the type.
        return binding as T
    }

    @Test
    fun eachLayoutInflatesItsBindingWithItsViews() {
        // spinner_item is checked only through its root, and no named members are read.
        inflate<SpinnerItemBinding>(R.layout.spinner_item).let { assertNotNull(it.root) }
        // The function reference picks the one-argument assertNotNull, which has no message. A
        // null member is therefore identified only by the line of the failure, not by its position
        // in the list.
        inflate<TimeRangeBinding>(R.layout.time_range).let { listOf(it.edtStartTime, it.edtEndTime).forEach(::assertNotNull) }
        inflate<WeekDayBinding>(R.layout.week_day).let { listOf(it.rootLayout, it.tvWeekDay).forEach(::assertNotNull) }
        // Naming the Impl class makes the type assertion require that exact runtime class, not
        // just the binding type above it.
        inflate<UserProfileItemBindingImpl>(R.layout.user_profile_item).let {
            listOf(it.iconView, it.contentLayout, it.overlayView).forEach(::assertNotNull)
        }
        inflate<TextPairBinding>(R.layout.text_pair).let { listOf(it.bodyText, it.titleText).forEach(::assertNotNull) }
        inflate<ViewPairBinding>(R.layout.view_pair).let { listOf(it.primaryView, it.secondaryView).forEach(::assertNotNull) }
        inflate<EmojiBinding>(R.layout.emoji).let { listOf(it.primaryView, it.secondaryView).forEach(::assertNotNull) }
        inflate<TitleBannerBinding>(R.layout.title_banner).let {
            listOf(it.imageView, it.container, it.bodyText, it.titleText).forEach(::assertNotNull)
        }
        inflate<ShimmerListBinding>(R.layout.shimmer_list).let {
            listOf(it.relativeLayout, it.shimmerRecyclerView).forEach(::assertNotNull)
        }
        inflate<ShimmerList5Binding>(R.layout.shimmer_list5).let {
            listOf(it.container, it.shimmerList, it.actionButton).forEach(::assertNotNull)
        }
        inflate<SuffixFieldBinding>(R.layout.suffix_field).let {
            listOf(it.themeLayoutStart, it.suffixField, it.themeLayoutEnd).forEach(::assertNotNull)
        }
        inflate<ThemedConstraintBinding>(R.layout.themed_constraint).let {
            listOf(it.rootConstraintLayout, it.bodyText, it.contentLayout).forEach(::assertNotNull)
        }
        inflate<TabBarBinding>(R.layout.tab_bar).let {
            listOf(it.tabOne, it.tabTwo, it.tabThree, it.labelOne, it.labelTwo).forEach(::assertNotNull)
        }
        inflate<RemoveFromRoomBinding>(R.layout.remove_from_room).let {
            listOf(it.iconView, it.contentLayout, it.overlayView).forEach(::assertNotNull)
        }
        // As with user_profile_item, the concrete Impl class is demanded here, and the same
        // applies to room_banner and video_info below.
        inflate<ReportDeleteBindingImpl>(R.layout.report_delete).let {
            listOf(it.relNotch, it.tvClose, it.tvDelete, it.tvReport).forEach(::assertNotNull)
        }
        inflate<RoomBannerBindingImpl>(R.layout.room_banner).let {
            listOf(it.frmExceedCount, it.imgProfileBg, it.txtCount).forEach(::assertNotNull)
        }
        inflate<SocialLinksBinding>(R.layout.social_links).let {
            listOf(it.edtFacebook, it.edtInstagram, it.edtLinkedIn, it.edtTwitter, it.edtWebsite, it.edtWhatssapp,
                it.llSaveChangesBottomView).forEach(::assertNotNull)
        }
        inflate<VideoInfoBindingImpl>(R.layout.video_info).let {
            listOf(it.edtCaption, it.llSaveChangesBottomView, it.txtVideoMessage, it.videoCategory).forEach(::assertNotNull)
        }
        inflate<TextAreaFormBinding>(R.layout.text_area_form).let {
            listOf(it.buttonFirst, it.buttonSecond, it.buttonThird, it.textArea, it.separatorView, it.bodyText,
                it.captionText).forEach(::assertNotNull)
        }
        inflate<ThemeSwitchBinding>(R.layout.theme_switch).let {
            listOf(it.imageIcon, it.headerLayout, it.contentLayout, it.footerLayout, it.scrollView, it.recyclerList,
                it.themeSwitch, it.titleText).forEach(::assertNotNull)
        }
        inflate<SessionItem2Binding>(R.layout.session_item2).let {
            listOf(it.btnJoinSession, it.linSessionBtns, it.txtSessionLive, it.txtSessionTime).forEach(::assertNotNull)
        }
        inflate<UserRankBinding>(R.layout.user_rank).let {
            listOf(it.bgView, it.frmUserRank, it.frmUserRankReception, it.imgUser, it.imgUserReception, it.layoutRoot,
                it.txtFourthUserDesignation, it.txtFourthUserPoints, it.txtUserName, it.txtUserRank,
                it.txtUserRankReception).forEach(::assertNotNull)
        }
        inflate<SearchBarBinding>(R.layout.search_bar).let {
            listOf(it.searchView, it.closeButton, it.container).forEach(::assertNotNull)
        }
        inflate<SettingsToggleBinding>(R.layout.settings_toggle).let {
            listOf(it.cbFirst, it.cbSecond, it.llFirstRow, it.llSecondRow, it.switchFirst, it.switchSecond,
                it.switchThird).forEach(::assertNotNull)
        }
    }
}

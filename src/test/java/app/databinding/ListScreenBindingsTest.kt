/*
 * Robolectric checks that form, list, tab, sheet and screen layouts inflate into their binding
 * classes, and that the named members are non-null. A generic helper inflates each layout under
 * AppTheme with no parent. The single test appends each binding's members to one shared list. Once
 * all layouts are inflated, it asserts that every entry is non-null. A failure names the entry's
 * position in the combined list.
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

@RunWith(RobolectricTestRunner::class)
class ListScreenBindingsTest {

    /**
     * T is chosen by the caller, either by type argument or by the explicit casts further down. A
     * binding of another class fails where the result is used as that type.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), layout, null, false)

    @Test
    fun eachLayoutInflatesIntoItsBindingWithItsViewsBound() {
        // The list is typed Any? so that nested bindings and stub members can be added next to
        // ordinary views.
        val views = mutableListOf<Any?>()
        inflate<LeftIconFormBinding>(R.layout.left_icon_form).run {
            views.addAll(listOf(nameLayout, nameField, emailLayout, emailField, frameLayout, iconView, headerState,
                footerState, errorText, submitButton))
        }
        inflate<ListContainerBinding>(R.layout.list_container).run {
            // emptyState.viewStub is read while the list is being built. So both emptyState and
            // the stub it exposes end up checked, and the stub is added as a separate entry.
            views.addAll(listOf(container, toolbar, emptyState, emptyState.viewStub, recyclerView, swipeRefresh))
        }
        inflate<ListScreenBinding>(R.layout.list_screen).run {
            views.addAll(listOf(shimmerList, emptyStateBinding, headerBinding, tabLayout, filterLayout, sortLayout,
                categoryLayout, dateLayout, priceLayout, locationLayout, timeLayout, footerLayout, recyclerView,
                scrollView, shimmerGrid, radioOne, radioTwo, radioGroupOne, radioGroupTwo, tabScroll, radioThree,
                headerRelative, themeRelative, shimmerCards, loadingBinding, shimmerFeed, refreshLayout, titleText,
                bodyOne, bodyTwo, headingOne, bodyThree, bodyFour, headingTwo, bodyFive, bodySix, bodySeven, listOne,
                listTwo))
        }
        inflate<LoginFormBinding>(R.layout.login_form).run {
            views.addAll(listOf(emailField, emailFieldLayout, passwordField, passwordFieldLayout, overlayFrame,
                logoImage, imageOne, imageTwo, imageThree, headerInclude, actionLayoutOne, actionLayoutTwo,
                actionLayoutThree, actionLayoutFour, toolbarInclude, rootLayout, bottomInclude, overlayLayout,
                listView, submitButton, titleText, descriptionText))
        }
        inflate<RefreshListBinding>(R.layout.refresh_list).run {
            views.addAll(listOf(emptyScreen, toolbar, shimmerList, containerLayout, nestedScroll, progressBar,
                contentLayout, listView, placeholder, header, footer, scrollView, refreshLayout))
        }
        inflate<SearchListBinding>(R.layout.search_list).run {
            views.addAll(listOf(emptyScreen, searchView, headerLayout, contentLayout, listView, actionButton,
                headingText))
        }
        inflate<TabLayoutBinding>(R.layout.tab_layout).run {
            views.addAll(listOf(relativeLayout, imageView, secondImageView, themeLinearLayout,
                secondThemeLinearLayout, constraintLayout, linearLayout, secondLinearLayout, thirdLinearLayout,
                firstView, fourthLinearLayout, progressBar, radioGroup, horizontalScrollView, secondRelativeLayout,
                headingFrame, emptyScreen, themeSwitch, tabLayout, secondView, captionTextView, textView, button,
                bodyTextView, thirdView, viewPager, dividerLine))
        }
        inflate<TabbedSheetBinding>(R.layout.tabbed_sheet).run {
            views.addAll(listOf(contentView, toolbarContainer, closeIcon, searchInput, frameContainer, dragHandle,
                backgroundImage, rowOne, rowTwo, rowThree, rowFour, divider, emptyState, bottomBar, primaryButton,
                footerLayout, secondaryButton, tertiaryButton, closeButton, confirmButton, cancelButton, messageText,
                tabLayout, sheetContainer, saveButton, titleText, pager))
        }
        (inflate<ViewDataBinding>(R.layout.chat_list) as ChatListBinding).run {
            // From chat_list onward, the layouts are inflated as the base type and cast
            // explicitly. A mismatched binding class throws ClassCastException before any of its
            // members are read.
            views.addAll(listOf(rootLayout, includeEmptyScreen, frmCancel, frmNewChat, linNewChat, searchContainer,
                nameToolbar, emptyContainer, rvMessagesList, includeSearch, swipeRefreshLayout, tvMessagesCount,
                tvNewChat))
        }
        (inflate<ViewDataBinding>(R.layout.feedback_sheet) as FeedbackSheetBinding).run {
            views.addAll(listOf(separatorView, containerLayout, listContainer, contentView))
        }
        (inflate<ViewDataBinding>(R.layout.event_logo_activity) as EventLogoActivityBinding).run {
            views.addAll(listOf(logoInclude, frmCancel, frmFacebook, frmInstagram, frmLinkedin, frmTwitter,
                frmWebsite, frmyoutube, imgNext, imgPrevious, relativeLogo, txtEventDate, txtEventDescription,
                txtEventLocation, txtEventName, viewPagerLogo))
        }
        (inflate<ViewDataBinding>(R.layout.filter_search) as FilterSearchBinding).run {
            views.addAll(listOf(edtTxtSearch, emptyScreen, filterRecyclerView, bottomLoader, llClear, refreshLayout,
                searchLayout))
        }
        (inflate<ViewDataBinding>(R.layout.session_list) as SessionListBinding).run {
            views.addAll(listOf(emptyScreen, nestedScrollView, sessionRoot, sessionFragmentRecyclerView))
        }

        // Only the first null is reported. The index counts from the first left_icon_form entry:
        // nameLayout is "view 0", and the list_container members start at "view 10".
        views.forEachIndexed { i, view -> assertNotNull("view $i", view) }
    }
}

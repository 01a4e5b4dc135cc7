/*
 * Robolectric tests that open an exhibitor's booth page from MainActivity and check its product
 * sheet, consent answer, bookmark, file menu and quiz sheet against the API held by ServerRule.
 * openBooth opens the page, and its wait for two file rows serves as the sign that the booth's
 * data has arrived. page looks the fragment up by its tag, so a test can see it gone after dismiss
 * and find the new instance when reopened. Server state is read back through booth and briefcased,
 * which call the API directly. Started intents are drained with nextStarted.
 */
package app.booth

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsService
import com.torritra.dcxsummit23.R
import com.torritra.di.ApiService
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.ui.activity.main.MainActivity
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import host.ServerRule
import host.drawn
import host.openSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExhibitorDetailFragmentTest {

    @get:Rule
    val api = ServerRule()

    /**
     * Set only by openBooth, which every test calls first.
     */
    private lateinit var main: MainActivity

    /** Opens the first booth of the Exhibitors section's grid and waits for its page. */
    private fun openBooth(): ExhibitorDetailFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The test waits for more than four bottom-bar items before opening section 6 through the
        // host helper.
        api.waitFor { main.binding.bottomBar.menu.size() > 4 }
        main.openSection(6)
        api.waitFor {
            // Four children in the booth grid signal that the exhibitor list has loaded.
            main.supportFragmentManager.findFragmentById(R.id.container)?.view?.findViewById<RecyclerView>(R.id.boothGrid)?.childCount == 4
        }
        main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
            .findViewById<RecyclerView>(R.id.boothGrid).getChildAt(0).performClick()
        // The page counts as loaded once its file list shows two rows.
        api.waitFor { page()?.view?.findViewById<RecyclerView>(R.id.rvFiles)?.childCount == 2 }
        return page()!!
    }

    /**
     * Returns null when no page is attached, which lets the waits treat a dismissed or
     * not-yet-shown page as not ready.
     */
    private fun page() = main.supportFragmentManager.findFragmentByTag(ExhibitorDetailFragment.TAG) as? ExhibitorDetailFragment

    private fun nextStarted(action: String? = null, component: Class<*>? = null): Intent {
        var intent = shadowOf(main).nextStartedActivity
        // Intents are dropped in order until one matches the action, and also the component class
        // when one is given. A null action matches only intents without one.
        while (intent != null && !(intent.action == action && (component == null || intent.component?.className == component.name))) {
            intent = shadowOf(main).nextStartedActivity
        }
        // If nothing matches, the queue runs out and !! fails the test.
        return intent!!
    }

    @Test
    fun aProductOpensItsSheetWhoseShopBarOpensTheLink() {
        val page = openBooth()
        val products = page.requireView().findViewById<LinearLayout>(R.id.llProducts)
        assertEquals(2, products.childCount)
        products.getChildAt(0).performClick()
        lateinit var shop: HDSCustomThemeButton
        api.waitFor {
            val sheet = page.childFragmentManager.findFragmentByTag(ProductDetailSheet.TAG) as? ProductDetailSheet
            // The condition stores the shop button as it finds it, so shop is set once the wait
            // ends.
            sheet?.bottomSheet?.findViewById<HDSCustomThemeButton>(R.id.llShopItem)?.also { shop = it } != null
        }
        assertEquals(View.VISIBLE, shop.visibility)
        assertEquals("Shop now", shop.text.toString())
        shop.performClick()
        assertEquals("https://example.org/gateway", nextStarted(Intent.ACTION_VIEW).dataString)
    }

    @Test
    fun theConsentAnswerIsSentStoredAndShown() {
        val page = openBooth()
        val consent = page.requireView().findViewById<TextView>(R.id.tvConsent)
        assertEquals(main.getString(R.string.CONSENT_ASK), consent.text.toString())
        page.requireView().findViewById<View>(R.id.btnInterested).performClick()
        api.waitFor { consent.text.toString() == main.getString(R.string.CONSENT_SHARED) }
        // The last matching event is taken, so earlier consent events from the same run do not
        // count.
        val event = AnalyticsService.events.last { it.name == "SESponsorConsentUpdated" }
        assertEquals("I_AM_INTERESTED", event.properties.getString("entry_point"))

        page.dismiss()
        // The page is reopened from the grid below, so the shared answer must come back from
        // stored state.
        api.waitFor { page() == null }
        main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
            .findViewById<RecyclerView>(R.id.boothGrid).getChildAt(0).performClick()
        api.waitFor { page()?.view?.findViewById<TextView>(R.id.tvConsent)?.text == main.getString(R.string.CONSENT_SHARED) }
    }

    @Test
    fun aPageOpenedAgainAloneAnswersAConsentThatCouldNotBeSent() {
        val page = openBooth()
        page.requireView().findViewById<View>(R.id.btnInterested).performClick()
        api.waitFor { page.requireView().findViewById<TextView>(R.id.tvConsent).text == main.getString(R.string.CONSENT_SHARED) }
        page.dismiss()
        api.waitFor { page() == null }
        main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
            .findViewById<RecyclerView>(R.id.boothGrid).getChildAt(0).performClick()
        api.waitFor { page()?.view?.findViewById<RecyclerView>(R.id.rvFiles)?.childCount == 2 }
        // Stopping the server makes the next consent call fail, which must show the "not saved"
        // toast.
        api.server.stop()
        page()!!.requireView().findViewById<View>(R.id.btnDoNotShare).performClick()
        api.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(main.getString(R.string.CONSENT_NOT_SAVED), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBookmarkedBoothOpenedAgainShowsItsBookmarkAndATapTakesItOff() {
        val page = openBooth()
        val bookmark = page.requireView().findViewById<Button>(R.id.btnBookmark)
        bookmark.performClick()
        api.waitFor { bookmark.text.toString() == main.getString(R.string.BOOKMARKED) }
        page.dismiss()
        api.waitFor { page() == null }
        // Every label the page shows once opened again.
        val shown = mutableListOf<String>()
        // The callback is registered before reopening so it sees the new page's button from its
        // first text. The false flag leaves child fragments out.
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                v.findViewById<Button>(R.id.btnBookmark)?.doAfterTextChanged { shown += it.toString() }
            }
        }, false)
        main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
            .findViewById<RecyclerView>(R.id.boothGrid).getChildAt(0).performClick()
        api.waitFor { page()?.view?.findViewById<RecyclerView>(R.id.rvFiles)?.childCount == 2 }
        val again = page()!!.requireView().findViewById<Button>(R.id.btnBookmark)
        // Exactly one label was shown, so the reopened page never displays the unbookmarked label
        // first.
        assertEquals(listOf(main.getString(R.string.BOOKMARKED)), shown)
        again.performClick()
        api.waitFor { again.text.toString() == main.getString(R.string.BOOKMARK) }
        assertEquals(false, booth().isBookmark)
    }

    /**
     * Fetches booth "1" from the API, blocking; !! fails the test when there is no success or
     * data.
     */
    private fun booth() = ApiService.get().getExhibitorDetail(Request(Payload(ExhibitorListRequest().apply { exhibitorId = "1" })))
        .blockingGet().success!!.data!!

    /** Whether the server keeps the booth's first file in the user's briefcase. */
    private fun briefcased() = booth().productFiles!![0].isHidden

    @Test
    fun theFilesShowTheirKindAndTheirMenuDownloadsOrPutsThemInTheBriefcase() {
        val page = openBooth()
        val files = page.requireView().findViewById<RecyclerView>(R.id.rvFiles)
        assertEquals("PDF File", files.getChildAt(0).findViewById<TextView>(R.id.txtFileType).text.toString())
        assertEquals("XLSX File", files.getChildAt(1).findViewById<TextView>(R.id.txtFileType).text.toString())

        files.getChildAt(0).findViewById<View>(R.id.imgMore).performClick()
        // The file menu is a popup window, read from the application's shadow as the latest one
        // shown.
        var menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals(main.getString(R.string.ADD_TO_BRIEFCASE), menu.contentView.findViewById<TextView>(R.id.briefcaseLabel).text.toString())
        menu.contentView.findViewById<View>(R.id.briefcaseButton).performClick()
        // The server marks the file as in the briefcase by setting isHidden to "YES".
        api.waitFor { briefcased() == "YES" }

        files.getChildAt(0).findViewById<View>(R.id.imgMore).performClick()
        menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals(main.getString(R.string.REMOVE_FROM_BRIEFCASE), menu.contentView.findViewById<TextView>(R.id.briefcaseLabel).text.toString())
        menu.contentView.findViewById<View>(R.id.downloadButton).performClick()
        api.waitFor { ShadowToast.getLatestToast() != null }
        // The toast's byte count is the length of "Northwind brochure", which is 18.
        assertEquals(main.getString(R.string.DOWNLOADED_BYTES, "Northwind brochure".length), ShadowToast.getTextOfLatestToast())
        // the briefcase leaves the booth's bookmark as it was, and one tap bookmarks the booth
        val bookmark = page.requireView().findViewById<TextView>(R.id.btnBookmark)
        assertEquals(main.getString(R.string.BOOKMARK), bookmark.text.toString())
        bookmark.performClick()
        api.waitFor { bookmark.text == main.getString(R.string.BOOKMARKED) }
        assertTrue(booth().isBookmark)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theQuizAndSurveySheetOpensTheQuizLinkAndCloses() {
        val page = openBooth()
        page.requireView().findViewById<View>(R.id.btnQuizSurvey).performClick()
        // Robolectric records started activities without launching them, so the quiz screen is
        // built from the intent the page started.
        val host = Robolectric.buildActivity(QuizSurveyActivity::class.java, nextStarted(null, QuizSurveyActivity::class.java)).setup().get()
        api.waitFor { host.supportFragmentManager.findFragmentByTag(QuizSurveyBottomSheet.TAG) != null }
        val sheet = host.supportFragmentManager.findFragmentByTag(QuizSurveyBottomSheet.TAG) as QuizSurveyBottomSheet
        assertEquals("Take the quiz", sheet.layoutBottomSheetBinding.tvQuiz.text.toString())
        assertEquals(View.VISIBLE, sheet.layoutBottomSheetBinding.ivSurveyHistory.visibility)
        // The history icon is drawn in the background colour on the accent fill, which stays on the sheet's buttons.
        val icon = sheet.layoutBottomSheetBinding.ivSurveyHistory.background.drawn()
        // Every fully opaque pixel of a 48 by 48 area is collected. A single colour in the set
        // means the icon is drawn in one colour only.
        val drawn = (0 until 48 * 48).map { icon.getPixel(it % 48, it / 48) }.filter { Color.alpha(it) == 255 }.toSet()
        assertEquals(setOf(HDSThemeColorHelper.getThemeColor(host, host.getString(R.string.MAIN_BACKGROUND_COLOR))), drawn)
        // The card background's centre pixel must equal the background colour resource.
        assertEquals(host.getColor(R.color.MAIN_BACKGROUND_COLOR), host.getDrawable(R.drawable.card_background)!!.drawn().getPixel(24, 24))
        // the screen holding the sheet is see-through, so the booth's page stays in sight behind it
        assertEquals(0, Color.alpha(host.window.decorView.background.drawn().getPixel(24, 24)))
        sheet.layoutBottomSheetBinding.tvQuiz.performClick()
        assertEquals("https://example.org/quiz/1", shadowOf(host).nextStartedActivity.dataString)
        // Tapping the quiz opens its link and finishes the hosting screen.
        assertTrue(host.isFinishing)
    }
}

/*
 * Robolectric tests that build one ControlsCheckActivity per test and check the controls it adds
 * in code, the divider colours, the collapsible section headers, its dialogs, chips, inputs,
 * counters and tabs. The activity and its binding b are created on first use, so a test that
 * writes shared preferences before touching b gets an activity built with those values. Clicks
 * whose effect is posted are followed by idle() before visibility or arrows are asserted. After
 * each test the preferences file is cleared and the theme colours are refreshed, so an event
 * colour set by one test does not reach the next.
 */
package com.torritra.ui.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.torritra.dcxsummit23.R
import com.torritra.hdscomponents.badges.HDSCustomBadgeWithIcon
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView
import com.torritra.hdscomponents.slider.HDSCustomThemeRangeSlider
import com.torritra.hdscomponents.slider.HDSCustomThemeSlider
import com.torritra.hdscomponents.tablayout.HDSCustomTabLayout
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ControlsCheckActivityTest {

    /**
     * Lazy so a test can seed preferences and theme colours before the activity exists; setup()
     * takes it through create, start and resume, and makes it visible.
     */
    private val activity by lazy { Robolectric.buildActivity(ControlsCheckActivity::class.java).setup().get() }
    private val b by lazy { activity.mBinding }

    /**
     * Runs main-looper tasks due within the next 500 ms, so work that the header clicks post with
     * a delay has run before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Index 2 of compoundDrawablesRelative is the end drawable; the shadow reports the resource id
     * it was created from, which tells the collapsed arrow from the expanded one.
     */
    private fun arrowOf(header: TextView) = shadowOf(header.compoundDrawablesRelative[2]).createdFromResId

    /**
     * Resolves a theme colour by key for this activity, as the expected value in colour asserts.
     */
    private fun color(name: String) = HDSThemeColorHelper.getColor(activity, name)

    @After
    fun forgetEventColors() {
        // Clears the same file the divider test writes and commits synchronously, then refreshes
        // the helper so later tests read colours without the stored event entry.
        RuntimeEnvironment.getApplication().getSharedPreferences("torritra_preferences", Context.MODE_PRIVATE)
            .edit().clear().commit()
        HDSThemeColorHelper.refreshThemeColors(RuntimeEnvironment.getApplication())
    }

    @Test
    fun buildsEveryControlInItsContainer() {
        // Keeps only the theme buttons among layoutTwelve's children; the last one built must read
        // No text and be disabled.
        val buttons = (0 until b.layoutTwelve.childCount).map { b.layoutTwelve.getChildAt(it) }.filterIsInstance<HDSCustomThemeButton>()
        assertEquals("No text", buttons.last().text.toString())
        assertFalse(buttons.last().isEnabled)
        assertEquals("Header 1", (b.layoutThirteen.getChildAt(2) as HDSHeadingTextView).text.toString())
        assertEquals("From class", (b.layoutThree.getChildAt(0) as HDSCustomCheckBox).text.toString())
        val avatar = b.compatRowTwo.getChildAt(0) as HDSCustomAvatarWithBadgeImageView
        // The avatar's indicator view must exist (the !! throws otherwise) and be visible.
        assertEquals(View.VISIBLE, avatar.indicatorView!!.visibility)
        assertEquals(5, b.compatRowThree.childCount)
        val iconBadge = b.compatRowThree.getChildAt(2) as HDSCustomBadgeWithIcon
        // Child 1 of the icon badge is the TextView whose colour is checked; it must be white.
        assertEquals(Color.WHITE, (iconBadge.getChildAt(1) as TextView).currentTextColor)
        assertEquals(20f, (b.layoutEight.getChildAt(0) as HDSCustomThemeSlider).stepSize)
        // The single slider steps by 20 and the range slider starts with the two values 10 and 20.
        assertEquals(listOf(10f, 20f), (b.layoutEight.getChildAt(1) as HDSCustomThemeRangeSlider).values)
        assertEquals(2, b.layoutNine.childCount)
        assertEquals("By Code", (b.layoutInfo.getChildAt(0) as TextView).text.toString())
        assertEquals("Featured", (b.linearLayoutTwo.getChildAt(0) as HDSDefaultChip).text.toString())
        assertTrue(b.linearLayoutThree.getChildAt(b.linearLayoutThree.childCount - 1) is HDSStandardTextInputLayout)
        // The accordion container holds three children; the tab layout is found by id rather than
        // through the binding.
        assertEquals(3, b.accordion.getContainer()!!.childCount)
        assertEquals("tab 1", activity.findViewById<HDSCustomTabLayout>(R.id.hdsTabLayout2).getTabAt(0)!!.text)
        // The counter suffix starts at 0 of a 100 character limit.
        assertEquals("0/100", b.textAreaField.getSuffix())
    }

    @Test
    fun paintsEachDividerInItsThemeColourAndTheEventsOwn() {
        // Stores an event primary colour before the lazy activity is built, then refreshes the
        // helper so the dividers see it.
        RuntimeEnvironment.getApplication().getSharedPreferences("torritra_preferences", Context.MODE_PRIVATE)
            .edit().putString("EVENT_THEME_COLORS", """{"PRIMARY_COLOR":"#123456"}""").commit()
        HDSThemeColorHelper.refreshThemeColors(RuntimeEnvironment.getApplication())
        val dividers = listOf(b.dividerOne, b.dividerTwo, b.dividerThree, b.dividerFour, b.dividerFive, b.dividerSix,
            b.dividerSeven, b.dividerEight, b.dividerNine, b.dividerTen, b.dividerEleven, b.dividerTwelve, b.dividerThirteen,
            b.dividerFourteen, b.dividerFifteen, b.dividerSixteen, b.dividerSeventeen, b.dividerEighteen, b.dividerNineteen,
            b.dividerTwenty, b.dividerTwentyOne, b.dividerTwentyTwo, b.dividerTwentyThree)
        // Each divider background is a GradientDrawable; the default colour of its ColorStateList
        // is the fill being compared.
        val colours = dividers.map { (it.background as GradientDrawable).color!!.defaultColor }
        // No two of the 23 dividers may share a colour.
        assertEquals(23, colours.toSet().size)
        // Index 4, the fifth divider, must take the stored event primary colour; indexes 3 and 12
        // must match their theme keys.
        assertEquals(Color.parseColor("#123456"), colours[4])
        assertEquals(color("MAIN_BACKGROUND_COLOR"), colours[3])
        assertEquals(color("SEMANTIC_INFO_BLUE_5"), colours[12])
    }

    @Test
    fun headersCollapseAndExpandTheirSections() {
        // The first click collapses: the badge section goes GONE and the header shows the
        // collapsed arrow; the second click restores both.
        b.bodyTextFour.performClick()
        idle()
        assertEquals(View.GONE, b.constBadge.visibility)
        assertEquals(R.drawable.ic_hds_collapsed_arrow, arrowOf(b.bodyTextFour))
        b.bodyTextFour.performClick()
        idle()
        assertEquals(View.VISIBLE, b.constBadge.visibility)
        assertEquals(R.drawable.ic_hds_expanded_arrow, arrowOf(b.bodyTextFour))

        // The click goes to layoutOne while the arrow checked sits on bodyTextEleven, so the
        // clickable area and the header carrying the arrow are different views.
        b.layoutOne.performClick()
        idle()
        assertEquals(View.GONE, b.contPallet.visibility)
        assertEquals(R.drawable.ic_hds_collapsed_arrow, arrowOf(b.bodyTextEleven))

        // The stepper's child 2 is clicked, yet after the section collapses its value label at
        // child 1 must still read 0.
        b.stepper.getChildAt(2).performClick()
        b.bodyTextNineteen.performClick()
        idle()
        assertEquals(View.GONE, b.contStepper.visibility)
        assertEquals("0", (b.stepper.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun themeButtonsPutTheInputsInErrorAndDisable() {
        val inputs = listOf(b.standardInputTwo, b.LeftIconTextInputLayoutSmall, b.floatingHintInput, b.prefixInputTwo)
        // themeButton5 sets the error text Error on all four inputs; themeButton3 then disables
        // them.
        b.themeButton5.performClick()
        inputs.forEach { assertEquals("Error", it.error.toString()) }
        b.themeButton3.performClick()
        // Fails if either the layout or its inner edit text is still enabled.
        inputs.forEach { assertFalse(it.isEnabled || it.editText!!.isEnabled) }
    }

    @Test
    fun chipsAndRadiosFlipSelectionAndRemovableChipsSwapIcons() {
        // Clicking radio one must select the first default chip.
        b.radioOne.performClick()
        assertTrue(b.defaultChipOne.isSelected)
        val chip = b.removableThumbnailChipThree
        // Each click toggles the chip's selection, and its close icon swaps from the close vector
        // to the add vector when selected and back when cleared.
        chip.performClick()
        assertTrue(chip.isSelected)
        assertEquals(R.drawable.ic_vector_add, shadowOf(chip.closeIcon).createdFromResId)
        chip.performClick()
        assertFalse(chip.isSelected)
        assertEquals(R.drawable.ic_vector_close, shadowOf(chip.closeIcon).createdFromResId)
    }

    @Test
    fun bottomSheetPreviewShowsTheAlertAndOkClosesIt() {
        // The preview button must show an AlertDialog with the message By Code Message and a
        // Cancel negative button.
        activity.findViewById<View>(R.id.btnBottomSheetPreview).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("By Code Message", (dialog.findViewById<TextView>(android.R.id.message))!!.text.toString())
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        // After the positive button, no fragment tagged ControlsCheckActivity may remain in the
        // manager.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("ControlsCheckActivity"))
    }

    @Test
    fun otherHeadersPreviewsAndOptionsDoTheirCase() {
        // Clicking bodyTextNine hides layoutTwelve.
        b.bodyTextNine.performClick()
        idle()
        assertEquals(View.GONE, b.layoutTwelve.visibility)
        // The two preview buttons must open the platform date and time picker dialogs.
        activity.findViewById<View>(R.id.btnDatePickerPreview).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is DatePickerDialog)
        activity.findViewById<View>(R.id.btnCustomTimePickerPreview).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is TimePickerDialog)
        // Clicking defaultChipThree opens a bottom sheet, and radioThree then selects that chip.
        b.defaultChipThree.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is BottomSheetDialog)
        b.radioThree.performClick()
        assertTrue(b.defaultChipThree.isSelected)
        // After optionTwo, a click on defaultChipTwo must give it the positive green background;
        // the cast to Chip reaches chipBackgroundColor.
        b.optionTwo.performClick()
        b.defaultChipTwo.performClick()
        assertEquals(color("SEMANTIC_POSITIVE_GREEN"), (b.defaultChipTwo as Chip).chipBackgroundColor!!.defaultColor)
        // themeButton4 must leave prefixInputTwo enabled.
        b.themeButton4.performClick()
        assertTrue(b.prefixInputTwo.isEnabled)
    }

    @Test
    fun countersDropdownAndTabsFollowTheUser() {
        // The suffix follows text length: abc gives 3/100 and hello gives 5/100.
        b.suffixTextFieldSmall.setText("abc")
        assertEquals("3/100", b.suffixTextFieldSmall.getSuffix())
        b.textAreaField.setText("hello")
        assertEquals("5/100", b.textAreaField.getSuffix())

        // Start padding before any prefix is chosen, the baseline the padding must grow from.
        val arrowOnly = b.prefixTextField.paddingStart
        // An ACTION_UP at (1, 1) is fed straight to onTouchEvent to open the prefix popup menu.
        b.prefixTextField.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Picking the second item through the shadow's click listener sets a prefix, so the start
        // padding must grow.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(1))
        assertTrue(b.prefixTextField.paddingStart > arrowOnly)

        val tabs = activity.findViewById<HDSCustomTabLayout>(R.id.hdsTabLayout2)
        // Selecting the second tab must show a toast reading Two.
        tabs.selectTab(tabs.getTabAt(1))
        assertEquals("Two", ShadowToast.getTextOfLatestToast())
    }
}

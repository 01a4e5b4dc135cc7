/*
 * Checks a dropdown question in the survey screen. Tapping its field opens OptionPickerDialog with
 * the question's options. Choosing one closes the dialog, writes the option's title into the field
 * and stores its answer value in the fragment's save request, while the suffix row stays hidden.
 */
package survey.ui

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import app.timezone.OptionPickerDialog
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OptionPickerDialogTest {

    @get:Rule
    val api = ServerRule()

    @Test
    fun aTapOnTheDropdownOffersTheQuestionsOptionsAndStoresThePick() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SurveyQuestionActivity::class.java).putExtra("surveyId", "sv1")
        val activity = Robolectric.buildActivity(SurveyQuestionActivity::class.java, intent).setup().get()
        // Several question fragments may exist; the test waits for one whose fieldsBinding is set
        // and takes the first such one as the dropdown.
        api.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<SurveyQuestionFragment>().any { it.fieldsBinding != null } }
        val dropdown = activity.supportFragmentManager.fragments.filterIsInstance<SurveyQuestionFragment>().first { it.fieldsBinding != null }
        dropdown.fieldsBinding!!.primaryField.performClick()
        api.waitFor { activity.supportFragmentManager.findFragmentByTag(OptionPickerDialog.TAG) != null }
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Design", "Engineering", "Other"), (0 until picker.listView.adapter.count).map { picker.listView.adapter.getItem(it).toString() })
        // performItemClick at position 1 picks "Engineering", and the answer stored for it is 2.0.
        picker.listView.performItemClick(null, 1, 1)
        // The dialog is gone from the fragment manager once the pick has been handled.
        api.waitFor { activity.supportFragmentManager.findFragmentByTag(OptionPickerDialog.TAG) == null }
        assertEquals("Engineering", dropdown.fieldsBinding!!.primaryField.text.toString())
        assertEquals(2.0, dropdown.saveRequest!!.answer)
        assertEquals(View.GONE, dropdown.fieldsBinding!!.suffixLayout.visibility)
    }
}

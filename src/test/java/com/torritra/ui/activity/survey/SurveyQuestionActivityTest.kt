/*
 * Runs the survey screen under Robolectric against the ServerRule server and checks how each
 * answer type is entered, validated and saved. open starts SurveyQuestionActivity with a survey
 * id, waits until the given number of fragments have views, and returns the question fragments in
 * order; survey sv1 has seven questions and sv2 has one. After a save, serverAnswers reads the
 * survey back from the API, so tests check what was stored and not only what the screen shows.
 */
package com.torritra.ui.activity.survey

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dcxsummit23.R
import com.torritra.di.ApiService
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.survey.Option
import com.torritra.models.survey.SurveySaveRequest
import host.ServerRule
import host.layOut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import survey.ui.OptionSelectListener
import survey.ui.SurveyQuestionFragment

@RunWith(RobolectricTestRunner::class)
class SurveyQuestionActivityTest {

    @get:Rule
    val api = ServerRule()

    private lateinit var activity: SurveyQuestionActivity

    /** The survey screen as its manifest entry starts it, with its [count] questions shown. */
    private fun open(surveyId: String = "sv1", count: Int = 7): List<SurveyQuestionFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), SurveyQuestionActivity::class.java).putExtra("surveyId", surveyId)
        activity = Robolectric.buildActivity(SurveyQuestionActivity::class.java, intent).setup().get()
        // This counts every fragment that has a view, not only question fragments, so count must
        // match all of them.
        api.waitFor { activity.supportFragmentManager.fragments.count { it.view != null } == count }
        return activity.supportFragmentManager.fragments.filterIsInstance<SurveyQuestionFragment>()
    }

    private fun urlField(fragment: SurveyQuestionFragment) = fragment.requireView().findViewById<EditText>(R.id.urlField)
    private fun urlLayout(fragment: SurveyQuestionFragment) = fragment.requireView().findViewById<HDSLeftIconTextInputLayout>(R.id.urlLayout)

    /**
     * Maps each question id to its saved answer, or to null when the question has no answer
     * details.
     */
    private fun serverAnswers(surveyId: String = "sv1") = ApiService.get().getSurveyQuestions(Request(Payload(SurveySaveRequest(surveyId))))
        .blockingGet().success!!.data!!.associate { it.id to it.answerDetails?.answer }

    @Test
    fun eachAnswerTypeIsSavedToTheServer() {
        val fragments = open()
        // The option picker hands the pick to the dropdown's listener.
        val dropdown = fragments[0]
        // The dropdown's listener is called directly with the picked option, and the option's
        // number, 2, is what the server stores for q1.
        OptionSelectListener(dropdown, dropdown.fieldsBinding!!, dropdown.question).onOptionSelected(Option(2, "Engineering"))
        assertEquals("Engineering", dropdown.fieldsBinding!!.primaryField.text.toString())
        assertEquals(View.GONE, dropdown.fieldsBinding!!.suffixLayout.visibility)
        urlField(fragments[1]).setText("dcx.example.org/jamie")
        // Questions 3 to 7 each hold a bar of choices; the fragment at index i picks position i %
        // 5, so the saved answers run from 0 to 4.
        fragments.drop(2).forEachIndexed { index, fragment ->
            val bar = fragment.requireView().findViewById<FrameLayout>(R.id.answerHolder).getChildAt(0) as RecyclerView
            // The bar is laid out at a width of at most 400 so that its holders exist before one
            // is looked up.
            bar.layOut(400, View.MeasureSpec.AT_MOST)
            bar.findViewHolderForAdapterPosition(index % 5)!!.itemView.performClick()
        }
        activity.findViewById<View>(R.id.saveButton).performClick()
        // The toast reports how many answers were saved, which is seven here.
        api.waitFor { ShadowToast.getTextOfLatestToast() == "7 answers saved" }
        val answers = serverAnswers()
        assertEquals(2.0, answers["q1"])
        assertEquals("dcx.example.org/jamie", answers["q2"])
        assertEquals(listOf(0.0, 1.0, 2.0, 3.0, 4.0), (3..7).map { answers["q$it"] })
    }

    @Test
    fun aBlankRequiredFieldAndAnInvalidUrlShowErrorsAndAreNotSaved() {
        val fragments = open()
        val dropdown = fragments[0]
        // An option numbered -1 opens the extra text field, and typing then clearing it raises the
        // blank-field error.
        OptionSelectListener(dropdown, dropdown.fieldsBinding!!, dropdown.question).onOptionSelected(Option(-1, "Other"))
        assertEquals(View.VISIBLE, dropdown.fieldsBinding!!.suffixLayout.visibility)
        dropdown.fieldsBinding!!.secondaryField.setText("Hackathon")
        dropdown.fieldsBinding!!.secondaryField.setText("")
        assertEquals("This field can not be blank", dropdown.fieldsBinding!!.suffixLayout.error.toString())
        // The URL field checks every change: text that is not a URL and an empty field each give
        // their own error.
        urlField(fragments[1]).setText("not a url")
        assertEquals("Please enter a valid URL", urlLayout(fragments[1]).error.toString())
        urlField(fragments[1]).setText("")
        assertEquals("This field can not be blank", urlLayout(fragments[1]).error.toString())
        activity.findViewById<View>(R.id.saveButton).performClick()
        api.waitFor { false }
        // After the save, neither the dropdown question nor the URL question has an answer stored.
        val answers = serverAnswers()
        assertNull(answers["q1"])
        assertNull(answers["q2"])
    }

    @Test
    fun aClearedOptionalUrlDropsItsErrorAndIsSavedBlank() {
        // Survey sv2 holds one optional URL question, so clearing the field removes its error and
        // an empty answer is saved.
        val url = open("sv2", 1)[0]
        urlField(url).setText("dcx.example.org/jamie")
        urlField(url).setText("not a url")
        urlField(url).setText("")
        assertTrue(urlLayout(url).error.isNullOrEmpty())
        activity.findViewById<View>(R.id.saveButton).performClick()
        api.waitFor { ShadowToast.getTextOfLatestToast() == "1 answers saved" }
        assertEquals("", serverAnswers("sv2")["u1"])
    }
}

/*
 * Builds a quiz-and-survey sheet from six intent extras and shows it in this activity's fragment
 * manager.
 */
package app.booth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The see-through screen that holds a booth's quiz and survey sheet, and closes with it. */
class QuizSurveyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the sheet itself, so building another one
        // here would show it twice.
        if (savedInstanceState != null) return
        QuizSurveyBottomSheet().apply {
            quizLink = intent.getStringExtra("quizLink")
            surveyLink = intent.getStringExtra("surveyLink")
            // Missing CTA names and response types become empty strings, while missing links stay
            // null.
            quizCtaName = intent.getStringExtra("quizCtaName").orEmpty()
            surveyCtaName = intent.getStringExtra("surveyCtaName").orEmpty()
            quizResponseType = intent.getStringExtra("quizResponseType").orEmpty()
            surveyResponseType = intent.getStringExtra("surveyResponseType").orEmpty()
        }.show(supportFragmentManager, QuizSurveyBottomSheet.TAG)
    }
}

/*
 * Binds the quiz and survey bottom sheet: the constructor finds its seven views by id in the
 * inflated root, and inflate builds the binding from bottom_sheet_to_show_quiz_and_survey_buttons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.torritra.dcxsummit23.R;

/** Binding of bottom_sheet_to_show_quiz_and_survey_buttons: the booth's quiz and survey buttons under a notch. */
public class QuizSurveyBottomSheetBinding extends ViewDataBinding {

    /**
     * relNotch, llSurvey and llQuiz are typed as plain View, so any view class in the layout fits
     * them. tvSurvey, tvQuiz and the two history icons must really be a TextView or ImageView, or
     * the lookup throws ClassCastException.
     */
    public final View relNotch;
    public final View llSurvey;
    public final TextView tvSurvey;
    public final View llQuiz;
    public final TextView tvQuiz;
    public final ImageView ivSurveyHistory;
    public final ImageView ivQuizHistory;

    public QuizSurveyBottomSheetBinding(DataBindingComponent component, View root) {
        super(0, root, component);
        relNotch = root.findViewById(R.id.relNotch);
        llSurvey = root.findViewById(R.id.llSurvey);
        tvSurvey = root.findViewById(R.id.tvSurvey);
        llQuiz = root.findViewById(R.id.llQuiz);
        tvQuiz = root.findViewById(R.id.tvQuiz);
        ivSurveyHistory = root.findViewById(R.id.ivSurveyHistory);
        ivQuizHistory = root.findViewById(R.id.ivQuizHistory);
    }

    public static QuizSurveyBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_to_show_quiz_and_survey_buttons, parent, attachToParent);
    }
}

package app.meeting

import android.os.CountDownTimer
import com.torritra.hdscomponents.textview.HDSHeadingTextView

/** Counts down to a meeting's start each second, writing the hours, minutes and seconds left. */
class CountdownTimer(
    millis: Long, private val hour: HDSHeadingTextView, private val sheet: MeetingScheduleBottomSheet,
    private val min: HDSHeadingTextView, private val sec: HDSHeadingTextView
) : CountDownTimer(maxOf(millis, 0), 1000) {

    override fun onTick(millisUntilFinished: Long) = show(millisUntilFinished / 1000)

    override fun onFinish() = show(0)

    private fun show(seconds: Long) {
        hour.text = "%02d".format(seconds / 3600)
        min.text = "%02d".format(seconds / 60 % 60)
        sec.text = "%02d".format(seconds % 60)
    }
}

/*
 * A Robolectric test that binds DelegateListAdapter in its "SPEAKER" and "ATTENDEE" modes inside a
 * ViewAllNavigationActivity. It checks each row's name, designation, avatar initials and taps. The
 * two lambdas record every open and bookmark into taps, so the last assertion also fixes the order
 * in which the callbacks fire.
 */
package app.adapters

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.torritra.models.chat.Attendees
import com.torritra.models.profile.AttendeeItem
import com.torritra.models.profile.SpeakerItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.utils.GlideHelper
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DelegateListAdapterTest {

    @get:Rule
    val api = ServerRule()

    @Test
    fun bookmarkedSpeakersAndAttendeesBindAndReportTheirTaps() {
        val activity = Robolectric.buildActivity(ViewAllNavigationActivity::class.java).setup().get()
        val taps = mutableListOf<String>()
        val speakers = arrayListOf(SpeakerItem("s01", "Ada Lind", "", "ada.png"))
        val attendees = arrayListOf(
            AttendeeItem("u4", "Lena", "Ortiz", "Product Manager", "Contoso", listOf(), Attendees.ProfilePictures())
        )
        // Both adapters get the same two lists, so only the type string decides which list a row
        // binds from.
        fun adapter(type: String) = DelegateListAdapter(attendees, speakers, activity, activity, type,
            { taps += "open $it" }, { id, attendee, speaker -> taps += "bookmark $id ${attendee?.firstName} ${speaker?.name}" })

        val speakerList = adapter("SPEAKER")
        // A plain FrameLayout parent and view type 0 are enough. Both modes yield an
        // AttendeeViewHolder.
        val speakerRow = speakerList.onCreateViewHolder(FrameLayout(activity), 0) as DelegateListAdapter.AttendeeViewHolder
        speakerList.onBindViewHolder(speakerRow, 0)
        assertEquals("Ada Lind", speakerRow.binding.nameText.text.toString())
        assertEquals(TextUtils.TruncateAt.END, speakerRow.binding.nameText.ellipsize)
        // A speaker row hides its designation as INVISIBLE, keeping the row's space, rather than
        // GONE.
        assertEquals(View.INVISIBLE, speakerRow.binding.designationText.visibility)
        // The two-word name gives the two initials "AL".
        assertEquals("AL", (speakerRow.binding.avatarImage.drawable as GlideHelper.InitialsDrawable).text)
        speakerRow.binding.actionButton.performClick()
        speakerRow.binding.root.performClick()

        val attendeeList = adapter("ATTENDEE")
        val attendeeRow = attendeeList.onCreateViewHolder(FrameLayout(activity), 0) as DelegateListAdapter.AttendeeViewHolder
        attendeeList.onBindViewHolder(attendeeRow, 0)
        assertEquals("Lena Ortiz", attendeeRow.binding.nameText.text.toString())
        assertEquals("Product Manager at Contoso", attendeeRow.binding.designationText.text.toString())
        // This attendee's avatar shows the single initial "L".
        assertEquals("L", (attendeeRow.binding.avatarImage.drawable as GlideHelper.InitialsDrawable).text)
        attendeeRow.binding.actionButton.performClick()
        attendeeRow.binding.root.performClick()

        // The bookmark callback gets the id and whichever of attendee or speaker the row holds,
        // with the other null. Tapping the row root opens by id alone.
        assertEquals(listOf("bookmark s01 null Ada Lind", "open s01", "bookmark u4 Lena null", "open u4"), taps)
    }
}

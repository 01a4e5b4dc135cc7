/*
 * Drives the post-creation screen under Robolectric against the EventApiServer that the ServerRule
 * holds, and then reads what that server stored. Each test starts with open(), which builds the
 * screen, waits for the template list and picks a post kind. row() waits until a RecyclerView
 * position has a bound holder before returning it, and type() and thumb() build on row() to reach
 * poll option fields and template thumbnails. The data and stored properties read the server's
 * private JSON on every access, so assertions see the state after the screen's last request. The
 * tests cover a poll with tags and a file, an intro post, template selection, option deletion and
 * text-watcher counts.
 */
package com.torritra.ui.activity.feed

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.IntroThumbAdapter
import app.adapters.PollTagAdapter
import app.adapters.TagFilterAdapter
import com.google.gson.JsonObject
import com.torritra.dcxsummit23.R
import com.torritra.di.ApiService
import host.ServerRule
import host.layOut
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screens.TagPickerScreen
import server.EventApiServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FeedCreateActivityTest {

    @get:Rule
    val api = ServerRule()

    private lateinit var activity: FeedCreateActivity

    /**
     * A getter rather than a stored value, so after open() replaces activity it finds the button
     * in the current screen.
     */
    private val postButton get() = activity.findViewById<Button>(R.id.btnPost)

    private val data
        get() = EventApiServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(api.server) as JsonObject

    /** The newest post of the server's feed. */
    private val stored: JsonObject
        get() = data.getAsJsonArray("feeds")[0].asJsonObject

    /** The create screen, once the server's three templates have come after the gallery tile. */
    private fun open(kind: Int) {
        // setup() takes the activity through create, start and resume, so its views and adapters
        // exist before the wait starts.
        activity = Robolectric.buildActivity(FeedCreateActivity::class.java).setup().get()
        api.waitFor { activity.introAdapter.itemCount == 4 }
        activity.findViewById<RadioButton>(kind).performClick()
    }

    private fun <T> row(list: Int, position: Int): T {
        val view = activity.findViewById<RecyclerView>(list)
        // A holder exists only once the adapter has the row and the list has laid it out, so this
        // one wait covers both; the lookup is then repeated because the lambda's result is not
        // kept.
        api.waitFor { view.findViewHolderForAdapterPosition(position) != null }
        // T is erased at runtime, so a wrong type argument fails only where the caller uses the
        // holder, with ClassCastException.
        @Suppress("UNCHECKED_CAST")
        return view.findViewHolderForAdapterPosition(position) as T
    }

    private fun type(position: Int, title: String) =
        row<PollTagAdapter.PollTagViewHolder>(R.id.rvPollOptions, position).binding.etPollTitle.run {
            // Focus comes before the text so that the edit lands in the field the way a user's
            // typing would.
            requestFocus()
            setText(title)
        }

    private fun thumb(position: Int) = row<IntroThumbAdapter.IntroThumbViewHolder>(R.id.rvTemplates, position).binding

    @Test
    fun aPollWithTagsAndAFileIsStoredByTheServer() {
        open(R.id.rbPoll)
        activity.postText.setText("Which track next?")
        type(0, "Design")
        // One titled option leaves Post disabled, and a second title enables it, which the next
        // two lines check.
        assertFalse(postButton.isEnabled)
        type(1, "Product")
        assertTrue(postButton.isEnabled)
        // Adding after row 1 gives a third row for "Data", and retitling row 0 afterwards checks
        // that earlier rows still edit their own slot, giving the order Design systems, Product,
        // Data.
        row<PollTagAdapter.PollTagViewHolder>(R.id.rvPollOptions, 1).binding.ivAdd.performClick()
        type(2, "Data")
        type(0, "Design systems")

        activity.findViewById<View>(R.id.btnTags).performClick()
        // The intent the Tags button launched serves twice: as the picker's start intent and as
        // the request that receiveResult answers.
        val pickTags = shadowOf(activity).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(TagPickerScreen::class.java, pickTags).setup().get()
        val tags = picker.findViewById<RecyclerView>(R.id.rvTags)
        // Waiting for position 5 makes sure the tag list has loaded before position 1 is tapped,
        // and the later check expects that tap to store only "t2".
        api.waitFor { tags.findViewHolderForAdapterPosition(5) != null }
        (tags.findViewHolderForAdapterPosition(1) as TagFilterAdapter.TagViewHolder).binding!!.linShaped.performClick()
        picker.findViewById<View>(R.id.btnDone).performClick()
        // Activities built one by one do not pass results to each other, so the picker's code and
        // data are handed back by hand.
        shadowOf(activity).receiveResult(pickTags, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        activity.findViewById<View>(R.id.btnFile).performClick()
        // A real file in the cache dir gives the picked Uri readable content, which is compared
        // after download at the end.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "agenda.pdf").apply { writeText("Day one") }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent,
            Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        postButton.performClick()
        // The screen finishing marks that the post request has completed and the server holds the
        // post.
        api.waitFor { activity.isFinishing }
        assertEquals("POLLS", stored["feedType"].asString)
        assertEquals("Which track next?", stored["pollQuestion"].asString)
        assertEquals(listOf("Design systems", "Product", "Data"), stored["option"].asJsonArray.map { it.asJsonObject["title"].asString })
        val user = data["user"].asJsonObject
        // The user record may carry its id under "id" or "_id", and the elvis takes whichever is
        // present.
        assertEquals((user["id"] ?: user["_id"]).asString, stored["userId"].asJsonObject["id"].asString)
        assertEquals(listOf("t2"), stored["tags"].asJsonArray.map { it.asString })
        val attached = stored["files"].asJsonArray[0].asJsonObject
        assertEquals("pdf", attached["format"].asString)
        // Downloading the stored url and comparing the body checks that the file's bytes were
        // uploaded, not just its name.
        assertEquals("Day one", ApiService.get().download(attached["url"].asString).blockingGet().string())
    }

    @Test
    fun anIntroPostTakesTheTemplatePicked() {
        open(R.id.rbIntro)
        activity.findViewById<RadioButton>(R.id.rbOffering).performClick()
        activity.postText.setText("Mentoring in product design")
        // Thumbnails load on their own, so this waits until position 2 has a decoded bitmap.
        api.waitFor { thumb(2).ivThumb.drawable != null }
        assertTrue(thumb(2).ivThumb.drawable is BitmapDrawable)
        // Position 0 is the gallery tile and the server's templates start at 1.
        assertEquals(View.VISIBLE, thumb(0).ivGallery.visibility)
        // Text alone is not enough for an intro post; Post stays disabled until a template is
        // picked.
        assertFalse(postButton.isEnabled)

        thumb(2).ivThumb.performClick()
        assertTrue(postButton.isEnabled)
        postButton.performClick()
        api.waitFor { activity.isFinishing }
        assertEquals("INTRO", stored["feedType"].asString)
        assertEquals("OFFER", stored["introType"].asString)
        assertEquals("intro-sun.png", stored["feedIntroductionTemplate"].asString)
    }

    @Test
    fun aTemplateLetGoLosesItsSelectionBorder() {
        open(R.id.rbIntro)
        thumb(1).ivThumb.performClick()
        // Picking a second template must clear both the tick and the background of the first.
        thumb(2).ivThumb.performClick()
        api.waitFor { thumb(1).ivSelected.visibility == View.GONE }
        assertNull(thumb(1).ivThumb.background)
        assertEquals(View.VISIBLE, thumb(2).ivSelected.visibility)
    }

    @Test
    fun afterAnOptionIsDeletedTypingEditsTheRowTyped() {
        open(R.id.rbPoll)
        // The screen starts with two option rows, and two adds make four; deleting row 2 leaves
        // three, so the wait expects 3 and an empty field at position 2.
        row<PollTagAdapter.PollTagViewHolder>(R.id.rvPollOptions, 1).binding.ivAdd.performClick()
        row<PollTagAdapter.PollTagViewHolder>(R.id.rvPollOptions, 1).binding.ivAdd.performClick()
        type(2, "Data")
        row<PollTagAdapter.PollTagViewHolder>(R.id.rvPollOptions, 2).binding.ivDelete.performClick()
        api.waitFor { activity.pollAdapter.itemCount == 3 && row<PollTagAdapter.PollTagViewHolder>(R.id.rvPollOptions, 2).binding.etPollTitle.text.toString().isEmpty() }
        type(2, "Careers")
        // The typed title lands only in the row now at position 2, which shows typing is tied to
        // the row's current position and not to the deleted row.
        assertEquals(listOf("", "", "Careers"), activity.pollAdapter.tags.map { it.title })
    }

    @Test
    fun anOptionFieldBoundAgainKeepsOneWatcherOfItsOwn() {
        open(R.id.rbPoll)
        val field = row<PollTagAdapter.PollTagViewHolder>(R.id.rvPollOptions, 0).binding.etPollTitle
        // TextView keeps the watchers added by addTextChangedListener in the private mListeners
        // list, so its size is the watcher count.
        val watchers = { (TextView::class.java.getDeclaredField("mListeners").apply { isAccessible = true }.get(field) as List<*>).size }
        val once = watchers()
        repeat(3) {
            // Each round rebinds the visible rows, and a bind that added a watcher without
            // removing the old one would raise the count by one per round.
            activity.pollAdapter.notifyDataSetChanged()
            activity.window.decorView.layOut(1920)
        }
        assertEquals(once, watchers())
    }
}

/*
 * Robolectric test that opens ChatActivity on one conversation, checks how its six loaded messages
 * bind by row type, then sends a text and reads it back from the backend. Position 0 holds the
 * newest message, so the list runs newest first, and each row is scrolled into view before its
 * holder is read. Sending relies on the send control being child 1 of the input's parent.
 */
package com.torritra.ui.activity.chat

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import chat.ConversationAdapter
import com.torritra.di.ApiService
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import host.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {

    @get:Rule
    val api = ServerRule()

    private fun open(): ChatActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra(ChatActivity.CONVERSATION_ID, "cv1")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // All six messages must be loaded before any row is inspected.
        api.waitFor { chat.messages.size == 6 }
        return chat
    }

    /**
     * The list is reached by layout position, the first child of the content view's first child,
     * so a change in that nesting breaks the cast.
     */
    private fun list(chat: ChatActivity) =
        (chat.findViewById<View>(android.R.id.content) as android.view.ViewGroup).let {
            (it.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as RecyclerView
        }

    /**
     * Scrolls first because the holder stays null until the position is laid out.
     */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        api.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun showsTheMessagesWithDayHeadersAndStoresASentOne() {
        val chat = open()
        val list = list(chat)
        val newest = row(list, 0) as ConversationAdapter.ImageViewHolder
        // Row 0 hides its day header, while rows 3 and 5 show theirs.
        assertEquals(View.GONE, newest.binding.tvChatDate.visibility)
        val document = row(list, 1) as ConversationAdapter.DocumentViewHolder
        assertEquals("agenda.pdf", document.binding.tvDocumentName.text.toString())
        val emoji = row(list, 2) as ConversationAdapter.TextViewHolder
        // Text size is converted from pixels to sp by scaledDensity; row 2 is expected at 30sp
        // within 0.1.
        assertEquals(30f, emoji.binding.tvTextMessage.textSize / chat.resources.displayMetrics.scaledDensity, 0.1f)
        val gif = row(list, 3) as ConversationAdapter.TextViewHolder
        assertEquals(View.VISIBLE, gif.binding.gifMediaView.visibility)
        assertEquals("Mar 05, 2026", gif.binding.tvChatDate.text.toString())
        // Stale text is put into the GIF row and the row is bound again, so the bind must clear
        // the text instead of keeping what a reused row held.
        gif.binding.tvTextMessage.text = "Hi Jamie, welcome to the summit!" // what a reused row held
        list.adapter!!.onBindViewHolder(gif, 3)
        assertEquals("", gif.binding.tvTextMessage.text.toString())
        val first = row(list, 5) as ConversationAdapter.TextViewHolder
        assertEquals("Hi Jamie, welcome to the summit!", first.binding.tvTextMessage.text.toString())
        assertEquals(View.VISIBLE, first.binding.ivUserProfile.visibility)
        assertEquals("Mar 04, 2026", first.binding.tvChatDate.text.toString())

        chat.input.setText("See you at lunch")
        (chat.input.parent as android.view.ViewGroup).getChildAt(1).performClick()
        // Sending adds one message, giving seven, and it becomes row 0.
        api.waitFor { chat.messages.size == 7 }
        val sent = row(list, 0) as ConversationAdapter.TextViewHolder
        assertEquals("See you at lunch", sent.binding.tvTextMessage.text.toString())
        // The sent message shows no profile picture, unlike the first received one.
        assertEquals(View.GONE, sent.binding.ivUserProfile.visibility)
        // Page 1 with limit 1 is expected to return the sent text, flagged selfSender.
        val stored = ApiService.get().getMessages(
            Request(Payload(mapOf<String, Any?>("conversationId" to "cv1", "current_Page" to 1, "limit" to 1)))
        ).blockingGet().success!!.data!!
        assertEquals("See you at lunch", stored.messages!![0].info)
        assertTrue(stored.messages!![0].selfSender!!)
    }
}

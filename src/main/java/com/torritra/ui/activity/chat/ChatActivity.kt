/*
 * The screen builds its own layout in code: a reversed list over messages with a text input and a
 * send button under it. Responses with messages are added at the end of messages, which the
 * reversed list draws at the top. A sent message comes back through sendResponse and goes in at
 * index 0, at the bottom. page and totalPages decide which pages may still be asked for.
 */
package com.torritra.ui.activity.chat

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AttendeeListAdapter
import app.timezone.AttendeeDialog
import app.utils.BooleanUtils
import chat.ConversationAdapter
import com.torritra.models.chat.ConversationItem
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.chat.ChatViewModel

/**
 * One conversation (extra CONVERSATION_ID): its messages from the server, newest at the bottom,
 * the older page brought in when the oldest is drawn; a text typed is sent and stored. A tap on a
 * sender's avatar shows their profile.
 */
class ChatActivity : AppCompatActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(ChatViewModel::class.java) }

    val messages = ArrayList<ConversationItem>()
    lateinit var adapter: ConversationAdapter
    lateinit var input: EditText
    /**
     * The last page asked for, set before its response arrives; 0 until the first request.
     */
    private var page = 0
    /**
     * Starts at 1 so page 1 can be asked for, then takes each response's total.
     */
    private var totalPages = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter gets showSender for a tapped avatar, a callback that asks for the page after
        // the current one, and a callback that does nothing.
        adapter = ConversationAdapter(this, messages, ::showSender, { loadPage(page + 1) }, {})
        input = EditText(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(RecyclerView(context).apply {
                // With reverse layout, item 0 sits at the bottom, so messages is kept newest
                // first.
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
                adapter = this@ChatActivity.adapter
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(LinearLayout(context).apply {
                addView(input, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                addView(Button(context).apply {
                    text = ">"
                    setOnClickListener { send() }
                })
            })
        })
        viewModel.messagesResponse.observe(this) {
            val response = it.success?.data ?: return@observe
            totalPages = response.totalPages
            val start = messages.size
            // Older messages go after the ones held. With 20 held and 20 arriving, start is 20 and
            // 20 rows are inserted.
            messages.addAll(response.messages.orEmpty())
            adapter.notifyItemRangeInserted(start, messages.size - start)
        }
        viewModel.sendResponse.observe(this) {
            val message = it.success?.data ?: return@observe
            // Index 0 is the bottom row, where the new message shows.
            messages.add(0, message)
            adapter.notifyDataSetChanged()
        }
        loadPage(1)
    }

    private fun loadPage(next: Int) {
        // Stops past the last known page or on the page just asked for. Before the first response
        // only page 1 passes, since totalPages is 1.
        if (next > totalPages || next == page) return
        page = next
        // Each request asks for PAGE_SIZE messages of this conversation at the given page.
        viewModel.getMessages(Request(Payload(mapOf("conversationId" to conversationId(), "current_Page" to next, "limit" to PAGE_SIZE))),
            BooleanUtils.isNetworkAvailable(this))
    }

    private fun send() {
        // A text of only spaces is not sent.
        val text = input.text.toString().trim()
        if (text.isEmpty()) return
        // The input is cleared at once, before the server answers.
        input.setText("")
        viewModel.sendMessage(Request(Payload(mapOf("conversationId" to conversationId(), "message" to text))),
            BooleanUtils.isNetworkAvailable(this))
    }

    private fun showSender(item: ConversationItem): Boolean {
        // Without a sender id no dialog opens and false is returned.
        val id = item.sender?._id ?: return false
        AttendeeDialog.getInstance(AttendeeListAdapter::class.java.simpleName, 0, "", id).show(supportFragmentManager, AttendeeDialog.TAG)
        return true
    }

    /**
     * An empty id is used when the extra is missing.
     */
    private fun conversationId() = intent.getStringExtra(CONVERSATION_ID) ?: ""

    companion object {
        const val CONVERSATION_ID = "CONVERSATION_ID"
        /**
         * Messages asked for per page.
         */
        const val PAGE_SIZE = 20
    }
}

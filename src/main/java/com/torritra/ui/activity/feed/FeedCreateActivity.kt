/*
 * Gathers a post's text, kind, tags, file and intro background, and keeps the Post button enabled
 * only while the input fits the chosen kind. Every input change (typing, a kind radio, a template
 * tap, a picked image) ends in onInputTextChanged, which recomputes the button. The pickers run
 * through startActivityForResult with three request codes. onActivityResult stores their results
 * in tagIds, file and galleryImage, which post reads into a FeedCreateRequest. The screen closes
 * with RESULT_OK only once createResponse carries success.
 */
package com.torritra.ui.activity.feed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.IntroThumbAdapter
import app.adapters.PollTagAdapter
import app.utils.BooleanUtils
import com.torritra.dcxsummit23.R
import com.torritra.models.FileAttachment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedCreateRequest
import com.torritra.models.feeds.Tags
import com.torritra.models.feeds.TemplateVo
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.viewmodels.feed.FeedCreateViewModel
import screens.TagPickerScreen

/**
 * Creates a post: a text and, by the kind chosen, a poll's options (PollTagAdapter) or an intro's
 * kind and background (IntroThumbAdapter: a template, or at position 0 a picture of the gallery),
 * with tags (TagPickerScreen) and a file. Post sends it to the server and closes once it is stored.
 */
class FeedCreateActivity : AppCompatActivity(), FeedTemplateListener {

    private val viewModel by lazy { ViewModelProvider(this).get(FeedCreateViewModel::class.java) }

    lateinit var postText: CustomThemeMultiAutoCompleteTextView
    lateinit var pollAdapter: PollTagAdapter
    lateinit var introAdapter: IntroThumbAdapter
    private lateinit var postButton: Button
    /**
     * The kind as sent to the server. DISCUSSION is both the start value and the value for any
     * radio other than poll or intro.
     */
    private var feedType = "DISCUSSION"
    /**
     * Replaced as a whole by each tag pick, and empty until the first one.
     */
    private var tagIds = ArrayList<String>()
    /**
     * At most one attachment; a new pick replaces it.
     */
    private var file: FileAttachment? = null
    /**
     * Read by post only when the thumb at position 0 is the selected one.
     */
    private var galleryImage: FileAttachment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_create)
        postText = findViewById(R.id.etPostText)
        postButton = findViewById(R.id.btnPost)
        // The poll starts with two option rows, the least a poll needs before Post is enabled.
        pollAdapter = PollTagAdapter(this, this, postText, arrayListOf(Tags(), Tags().apply { isDefault = true }))
        findViewById<RecyclerView>(R.id.rvPollOptions).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pollAdapter
        }
        // The one blank TemplateVo sits at position 0 as the gallery slot. Server templates are
        // appended after it, so position 0 keeps that meaning.
        introAdapter = IntroThumbAdapter(this, arrayListOf(TemplateVo()), this)
        findViewById<RecyclerView>(R.id.rvTemplates).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = introAdapter
        }
        findViewById<RadioGroup>(R.id.rgFeedType).setOnCheckedChangeListener { _, id ->
            feedType = when (id) {
                R.id.rbPoll -> "POLLS"
                R.id.rbIntro -> "INTRO"
                else -> "DISCUSSION"
            }
            // Only the panel of the chosen kind is shown. The button is then rechecked, because
            // its rule depends on the kind.
            findViewById<View>(R.id.rvPollOptions).visibility = if (id == R.id.rbPoll) View.VISIBLE else View.GONE
            findViewById<View>(R.id.llIntro).visibility = if (id == R.id.rbIntro) View.VISIBLE else View.GONE
            onInputTextChanged(postText.text.toString().trim())
        }
        postText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The text is trimmed, so a post of only spaces or line breaks does not count as text.
            override fun afterTextChanged(s: Editable?) = onInputTextChanged(s.toString().trim())
        })
        findViewById<View>(R.id.btnTags).setOnClickListener {
            startActivityForResult(Intent(this, TagPickerScreen::class.java), PICK_TAGS)
        }
        findViewById<View>(R.id.btnFile).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), PICK_FILE)
        }
        postButton.setOnClickListener { post() }
        viewModel.templatesResponse.observe(this) {
            // Templates are appended, not swapped in, so the blank gallery slot stays at index 0.
            introAdapter.introThumbs.addAll(it.success?.data.orEmpty())
            introAdapter.notifyDataSetChanged()
        }
        viewModel.createResponse.observe(this) {
            // A failed create leaves the screen open with everything entered still in place.
            if (it.success != null) {
                setResult(RESULT_OK)
                finish()
            }
        }
        viewModel.getTemplates(BooleanUtils.isNetworkAvailable(this))
        // Called with an empty text, so Post starts disabled.
        onInputTextChanged("")
    }

    /** Post is offered once there is a text and, for a poll, two options, or for an intro, a background. */
    fun onInputTextChanged(text: String) {
        // For example, a poll with the text "Lunch?" and one filled option gives a count of 1 and
        // stays disabled, and a second filled option enables it. An intro needs some thumb
        // selected, and a discussion needs only the text.
        postButton.isEnabled = text.isNotEmpty() && when (feedType) {
            "POLLS" -> pollAdapter.countFilledTitles() >= 2
            "INTRO" -> introAdapter.introThumbs.any { it.isSelected }
            else -> true
        }
    }

    override fun onTemplateClick(position: Int, templateVo: TemplateVo) {
        // Only the gallery slot opens the image picker. The recheck after it reads whatever
        // selection the thumbs now hold.
        if (position == 0) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
        onInputTextChanged(postText.text.toString().trim())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or one without data, is ignored, and the earlier values stay.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            PICK_TAGS -> {
                // Ids and titles arrive as two separate extras. Missing ids give an empty list and
                // missing titles an empty label.
                tagIds = data.getStringArrayListExtra(TagPickerScreen.TAG_IDS) ?: ArrayList()
                findViewById<TextView>(R.id.tvTags).text =
                    data.getStringArrayListExtra(TagPickerScreen.TAG_TITLES).orEmpty().joinToString(", ")
            }
            PICK_FILE -> {
                // A result without a URI returns before the field is touched, so the previous file
                // stays.
                file = readFile(data.data ?: return)
                findViewById<TextView>(R.id.tvFile).text = file?.realFileName
            }
            PICK_IMAGE -> {
                galleryImage = readFile(data.data ?: return)
                // A picked image selects the gallery slot and clears every other thumb, so post
                // sends galleryImage.
                introAdapter.introThumbs.forEachIndexed { index, template -> template.isSelected = index == 0 }
                introAdapter.notifyDataSetChanged()
                onInputTextChanged(postText.text.toString().trim())
            }
        }
    }

    /** A picked file's name, its format (from the name) and its content. */
    private fun readFile(uri: Uri): FileAttachment {
        val name = contentResolver.query(uri, null, null, null, null)?.use {
            // The name is the provider's display name from its first row. Without a cursor or a
            // row, it is the URI's last path segment, and failing that "".
            if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) else null
        } ?: uri.lastPathSegment ?: ""
        // The whole content is read into memory and encoded as Base64 without line breaks.
        val bytes = contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // The format is the text after the last dot: "report.pdf" gives "pdf", and a name with no
        // dot gives "".
        return FileAttachment(name, name.substringAfterLast('.', ""), null, Base64.encodeToString(bytes, Base64.NO_WRAP))
    }

    private fun post() {
        val text = postText.text.toString().trim()
        // listOfNotNull makes the files list hold zero or one attachment.
        val request = FeedCreateRequest(feedType, text, tags = tagIds, files = ArrayList(listOfNotNull(file)))
        if (feedType == "POLLS") {
            // A poll's question is the post text itself.
            request.pollQuestion = text
            request.option = pollAdapter.getTitlesJson()
            // The poll closes one day after posting: now plus 86,400,000 ms.
            request.pollEndMilli = System.currentTimeMillis() + POLL_DURATION
        } else if (feedType == "INTRO") {
            // LOOK only when the looking radio is checked. Any other state, including none
            // checked, sends OFFER.
            request.introType = if (findViewById<RadioGroup>(R.id.rgIntroType).checkedRadioButtonId == R.id.rbLooking) "LOOK" else "OFFER"
            val template = introAdapter.introThumbs.indexOfFirst { it.isSelected }
            // Index 0 sends the gallery image itself; any other index sends that template's name.
            if (template == 0) request.templateImage = galleryImage
            else request.feedIntroductionTemplate = introAdapter.introThumbs[template].name
        }
        viewModel.createFeed(Request(Payload(request)), BooleanUtils.isNetworkAvailable(this))
    }

    companion object {
        /**
         * Distinct request codes let onActivityResult tell the three pickers' results apart.
         */
        const val PICK_TAGS = 1
        const val PICK_FILE = 2
        const val PICK_IMAGE = 3
        const val POLL_DURATION = 24 * 60 * 60 * 1000L
    }
}

/*
 * Tags load once through FeedCreateViewModel into the adapter's tags list. Each load and each edit
 * of the search field runs the adapter's filter. Picks live in the adapter's selectedTitles map,
 * which maps a title to its id; onTagSelected shows it as a comma-separated label, and Done
 * returns it as two lists.
 */
package screens

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TagFilterAdapter
import app.utils.BooleanUtils
import com.torritra.dcxsummit23.R
import com.torritra.viewmodels.feed.FeedCreateViewModel

/**
 * Picks feed tags from the event's tags (TagFilterAdapter), narrowed by the search text; Done
 * hands the picked tags' ids and titles back.
 */
class TagPickerScreen : AppCompatActivity(), TagFilterAdapter.TagActionListener {

    private val viewModel by lazy { ViewModelProvider(this).get(FeedCreateViewModel::class.java) }

    lateinit var adapter: TagFilterAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tag_picker)
        // The adapter starts with an empty list; tags arrive with the response.
        adapter = TagFilterAdapter(ArrayList(), this, this, false, this, TagPickerScreen::class.java.simpleName)
        findViewById<RecyclerView>(R.id.rvTags).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@TagPickerScreen.adapter
        }
        val search = findViewById<EditText>(R.id.etSearch)
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit re-filters, and the filter gets the whole current text.
            override fun afterTextChanged(s: Editable?) = adapter.filter.filter(s)
        })
        findViewById<View>(R.id.btnDone).setOnClickListener {
            // Ids come from the map's values and titles from its keys. Both views read the same
            // map in its entry order, so {"AI"→"7"} returns ["7"] and ["AI"].
            setResult(RESULT_OK, Intent()
                .putStringArrayListExtra(TAG_IDS, ArrayList(adapter.selectedTitles.values))
                .putStringArrayListExtra(TAG_TITLES, ArrayList(adapter.selectedTitles.keys)))
            finish()
        }
        viewModel.tagsResponse.observe(this) {
            // New tags are appended, then filtered with whatever search text is already typed, so
            // the narrowing applies to them too.
            adapter.tags.addAll(it.success?.data.orEmpty())
            adapter.filter.filter(search.text)
        }
        // Whether the network is available is passed along to getTags.
        viewModel.getTags(BooleanUtils.isNetworkAvailable(this))
    }

    override fun onTagSelected(index: Int, tagTitle: String) {
        // Rebuilds the label from all picked titles, for example "AI, Cloud", rather than from the
        // single tag just changed.
        findViewById<TextView>(R.id.tvSelected).text = adapter.selectedTitles.keys.joinToString(", ")
    }

    override fun onListRendered() {
        // The loader is hidden once the adapter reports that its list has rendered.
        findViewById<View>(R.id.loader).visibility = View.GONE
    }

    companion object {
        const val TAG_IDS = "tagIds"
        const val TAG_TITLES = "tagTitles"
    }
}

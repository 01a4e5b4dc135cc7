package app.adapters

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PollOptionBinding
import app.listeners.CodedClickListener
import com.google.gson.Gson
import com.torritra.models.feeds.Tags
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.ui.activity.feed.FeedCreateActivity

/**
 * Poll option rows. PollTitleWatcher edits the titles in tags directly.
 */
class PollTagAdapter(
    context: FeedCreateActivity,
    activity:FeedCreateActivity,
    val tagInput: CustomThemeMultiAutoCompleteTextView?,
    var tags: ArrayList<Tags>
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var context: Context = context
    val activity: Activity = activity

    override fun getItemCount() = tags.size

    override fun onBindViewHolder(holder0: RecyclerView.ViewHolder, position: Int) {
        val holder=holder0 as PollTagViewHolder
        val item = holder.binding
        with(holder) {
            tags.let {
                if (!it.isNullOrEmpty()) {
                    val tagItem = it[position]

                    // A default row shows only add and a deletable row shows only delete. Any
                    // other row hides both with INVISIBLE, so the row width stays the same.
                    if (tagItem.isDefault) {
                        item.ivDelete.setVisibility(View.GONE)
                        item.ivAdd.setVisibility(View.VISIBLE)
                    } else if (tagItem.isDeleteNeed) {
                        item.ivDelete.setVisibility(View.VISIBLE)
                        item.ivAdd.setVisibility(View.GONE)
                    } else {
                        item.ivDelete.setVisibility(View.INVISIBLE)
                        item.ivAdd.setVisibility(View.INVISIBLE)
                    }

                    // The 30-character cap must match the 30 used by PollTitleWatcher's
                    // remaining-count suffix.
                    item.etPollTitle.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(30)))
                    item.etPollTitle.setSuffix("${30 - tagItem.title.length}", 10f)

                    // The watcher of this holder's previous bind is taken off, so a field keeps one.
                    item.etPollTitle.removeTextChangedListener(titleWatcher)
                    item.etPollTitle.setText(tagItem.title)
                    titleWatcher = PollTitleWatcher(holder, this@PollTagAdapter, position)
                    item.etPollTitle.addTextChangedListener(titleWatcher)
                    item.ivDelete.setOnClickListener(PollTagClickListener(holder, this@PollTagAdapter, position, 4))
                    item.ivAdd.setOnClickListener(
                        CodedClickListener(
                            11,
                            this@PollTagAdapter,
                            this
                        )
                    )


                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = PollOptionBinding.inflate(inflater,parent,false)
        return PollTagViewHolder(binding)
    }

    class PollTagViewHolder(val binding:PollOptionBinding): RecyclerView.ViewHolder(binding.root){
        var titleWatcher: PollTitleWatcher? = null
        companion object{
            const val VIEW_TYPE=0
        }
    }

    /**
     * Returns a JSON array of the non-empty titles in list order. For example, "Yes", "" and "No"
     * give ["Yes","No"]. Reversing the still-empty list has no effect.
     */
    fun getTitlesJson():String{
        val titles: ArrayList<String?> = ArrayList<String?>()
        titles.reverse()
        for(i in 0..tags.size-1){
            val item=tags[i]
            if(item.title.isNotEmpty()){
                titles.add(item.title)
            }
        }
            return  Gson().toJson(titles.toTypedArray())

    }

    /**
     * Uses the same non-empty filter as getTitlesJson, so the count equals that array's length. An
     * empty tags list gives 0, because 0..-1 is an empty range.
     */
    fun countFilledTitles():Int{
        var titleSize = 0
        for (i in 0..tags.size-1){
            val item = tags[i]
            if (item.title.isNotEmpty()) {
                titleSize += 1
            }
        }
        return titleSize
    }



}

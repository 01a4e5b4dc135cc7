/*
 * Edits poll options, one text field per Tags entry, each with add and delete buttons. Typing
 * flows back through PollTitleWatcher, which writes into tags and asks the activity to recheck its
 * input. getTitlesJson and countFilledTitles then read the non-empty titles from that same list.
 * Each tag's isDefault and isDeleteNeed flags decide which button shows.
 */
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
 * The same activity comes in twice: once kept as a Context for inflation and once as an Activity
 * for the watcher's callback. tagInput and tags are read by PollTitleWatcher.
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

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder=viewHolder as PollTagViewHolder
        with(holder) {
            tags.let {
                if (!it.isNullOrEmpty()) {
                    val tagItem = it[position]

                    // isDefault is checked before isDeleteNeed. Default rows show only the add
                    // button and deletable rows only the delete button. Other rows keep both
                    // buttons invisible while still taking up space.
                    if (tagItem.isDefault) {
                        binding.ivDelete.setVisibility(View.GONE)
                        binding.ivAdd.setVisibility(View.VISIBLE)
                    } else if (tagItem.isDeleteNeed) {
                        binding.ivDelete.setVisibility(View.VISIBLE)
                        binding.ivAdd.setVisibility(View.GONE)
                    } else {
                        binding.ivDelete.setVisibility(View.INVISIBLE)
                        binding.ivAdd.setVisibility(View.INVISIBLE)
                    }

                    // Titles are capped at 30 characters, and the suffix shows how many remain. A
                    // title "hi" shows 28.
                    binding.etPollTitle.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(30)))
                    binding.etPollTitle.setSuffix("${30 - tagItem.title.length}", 10f)

                    // The watcher of this holder's previous bind is taken off, so a field keeps one.
                    binding.etPollTitle.removeTextChangedListener(titleWatcher)
                    // setText runs after the old watcher is removed and before the new one is
                    // added, so loading the stored title does not trigger an earlier bind's
                    // watcher.
                    binding.etPollTitle.setText(tagItem.title)
                    titleWatcher = PollTitleWatcher(holder, this@PollTagAdapter, position)
                    binding.etPollTitle.addTextChangedListener(titleWatcher)
                    // The delete listener keeps this holder and the position from bind time.
                    binding.ivDelete.setOnClickListener(PollTagClickListener(holder, this@PollTagAdapter, position, 4))
                    binding.ivAdd.setOnClickListener(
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
     * Builds a JSON array of the non-empty titles in list order, so titles Yes, empty and No give
     * ["Yes","No"]. When no title is filled, the result is [].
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
     * Counts the same non-empty titles that getTitlesJson keeps, so it equals that array's length.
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

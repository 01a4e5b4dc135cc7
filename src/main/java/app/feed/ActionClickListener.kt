package app.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row's tap for a list adapter, chosen by [code]; 6 is a lead's row of Exhibitor Central. */
class ActionClickListener(private val adapter: RecyclerView.Adapter<*>, private val position: Int,
    private val holder: RecyclerView.ViewHolder, private val code: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (code) {
            // A lead opens nothing more than its row shows.
            6 -> {}
        }
    }
}

/*
 * Handles a sponsor row tap under code 7. The row's position selects an entry from one of the
 * adapter's two lists, chosen by listType. Its exhibitorId opens the booth as a dialog on the
 * activity's fragment manager. Other codes do nothing.
 */
package app.handlers

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SponsorAdapter
import app.booth.ExhibitorDetailFragment
import app.timezone.SessionDetailsFragment

/** A row's tap, chosen by [code]: 7 opens a session sponsor's booth. */
class ActionClickListener(private val code: Int, private val adapter: RecyclerView.Adapter<*>, private val holder: RecyclerView.ViewHolder) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (code) {
            7 -> {
                val sponsors = adapter as SponsorAdapter
                val position = holder.bindingAdapterPosition
                // Rows shown on the session details screen read exhibitors; rows shown anywhere
                // else read details.
                val id = if (sponsors.listType == SessionDetailsFragment::class.java.simpleName) {
                    sponsors.exhibitors[position].exhibitorId
                } else {
                    sponsors.details[position].exhibitorId
                }
                // A missing or non-numeric id returns before anything is shown.
                val booth = ExhibitorDetailFragment.newInstance(id?.toIntOrNull() ?: return)
                booth.show((sponsors.activity as FragmentActivity).supportFragmentManager, ExhibitorDetailFragment.TAG)
            }
        }
    }
}

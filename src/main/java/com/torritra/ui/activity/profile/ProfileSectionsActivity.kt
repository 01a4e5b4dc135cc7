/*
 * Serves four profile sections from one activity, chosen by the SECTION extra. With no section, or
 * one it does not know, it shows a button per section that starts this same activity for it. Each
 * section registers its observer before sending its request, using the network state read once in
 * onCreate. The note, interest and time-zone sections share one vertical RecyclerView, and the
 * list sections set a new adapter per answer. The time-zone section fills timezoneList before
 * showing the sheet, the same way OnBoardingActivity does.
 */
package com.torritra.ui.activity.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AttendeeListAdapter
import app.adapters.BriefcaseNotesAdapter
import app.adapters.InterestAdapter
import app.databinding.BlockedUsersBinding
import app.timezone.AttendeeDialog
import app.timezone.TimeZoneBottomSheet
import app.ui.controls.BaseActivity
import app.utils.BooleanUtils
import com.torritra.dcxsummit23.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezone
import com.torritra.models.profile.BriefcaseNote
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.adapters.BlockedUsersAdapter
import com.torritra.viewmodels.profile.ProfileViewModel
import reception.SpeakerViewHolder

/**
 * The profile's sections (extra SECTION): blocked users with unblock, the briefcase notes, the
 * interests as chips, and the time-zone picker, whose saved zone the app's dates then follow.
 * Without a section it lists them.
 */
class ProfileSectionsActivity : BaseActivity<ViewDataBinding>() {

    private val viewModel by lazy { ViewModelProvider(this).get(ProfileViewModel::class.java) }

    var timezoneList: ArrayList<Timezone>? = null
    lateinit var list: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val online = BooleanUtils.isNetworkAvailable(this)
        // A request with a null payload, shared by the notes, interests and time-zone requests.
        val none = Request<Any>(Payload(null))
        // Created before the branch so that the list sections share it; the menu and blocked-users
        // branches leave it unused.
        list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(context) }
        when (intent.getStringExtra(SECTION)) {
            BLOCKED_USERS -> showBlockedUsers(online)
            NOTES -> {
                setContentView(list)
                viewModel.notesResponse.observe(this) {
                    // Each answer puts in a new adapter in place of the old one, and a failed
                    // answer gives an empty list.
                    list.adapter = BriefcaseNotesAdapter(it.success?.data ?: arrayListOf(), this, this, ::openNote, {})
                }
                viewModel.getNotes(none, online)
            }
            INTERESTS -> {
                setContentView(list)
                viewModel.interestsResponse.observe(this) {
                    list.adapter = InterestAdapter(this, it.success?.data ?: arrayListOf())
                }
                viewModel.getInterests(none, online)
            }
            TIMEZONE -> {
                setContentView(list)
                viewModel.timezonesResponse.observe(this) {
                    timezoneList = it.success?.data
                    TimeZoneBottomSheet().show(supportFragmentManager, TimeZoneBottomSheet.TAG)
                }
                // Only a reply that carries data is stored locally.
                viewModel.saveTimezoneResponse.observe(this) { it.success?.data?.let { zone -> viewModel.storeTimezone(this, zone) } }
                viewModel.getTimezones(none, online)
            }
            else -> setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                listOf(BLOCKED_USERS, NOTES, INTERESTS, TIMEZONE).forEach { section ->
                    addView(Button(context).apply {
                        // The label is the constant itself, for example "BLOCKED_USERS".
                        text = section
                        // Starts another instance of this activity on top of the menu, so back
                        // returns to the menu.
                        setOnClickListener { startActivity(Intent(context, ProfileSectionsActivity::class.java).putExtra(SECTION, section)) }
                    })
                }
            })
        }
    }

    private fun showBlockedUsers(online: Boolean) {
        setContentBinding(R.layout.blocked_users)
        // The cast relies on the blocked_users layout generating BlockedUsersBinding.
        val screen = binding as BlockedUsersBinding
        // Each tap sends an unblock for that user, with the last two callback values unused. The
        // network state is read again at tap time, not taken from onCreate.
        val adapter = BlockedUsersAdapter(this) { user, _, _ ->
            viewModel.unblockUser(Request(Payload(mapOf("userId" to user.userId))), BooleanUtils.isNetworkAvailable(this))
        }
        screen.rvBlockedUsers.layoutManager = LinearLayoutManager(this)
        screen.rvBlockedUsers.adapter = adapter
        screen.frmCancel.setOnClickListener { finish() }
        viewModel.blockedUsersResponse.observe(this) {
            adapter.users = it.success?.data
            adapter.notifyDataSetChanged()
            // Both empty-state views follow itemCount: 0 shows them, and anything more hides them.
            val empty = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            screen.ivNoBlockedUsers.visibility = empty
            screen.tvNoUsersBlocked.visibility = empty
        }
        viewModel.getBlockedUsers(Request(Payload(null)), online)
    }

    /** A note's tap opens what it is about: its session, its speaker or the person's profile. */
    private fun openNote(note: BriefcaseNote) {
        // A session note passes its agenda id under "sessionId", the extra SessionDetailActivity
        // reads. Any other note type does nothing on a tap.
        when (note.noteType) {
            "AGENDA" -> startActivity(Intent(this, SessionDetailActivity::class.java).putExtra("sessionId", note.agenda?.id))
            "SPEAKER" -> SpeakerViewHolder.openSpeaker(this, note.speaker?.speakerId)
            "ATTENDEE" -> AttendeeDialog.getInstance(AttendeeListAdapter::class.java.simpleName, 0, "", note.target?._id)
                .show(supportFragmentManager, AttendeeDialog.TAG)
        }
    }

    /** The zone picked in the sheet, saved on the server. */
    fun saveTimezone(timezone: Timezone) =
        viewModel.saveTimezone(Request(Payload(timezone)), BooleanUtils.isNetworkAvailable(this))

    companion object {
        // The extra's key. Its values are the four constants below, which also serve as the menu's
        // button labels.
        const val SECTION = "SECTION"
        const val BLOCKED_USERS = "BLOCKED_USERS"
        const val NOTES = "NOTES"
        const val INTERESTS = "INTERESTS"
        const val TIMEZONE = "TIMEZONE"
    }
}

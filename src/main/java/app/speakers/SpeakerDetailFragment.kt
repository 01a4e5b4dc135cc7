/*
 * Asks SpeakerViewModel for one speaker's detail when the view is created, and fills the profile
 * from the answer. The observer sets the name, the short description and the avatar, gives the
 * speaker's agendas to an AgendaAdapter, and hides the host activity's loader.
 */
package app.speakers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AgendaAdapter
import app.databinding.SpeakerProfileBinding
import app.utils.BooleanUtils
import app.utils.StringUtils
import com.torritra.dcxsummit23.R
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.speaker.SpeakerViewModel
import config.EventConfig

/** A speaker's detail, as the server returns it for the id in the arguments. */
class SpeakerDetailFragment : BaseFragment() {

    /**
     * The ViewModel is scoped to this fragment and is created on first use.
     */
    private val speakerViewModel by lazy { ViewModelProvider(this).get(SpeakerViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SpeakerProfileBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_speaker_detail, container, false)
        // A response without data is ignored, which also leaves the host's loader showing.
        speakerViewModel.speakerDetailResponse.observe(viewLifecycleOwner) { response ->
            val speaker = response.success?.data ?: return@observe
            binding.tvUserName.text = speaker.name
            binding.tvDesignationOrganization.text = speaker.shortDesc
            // The avatar URL is the image base, then "speaker/", the event id, "/150/" and the
            // file name. For example, with event "e1" and file "a.png" that gives base +
            // "speaker/e1/150/a.png". Without a file name the URL is empty and the speaker's
            // initials are passed instead.
            GlideHelper.loadAvatar(
                binding.profilePic.getAvatarImage(), requireContext(),
                if (speaker.profileImg.isNullOrEmpty()) "" else
                    Store.imageBaseUrl + "speaker/" + EventConfig.eventId + "/150/" + speaker.profileImg,
                StringUtils.getInitials(speaker.name ?: "")
            )
            // Every response puts a new AgendaAdapter on the list; a null agendas list becomes an
            // empty one.
            binding.root.findViewById<RecyclerView>(R.id.agendaList).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = AgendaAdapter(requireActivity(), requireContext(), speaker.agendas ?: arrayListOf())
            }
            (activity as? ViewAllNavigationActivity)?.hideLoader()
        }
        val request = SpeakerRequest()
        // The id is stored under ViewAllNavigationActivity.ID; if the arguments lack it, the
        // request goes out with a null speakerId.
        request.speakerId = arguments?.getString(ViewAllNavigationActivity.ID)
        // The current network state goes with the request.
        speakerViewModel.getSpeakerDetail(Request(Payload(request)), BooleanUtils.isNetworkAvailable(requireContext()))
        return binding.root
    }
}

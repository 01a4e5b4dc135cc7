package com.torritra.viewmodels.meeting

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.meeting.EventResource
import app.meeting.FlyerData
import com.torritra.di.Store

/**
 * Joins a meeting: the video-meeting service is not part of the app, so joining opens the
 * meeting's room, by the room id and token the server gave the meeting, in the service's page.
 */
class MeetingJoinViewModel : ViewModel() {

    fun joinMeetings(
        context: Context, meetingId: String, jwtToken: String, jitsiStatsId: String,
        tag: ArrayList<String>?, flyer: FlyerData
    ): EventResource {
        if (meetingId.isEmpty() || meetingId == "null" || jwtToken.isEmpty() || jwtToken == "null") {
            return EventResource.Error("The meeting has no room yet")
        }
        val link = Uri.parse(Store.baseUrl + "meet/" + meetingId).buildUpon()
            .appendQueryParameter("jwt", jwtToken)
            .appendQueryParameter("stats", jitsiStatsId)
            .appendQueryParameter("name", "${flyer.firstName} ${flyer.lastName}".trim())
            .build()
        return EventResource.Success(Intent(Intent.ACTION_VIEW, link))
    }
}

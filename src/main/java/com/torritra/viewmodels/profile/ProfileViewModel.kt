/*
 * Profile-screen calls for blocked users, briefcase notes, interests and timezones, plus saving a
 * timezone. Each call hands BaseViewModel.call the network flag, a lambda that makes the request
 * and a target LiveData. storeTimezone is separate from saveTimezone: saveTimezone sends the zone
 * to the server, and storeTimezone only writes it to local preferences, so a caller that wants
 * both must call both.
 */
package com.torritra.viewmodels.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.utils.PreferenceStore
import com.torritra.di.ApiService
import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezone
import com.torritra.models.profile.BriefcaseNote
import com.torritra.viewmodels.BaseViewModel
import config.EventConfig

class ProfileViewModel : BaseViewModel() {

    val blockedUsersResponse = MutableLiveData<CommonResponse<ArrayList<BlockedUsers>>>()

    val notesResponse = MutableLiveData<CommonResponse<ArrayList<BriefcaseNote>>>()

    val interestsResponse = MutableLiveData<CommonResponse<ArrayList<String>>>()

    val timezonesResponse = MutableLiveData<CommonResponse<ArrayList<Timezone>>>()

    val saveTimezoneResponse = MutableLiveData<CommonResponse<Timezone>>()

    fun getBlockedUsers(request: Request<Any>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getBlockedUsers(request) }, blockedUsersResponse)

    /**
     * Shares blockedUsersResponse with getBlockedUsers, so the unblock reply reaches the same
     * observer as the list does.
     */
    fun unblockUser(request: Request<Map<String, String?>>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().unblockUser(request) }, blockedUsersResponse)

    fun getNotes(request: Request<Any>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getBriefcaseNotes(request) }, notesResponse)

    fun getInterests(request: Request<Any>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getInterests(request) }, interestsResponse)

    fun getTimezones(request: Request<Any>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().getTimezones(request) }, timezonesResponse)

    /**
     * Only sends the zone; saving it locally needs a separate storeTimezone call.
     */
    fun saveTimezone(request: Request<Timezone>, isNetworkAvailable: Boolean) =
        call(isNetworkAvailable, { ApiService.get().saveTimezone(request) }, saveTimezoneResponse)

    /** Keeps the user's zone where the app's dates read it (ChatDateUtils, StringUtils). */
    fun storeTimezone(context: Context, timezone: Timezone) {
        // Both keys end with the event id, so each event keeps its own zone; for example, eventId
        // "42" gives "TimeZoneName_42" and "TimeZoneDesc_42". If getInstance returns null, the ?.
        // skips the write. Because the two lines call getInstance separately, each write stands
        // alone.
        PreferenceStore.getInstance(context)?.putString("TimeZoneName_" + EventConfig.eventId, timezone.name)
        PreferenceStore.getInstance(context)?.putString("TimeZoneDesc_" + EventConfig.eventId, timezone.description)
    }
}

/*
 * Runs the onboarding time-zone step. The observers are registered first, then the zones are
 * requested. Each answer stores the list in timezoneList and shows TimeZoneBottomSheet.
 * saveTimezone sends the pick, and only a reply that carries data is stored locally through
 * storeTimezone.
 */
package com.torritra.ui.activity.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.timezone.TimeZoneBottomSheet
import app.utils.BooleanUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezone
import com.torritra.viewmodels.profile.ProfileViewModel

/** The onboarding's time-zone step: the server's zones in the picker; the zone saved is the user's. */
class OnBoardingActivity : AppCompatActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(ProfileViewModel::class.java) }

    var timezoneList: ArrayList<Timezone>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.timezonesResponse.observe(this) {
            // On a failed answer this becomes null, and the sheet is still shown.
            timezoneList = it.success?.data
            TimeZoneBottomSheet().show(supportFragmentManager, TimeZoneBottomSheet.TAG)
        }
        viewModel.saveTimezoneResponse.observe(this) { it.success?.data?.let { zone -> viewModel.storeTimezone(this, zone) } }
        viewModel.getTimezones(Request(Payload(null)), BooleanUtils.isNetworkAvailable(this))
    }

    fun saveTimezone(timezone: Timezone) =
        viewModel.saveTimezone(Request(Payload(timezone)), BooleanUtils.isNetworkAvailable(this))
}

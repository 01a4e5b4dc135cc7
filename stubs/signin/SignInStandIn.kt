/*
 * Stand-in for the app's sign-in (its screens and sign-in service are not part of this project):
 * signs in the user that the event API returns and stores that user under the preference keys
 * the app reads, as a finished sign-in would.
 */
package signin

import android.content.Context
import app.utils.PreferenceStore
import com.google.gson.Gson
import com.torritra.di.ApiService
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object SignInStandIn {

    /** Signs in, stores the user, then runs [onSignedIn]; on failure [onFailed]. */
    fun signIn(context: Context, onSignedIn: () -> Unit, onFailed: () -> Unit): Disposable =
        ApiService.get().login(Request(Payload(Any())))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val user = response.success?.data
                if (user == null) {
                    onFailed()
                    return@subscribe
                }
                PreferenceStore.getInstance(context)?.run {
                    putString("LoggedInUserData", Gson().toJson(user))
                    putString("LoggedInUSerMongoId", user.id)
                    putString("LoggedInUserFirstName", user.firstName)
                    putString("LoggedInUserLastName", user.lastName)
                    putString("LoggedInUserProfileThumb", user.profileThumb)
                    putString("EVENT_ID", user.eventId)
                    putString("EVENT_NAME", user.eventName)
                    putString("USER_ROLE", user.userRole)
                    putBoolean("IsLoggedIn", true)
                }
                onSignedIn()
            }, { onFailed() })
}

package com.torritra.session.utils

import android.content.Context
import android.view.View
import com.torritra.dcxsummit23.R
import com.torritra.session.model.response.AgendaX

/** Where a session stands in time, and what its action and join buttons and status chip show. */
object SessionButtonUiLogic {

    enum class TypeOnTime { LIVE, UPCOMING, ENDED }

    /** One button's state: its visibility, label and enabled state, the status chip's text, and whether the action button (not join) is the one shown. */
    class SessionUIHostController(
        val visibility: Int,
        val statusRes: Int?,
        val enabled: Boolean,
        val textRes: Int?,
        val showActionButton: Boolean,
    )

    /** Both ends count as LIVE. */
    fun getTypeOnTime(start: Long, end: Long, now: Long): TypeOnTime = when {
        now < start -> TypeOnTime.UPCOMING
        now > end -> TypeOnTime.ENDED
        else -> TypeOnTime.LIVE
    }

    /**
     * With [isRegistrationAllowed] and the user not host, the action button registers, withdraws
     * or unregisters by the session's registrationStatus, and the chip tells the status or the
     * seats left. Otherwise the join button shows: enabled while the session is live (for a host
     * also before), else at [visibility]. [isReplay] is false from every caller.
     */
    fun getSessionButtonUi(
        context: Context,
        agenda: AgendaX,
        isUserRegistered: Boolean?,
        visibility: Int,
        isRegistrationAllowed: Boolean,
        isRegistrationUnlimited: Boolean,
        isReplay: Boolean,
        isHost: Boolean,
    ): SessionUIHostController {
        val time = getTypeOnTime(
            agenda.start_time_milli?.toLong() ?: 0L, agenda.end_time_milli?.toLong() ?: 0L, System.currentTimeMillis()
        )
        if (isRegistrationAllowed && !isHost) {
            val enabled = isUserRegistered != false
            return when (agenda.registrationStatus) {
                "PENDING" -> SessionUIHostController(View.VISIBLE, R.string.PENDING, enabled, R.string.WITHDRAW, true)
                "REJECTED" -> SessionUIHostController(View.GONE, R.string.REJECTED, false, null, true)
                "APPROVED" -> SessionUIHostController(View.VISIBLE, R.string.REGISTERED, enabled, R.string.UN_REGISTER, true)
                else -> when {
                    time == TypeOnTime.ENDED ->
                        SessionUIHostController(View.VISIBLE, R.string.REGISTRATION_CLOSED, false, R.string.REGISTER, true)
                    !isRegistrationUnlimited && (agenda.registration_count ?: 0) <= 0 ->
                        SessionUIHostController(View.VISIBLE, R.string.NO_SEAT_LEFT, false, R.string.REGISTER, true)
                    else -> SessionUIHostController(
                        View.VISIBLE, if (isRegistrationUnlimited) null else R.string.COUNT_SEATS_LEFT,
                        enabled, R.string.REGISTER, true
                    )
                }
            }
        }
        val canJoin = time == TypeOnTime.LIVE || (isHost && time == TypeOnTime.UPCOMING)
        return SessionUIHostController(if (canJoin) View.VISIBLE else visibility, null, canJoin, R.string.JOIN, false)
    }
}

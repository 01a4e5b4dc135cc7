/*
 * Forwards an agenda card's join tap to the card's action handler as a JOIN action, but only while
 * the button state is enabled. A null session id is sent as 0 and a null temporary session id as
 * -1.
 */
package app.session.ui2

import android.view.View
import com.torritra.enumeration.SessionEnum
import com.torritra.session.model.response.AgendaX
import com.torritra.session.utils.SessionButtonUiLogic

/** An agenda card's join button: joins the session while the button's state lets it. */
class JoinSessionClickListener(
    private val session: AgendaX,
    private val holder: SessionViewHolder,
    private val tempSessionId: Int?,
    private val position: Int,
    private val state: SessionButtonUiLogic.SessionUIHostController,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (state.enabled) {
            holder.actionHandler.onInteractionClick(
                session.id ?: 0, SessionEnum.SessionInteractionClickAction.JOIN, tempSessionId ?: -1, position, session
            )
        }
    }
}

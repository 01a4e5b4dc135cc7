package app.adapters

import agenda.AgendaAdapter
import android.app.Activity
import android.content.Context
import app.speakers.SpeakerListener
import com.torritra.models.session.AgendaItemItem

/** One date's strip of session cards in the agenda; [listener] opens them and carries out their buttons. */
class FeaturedSessionsScreen(
    activity: Activity, context: Context, mode: Int, items: ArrayList<AgendaItemItem>, cameFrom: String, listener: SpeakerListener
) : AgendaAdapter(activity, ArrayList(items.mapNotNull { it.agendaInfo }), listener, listener)

/*
 * Orders agenda sessions either by start time or by title, treating missing values as the smallest
 * so that those sessions sort first.
 */
package app.adapters

import com.torritra.models.session.AgendaItemItem

/** Sessions by start time. */
class AgendaTimeComparator : Comparator<AgendaItemItem> {
    /**
     * A null or non-numeric start time becomes 0L, so that session sorts before any real time.
     */
    override fun compare(a: AgendaItemItem, b: AgendaItemItem): Int =
        (a.agendaInfo?.start_time_milli?.toLongOrNull() ?: 0L).compareTo(b.agendaInfo?.start_time_milli?.toLongOrNull() ?: 0L)
}

/** Sessions by title. */
class AgendaTitleComparator : Comparator<AgendaItemItem> {
    /**
     * String.compareTo is case-sensitive, so "Zoo" sorts before "apple".
     */
    override fun compare(a: AgendaItemItem, b: AgendaItemItem): Int =
        a.agendaInfo?.title.orEmpty().compareTo(b.agendaInfo?.title.orEmpty())
}

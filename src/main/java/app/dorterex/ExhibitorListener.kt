package app.dorterex

import com.torritra.models.dorteRex.ExhibitorsItem

/** The booth card whose page is open, as handed to the page by ClickDispatcher's booth action. */
class ExhibitorListener(val item: ExhibitorsItem)

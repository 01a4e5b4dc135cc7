package com.torritra.session.model.response

import com.torritra.models.session.ExhibitorsItemDetail

/** A session of the agenda, as the session lists show it. Times are epoch millis as text. */
data class AgendaX(
    var id: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var start_time_milli: String? = null,
    var end_time_milli: String? = null,
    var location: String? = null,
    var agendaImage: String? = null,
    var is_featured: Int? = null,
    var speakers: List<Speaker>? = null,
    var exhibitors: List<ExhibitorsItemDetail>? = null,
    var webinar_host_id: String? = null,
    var is_attendee_registration: Int? = null,
    var isRegistrationUnlimited: Boolean? = null,
    var registration_count: Int? = null,
    var is_let_unregister: Int? = null,
    var isInMySchedule: Boolean? = null,
    var isCepEnabled: Any? = null,
    var stream_link: String? = null,
    var stream_recording_link: String? = null,
    var hosting_properties: String? = null,
    /** The user's registration: null (none), PENDING, APPROVED or REJECTED. */
    var registrationStatus: String? = null,
)

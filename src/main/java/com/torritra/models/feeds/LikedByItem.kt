package com.torritra.models.feeds

import com.torritra.models.chat.Attendees

/** A person who liked a post: one of the event's people. */
typealias LikedByItem = Attendees

package com.torritra.enumeration

/** Which of the user's events a list shows. */
enum class EventListType { ALL, UPCOMING, ONGOING, PAST }

package com.torritra.reception.model

/** What a tap on a meeting card asks for. */
enum class MeetingClickAction { JOIN_MEETING, ADD_TO_CALENDAR, VIEW_PROFILE, CANCEL_MEETING, APPROVE_MEETING }

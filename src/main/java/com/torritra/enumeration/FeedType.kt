package com.torritra.enumeration

/** The kinds of feed post. */
enum class FeedType { DISCUSSION, PHOTO, VIDEO, POLLS, LINKS, INTRO }

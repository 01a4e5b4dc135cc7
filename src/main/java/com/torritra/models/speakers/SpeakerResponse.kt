/*
 * One page of speakers; each entry in the list may itself be null.
 */
package com.torritra.models.speakers

data class SpeakerResponse(val speakers: ArrayList<SpeakersItem?>? = null, val totalPages: Int? = null)

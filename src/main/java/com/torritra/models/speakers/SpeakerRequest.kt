/*
 * Holds the paging and filter values for a speakers call; page defaults to 1 and the other numbers
 * default to 0.
 */
package com.torritra.models.speakers

class SpeakerRequest {
    var language: Int = 0
    var featured: Boolean = false
    var sort: Int = 0
    var limit: Int = 0
    var page: Int = 1
    var input: String = ""
    var categoryId: ArrayList<String> = arrayListOf()
    var speakerId: String? = null
}

/*
 * Carries one feed id, which is an empty string until a caller sets it.
 */
package com.torritra.models.feeds

class FeedDetailsRequst {
    var feedId: String = ""
}

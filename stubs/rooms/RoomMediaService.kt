/*
 * Stand-in for the live rooms' audio and video service, which is not rebuilt here: it records the
 * channels the app joins and leaves, in order, and lets the app go on.
 */
package rooms

object RoomMediaService {

    val calls = ArrayList<String>()

    fun join(channelId: String) {
        calls.add("join $channelId")
    }

    fun leave(channelId: String) {
        calls.add("leave $channelId")
    }
}

/*
 * Handles Firebase Cloud Messaging for the app. onMessageReceived reads title, body, context, ids
 * and the JSON in "custom" from the data payload. For a logged-in user it either posts a
 * ScanLeadNotification on EventBus or shows a system notification. The notification opens
 * MainActivity or ViewAllNavigationActivity and passes the parsed values as intent extras. On
 * Android O and later, a high-importance channel named after the app is created before each post.
 * onNewToken only stores the new token in PreferenceStore.
 */
package com.torritra.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.text.Html
import android.util.Log
import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torritra.models.scan_lead.ScanLeadNotification
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.dcxsummit23.R
import com.torritra.ui.activity.main.MainActivity
import logging.LogUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import app.utils.PreferenceStore
import java.util.Calendar

class TorritraFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Filled lazily, and only on the O and later path, where it is used to create the channel;
     * posting uses a local manager instead.
     */
    var notificationManager: NotificationManager? = null
    /**
     * Set from app_name for each message and used both as the channel's name and as its id.
     */
    private var channelName = ""

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e("TorritraFirebaseMessagingService", "From: " + remoteMessage.from)
        Log.e("TorritraFirebaseMessagingService", "RemoteMessage -> $remoteMessage")

        // Each field keeps its empty default unless the data payload carries the matching key with
        // a non-null value.
        var title = ""
        var body = ""
        var action = ""
        var context = ""
        var id = ""
        var eventId = ""
        var contextId = ""
        var link = ""

        if (remoteMessage.data.isNotEmpty()) {
            Log.e("TorritraFirebaseMessagingService", "Message data payload Data: ")
            Log.e("TorritraFirebaseMessagingService", "Message data payload Notification: " + remoteMessage.data)
            // Every value read below is cast to String, so a payload entry of another type throws
            // instead of being skipped.
            val payload = remoteMessage.data as ArrayMap<*, *>
            if (payload.getOrDefault("title", null) != null) {
                title = payload.getOrDefault("title", null) as String
            }
            if (payload.getOrDefault("action", null) != null) {
                action = payload.getOrDefault("action", null) as String
            }
            if (payload.getOrDefault("body", null) != null) {
                body = payload.getOrDefault("body", null) as String
            }
            if (payload.getOrDefault("context", null) != null) {
                context = payload.getOrDefault("context", null) as String
            }
            if (payload.getOrDefault("id", null) != null) {
                id = payload.getOrDefault("id", null) as String
            }
            if (payload.getOrDefault("event_id", null) != null) {
                eventId = payload.getOrDefault("event_id", null) as String
            }
            // "custom" holds a JSON string; a JSONException is swallowed, so a field not parsed
            // before the error keeps its empty default.
            if (payload.getOrDefault("custom", null) != null) {

                try {
                    val jsonObject =
                        JSONObject(payload.getOrDefault("custom", null) as String)
                    contextId = if (jsonObject.has("contextId")) {
                        jsonObject.getString("contextId")
                    } else {
                        ""
                    }

                    link = if (jsonObject.has("link")) {
                        jsonObject.getString("link")
                    } else {
                        ""
                    }

                } catch (e: JSONException) {
                }
            }
            Log.e("TorritraFirebaseMessagingService", "Message data payload Notification1 $payload")
        }

        // Only logged; the notification part's title and body are not copied into title or body,
        // so a message without a data payload is shown with empty text.
        if (remoteMessage.notification != null) {
            Log.e(
                "TorritraFirebaseMessagingService",
                "Message data Notification2 Body: " + remoteMessage.notification!!.body
            )
        }

        // The !! throws NullPointerException if PreferenceStore.get returns null; when the user is
        // not logged in, nothing is shown or posted.
        val preferenceStore = PreferenceStore.get(this)!!
        val isLoggedIn = preferenceStore.getBoolean("IsLoggedIn", false)
        if (isLoggedIn) {
            // Case-insensitive prefix match: for example "scan_lead_msg_new" matches. Only the
            // body is sent, to EventBus subscribers, and no notification is shown.
            if (context.startsWith("SCAN_LEAD_MSG", true)) {
                try {
                    EventBus.getDefault().post(ScanLeadNotification(body))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // With an empty context, the intent opens the app's start, and it still carries all
                // the extras.
                var intent = Intent(this, MainActivity::class.java)
                if (context.length > 0) {
                    intent = Intent(this, ViewAllNavigationActivity::class.java)
                }

                intent.putExtra("camefrom", "TorritraFirebaseMessagingService")
                intent.putExtra("CONTEXT", context)
                intent.putExtra("ID", id)
                intent.putExtra("CONTEXT_ID", contextId)
                intent.putExtra("event_id", eventId)
                intent.putExtra("link", link)

                channelName = resources.getString(R.string.app_name)
                // Current millis truncated to Int, keeping the low 32 bits, so the value can be
                // negative. It is used as the request code and the notify id. A
                // distinct request code keeps each message's PendingIntent and extras separate.
                val notificationId = Calendar.getInstance().timeInMillis.toInt()

                // FLAG_ONE_SHOT lets the intent be sent only once; FLAG_IMMUTABLE is added from
                // API 23, the first level where that flag exists.
                val pendingIntent: PendingIntent =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PendingIntent.getActivity(
                            this,
                            notificationId,
                            intent,
                            PendingIntent.FLAG_ONE_SHOT
                                .or(PendingIntent.FLAG_IMMUTABLE)
                        )
                    } else {
                        PendingIntent.getActivity(
                            this,
                            notificationId,
                            intent,
                            PendingIntent.FLAG_ONE_SHOT
                        )
                    }

                // Every message goes to the one channel named after the app.
                val channelId = channelName
                val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                // This local shadows the notificationManager field, and this local is the one that
                // posts the notification.
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val notificationBuilder: NotificationCompat.Builder =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The channel is created with the id returned here, while the builder
                        // below uses channelId directly.
                        val notificationChannelId = LogUtil.stringOrEmpty(channelId, "")
                        if (this.notificationManager == null) {
                            this.notificationManager =
                                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        }

                        // Creating a channel whose id already exists does not apply new lights,
                        // vibration or importance, so these settings only count the first time.
                        val notificationChannel = NotificationChannel(
                            notificationChannelId,
                            channelName,
                            NotificationManager.IMPORTANCE_HIGH
                        )
                        notificationChannel.enableLights(true)
                        notificationChannel.enableVibration(true)
                        notificationChannel.lightColor = Color.parseColor("#0dbaf2")
                        notificationChannel.setShowBadge(true)
                        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                        this.notificationManager?.createNotificationChannel(
                            notificationChannel
                        )

                        NotificationCompat.Builder(this, channelId).apply {
                            setSmallIcon(R.drawable.notification_icon)
                            setLargeIcon(
                                BitmapFactory.decodeResource(
                                    applicationContext.resources,
                                    R.mipmap.ic_launcher
                                )
                            )
                            // Title and body are parsed as HTML, so tags in the payload are
                            // rendered as formatting; the mode-argument form is used here because
                            // it needs API 24.
                            setContentTitle(
                                Html.fromHtml(
                                    title,
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                            )
                            setContentText(
                                Html.fromHtml(
                                    body,
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                            )
                            setAutoCancel(true)
                            setSound(defaultSoundUri)
                            setPriority(NotificationCompat.PRIORITY_HIGH)
                            setContentIntent(pendingIntent)
                        }
                    } else {
                        // Before O there are no channels, so the builder gets no channel id and
                        // the single-argument fromHtml is used.
                        NotificationCompat.Builder(this).apply {
                            setSmallIcon(R.drawable.notification_icon)
                            setLargeIcon(
                                BitmapFactory.decodeResource(
                                    applicationContext.resources,
                                    R.mipmap.ic_launcher
                                )
                            )
                            setContentTitle(Html.fromHtml(title))
                            setContentText(Html.fromHtml(body))
                            setAutoCancel(true)
                            setSound(defaultSoundUri)
                            setPriority(NotificationCompat.PRIORITY_HIGH)
                            setContentIntent(pendingIntent)
                        }
                    }

                // Because each message uses the id derived from the current millisecond,
                // notifications stack instead of replacing each other; two messages that arrive in
                // the same millisecond would share one id.
                notificationManager.notify(
                    notificationId,
                    notificationBuilder.build()
                )


            }
        }


    }

    /**
     * The token is only stored under DeviceToken; sending it elsewhere is left to other code that
     * reads that key.
     */
    override fun onNewToken(token: String) {
        val preferenceStore = PreferenceStore.get(this)!!
        preferenceStore.putString("DeviceToken", token)

    }

}

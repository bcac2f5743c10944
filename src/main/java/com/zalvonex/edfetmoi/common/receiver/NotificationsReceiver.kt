/*
 * Shows one custom notification each time a broadcast arrives. It builds a RemoteViews layout
 * whose text, when tapped, sends a broadcast to CancelBroadcastReceiver, and wraps that layout in
 * a decorated notification. On Android O and later it registers the channel first. Nothing is
 * posted when the context is null, but the receipt is logged either way.
 */
package com.zalvonex.edfetmoi.common.receiver

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.zalvonex.edfetmoi.R.id
import com.zalvonex.edfetmoi.R.layout
import com.zalvonex.edfetmoi.android.resources.R.color
import com.zalvonex.edfetmoi.android.resources.R.drawable
import com.zalvonex.edfetmoi.android.resources.R.string

import timber.log.Timber

import unnamed.BatchChannelUtils
import unnamed.GmsNotificationChannels

class NotificationsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.also {
            val flags: Int
            // FLAG_IMMUTABLE only exists from API 23, so older versions pass FLAG_UPDATE_CURRENT
            // alone. Request code 0 with the same explicit intent makes every broadcast reuse and
            // update one PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                flags = PendingIntent.FLAG_UPDATE_CURRENT
            }
            val pendingIntent: PendingIntent =PendingIntent.getBroadcast(it,0, Intent(it, CancelBroadcastReceiver::class.java),flags)

            val channelId = it.getString(string.notification_channel_id)
            // Below API O the builder ignores the channel id, so this one builder serves every
            // version.
            val notificationBuilder = NotificationCompat.Builder(it, channelId)
                .setColor(ContextCompat.getColor(it,color.push_notification_color))
                .setSmallIcon(drawable.ic_edf_logo)
                .setLargeIcon(BitmapFactory.decodeResource(it.resources, drawable.ic_launcher))
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())

            val contentView = RemoteViews(it.packageName, layout.notification_custom)
            contentView.setImageViewResource(id.notificationIcon, drawable.ic_launcher)
            contentView.setTextViewText(id.notificationText, it.getString(string.msg_improve_with_questionnaire_text))
            contentView.setTextColor(id.notificationText, ContextCompat.getColor(it, color.grey_notification))
            // Only the text view carries the click action; the icon does nothing when tapped.
            contentView.setOnClickPendingIntent(id.notificationText, pendingIntent)

            // With DecoratedCustomViewStyle the system draws its own header around this custom
            // view.
            notificationBuilder.setCustomContentView(contentView)

            notificationBuilder.setAutoCancel(true)
            var notificationChannel: NotificationChannel? = null
            // NotificationChannel is an API 26 class; on older versions notificationChannel stays
            // null and the registration below is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelName = it.getString(string.notification_channel_name)

                val channelDescription = it.getString(string.notification_channel_description)

                BatchChannelUtils.noOp()
                notificationChannel = GmsNotificationChannels.createChannel(channelId,channelName)
                notificationChannel.description = channelDescription
            }
            val notificationManager = NotificationManagerCompat.from(it)
            notificationChannel?.also { channel -> notificationManager.createNotificationChannel(channel) }
            // A null tag with the fixed id 888 means each new broadcast replaces the notification
            // already shown instead of adding another.
            notificationManager.notify(null, 888, notificationBuilder.build()
            )
        }
        // This sits outside the context block, so it logs at error level even when no notification
        // was posted.
        Timber.e("NotificationsReceiver onReceive")
    }
}

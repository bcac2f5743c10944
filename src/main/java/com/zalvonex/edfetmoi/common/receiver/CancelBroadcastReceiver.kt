package com.zalvonex.edfetmoi.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationManagerCompat

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Ouvre la page d'enquête lorsque l'utilisateur clique sur le bouton
 * d'annulation de la notification d'enquête, puis retire cette notification.
 *
 */
class CancelBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val myIntent = Intent(Intent.ACTION_VIEW)
        // A receiver's context is not an activity, so startActivity throws without this new-task
        // flag.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        myIntent.data = Uri.parse(
            ToothpickUtils.getConfigurationRepository()
                .getRemoteUrl(UrlQuery.EnqueteUrl()).url
        )
        context.startActivity(myIntent)
        // Removes only a notification that was posted with a null tag and id 888.
        NotificationManagerCompat.from(context).cancel(null, 888)
    }
}

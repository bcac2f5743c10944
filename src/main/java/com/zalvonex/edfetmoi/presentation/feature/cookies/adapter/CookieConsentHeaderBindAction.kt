/*
 * Opens a link tapped in the consent header as an ACTION_VIEW intent, started from the context of
 * the holder's item view.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.zalvonex.edfetmoi.common.custom.InternalLinkMovementMethod
import timber.log.Timber

/**
 * Link taps in the cookie-consent header: the page (cookie policy) opens in the browser.
 */
class CookieConsentHeaderBindAction(private val holder: CookieConsentHeaderHolder) :
    InternalLinkMovementMethod.OnLinkClickedListener {

    override fun onLinkClicked(url: String): Boolean {
        val context = holder.itemView.context
        return try {
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the item view's context is
            // not an activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
            false
        }
    }
}

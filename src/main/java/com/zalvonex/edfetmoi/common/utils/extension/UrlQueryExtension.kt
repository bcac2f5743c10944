package com.zalvonex.edfetmoi.common.utils.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.IUrlRepository
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import timber.log.Timber

/**
 * Opens the address that the CMS URL list gives for this query (its default when the list has
 * none) in the app that handles it (browser, PDF viewer, partner app). Without an activity, or
 * when no app handles the address, nothing opens.
 */
fun UrlQuery.openUrlQuery(activity: Activity?, urlRepository: IUrlRepository) {
    val host = activity ?: return
    val url = urlRepository.getRemoteUrl(this).url
    try {
        host.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No app opens %s", url)
    }
}

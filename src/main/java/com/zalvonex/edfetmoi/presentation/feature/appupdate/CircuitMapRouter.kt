package com.zalvonex.edfetmoi.presentation.feature.appupdate

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.R

/** Opens the day colour page (the tariff option calendar) from the public screens. */
object CircuitMapRouter {

    /** In the system browser when it must show the page, otherwise in the shell's web view. */
    fun navigateToCircuitMap(activity: FragmentActivity, url: String) {
        if (AppUtils.isSystemBrowserDisplayed(url)) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.getUrlWithLocale(url))))
        } else {
            activity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.mainLevelFragment, WebViewFragment(url))
                .addToBackStack(CircuitMapRouter::class.java.name)
                .commit()
        }
    }
}

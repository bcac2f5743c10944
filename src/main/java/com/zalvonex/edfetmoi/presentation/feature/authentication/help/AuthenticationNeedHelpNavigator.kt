package com.zalvonex.edfetmoi.presentation.feature.authentication.help

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.usecase.authentication.register.IsRegisterActiveUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import timber.log.Timber

/**
 * Where the sign-in help page's links lead outside the page: the browser, the system settings,
 * or (when the CMS offers it) account creation.
 */
class AuthenticationNeedHelpNavigator(val isRegisterActiveUseCase: IsRegisterActiveUseCase) : BaseNavigator() {

    /** The application's context, to read strings and start system screens. */
    val context: Context
        get() = ToothpickUtils.getContext()

    /**
     * Opens an address in the browser (or the app that handles it); nothing when none can.
     */
    override fun openUri(uri: Uri, activity: FragmentActivity, title: String?) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Timber.e(e, "Cannot open %s (%s)", uri, title)
        }
    }
}

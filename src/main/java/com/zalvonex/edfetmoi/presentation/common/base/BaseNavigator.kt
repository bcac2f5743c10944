package com.zalvonex.edfetmoi.presentation.common.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils
import java.io.File
import java.io.Serializable
import timber.log.Timber

/**
 * Base of the navigators: moves between the screens of an activity's main container
 * (see [FragmentManagerUtils]).
 */
open class BaseNavigator {

    /** Shows the fragment over the current screen of this activity; Back returns to it. */
    fun FragmentActivity.launchFragment(fragment: Fragment) {
        navigateTo(this, fragment)
    }

    /**
     * Shows [ref] in the activity's main container, in place of the current screen. With
     * [keepHistory], Back returns to the current screen (the back stack entry is named
     * [targetName]).
     */
    open fun navigateTo(ref: Fragment?, activity: FragmentActivity, targetName: String?, keepHistory: Boolean) {
        if (ref == null) {
            return
        }
        if (keepHistory) {
            if (targetName != null) {
                FragmentManagerUtils.showFragment(activity, ref, targetName)
            } else {
                FragmentManagerUtils.showFragment(activity, ref)
            }
        } else {
            FragmentManagerUtils.replaceFragment(activity, ref)
        }
    }

    /** Shows the fragment over the current screen; Back returns to it. */
    open fun navigateTo(activity: FragmentActivity, fragment: Fragment) {
        FragmentManagerUtils.showFragment(activity, fragment)
    }

    /** Shows the fragment over the current screen under [tag]; Back returns to it. */
    open fun navigateTo(activity: FragmentActivity, fragment: Fragment, tag: String) {
        FragmentManagerUtils.showFragment(activity, fragment, tag)
    }

    open fun navigateToFragment(activity: FragmentActivity, fragment: Fragment) {
        FragmentManagerUtils.showFragment(activity, fragment)
    }

    open fun showFragment(activity: FragmentActivity, fragment: Fragment) {
        FragmentManagerUtils.showFragment(activity, fragment)
    }

    open fun showFragment(fragment: Fragment, activity: FragmentActivity) {
        FragmentManagerUtils.showFragment(activity, fragment)
    }

    /** Shows the fragment in place of the current screen. */
    open fun replaceFragment(fragment: Fragment, activity: FragmentActivity) {
        FragmentManagerUtils.replaceFragment(activity, fragment)
    }

    /** Shows the fragment over the current screen under the given tag. */
    open fun addFragment(activity: FragmentActivity, fragment: Fragment, tag: String) {
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    /** Removes the fragment with the given tag, if it is there. */
    open fun removeFragmentByTag(activity: FragmentActivity, tag: String) {
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.findFragmentByTag(tag)?.let {
            fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /** Back to the previous screen. */
    open fun navigateBack(activity: FragmentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /** Back to the first screen: the screens pushed over it are closed. */
    open fun resetNavigation(activity: FragmentActivity) {
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** Opens an address in the app that handles it (the browser for a web page); nothing when none can. */
    open fun openUri(uri: Uri, activity: FragmentActivity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "Cannot open %s", uri)
        }
    }

    /** [openUri] with the page title the callers pass; the browser shows the page's own title. */
    open fun openUri(uri: Uri, activity: FragmentActivity, title: String?) {
        openUri(uri, activity)
    }

    /** [openUri] for a customer-site page asked in a browser view ([AppViewType.BROWSERVIEW]). */
    open fun openUri(uri: Uri, activity: FragmentActivity, viewType: AppViewType) {
        openUri(uri, activity)
    }

    /** Opens an address in another app (browser, social network app). */
    open fun openExternalUri(uri: Uri, activity: FragmentActivity) {
        openUri(uri, activity)
    }

    /**
     * Opens a customer-portal flow ([cpUrl], titled [titleId]) that ends on [cpEndUrl]. No web view
     * screen hosts the portal here, so the page opens in the browser whatever [appViewType] asks
     * for; [backToMenu] and [customRedirection] (a WebViewRedirection) name where the app goes back once
     * the flow ends.
     */
    open fun openCpWithTimeout(
        activity: FragmentActivity,
        cpUrl: String,
        cpEndUrl: String,
        @StringRes titleId: Int,
        backToMenu: Boolean,
        appViewType: AppViewType,
        customRedirection: Serializable? = null
    ) {
        Timber.d("Customer portal flow %s (%s) ends on %s, back to %s", cpUrl, appViewType, cpEndUrl,
            customRedirection ?: if (backToMenu) "menu" else "previous screen")
        openUri(Uri.parse(cpUrl), activity)
    }

    /**
     * Opens a customer-portal page ([uri], titled [titleId]) that ends on [endUrl]. No web view
     * screen hosts the portal here, so the page opens in the browser whatever [appViewType] asks
     * for; [shouldAuthenticate], [redirection] (a WebViewRedirection) and [key] describe the in-app
     * flow.
     */
    open fun openWebView(
        activity: FragmentActivity?,
        uri: Uri,
        endUrl: String,
        @StringRes titleId: Int,
        shouldAuthenticate: Boolean,
        appViewType: AppViewType,
        redirection: Serializable?,
        key: String?
    ) {
        Timber.d("Customer portal page %s (%s, key %s) ends on %s", uri, appViewType, key, endUrl)
        activity?.let { openUri(uri, it) }
    }

    /** The same as [openWebView]. */
    open fun navigateToUrl(
        activity: FragmentActivity?,
        uri: Uri,
        endUrl: String,
        @StringRes titleId: Int,
        shouldAuthenticate: Boolean,
        appViewType: AppViewType,
        redirection: Serializable?,
        key: String?
    ) = openWebView(activity, uri, endUrl, titleId, shouldAuthenticate, appViewType, redirection, key)

    /** Opens a customer-portal page that ends on [endUrl] (see [openWebView]). */
    open fun startActivity(
        fragmentActivity: FragmentActivity,
        @StringRes toolbarTitleId: Int,
        appViewType: AppViewType,
        targetUri: Uri,
        endUrl: String,
        shouldAuthenticate: Boolean
    ) = openWebView(fragmentActivity, targetUri, endUrl, toolbarTitleId, shouldAuthenticate, appViewType, null, null)

    companion object {
        private const val PDF_MIME_TYPE = "application/pdf"

        /**
         * Opens an address in the app that handles it; [title] is the page title the callers pass.
         * Not @JvmStatic: the static form would clash with the member of the same signature.
         */
        fun openUri(uri: Uri, activity: FragmentActivity, title: String?) {
            BaseNavigator().openUri(uri, activity, title)
        }

        /**
         * Opens a downloaded PDF in a viewer app through the app's FileProvider (authority
         * "<package>.fileprovider", as in the manifest). Throws ActivityNotFoundException when no
         * app can show a PDF: the callers handle it.
         */
        @JvmStatic
        fun openPdfFile(activity: FragmentActivity, file: File) {
            val fileUri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(fileUri, PDF_MIME_TYPE)
            }
            activity.startActivity(intent)
        }
    }
}

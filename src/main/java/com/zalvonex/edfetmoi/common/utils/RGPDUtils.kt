package com.zalvonex.edfetmoi.common.utils

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType

/**
 * The personal-data (RGPD) notice under the forms that collect personal data: an info line whose
 * click shows why the data is collected, either in the pull-down view placed under the line
 * (rgpd_pulldown_view: a text and a close button) or, without one, in an information dialog. Each
 * display of the notice tags the page given as [pageTagRes]. The screens use several names for
 * the same call.
 */
object RGPDUtils {

    /**
     * Sets up the info line [rgpdInfoTextView] (its accessibility text is [pinContentDescription]);
     * a click shows the notice [pulldownContentDescription] in [rgpdPulldownView], or in a dialog
     * when there is no pull-down view.
     */
    @JvmStatic
    fun displayRgpdInfo(
        activity: Activity,
        rgpdInfoTextView: TextView?,
        @StringRes pinContentDescription: Int,
        rgpdPulldownView: View?,
        @StringRes pulldownContentDescription: Int,
        @StringRes piwikPath: Int
    ) {
        val infoView = rgpdInfoTextView ?: return
        infoView.contentDescription = activity.getString(pinContentDescription)
        if (rgpdPulldownView == null) {
            infoView.setOnClickListener { openRgpdScreen(activity, pulldownContentDescription, piwikPath) }
            return
        }
        // The pull-down starts closed; the info line opens it and its close button closes it.
        rgpdPulldownView.visibility = View.GONE
        rgpdPulldownView.findViewById<TextView>(R.id.rgpd_pulldown_view_text)?.text =
            activity.getString(pulldownContentDescription)
        rgpdPulldownView.findViewById<View>(R.id.rgpd_pulldown_view_button_close)?.setOnClickListener {
            rgpdPulldownView.visibility = View.GONE
        }
        infoView.setOnClickListener {
            rgpdPulldownView.visibility = View.VISIBLE
            trackPage(activity, piwikPath)
        }
    }

    /** [displayRgpdInfo] without a pull-down view: the notice opens in a dialog. */
    @JvmStatic
    fun displayRgpdInfo(
        activity: Activity,
        rgpdInfoTextView: TextView?,
        @StringRes pinContentDescription: Int,
        @StringRes pulldownContentDescription: Int,
        @StringRes piwikPath: Int
    ) = displayRgpdInfo(activity, rgpdInfoTextView, pinContentDescription, null, pulldownContentDescription, piwikPath)

    @JvmStatic
    fun setupRgpdInfo(activity: Activity, rgpdInfoTextView: TextView?, @StringRes pinContentDescription: Int,
                      rgpdPulldownView: View?, @StringRes pulldownContentDescription: Int, @StringRes piwikPath: Int) =
        displayRgpdInfo(activity, rgpdInfoTextView, pinContentDescription, rgpdPulldownView, pulldownContentDescription, piwikPath)

    @JvmStatic
    fun initRgpdInfo(activity: Activity, rgpdInfoTextView: TextView?, @StringRes pinContentDescription: Int,
                     rgpdPulldownView: View?, @StringRes pulldownContentDescription: Int, @StringRes piwikPath: Int) =
        displayRgpdInfo(activity, rgpdInfoTextView, pinContentDescription, rgpdPulldownView, pulldownContentDescription, piwikPath)

    @JvmStatic
    fun initRgpdInfo(activity: Activity, rgpdInfoTextView: TextView?, @StringRes pinContentDescription: Int,
                     @StringRes pulldownContentDescription: Int, @StringRes piwikPath: Int) =
        displayRgpdInfo(activity, rgpdInfoTextView, pinContentDescription, null, pulldownContentDescription, piwikPath)

    @JvmStatic
    fun showRgpdInfo(activity: Activity, rgpdInfoTextView: TextView?, @StringRes pinContentDescription: Int,
                     rgpdPulldownView: View?, @StringRes pulldownContentDescription: Int, @StringRes piwikPath: Int) =
        displayRgpdInfo(activity, rgpdInfoTextView, pinContentDescription, rgpdPulldownView, pulldownContentDescription, piwikPath)

    /** The notice [pulldownContentDescription] shown at once, in a dialog. */
    @JvmStatic
    fun showRgpdInfo(activity: Activity, @StringRes pulldownContentDescription: Int, @StringRes piwikPath: Int) =
        openRgpdScreen(activity, pulldownContentDescription, piwikPath)

    @JvmStatic
    fun show(activity: Activity, rgpdInfoTextView: TextView?, @StringRes pinContentDescription: Int,
             rgpdPulldownView: View?, @StringRes pulldownContentDescription: Int, @StringRes piwikPath: Int) =
        displayRgpdInfo(activity, rgpdInfoTextView, pinContentDescription, rgpdPulldownView, pulldownContentDescription, piwikPath)

    @JvmStatic
    fun showInfo(activity: Activity, rgpdInfoTextView: TextView?, @StringRes pinContentDescription: Int,
                 rgpdPulldownView: View?, @StringRes pulldownContentDescription: Int, @StringRes piwikPath: Int) =
        displayRgpdInfo(activity, rgpdInfoTextView, pinContentDescription, rgpdPulldownView, pulldownContentDescription, piwikPath)

    @JvmStatic
    fun bindRgpdInfo(activity: Activity, rgpdInfoTextView: TextView?, @StringRes pinContentDescription: Int,
                     rgpdPulldownView: View?, @StringRes pulldownContentDescription: Int, @StringRes piwikPath: Int) =
        displayRgpdInfo(activity, rgpdInfoTextView, pinContentDescription, rgpdPulldownView, pulldownContentDescription, piwikPath)

    @JvmStatic
    fun displayInfo(activity: Activity, rgpdInfoTextView: TextView?, @StringRes pinContentDescription: Int,
                    @StringRes pulldownContentDescription: Int, @StringRes piwikPath: Int) =
        displayRgpdInfo(activity, rgpdInfoTextView, pinContentDescription, null, pulldownContentDescription, piwikPath)

    /** The notice [pulldownContentDescription] in an information dialog; the page is tagged. */
    @JvmStatic
    fun openRgpdScreen(activity: Activity, @StringRes pulldownContentDescription: Int, @StringRes piwikPath: Int) {
        EDFAlertDialogUtils.showAlertDialog(activity, EDFAlertDialogType.INFO, null, activity.getString(pulldownContentDescription))
        trackPage(activity, piwikPath)
    }

    private fun trackPage(activity: Activity, @StringRes piwikPath: Int) {
        TrackingUtils.trackPageView(activity.getString(piwikPath))
    }
}

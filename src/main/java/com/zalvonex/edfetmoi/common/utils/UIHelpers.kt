package com.zalvonex.edfetmoi.common.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue

/**
 * Screen facts (tablet, orientation), unit conversions and the display switches read by the
 * screens. The screen facts are read from the application's current configuration.
 */
object UIHelpers {

    /** Smallest width, in dp, from which a screen counts as a tablet. */
    private const val TABLET_SMALLEST_WIDTH_DP = 600

    /** Taps closer together than this are ignored by [isClickAllowed]. */
    private const val CLICK_INTERVAL_MS = 500L

    private var lastClickTime = 0L

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun configuration(): Configuration = ToothpickUtils.getResources().configuration

    @JvmStatic
    fun isTablet(): Boolean = configuration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP

    @JvmStatic
    fun isLandscape(): Boolean = configuration().orientation == Configuration.ORIENTATION_LANDSCAPE

    @JvmStatic
    fun isTabletOrLandscape(): Boolean = isTablet() || isLandscape()

    @JvmStatic
    fun isLargeScreen(): Boolean = isTablet()

    /** List and detail side by side: tablets only. */
    @JvmStatic
    fun isDualPane(): Boolean = isTablet()

    @JvmStatic
    fun isDualMode(): Boolean = isDualPane()

    /** Tablets show the short graph labels (their x axis names the months); phones add the month. */
    @JvmStatic
    fun isShortLabelMode(): Boolean = isTablet()

    /** The graph markers are moved down in landscape, where they would hide the bars. */
    @JvmStatic
    fun isMarkerOffsetNeeded(): Boolean = isLandscape()

    @JvmStatic
    fun isScheduleTabHidden(): Boolean = false

    @JvmStatic
    fun usePublicLayout(): Boolean = true

    @JvmStatic
    fun isVisitorMode(): Boolean = false

    @JvmStatic
    fun enableMarmottan(): Boolean = false

    @JvmStatic
    fun useCustomBackButton(): Boolean = true

    @JvmStatic
    fun shouldRemoveOnFailure(): Boolean = false

    @JvmStatic
    fun shouldAdjustResize(): Boolean = true

    @JvmStatic
    fun isConsentTagEnabled(): Boolean = true

    @JvmStatic
    fun isScrollDisabled(): Boolean = false

    /** False for a tap that follows the previous allowed one too closely (double taps). */
    @JvmStatic
    fun isClickAllowed(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < CLICK_INTERVAL_MS) {
            return false
        }
        lastClickTime = now
        return true
    }

    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int {
        val metrics = (context?.resources ?: ToothpickUtils.getResources()).displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics).toInt()
    }

    @JvmStatic
    fun dpToPx(dp: Int, context: Context?): Int = dpToPx(context, dp)

    @JvmStatic
    fun spToPx(resources: Resources, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

    /** Runs the action on the main thread after the delay. */
    @JvmStatic
    fun runDelayed(delayMillis: Long, action: () -> Unit) {
        mainHandler.postDelayed({ action() }, delayMillis)
    }
}

package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel

import java.util.concurrent.TimeUnit
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The news feed's carousel (fragment_newsfeed's newsfeedCarouselView, also the relocation
 * screen's slides): a horizontal list of banners. The screens give it its adapter and item
 * spacing, and hide it when there is no banner.
 */
class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private val autoScroll = object : Runnable {
        var periodMillis = 0L

        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (count > 1) {
                val first = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                smoothScrollToPosition((first + 1) % count)
            }
            postDelayed(this, periodMillis)
        }
    }

    /** Shows the next banner every [delay] (back to the first after the last), until [stopAutoScroll]. */
    fun startAutoScroll(delay: Long, unit: TimeUnit) {
        stopAutoScroll()
        autoScroll.periodMillis = unit.toMillis(delay)
        postDelayed(autoScroll, autoScroll.periodMillis)
    }

    fun stopAutoScroll() {
        removeCallbacks(autoScroll)
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }
}

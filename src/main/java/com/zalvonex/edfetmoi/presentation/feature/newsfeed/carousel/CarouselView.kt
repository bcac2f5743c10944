package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel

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
}

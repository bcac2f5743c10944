package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The news feed's carousel block (fragment_newsfeed's newsfeedCarouselView). The feed shows it
 * when the carousel has items and hides it when the list is empty.
 */
class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)

package com.zalvonex.edfetmoi.domain.usecase.carousel

/**
 * Whether the carousel scrolls by itself: only with more than one banner and a positive delay.
 */
class EnableAutoScrollUseCase {

    fun execute(itemCount: Int?, delayMilliseconds: Long?): Boolean =
        itemCount != null && delayMilliseconds != null && itemCount > 1 && delayMilliseconds > 0L
}

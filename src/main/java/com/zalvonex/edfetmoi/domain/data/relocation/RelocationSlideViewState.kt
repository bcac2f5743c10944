package com.zalvonex.edfetmoi.domain.data.relocation

/**
 * State of the moving carousel: loading, failed, or its slides with the time each one stays.
 */
sealed class RelocationSlideViewState {

    object Loading : RelocationSlideViewState()

    object Error : RelocationSlideViewState()

    data class HasData(
        val slides: List<RelocationSlideEntity>,
        val scrollDelayMilliseconds: Long
    ) : RelocationSlideViewState()
}

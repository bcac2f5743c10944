package com.zalvonex.edfetmoi.domain.usecase.relocation

import android.content.Context

/**
 * How long each slide of the moving carousel stays before the next one, in milliseconds.
 */
open class GetCarouselScrollDelayUseCase {

    fun execute(): Long = SCROLL_DELAY_MILLISECONDS

    operator fun invoke(): Long = execute()

    companion object {
        const val SCROLL_DELAY_MILLISECONDS = 5_000L
    }
}

/** The implementation that the Koin start-up module binds to [GetCarouselScrollDelayUseCase]. */
class GetCarouselScrollDelayUseCaseImpl(val context: Context) : GetCarouselScrollDelayUseCase()

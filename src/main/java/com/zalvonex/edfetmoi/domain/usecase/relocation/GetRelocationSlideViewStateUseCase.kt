package com.zalvonex.edfetmoi.domain.usecase.relocation

import com.zalvonex.edfetmoi.domain.data.relocation.RelocationSlideViewState
import io.reactivex.Observable

/**
 * The state of the moving carousel: its slides with the time each one stays. No slide is an
 * error, like a failed fetch. The DI factory sets both use cases.
 */
open class GetRelocationSlideViewStateUseCase {

    lateinit var getRelocationSlideEntityUseCase: GetRelocationSlideEntityUseCase
    lateinit var getCarouselScrollDelayUseCase: GetCarouselScrollDelayUseCase

    fun execute(): Observable<RelocationSlideViewState> =
        getRelocationSlideEntityUseCase.execute()
            .map { slides ->
                if (slides.isEmpty()) {
                    RelocationSlideViewState.Error
                } else {
                    RelocationSlideViewState.HasData(slides, getCarouselScrollDelayUseCase.execute())
                }
            }
            .toObservable()
}

/** [GetRelocationSlideViewStateUseCase] from the injected slides; the delay is taken from Koin. */
class GetRelocationSlideViewStateUseCaseImpl(
    getRelocationSlideEntityUseCase: GetRelocationSlideEntityUseCase
) : GetRelocationSlideViewStateUseCase(), org.koin.core.component.KoinComponent {

    init {
        this.getRelocationSlideEntityUseCase = getRelocationSlideEntityUseCase
        getCarouselScrollDelayUseCase = getKoin().get()
    }
}

package com.zalvonex.edfetmoi.domain.usecase.relocation

import com.zalvonex.edfdata.repository.relocation.RelocationSlideRepository
import com.zalvonex.edfetmoi.domain.data.relocation.RelocationSlideEntity
import io.reactivex.Single

/** The slides of the moving carousel, in their CMS order. The DI factory sets the repository. */
open class GetRelocationSlideEntityUseCase {

    lateinit var relocationSlideRepository: RelocationSlideRepository

    fun execute(): Single<List<RelocationSlideEntity>> = relocationSlideRepository.getRelocationSlides()
}

class GetRelocationSlideEntityUseCaseImpl(
    relocationSlideRepository: RelocationSlideRepository
) : GetRelocationSlideEntityUseCase() {

    init {
        this.relocationSlideRepository = relocationSlideRepository
    }
}

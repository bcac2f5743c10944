package com.zalvonex.edfdata.repository.relocation

import com.zalvonex.edfetmoi.domain.data.relocation.RelocationSlideEntity
import io.reactivex.Single

/** The slides of the moving carousel. */
interface RelocationSlideRepository {
    fun getRelocationSlides(): Single<List<RelocationSlideEntity>>
}

package com.zalvonex.edfdata.repository.relocation

import com.zalvonex.edfdata.repository.relocation.remote.GetRelocationSlideFromRequest
import com.zalvonex.edfetmoi.domain.data.relocation.RelocationSlideEntity
import io.reactivex.Single

/** The slides of the moving carousel, fetched from the CMS on each request. */
open class RelocationSlideRepository(protected val getRelocationSlideFromRequest: GetRelocationSlideFromRequest) {

    open fun getRelocationSlides(): Single<List<RelocationSlideEntity>> = getRelocationSlideFromRequest.execute()
}

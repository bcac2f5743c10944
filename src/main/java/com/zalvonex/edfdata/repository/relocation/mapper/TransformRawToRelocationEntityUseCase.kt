/*
 * Turns raw relocation content from the CMS into an ordered list of slide entities. Entries are
 * sorted by their item order first and then mapped. Any entry that lacks an item, a description or
 * an image URL is dropped rather than failing the whole list. The two injected use cases clean
 * each description and resolve each image URL.
 */
package com.zalvonex.edfdata.repository.relocation.mapper

import com.zalvonex.edfdata.repository.relocation.RawRelocationContent
import com.zalvonex.edfetmoi.domain.data.relocation.RelocationSlideEntity
import com.zalvonex.edfetmoi.domain.usecase.common.GetCleanHtmlTextUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetUrlImageFromCmsUseCase

open class TransformRawToRelocationEntityUseCase(
    private val getUrlImageFromCmsUseCase: GetUrlImageFromCmsUseCase,
    private val getCleanHtmlTextUseCase: GetCleanHtmlTextUseCase
) {

    fun execute(rawRelocationContent: RawRelocationContent): List<RelocationSlideEntity> {
        // Sorting happens before filtering, so entries with a null order sort first, because
        // Kotlin's sortedBy puts null keys before non-null ones.
        return rawRelocationContent.data.sortedBy { it?.item?.order }.mapNotNull { dataContent ->
            val item = dataContent?.item
            val description = item?.description

            // Only complete entries survive, so an input of five entries with one missing its
            // image URL yields four slides.
            if (item == null || description == null || item.imageUrl == null) {
                null
            } else {
                RelocationSlideEntity(
                    getCleanHtmlTextUseCase.invoke(description)!!,
                    getUrlImageFromCmsUseCase.invoke(item.imageUrl),
                    item.order
                )
            }
        }
    }
}

/**
 * Adds nothing to the parent and only passes the two dependencies through.
 */
class TransformRawToRelocationEntityUseCaseImpl(
    getUrlImageFromCmsUseCase: GetUrlImageFromCmsUseCase,
    getCleanHtmlTextUseCase: GetCleanHtmlTextUseCase
) : TransformRawToRelocationEntityUseCase(getUrlImageFromCmsUseCase, getCleanHtmlTextUseCase)

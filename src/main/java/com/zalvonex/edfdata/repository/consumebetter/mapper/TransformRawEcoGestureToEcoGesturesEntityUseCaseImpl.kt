/*
 * Reads each CMS entry's data object into a RawEcoGestureItem with Gson and drops entries lacking
 * data or a non-blank title. It then builds the entities and sorts them by order. Image addresses
 * go through a CMS URL use case built lazily, once per instance.
 */
package com.zalvonex.edfdata.repository.consumebetter.mapper

import com.google.gson.Gson
import com.zalvonex.edfdata.repository.consumebetter.model.RawEcoGestureContent
import com.zalvonex.edfdata.repository.consumebetter.model.RawEcoGestureItem
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetUrlImageFromCmsUseCaseImpl

/**
 * Entries without a title are left out; the others are sorted by their order (an entry without
 * one goes last) and all show the savings icon. The background image becomes a full address.
 */
class TransformRawEcoGestureToEcoGesturesEntityUseCaseImpl : TransformRawEcoGestureToEcoGesturesEntityUseCase {

    private val getUrlImageFromCmsUseCase by lazy { GetUrlImageFromCmsUseCaseImpl(GetCmsBaseUrlUseCase()) }

    override fun execute(rawContent: RawEcoGestureContent): List<EcoGestureEntity> {
        // One Gson per call, used only to read each entry's JsonObject into the raw item.
        val gson = Gson()
        // sortedBy is stable, so equal orders keep the CMS order; orders 2, none, 1 come out as 1,
        // 2, none (Int.MAX_VALUE).
        return rawContent.contents.orEmpty()
            .mapNotNull { content -> content.data?.let { gson.fromJson(it, RawEcoGestureItem::class.java) } }
            .filter { !it.title.isNullOrBlank() }
            .map { item ->
                EcoGestureEntity(
                    title = item.title!!.trim(),
                    imageResId = R.drawable.ic_economies,
                    description = item.description,
                    order = item.order ?: Int.MAX_VALUE,
                    subDescription = item.subDescription,
                    backgroundImageUrl = item.backgroundImage
                        ?.takeIf { it.isNotBlank() }
                        ?.let { getUrlImageFromCmsUseCase.execute(it) },
                )
            }
            .sortedBy { it.order }
    }
}

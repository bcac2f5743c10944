package com.zalvonex.edfdata.repository.consent.mapper

import com.google.gson.JsonObject
import com.zalvonex.edfdata.repository.consent.remote.model.RawConsentList
import com.zalvonex.edfetmoi.domain.data.consent.ConsentListEntity

/**
 * The consent texts of the CMS document: one entry per item that has a key, in the document's
 * order; a missing text is empty.
 */
open class TransformRawConsentListToConsentsInformationEntityUseCase {

    fun execute(raw: RawConsentList): List<ConsentListEntity> =
        raw.contents.orEmpty().mapNotNull { content ->
            val data = content.data ?: return@mapNotNull null
            val key = data.text("key")
            if (key.isEmpty()) {
                null
            } else {
                ConsentListEntity(
                    key = key,
                    title = data.text("title"),
                    subtitle = data.text("subtitle"),
                    description = data.text("description"),
                    subDescription = data.text("subDescription"),
                    asterisk = data.text("asterisk")
                )
            }
        }

    private fun JsonObject.text(name: String): String {
        val value = get(name)
        return if (value != null && value.isJsonPrimitive) value.asString else ""
    }
}

/** The implementation that the Koin start-up module binds. */
class TransformRawConsentListToConsentsInformationEntityUseCaseImpl : TransformRawConsentListToConsentsInformationEntityUseCase()

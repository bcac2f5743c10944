package com.zalvonex.edfdata.repository.news.mapper

import com.google.gson.JsonObject
import com.zalvonex.edfdata.database.NewsRO
import com.zalvonex.edfdata.repository.news.model.RawNewsContent
import com.zalvonex.edfetmoi.common.utils.extension.parseDateTime
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniqueDbIdentifierForPrimaryKeyUseCase

/**
 * Reads the news of the CMS document: one news per entry that names its identifier (others are
 * left out), its date read as ISO with offset, empty texts kept as none (an empty thumbnail would
 * otherwise make a video of the news).
 */
class TransformRawNewsToNewsROUseCase {

    lateinit var getUniqueDbIdentifierForPrimaryKeyUseCase: GetUniqueDbIdentifierForPrimaryKeyUseCase

    fun execute(raw: RawNewsContent): List<NewsRO> =
        raw.contents.orEmpty().mapNotNull { content -> content.data?.let { transform(it) } }

    private fun transform(data: JsonObject): NewsRO? {
        val sourceIdentifier = data.text(NewsRO.IDENTIFIER) ?: return null
        return NewsRO().apply {
            identifier = getUniqueDbIdentifierForPrimaryKeyUseCase.execute(this, sourceIdentifier)
            order = data.primitive(NewsRO.ORDER)?.takeIf { it.isNumber }?.asInt
            content = data.text(NewsRO.CONTENT)
            date = data.text(NewsRO.DATE)?.parseDateTime()?.toDate()
            type = data.text(NewsRO.TYPE)
            source = data.text(NewsRO.SOURCE)
            additionSource = data.text(NewsRO.ADDITIONAL_SOURCE)
            imageUrl = data.text(NewsRO.IMAGE_URL)
            thumbnailUrl = data.text(NewsRO.THUMBNAIL_URL)
            isNewsOM = data.flag(NewsRO.IS_NEWS_OM)
            isNewsTrv = data.flag(NewsRO.IS_NEWS_TRV)
        }
    }

    private fun JsonObject.primitive(key: String) =
        get(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive

    private fun JsonObject.text(key: String): String? =
        primitive(key)?.asString?.takeIf { it.isNotBlank() }

    private fun JsonObject.flag(key: String): Boolean? =
        primitive(key)?.let { if (it.isBoolean) it.asBoolean else it.asString.toBooleanStrictOrNull() }
}

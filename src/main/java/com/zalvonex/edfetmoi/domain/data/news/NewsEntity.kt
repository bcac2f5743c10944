package com.zalvonex.edfetmoi.domain.data.news

import androidx.annotation.StringRes
import org.joda.time.LocalDateTime

/**
 * Only identifier, sourceTitleResId, pictoIsClickable and isVideo are required; every other field
 * may be null.
 */
data class NewsEntity(
    val identifier: String,
    val content: String?,
    val date: LocalDateTime?,
    val pictoResId: Int?,
    val pictoIsClickable: Boolean,
    @StringRes val sourceTitleResId: Int,
    val source: String?,
    val imageUrl: String?,
    val youtubeImageUrl: String?,
    val isVideo: Boolean,
    val youtubeUrl: String?,
    /** Title of the dot's information popup; none by default (the popup shows the text alone). */
    val infoTitle: String? = null,
    /** Text of the dot's information popup: the news' source. */
    val infoMessage: String? = source,
    /** The YouTube id of a video news, read from its address. */
    val videoId: String? = youtubeUrl?.let { youtubeVideoId(it) },
) {
    companion object {
        /**
         * The id in a YouTube address: the v parameter ("watch?v=ID"), else the last path
         * segment ("youtu.be/ID", "embed/ID").
         */
        fun youtubeVideoId(url: String): String? {
            val query = url.substringAfter('?', "")
            query.split('&').firstOrNull { it.startsWith("v=") }?.let { return it.removePrefix("v=").ifEmpty { null } }
            return url.substringBefore('?').trimEnd('/').substringAfterLast('/').ifEmpty { null }
        }
    }
}

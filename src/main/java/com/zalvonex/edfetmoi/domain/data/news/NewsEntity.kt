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
)

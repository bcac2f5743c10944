package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.news

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.news.NewsEntity
import com.zalvonex.edfetmoi.legacydatastores.news.models.SqliteNews
import org.joda.time.LocalDateTime

/**
 * The CMS news items of the news feed from the stored news, in their CMS order. A news with a
 * thumbnail or of the video type is a video: its thumbnail is shown and its additional source is
 * the video's address. The dot opens the news' source when it names one.
 */
open class TransformNewsRoToNewsEntityUseCase {

    fun transform(news: List<SqliteNews>): List<NewsEntity> =
        news.sortedBy { it.newsOrder ?: Long.MAX_VALUE }.map { transform(it) }

    fun transform(news: SqliteNews): NewsEntity {
        val isVideo = news.thumbnailUrl != null || news.type.equals(VIDEO_TYPE, ignoreCase = true)
        return NewsEntity(
            identifier = news.identifier,
            content = news.content,
            date = news.date?.let { LocalDateTime(it) },
            pictoResId = R.drawable.ic_newsfeed_dot,
            pictoIsClickable = !news.source.isNullOrEmpty(),
            sourceTitleResId = if (isVideo) R.string.newsfeed_news_video_source_title else R.string.newsfeed_news_source_title,
            source = news.source,
            imageUrl = news.imageUrl,
            youtubeImageUrl = if (isVideo) news.thumbnailUrl else null,
            isVideo = isVideo,
            youtubeUrl = if (isVideo) news.additionSource else null,
        )
    }

    companion object {
        private const val VIDEO_TYPE = "VIDEO"
    }
}

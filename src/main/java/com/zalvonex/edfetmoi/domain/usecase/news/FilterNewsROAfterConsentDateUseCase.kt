package com.zalvonex.edfetmoi.domain.usecase.news

import com.zalvonex.edfdata.database.NewsRO
import org.joda.time.DateTime

/**
 * Keeps, when asked for, only the news dated after the customer's consent date (a news without a
 * date is then left out); otherwise every news.
 */
open class FilterNewsROAfterConsentDateUseCase {

    fun execute(news: List<NewsRO>, consentDate: DateTime, onlyNewsAfterConsentDate: Boolean): List<NewsRO> =
        if (onlyNewsAfterConsentDate) news.filter { it.date?.after(consentDate.toDate()) == true } else news
}

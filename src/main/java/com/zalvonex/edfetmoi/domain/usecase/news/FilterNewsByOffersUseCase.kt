package com.zalvonex.edfetmoi.domain.usecase.news

import com.zalvonex.edfdata.database.NewsRO

/**
 * Keeps, when asked for the market-offer news only, the news marked as such (isNewsOM); otherwise
 * every news.
 */
open class FilterNewsByOffersUseCase {

    fun execute(news: List<NewsRO>, onlyOpponentOffers: Boolean): List<NewsRO> =
        if (onlyOpponentOffers) news.filter { it.isNewsOM == true } else news
}

package com.zalvonex.edfdata.repository.news.remote

import com.zalvonex.edfdata.database.NewsRO
import com.zalvonex.edfdata.network.api.BaseRequest
import com.zalvonex.edfdata.network.api.aem.AemCmsNewsfeedApiFactory
import com.zalvonex.edfdata.network.api.aem.IAemNewsfeedApi
import com.zalvonex.edfdata.network.api.cms.BaseAemRequest
import com.zalvonex.edfdata.network.exception.ParsingException
import com.zalvonex.edfdata.repository.news.mapper.TransformRawNewsToNewsROUseCase
import com.zalvonex.edfetmoi.domain.usecase.news.FilterNewsByOffersUseCase
import com.zalvonex.edfetmoi.domain.usecase.news.FilterNewsROAfterConsentDateUseCase
import io.reactivex.Single
import org.joda.time.DateTime
import retrofit2.HttpException
import toothpick.ktp.KTP

/**
 * The news feed's CMS news (the document "actualites"), read and then filtered as the caller asks:
 * the market-offer news only, the news dated after the consent date only. An unsuccessful answer
 * or one without a body fails the Single.
 */
class GetNewsFromRequest : BaseAemRequest<Single<List<NewsRO>>, IAemNewsfeedApi>() {

    lateinit var transformRawNewsToNewsROUseCase: TransformRawNewsToNewsROUseCase

    lateinit var filterNewsROAfterConsentDateUseCase: FilterNewsROAfterConsentDateUseCase

    lateinit var filterNewsByOffersUseCase: FilterNewsByOffersUseCase

    fun getKeySegmentUrl(): String = NEWS

    fun getLastSegmentUrl(): String = "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"

    override fun getApi(): IAemNewsfeedApi =
        KTP.openRootScope().getInstance(AemCmsNewsfeedApiFactory::class.java).api.value

    override fun getDefaultUrlPath(): String = getFirstSegment() + getLastSegmentUrl()

    // The web service is named by its path, as the CMS's other newsfeed documents are.
    override fun determineWsDetails(): BaseRequest.WsDetails =
        BaseRequest.WsDetails(getBaseUrl() + getDefaultUrlPath(), getDefaultUrlPath())

    fun execute(consentDate: DateTime, onlyOpponentOffers: Boolean, onlyNewsAfterConsentDate: Boolean): Single<List<NewsRO>> =
        api.fetchNews(webServiceUrl)
            .map { response ->
                if (!response.isSuccessful) throw HttpException(response)
                response.body() ?: throw ParsingException(NEWS, "news: empty body")
            }
            .map { transformRawNewsToNewsROUseCase.execute(it) }
            .map { news ->
                filterNewsByOffersUseCase.execute(
                    filterNewsROAfterConsentDateUseCase.execute(news, consentDate, onlyNewsAfterConsentDate),
                    onlyOpponentOffers,
                )
            }
            .sendWebServiceUrlToDynatrace(dynatraceName)

    private companion object {
        const val NEWS = "actualites"
    }
}

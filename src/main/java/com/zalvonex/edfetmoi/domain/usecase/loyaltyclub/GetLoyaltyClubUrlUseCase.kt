package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase

/**
 * The loyalty club's address: the configured LOYALTY_CLUB_URL (by default the CMS base followed
 * by the club's path), with the customer-portal tag parameters of a web view, as the other
 * web-view URL use cases build theirs. The members are injected by Toothpick
 * (GetLoyaltyClubUrlUseCase__MemberInjector).
 */
class GetLoyaltyClubUrlUseCase {

    lateinit var urlRepository: UrlRepository
    lateinit var addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase

    fun execute(): LoyaltyClubUrl {
        val url = urlRepository.getRemoteUrl(
            UrlQuery.LoyaltyClubUrl(GetCmsBaseUrlUseCase().execute().trimEnd('/'))
        ).url
        val builder = Uri.parse(url).buildUpon()
        addCpTagParametersToUriUseCase.execute(builder, AppViewType.WEBVIEW)
        return LoyaltyClubUrl(builder.build().toString())
    }

    /** The address, as its users read it (data). */
    data class LoyaltyClubUrl(val data: String)
}

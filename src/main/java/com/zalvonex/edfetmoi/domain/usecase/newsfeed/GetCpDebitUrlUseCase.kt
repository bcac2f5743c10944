package com.zalvonex.edfetmoi.domain.usecase.newsfeed

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase

/**
 * The customer-portal page where the customer sets up a direct debit (SEPA mandate), from the CMS
 * URL list, tagged with how it is opened. The DI factory sets both use cases.
 */
open class GetCpDebitUrlUseCase {

    lateinit var hybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase

    var addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase = AddCpTagParametersToUriUseCase()

    fun execute(appViewType: AppViewType): String {
        val url = hybridQueryFromCmsUseCase(UrlQuery.SiteCpSepaUrl(""))
        val builder = Uri.parse(url).buildUpon()
        addCpTagParametersToUriUseCase.execute(builder, appViewType)
        return builder.build().toString()
    }

    operator fun invoke(appViewType: AppViewType): String = execute(appViewType)
}

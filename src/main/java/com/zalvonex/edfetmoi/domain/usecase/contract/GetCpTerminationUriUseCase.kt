package com.zalvonex.edfetmoi.domain.usecase.contract

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase

/**
 * The customer-portal page that terminates (resiliates) a contract, from the CMS URL list, tagged
 * with how it is opened. The DI factory sets the CMS use case.
 */
open class GetCpTerminationUriUseCase {

    lateinit var getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase

    var addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase = AddCpTagParametersToUriUseCase()

    fun getUri(appViewType: AppViewType): Uri {
        val builder = Uri.parse(getHybridQueryFromCmsUseCase(UrlQuery.ResContratSiteCpUrl(""))).buildUpon()
        addCpTagParametersToUriUseCase.execute(builder, appViewType)
        return builder.build()
    }

    operator fun invoke(appViewType: AppViewType): Uri = getUri(appViewType)

    /** The page as the app's web view opens it. */
    fun execute(): Uri = getUri(AppViewType.WEBVIEW)
}

/** [GetCpTerminationUriUseCase] as the Koin start-up module builds it. */
class GetCpTerminationUriUseCaseImpl(
    getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase,
    addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase
) : GetCpTerminationUriUseCase() {

    init {
        this.getHybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
        this.addCpTagParametersToUriUseCase = addCpTagParametersToUriUseCase
    }
}

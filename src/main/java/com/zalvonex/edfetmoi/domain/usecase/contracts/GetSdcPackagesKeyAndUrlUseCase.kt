/*
 * Turns a breakdown assistance package into its remote URL key and subscription URL. invoke picks
 * the key from the package type, then hands the URL lookup to a new GetSdcPackagesUrlUseCase built
 * from this class's two collaborators; execute only forwards to invoke.
 */
package com.zalvonex.edfetmoi.domain.usecase.contracts

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfdata.repository.sdc.model.PackageType
import com.zalvonex.edfdata.repository.sdc.model.SdcPackage
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase

/**
 * The subscription page of a breakdown assistance package: the key of its remote URL (the web
 * view's url key) first, the tagged URL (GetSdcPackagesUrlUseCase) second.
 */
class GetSdcPackagesKeyAndUrlUseCase(
    private val urlRepository: UrlRepository,
    private val addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase,
) {

    operator fun invoke(sdcPackage: SdcPackage): Pair<String, String> {
        // Because this when is an expression with no else branch, a PackageType value without a
        // branch here stops compilation. For example, DEP_ELEC_PLOMB gives SdcForfait2Url's key.
        val key = when (sdcPackage.type) {
            // Each query is created only to read its key.
            PackageType.DEP_ELEC -> UrlQuery.SdcForfait1Url("").key
            PackageType.DEP_ELEC_PLOMB -> UrlQuery.SdcForfait2Url("").key
            PackageType.DEP_ELEC_PLOMB_EXT -> UrlQuery.SdcForfait3Url("").key
            PackageType.DEP_EL_PL_CH_G_CL -> UrlQuery.SdcForfait4Url("").key
            PackageType.DEP_EL_PLX_CH_G_CL -> UrlQuery.SdcForfait5Url("").key
        }
        // A fresh URL use case is built on every call rather than held.
        val url = GetSdcPackagesUrlUseCase(urlRepository, addCpTagParametersToUriUseCase).getSdcPackageUrl(sdcPackage)
        return key to url
    }

    fun execute(sdcPackage: SdcPackage): Pair<String, String> = invoke(sdcPackage)
}

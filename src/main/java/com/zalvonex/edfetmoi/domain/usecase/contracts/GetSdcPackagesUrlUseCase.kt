/*
 * Builds the web view URL for a service package. The package type selects one of five page
 * addresses, each obtained from the URL repository through its own query type that carries a
 * literal address. The chosen string is parsed into a Uri builder, the CP tag query parameters for
 * the web view context are added to it, and the result is built and returned as a string.
 */
package com.zalvonex.edfetmoi.domain.usecase.contracts

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfdata.repository.sdc.model.PackageType
import com.zalvonex.edfdata.repository.sdc.model.SdcPackage
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase

class GetSdcPackagesUrlUseCase(
    private val urlRepository: UrlRepository,
    private val addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase,
) {
    /**
     * This when is used as a value and has no else branch, so it must cover every PackageType; a
     * new type needs a mapping here before the code compiles.
     */
    fun getSdcPackageUrl(sdcPackage: SdcPackage): String =
        (when (sdcPackage.type) {
            PackageType.DEP_ELEC -> SDC_FORFAIT_1
            PackageType.DEP_ELEC_PLOMB -> SDC_FORFAIT_2
            PackageType.DEP_ELEC_PLOMB_EXT -> SDC_FORFAIT_3
            PackageType.DEP_EL_PL_CH_G_CL -> SDC_FORFAIT_4
            PackageType.DEP_EL_PLX_CH_G_CL -> SDC_FORFAIT_5
        }.let {
            Uri.parse(it).buildUpon()
        })
            .also {
                // also ignores this call's return value and passes the same builder on to build(),
                // so the tag parameters reach the URL only through changes made to this builder.
                addCpTagParametersToUriUseCase.addCpTagParameters(it, AppViewType.WEBVIEW)
            }
            .build()
            .toString()

    // Resolved on each access so that only the requested package URL is looked up
    private val SDC_FORFAIT_1: String
        get() = urlRepository.getRemoteUrl(
            UrlQuery.SdcForfait1Url(
                "https://www.portal.example/fr/accueil/espace-client/mes-services/assistance-depannage-forfait1.html"
            )
        ).url

    private val SDC_FORFAIT_2: String
        get() = urlRepository.getRemoteUrl(
            UrlQuery.SdcForfait2Url(
                "https://www.portal.example/fr/accueil/espace-client/mes-services/assistance-depannage-forfait2.html"
            )
        ).url

    private val SDC_FORFAIT_3: String
        get() = urlRepository.getRemoteUrl(
            UrlQuery.SdcForfait3Url(
                "https://www.portal.example/fr/accueil/espace-client/mes-services/assistance-depannage-forfait3.html"
            )
        ).url

    private val SDC_FORFAIT_4: String
        get() = urlRepository.getRemoteUrl(
            UrlQuery.SdcForfait4Url(
                "https://www.portal.example/fr/accueil/espace-client/mes-services/assistance-depannage-forfait4.html"
            )
        ).url

    private val SDC_FORFAIT_5: String
        get() = urlRepository.getRemoteUrl(
            UrlQuery.SdcForfait5Url(
                "https://www.portal.example/fr/accueil/espace-client/mes-services/assistance-depannage-forfait5.html"
            )
        ).url
}

/*
 * Builds the external-browser URL for the tariff option's consumption page. getBaseUrl chooses one
 * of two remote URL queries from the flag. buildUrl adds an optional encoded edf_code, then
 * dashboardOpenRequired=true, then whatever AddCpTagParametersToUriUseCase appends for
 * AppViewType.EXTERNALBROWSER. The two dependencies are set either by field injection or by the
 * secondary constructor, and one of these must happen before either method runs.
 */
package com.zalvonex.edfetmoi.domain.usecase.tariffoption.opm

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.IUrlRepository
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject

class GetDataNumiaUrlUseCase @Inject constructor() {

    @field:Inject internal lateinit var repository: IUrlRepository
    @field:Inject internal lateinit var addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase

    /**
     * Sets both fields directly so the use case can be created without the injector.
     */
    constructor(repository: IUrlRepository, addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase) : this() {
        this.repository = repository
        this.addCpTagParametersToUriUseCase = addCpTagParametersToUriUseCase
    }


    fun buildUrl(equipNumero: String?, reduceMyConsumption: Boolean): String {
        // With a null equipNumero no edf_code is added. Otherwise the value is form-encoded in
        // UTF-8, so "A B" becomes edf_code=A+B.
        return (equipNumero?.let {
            "${getBaseUrl(reduceMyConsumption)}?edf_code=${
                URLEncoder.encode(
                    it,
                    StandardCharsets.UTF_8.name()
                )
            }"
        } ?: "${getBaseUrl(reduceMyConsumption)}")
            .let { Uri.parse(it).buildUpon() }.apply {
                appendQueryParameter("dashboardOpenRequired", "true")
                addCpTagParametersToUriUseCase.invoke(this, AppViewType.EXTERNALBROWSER)
            }.build().toString()
    }


    /**
     * true selects the TariffOffreOpmMaximiseEarningsUrl query and false selects
     * TariffOffreOpmReduceConsumption. Both pass the same URL string and return the repository's
     * url.
     */
    fun getBaseUrl(reduceMyConsumption: Boolean): String {
        return when {
            reduceMyConsumption -> {
                repository.getRemoteUrl(
                    UrlQuery.TariffOffreOpmMaximiseEarningsUrl("https://tracking.example/agir/app-consumption-challenge/actions-consommations")
                ).url
            }
            else -> {
                repository.getRemoteUrl(
                    UrlQuery.TariffOffreOpmReduceConsumption("https://tracking.example/agir/app-consumption-challenge/actions-consommations")
                ).url
            }
        }
    }
}

package com.zalvonex.edfdata.repository.address.remote

import com.google.gson.JsonObject
import com.zalvonex.edfdata.repository.configuration.IUrlRepository
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url
import toothpick.ktp.KTP

/**
 * The address qualification service's calls: a service (e.g. "CP", "ADR") below the address the
 * CMS URL list gives (ADDRESS_QUALIFICATION_URL), its parameters in the query; the answer is a JSON
 * object of numbered entries ("1", "2", ...).
 */
interface AddressQualificationApi {

    @GET
    fun get(@Url url: String, @QueryMap parameters: Map<String, String>): Single<JsonObject>

    companion object {
        const val COUNTRY = "FRA"

        /** Address of [service] below the service's address of the CMS URL list. */
        fun urlOf(service: String): String {
            val baseUrl = KTP.openRootScope().getInstance(IUrlRepository::class.java)
                .getRemoteUrl(UrlQuery.AddressQualificationUrl()).url.orEmpty()
            return baseUrl.trimEnd('/') + "/" + service + "/"
        }

        /** Built on the root scope's CMS Retrofit (JSON and Rx); the address is absolute. */
        fun create(): AddressQualificationApi =
            KTP.openRootScope().getInstance(Retrofit::class.java, "AEM").create(AddressQualificationApi::class.java)
    }
}

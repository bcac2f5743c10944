package com.zalvonex.edfdata.repository.configuration.mapper

import com.google.gson.Gson
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.remote.model.RawUrlsItems

/**
 * Turns the CMS URL list into its addresses by key (URL_*, and the UrlQuery key form); empty
 * addresses are left out.
 */
class TransformRawToUrlQueriesUseCase {

    fun execute(raw: RawUrlsItems): Map<String, String> {
        val urls = HashMap<String, String>()
        raw.contentsUrl.orEmpty().mapNotNull { it?.dataUrl }.forEach { data ->
            Gson().toJsonTree(data).asJsonObject.entrySet().forEach { (key, value) ->
                if (value.isJsonPrimitive && value.asString.isNotEmpty()) {
                    urls[key] = value.asString
                    // The URL queries name most addresses by the CMS name without its prefix, in
                    // capitals (URL_sitecp_demande: SITECP_DEMANDE).
                    urls.putIfAbsent(key.removePrefix("URL_").uppercase(), value.asString)
                }
            }
            // The coaching entry's query names it with a suffix (UrlQuery.EquilibreEntryUrl).
            data.equilibreEntry?.takeIf { it.isNotEmpty() }?.let { urls.putIfAbsent(UrlQuery.EQUILIBRE_ENTRY_KEY, it) }
        }
        return urls
    }
}

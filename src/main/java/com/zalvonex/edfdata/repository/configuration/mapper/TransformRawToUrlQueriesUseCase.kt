package com.zalvonex.edfdata.repository.configuration.mapper

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.google.gson.Gson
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
                    QUERY_KEYS[key]?.let { urls.putIfAbsent(it, value.asString) }
                }
            }
        }
        return urls
    }

    private companion object {
        /** The URL queries whose key is not that form of their CMS name. */
        val QUERY_KEYS = mapOf(
            "URL_webview_don_energie_entree" to UrlQuery.DON_ENERGIE_ENTRY_KEY,
            "URL_webview_don_energie_sortie" to UrlQuery.DON_ENERGIE_EXIT_KEY,
            "URL_enquete_url" to UrlQuery.ENQUETE_URL_KEY,
        )
    }
}

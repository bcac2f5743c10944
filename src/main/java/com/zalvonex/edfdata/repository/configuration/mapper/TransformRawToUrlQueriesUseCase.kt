package com.zalvonex.edfdata.repository.configuration.mapper

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.google.gson.Gson
import com.zalvonex.edfdata.repository.configuration.remote.model.RawUrlsItems

/**
 * Turns the CMS URL list into its addresses by key (URL_*, and the UrlQuery key forms); empty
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
                    // capitals, whatever the prefix's case (URL_sitecp_demande: SITECP_DEMANDE,
                    // url_app_sowee: APP_SOWEE), a few as it is written (URL_telefact_url: telefact_url).
                    urls.putIfAbsent(QUERY_KEYS[key] ?: key.uppercase().removePrefix("URL_"), value.asString)
                    urls.putIfAbsent(key.removePrefix("URL_"), value.asString)
                }
            }
            // The coaching entry's query names it with a suffix (UrlQuery.EquilibreEntryUrl).
            data.equilibreEntry?.takeIf { it.isNotEmpty() }?.let { urls.putIfAbsent(UrlQuery.EQUILIBRE_ENTRY_KEY, it) }
        }
        return urls
    }

    private companion object {
        /** The URL queries whose key is not the CMS name without its prefix, in capitals. */
        val QUERY_KEYS = mapOf(
            "URL_besoin_aide_android" to UrlQuery.AUTHENTICATION_NEED_HELP_KEY,
            "URL_RESET_PASSWORD_ENDPOINT" to "RESET_PASSWORD_URL",
            "URL_RESET_PASSWORD_TOKEN_ENDPOINT" to "RESET_PASSWORD_TOKEN_URL",
            "URL_RESET_PASSWORD_REDIRECT_URI" to "RESET_PASSWORD_REDIRECT_URL",
            "URL_webview_don_energie_entree" to UrlQuery.DON_ENERGIE_ENTRY_KEY,
            "URL_webview_don_energie_sortie" to UrlQuery.DON_ENERGIE_EXIT_KEY,
            "URL_enquete_url" to UrlQuery.ENQUETE_URL_KEY,
            "URL_sitecp_modification_titulaire" to UrlQuery.SITE_CP_MODIFICATION_TITULAIRE,
            "URL_sitecp_exit_modification_titulaire" to UrlQuery.SITE_CP_EXIT_MODIFICATION_TITULAIRE,
        )
    }
}

package com.zalvonex.edfdata.repository.synchronizer.local.mapper

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Reads the stored JSON list of web-service keys to refresh; nothing stored, or unreadable text,
 * gives an empty list.
 */
class ParseNeedRefreshListUseCase {

    fun execute(rawCmsWs: String?): List<String> {
        if (rawCmsWs.isNullOrBlank()) return emptyList()
        return try {
            Gson().fromJson(rawCmsWs, Array<String>::class.java)?.toList().orEmpty()
        } catch (e: JsonSyntaxException) {
            emptyList()
        }
    }
}

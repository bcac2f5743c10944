package com.zalvonex.edfdata.repository.synchronizer.local.mapper

import com.google.gson.Gson

/**
 * Writes the list of web-service keys to refresh as JSON, the form ParseNeedRefreshListUseCase
 * reads back.
 */
class ParseCmsWsNeedRefreshToJsonUseCase {

    fun execute(list: List<String>): String? = Gson().toJson(list)
}

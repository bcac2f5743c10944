package com.zalvonex.edfdata.repository.interstitial.mapper

import android.net.Uri
import com.google.gson.JsonObject
import com.zalvonex.edfdata.repository.interstitial.RawBusinessOperationsContent
import com.zalvonex.edfdata.repository.interstitial.model.BusinessOperationEntity
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase

/**
 * The campaigns of the CMS document, one per entry whose data has a code and a page address. The
 * page address gets the customer-portal tag parameters (shown in a web view). The use case is set
 * by Toothpick's member injector.
 */
class TransformRawToBusinessOperationsUseCase {

    lateinit var addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase

    fun execute(raw: RawBusinessOperationsContent): List<BusinessOperationEntity> =
        raw.contents.orEmpty().mapNotNull { it.data?.toBusinessOperation() }

    private fun JsonObject.toBusinessOperation(): BusinessOperationEntity? {
        val code = intOrNull(KEY_CODE) ?: return null
        val url = stringOrNull(KEY_URL)?.takeIf { it.isNotBlank() } ?: return null
        val builder = Uri.parse(url).buildUpon()
        addCpTagParametersToUriUseCase.execute(builder, AppViewType.WEBVIEW)
        return BusinessOperationEntity(
            code = code,
            url = builder.build().toString(),
            exitPopupUrls = stringList(KEY_EXIT_POPUP_URLS),
            exitUrls = stringList(KEY_EXIT_URLS),
            durationSeconds = longOrNull(KEY_DURATION) ?: 0L
        )
    }

    private fun JsonObject.stringOrNull(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.intOrNull(key: String): Int? = stringOrNull(key)?.trim()?.toIntOrNull()

    private fun JsonObject.longOrNull(key: String): Long? = stringOrNull(key)?.trim()?.toLongOrNull()

    /** A JSON array of strings, or one string of addresses separated by commas; empty when missing. */
    private fun JsonObject.stringList(key: String): List<String> {
        val element = get(key) ?: return emptyList()
        return when {
            element.isJsonArray -> element.asJsonArray.mapNotNull { item -> item.takeIf { it.isJsonPrimitive }?.asString }
            element.isJsonPrimitive -> element.asString.split(',')
            else -> emptyList()
        }.map { it.trim() }.filter { it.isNotEmpty() }
    }

    companion object {
        private const val KEY_CODE = "code"
        private const val KEY_URL = "url"
        private const val KEY_EXIT_POPUP_URLS = "exitPopupUrls"
        private const val KEY_EXIT_URLS = "exitUrls"
        private const val KEY_DURATION = "duration"
    }
}

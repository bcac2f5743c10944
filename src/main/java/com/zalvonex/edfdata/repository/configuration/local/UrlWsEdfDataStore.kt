package com.zalvonex.edfdata.repository.configuration.local

import android.content.Context
import android.content.SharedPreferences
import com.zalvonex.edfdata.repository.configuration.model.UrlWsEdfQuery
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The CMS web-service list, kept in a private preferences file: each code's address, name and
 * minimal version under the code.
 */
object UrlWsEdfDataStore : KoinComponent {

    private const val URL_WS_EDF_REPO = "URL_WS_EDF_REPOSITORY"
    private const val URL_SUFFIX = "_url"
    private const val NAME_SUFFIX = "_name"
    private const val VERSION_SUFFIX = "_version"

    private val context: Context by inject()

    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(URL_WS_EDF_REPO, Context.MODE_PRIVATE)
    }

    /**
     * Replaces the whole list with the given entries.
     */
    fun saveUrlWsList(entries: List<UrlWsEdfQuery.RemoteUrlWs>) {
        val editor = sharedPref.edit().clear()
        entries.forEach { entry ->
            editor.putString(entry.wsCode + URL_SUFFIX, entry.url)
                .putString(entry.wsCode + NAME_SUFFIX, entry.name)
                .putString(entry.wsCode + VERSION_SUFFIX, entry.minimalVersion)
        }
        editor.apply()
    }

    /**
     * The entry of a code; its values are null when the list has none.
     */
    fun getUrlWs(wsCode: String): UrlWsEdfQuery.RemoteUrlWs =
        UrlWsEdfQuery.RemoteUrlWs(
            wsCode,
            sharedPref.getString(wsCode + URL_SUFFIX, null),
            sharedPref.getString(wsCode + NAME_SUFFIX, null),
            sharedPref.getString(wsCode + VERSION_SUFFIX, null),
        )
}

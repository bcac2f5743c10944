package com.zalvonex.edfdata.network.domain

import com.zalvonex.edfdata.repository.configuration.model.UrlWsEdfQuery
import com.zalvonex.edfdata.repository.configuration.repository.UrlWsEdfRepository
import toothpick.ktp.KTP

/**
 * Finds a web service's address and name by its code in the CMS list: a map with the keys
 * [URL] and [NAME], each absent when the list has no value.
 */
class GetUrlAndNameFromCodeUseCase {

    operator fun invoke(wsCode: String): HashMap<String, String> = findUrlAndName(wsCode)

    companion object {
        const val URL = "url"
        const val NAME = "name"

        @JvmStatic
        fun findUrlAndName(wsCode: String): HashMap<String, String> {
            val entry = KTP.openRootScope().getInstance(UrlWsEdfRepository::class.java)
                .getRemoteUrlWsEdf(UrlWsEdfQuery(wsCode))
            val result = HashMap<String, String>()
            entry.url?.takeIf { it.isNotEmpty() }?.let { result[URL] = it }
            entry.name?.takeIf { it.isNotEmpty() }?.let { result[NAME] = it }
            return result
        }
    }
}

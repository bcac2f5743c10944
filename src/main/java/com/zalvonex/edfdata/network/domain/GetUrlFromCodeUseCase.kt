package com.zalvonex.edfdata.network.domain

/**
 * Finds a web service's address by its code in the CMS list; "" when the list has none.
 */
class GetUrlFromCodeUseCase {

    fun getUrlFromCode(wsCode: String): String =
        GetUrlAndNameFromCodeUseCase.findUrlAndName(wsCode)[GetUrlAndNameFromCodeUseCase.URL] ?: ""
}

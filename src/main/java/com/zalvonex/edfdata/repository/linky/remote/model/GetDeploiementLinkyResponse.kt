/*
 * Holds the parsed response: a status code plus the Linky data, which stays null when the XML had
 * no data element.
 */
package com.zalvonex.edfdata.repository.linky.remote.model

data class GetDeploiementLinkyResponse(val statusCode: String, var linkyData: RawLinkyData? = null) {
    /**
     * Field values are kept as raw strings, and type conversion is left to the mapper.
     */
    data class RawLinkyData(
            val communicatingDate: String?,
            val type: String,
            val ginko: Int,
            val layMonth: String?,
            val society: String?,
            val status: String,
            val layDate: String?)
}

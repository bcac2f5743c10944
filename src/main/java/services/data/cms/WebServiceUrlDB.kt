/*
 * Holds one web service record keyed by code, with nullable URL, name and minimum version.
 */
package services.data.cms

data class WebServiceUrlDB(
    val code: String,
    val url: String?,
    val name: String?,
    val MinVersion: String?
)

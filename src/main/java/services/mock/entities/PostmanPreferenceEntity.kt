/*
 * Describes one mock preference entry by code, example name, path and enabled flag.
 */
package services.mock.entities

data class PostmanPreferenceEntity(
    val code: String,
    val exampleName: String,
    val path: String,
    val enabled: Boolean
)

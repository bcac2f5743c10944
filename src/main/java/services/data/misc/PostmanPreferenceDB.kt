/*
 * Holds one preference entry: a code, example name, path and enabled flag.
 */
package services.data.misc

data class PostmanPreferenceDB(
    val code: String,
    val exampleName: String,
    val path: String,
    val enabled: Boolean,
)

/*
 * Pairs a key with a flag that may be null.
 */
package services.data.cms

data class EnablerDB(

    val key: String,

    val isEnabled: Boolean?,
)

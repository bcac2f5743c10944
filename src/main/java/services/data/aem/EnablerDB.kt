package services.data.aem

/**
 * Holds one EnablerDB row: a key and a nullable enabled flag.
 */
data class EnablerDB(val key: String, val isEnabled: Boolean?)

/*
 * Wraps a single total amount, held as a Double.
 */
package domains.conso.entities

data class Cost(
    val total: Double
)

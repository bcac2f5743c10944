/*
 * Holds a single payment URL as an immutable value with structural equality.
 */
package domains.payment.entities

data class PaymentEntity(
    val url: String
)

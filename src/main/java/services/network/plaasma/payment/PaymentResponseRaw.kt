/*
 * Holds the single URL decoded from a payment response via kotlinx serialization.
 */
package services.network.plaasma.payment

import kotlinx.serialization.Serializable

@Serializable
data class PaymentResponseRaw(
    val url: String
)

/*
 * Holds the JSON payload of a payment request; PaymentRequestImpl fills every field except the
 * three redirect URLs, which keep their defaults.
 */
package services.network.plaasma.payment

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class PaymentRawBody(
    val client: String,
    val contrat: String,
    val contratBis: String,
    val montant: Int,
    val devise: String,
    val moyenPaiement: ArrayList<String>,
    val email: String,
    @Required val urlSuccess: String = "https://bnp.com/order/success",
    @Required val urlFailure: String = "https://bnp.com/order/failed",
    @Required val urlCancel: String = "https://bnp.com/order/canceled",
    val customField2: String,
    val customField4: String,
    val customField9: String
)

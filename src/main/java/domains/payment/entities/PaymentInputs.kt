/*
 * Bundles the values for a payment request in one data class; copy() shares the same moyenPaiement
 * list.
 */
package domains.payment.entities

data class PaymentInputs(
    val client: String,
    val contrat: String,
    val contratBis: String,
    val montant: Int,
    val devise: String,
    val moyenPaiement: ArrayList<String>,
    val email: String,
    val customField2: String,
    val customField4: String,
    val customField9: String,
)

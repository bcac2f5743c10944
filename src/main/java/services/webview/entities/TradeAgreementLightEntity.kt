/*
 * Mutable holder of two nullable identifiers, both null by default.
 */
package services.webview.entities

data class TradeAgreementLightEntity(
    var id: String? = null,
    var businessPartnerId: String? = null,
)

/*
 * Pairs an id with a businessPartnerId; both stay reassignable through var.
 */
package services.authentication.webview.entities

internal data class TradeAgreementLightEntity(
    var id: String,
    var businessPartnerId: String,
)

package services.authentication

import org.koin.dsl.module
import services.webview.entities.TradeAgreementLightEntity

/**
 * A single, so every holder shares this object and sees any field changes made through it.
 */
val commonAuthenticationModule = module {
    /**
     * A single TradeAgreementLightEntity instance whose fields start out empty
     **/
    single { TradeAgreementLightEntity().apply {
        id = ""
        businessPartnerId = ""
    } }
}

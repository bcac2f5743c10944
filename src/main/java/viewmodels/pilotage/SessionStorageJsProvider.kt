/*
 * Builds a JavaScript snippet that writes the session's trade agreement id and business partner id
 * into the page's sessionStorage, under the keys numeroAccord and numeroBP.
 */
package viewmodels.pilotage

import repositories.pilotage.PilotageRepositoryImpl

import services.authentication.session.AndroidSessionRepository

class SessionStorageJsProvider(private val viewModel: PilotageViewModel) {
    suspend operator fun invoke(): String {
        val sessionRepo = (viewModel.repository as PilotageRepositoryImpl).sessionRepository
        val tradeAccord = (sessionRepo as AndroidSessionRepository).tradeAgreement
        val insertAccordNumberScript =
            "sessionStorage.setItem('numeroAccord', '" + tradeAccord.id + "');"
        val insertBpNumberScript =
            "sessionStorage.setItem('numeroBP', '" + tradeAccord.businessPartnerId + "');"

        // The two setItem statements are separated by a newline, and the accord number is written
        // first.
        return "$insertAccordNumberScript\n$insertBpNumberScript"
    }
}

/*
 * Returns the pilotage repository's token refresh script, read again on each call.
 */
package viewmodels.pilotage

import repositories.pilotage.PilotageRepositoryImpl

class RefreshTokenJsProvider(private val viewModel: PilotageViewModel) {

    suspend operator fun invoke() = (viewModel.repository as PilotageRepositoryImpl).tokenRefreshScript
}

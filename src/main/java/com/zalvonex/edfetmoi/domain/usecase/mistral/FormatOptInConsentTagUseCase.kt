package com.zalvonex.edfetmoi.domain.usecase.mistral

import javax.inject.Inject

/**
 * Formats the tag of the accepted consents. SaveMistralConsentsUseCase holds it but joins the names itself.
 */
class FormatOptInConsentTagUseCase @Inject constructor()

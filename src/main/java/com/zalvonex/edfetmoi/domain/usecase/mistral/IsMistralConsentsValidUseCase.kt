package com.zalvonex.edfetmoi.domain.usecase.mistral

import javax.inject.Inject

/**
 * Checks the Mistral choices. SaveMistralConsentsUseCase holds it but checks the pairs itself.
 */
class IsMistralConsentsValidUseCase @Inject constructor()

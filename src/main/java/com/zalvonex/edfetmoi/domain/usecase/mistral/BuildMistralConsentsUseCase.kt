package com.zalvonex.edfetmoi.domain.usecase.mistral

import javax.inject.Inject

/**
 * Builds the Mistral consents to send. SaveMistralConsentsUseCase holds it but builds its map itself.
 */
class BuildMistralConsentsUseCase @Inject constructor()

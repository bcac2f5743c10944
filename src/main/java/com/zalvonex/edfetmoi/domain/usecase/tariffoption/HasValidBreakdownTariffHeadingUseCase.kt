package com.zalvonex.edfetmoi.domain.usecase.tariffoption

import javax.inject.Inject

/**
 * Empty injectable class: the breakdown check is done inline by its caller.
 */
class HasValidBreakdownTariffHeadingUseCase @Inject constructor()

package com.zalvonex.edfetmoi.domain.usecase.common

import javax.inject.Inject

/**
 * Empty injectable class: the tariff headings of each offer are listed inline by its caller.
 */
class GetPricingStructureListByOfferUseCase @Inject constructor()

package com.zalvonex.edfetmoi.domain.usecase.energyoffers

/**
 * Picks the tracking tag of the call action from the selected offer (its code first, then its
 * name). Its caller, the provider call dialog's positive button (MultiActionClickListener, case 1),
 * builds it and computes the tag in place.
 */
class GetCallActionTagUseCase

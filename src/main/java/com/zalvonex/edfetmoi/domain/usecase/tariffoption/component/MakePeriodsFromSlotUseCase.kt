/*
 * Declares an empty class that the injector can build with no arguments.
 */
package com.zalvonex.edfetmoi.domain.usecase.tariffoption.component

import javax.inject.Inject

class MakePeriodsFromSlotUseCase @Inject constructor()

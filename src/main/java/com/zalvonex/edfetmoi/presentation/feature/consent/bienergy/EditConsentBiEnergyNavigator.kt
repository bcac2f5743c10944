package com.zalvonex.edfetmoi.presentation.feature.consent.bienergy

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator

/**
 * Navigator of the two-energy consent screen; the moves after an edit are the ones of each
 * energy's screen.
 */
class EditConsentBiEnergyNavigator : BaseNavigator(), `IEditConsentBiEnergyContract$ViewNavigation`

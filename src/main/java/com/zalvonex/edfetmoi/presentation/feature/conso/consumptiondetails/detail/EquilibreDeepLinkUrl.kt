package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail

/**
 * The Equilibre address asked by the details screen ([ConsumptionDetailsViewModel.getEquilibreDeepLinkUrl]).
 */
class EquilibreDeepLinkUrl(val successData: String?)

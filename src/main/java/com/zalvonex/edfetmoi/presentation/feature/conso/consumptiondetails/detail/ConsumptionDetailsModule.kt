package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail

import toothpick.config.Module

/**
 * The consumption-details screen's Toothpick module; the fragment binds its navigator and view
 * model in it (createModules).
 */
class ConsumptionDetailsModule : Module()

package com.zalvonex.edfdata.repository.comparison.remote.model

/**
 * One year of the yearly energy comparison (IEdeliaAppApi.getYearlyEnergyComparison). No code of
 * the app reads its content: the answer is only received.
 */
class RawYearlyEnergyComparison

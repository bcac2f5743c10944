/*
 * Wraps one metered energy total, kept as a Float.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

data class EnergyMeter(
   val total: Float
)

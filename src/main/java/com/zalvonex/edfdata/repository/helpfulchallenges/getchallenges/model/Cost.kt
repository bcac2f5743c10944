/*
 * Wraps one total cost, kept as a Float.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

data class Cost(
   val total: Float
)

/*
 * Holds the current real cost and its date, both as strings.
 */
package com.zalvonex.edfetmoi.domain.data.consogoal

data class CurrentRealCost(
    val cost: String,
    val date: String
)

/*
 * Holds one error entry: a required code plus optional description, severity and type strings.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

data class RawAromError(
   val code: String,
   val description: String?,
   val severity: String?,
   val type: String?
)

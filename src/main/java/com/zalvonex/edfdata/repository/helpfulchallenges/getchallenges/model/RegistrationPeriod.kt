/*
 * Holds a registration window's start and end dates. Gson reads them from dateDebutInscription and
 * dateFinInscription, and either may be null.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model

import com.google.gson.annotations.SerializedName

data class RegistrationPeriod(
   @SerializedName("dateDebutInscription")
   val startDate: String?,
   @SerializedName("dateFinInscription")
   val endDate: String?
)

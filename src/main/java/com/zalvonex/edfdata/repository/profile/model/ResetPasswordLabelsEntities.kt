/*
 * Holds reset-password labels as a list of key-value entries.
 */
package com.zalvonex.edfdata.repository.profile.model

data class ResetPasswordLabelsEntities(
        val resetPasswordLabels: List<ResetPasswordLabelsEntity>
)

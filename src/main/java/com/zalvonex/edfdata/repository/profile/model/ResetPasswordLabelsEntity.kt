/*
 * One reset-password label stored as a key and value string.
 */
package com.zalvonex.edfdata.repository.profile.model

data class ResetPasswordLabelsEntity(
        val key: String,
        val value: String
)

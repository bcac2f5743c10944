package com.zalvonex.edfdata.repository.profile.model

/**
 * One label of the customer-area deletion block, pairing its key with its text.
 */
data class DeleteCustomerAreaLabelsEntity(
        val key: String,
        val value: String
)

package com.zalvonex.edfdata.repository.profile.model

/**
 * Key/value form of the customer-area deletion labels.
 */
data class DeleteCustomerAreaLabelsEntities(
        val deleteCustomerAreaLabels: List<DeleteCustomerAreaLabelsEntity>
)

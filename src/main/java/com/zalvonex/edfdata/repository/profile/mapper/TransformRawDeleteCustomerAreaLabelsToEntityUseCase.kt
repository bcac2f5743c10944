package com.zalvonex.edfdata.repository.profile.mapper

import com.zalvonex.edfdata.repository.profile.model.DeleteCustomerAreaLabelsEntities
import com.zalvonex.edfdata.repository.profile.model.DeleteCustomerAreaLabelsEntity
import com.zalvonex.edfdata.repository.profile.model.RawDeleteCustomerAreaLabelContents

/**
 * Reads the customer-area deletion labels of the CMS document (its first entry) under the keys
 * the profile screen asks for; a label the document lacks is left out.
 */
class TransformRawDeleteCustomerAreaLabelsToEntityUseCase {

    fun execute(raw: RawDeleteCustomerAreaLabelContents): DeleteCustomerAreaLabelsEntities {
        val data = raw.contents.orEmpty().firstOrNull { it?.data != null }?.data
        val labels = CMS_KEYS.mapNotNull { (key, cmsKey) ->
            data?.get(cmsKey)?.takeIf { it.isJsonPrimitive }?.let { DeleteCustomerAreaLabelsEntity(key, it.asString) }
        }
        return DeleteCustomerAreaLabelsEntities(labels)
    }

    private companion object {
        /** Each label's key and its field in the CMS document. */
        val CMS_KEYS = listOf(
            "deleteCustomerAreaTitle" to "profile_delete_customer_area_title",
            "deleteCustomerAreaMessage" to "profile_delete_customer_area_message",
            "deleteCustomerAreaSchedule" to "profile_delete_customer_area_schedule",
            "deleteCustomerAreaButton" to "profile_delete_customer_area_button",
            "deleteCustomerAreaNote" to "profile_delete_customer_area_foot_note",
        )
    }
}

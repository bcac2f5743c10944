package com.zalvonex.edfdata.repository.contactservice.mapper

import com.zalvonex.edfdata.repository.contactservice.model.RawSoweeLabelContents
import com.zalvonex.edfdata.repository.contactservice.model.SoweeLabelsEntity

/**
 * Reads every text field of the Sowee labels document's entries as a label under its field name;
 * a later entry's value wins over an earlier one's.
 */
class TransformRawSoweeLabelsToEntityUseCase {

    fun execute(raw: RawSoweeLabelContents): SoweeLabelsEntity {
        val labels = LinkedHashMap<String, String>()
        raw.contents.orEmpty().mapNotNull { it?.data }.forEach { data ->
            data.entrySet().forEach { (key, value) ->
                if (value.isJsonPrimitive) labels[key] = value.asString
            }
        }
        return SoweeLabelsEntity(labels)
    }
}

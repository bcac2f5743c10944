package com.zalvonex.edfdata.repository.profile.mapper

import com.zalvonex.edfdata.repository.profile.model.RawResetPasswordLabels
import com.zalvonex.edfdata.repository.profile.model.RawResetPasswordLabelsContents
import com.zalvonex.edfdata.repository.profile.model.RawResetPasswordLabelsData
import com.zalvonex.edfdata.repository.profile.model.ResetPasswordLabelsEntities
import com.zalvonex.edfdata.repository.profile.model.ResetPasswordLabelsEntity

/**
 * Flattens the password-change labels of the CMS document (its first entry) into key/value pairs
 * for the data store; a label the document lacks is left out.
 */
class TransformRawResetPasswordLabelsToEntityUseCase {

    fun execute(raw: RawResetPasswordLabelsContents): ResetPasswordLabelsEntities {
        // Gson leaves a missing key null whatever the declared types say.
        val contents: List<RawResetPasswordLabelsData?>? = raw.contents
        val data: RawResetPasswordLabels = contents.orEmpty()
            .mapNotNull { entry -> entry?.dataResetPasswordLabels }
            .firstOrNull()
            ?: return ResetPasswordLabelsEntities(emptyList())
        val pairs: List<Pair<String, String?>> = listOf(
            "resetPasswordTitle" to data.resetPasswordTitle,
            "resetPasswordButtonLabel" to data.resetPasswordButtonLabel,
            "resetPasswordText" to data.resetPasswordText,
        )
        return ResetPasswordLabelsEntities(
            pairs.mapNotNull { (key, value) -> value?.let { ResetPasswordLabelsEntity(key, it) } }
        )
    }
}

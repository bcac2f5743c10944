package com.zalvonex.edfdata.repository.maintenance.mapper

import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase

/**
 * Makes a maintenance image's address: a path of the CMS's gets the CMS's base URL in front, a
 * full address stays as it is, nothing gives null.
 */
open class BuildMaintenanceImageUrlUseCase(
    private val getCmsBaseUrlUseCase: GetCmsBaseUrlUseCase = GetCmsBaseUrlUseCase()
) {

    open fun execute(imagePath: String?): String? {
        if (imagePath.isNullOrBlank()) return null
        if (imagePath.startsWith("http://") || imagePath.startsWith("https://")) return imagePath
        return getCmsBaseUrlUseCase().trimEnd('/') + "/" + imagePath.trimStart('/')
    }

    operator fun invoke(imagePath: String?): String? = execute(imagePath)
}

/**
 * The form that the Koin module registers, with its own CMS base URL.
 */
class BuildMaintenanceImageUrlUseCaseImpl : BuildMaintenanceImageUrlUseCase()

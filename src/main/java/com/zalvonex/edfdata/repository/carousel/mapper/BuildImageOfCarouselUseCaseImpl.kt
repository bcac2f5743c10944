package com.zalvonex.edfdata.repository.carousel.mapper

import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase

/**
 * Null for a banner without image; an absolute address is kept, a path is put after the CMS's base
 * URL.
 */
class BuildImageOfCarouselUseCaseImpl : BuildImageOfCarouselUseCase {

    override fun execute(imagePath: String?): String? {
        val path = imagePath?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        if (path.startsWith("http://") || path.startsWith("https://")) return path
        return GetCmsBaseUrlUseCase().execute().trimEnd('/') + "/" + path.trimStart('/')
    }
}

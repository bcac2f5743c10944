package com.zalvonex.edfetmoi.domain.usecase.common

/**
 * A path is put after the CMS's base URL (one slash between them); an address that is already
 * absolute is kept, and a missing or blank path gives an empty string.
 */
class GetUrlImageFromCmsUseCaseImpl(
    private val getCmsBaseUrlUseCase: GetCmsBaseUrlUseCase
) : GetUrlImageFromCmsUseCase {

    override fun execute(imagePath: String?): String {
        val path = imagePath?.trim()
        return when {
            path.isNullOrEmpty() -> ""
            path.startsWith("http://") || path.startsWith("https://") -> path
            else -> getCmsBaseUrlUseCase.execute().trimEnd('/') + "/" + path.trimStart('/')
        }
    }
}

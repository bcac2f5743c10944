package com.zalvonex.edfetmoi.domain.usecase.common

/**
 * The full address of an image the CMS names by its path.
 */
interface GetUrlImageFromCmsUseCase {
    fun execute(imagePath: String?): String

    operator fun invoke(imagePath: String?): String = execute(imagePath)
}

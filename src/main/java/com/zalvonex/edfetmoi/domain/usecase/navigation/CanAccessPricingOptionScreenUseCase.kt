package com.zalvonex.edfetmoi.domain.usecase.navigation

/**
 * Whether a visitor (not signed in) may open the tariff option screen (the day colour) from the
 * public screens' bottom menu. No CMS enabler governs it: the screen is always offered.
 */
class CanAccessPricingOptionScreenUseCase {

    fun execute(): Boolean = true

    operator fun invoke(): Boolean = execute()
}

package com.zalvonex.edfetmoi.domain.data.carousel

/**
 * A banner button that opens one of the app's own features ([action]) rather than an address.
 */
data class SpecificAction(
    override val buttonLabel: String,
    override val buttonLabelResId: Int,
    override val buttonBackgroundResId: Int,
    val action: CarouselSpecificAction,
) : ButtonInfo()

/*
 * A button that carries a URL alongside its label and background resource ids.
 */
package com.zalvonex.edfetmoi.domain.data.carousel

data class BrowserAction(
    override val buttonLabel: String,
    override val buttonLabelResId: Int,
    override val buttonBackgroundResId: Int,
    val url: String,
) : ButtonInfo()

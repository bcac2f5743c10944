package com.zalvonex.edfetmoi.domain.data.carousel

/**
 * The button of a carousel banner: its label (text or resource) and background; each kind of
 * action (e.g. [BrowserAction]) adds what the tap needs.
 */
sealed class ButtonInfo {
    abstract val buttonLabel: String
    abstract val buttonLabelResId: Int
    abstract val buttonBackgroundResId: Int
}

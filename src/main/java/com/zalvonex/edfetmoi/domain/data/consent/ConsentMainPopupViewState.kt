/*
 * Offers three alternatives as a closed hierarchy: no popup, a popup with content, or an error.
 * NoPopup is a singleton compared by identity. Content compares its wrapped ConsentMainPopup.
 * Error carries three texts fetched when it is built.
 */
package com.zalvonex.edfetmoi.domain.data.consent

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

sealed class ConsentMainPopupViewState {
    object NoPopup : ConsentMainPopupViewState()
    class Content(val content: ConsentMainPopup) : ConsentMainPopupViewState() {
        /**
         * Returns the popup type's hash, which is the same value ConsentMainPopup.hashCode gives.
         * This keeps it consistent with equals, which compares content.
         */
        override fun hashCode(): Int {
            return content.consentPopupType.hashCode()
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Content) return false
            return if (content != o.content) false else true
        }

        override fun toString(): String {
            return "Content(content=$content)"
        }
    }

    class Error : ConsentMainPopupViewState() {
        val title: String
        val description: String
        val textButton: String
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + textButton.hashCode()
            return result
        }

        override fun toString(): String {
            return "Error(title=$title, description=$description, textButton=$textButton)"
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Error) return false
            if (title != o.title) return false
            if (description != o.description) return false
            return if (textButton != o.textButton) false else true
        }

        /**
         * Fills the three vals from ToothpickUtils.getString at construction, so the text is fixed
         * per instance. Two Errors are equal when those lookups returned the same strings.
         */
        init {
            title = ToothpickUtils.getString(R.string.error_technical_title_try_later)
            description = ToothpickUtils.getString(R.string.error_technical_may_try_later)
            textButton = ToothpickUtils.getString(R.string.common_go_back)
        }
    }
}

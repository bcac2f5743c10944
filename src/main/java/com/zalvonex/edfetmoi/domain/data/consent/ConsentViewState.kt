/*
 * Models what a consent screen can show as a closed set of states: a list of consents, one consent
 * in detail, a validation result, an expired session or a technical error. StandardContent and
 * DetailsContent compose the header, popup, footer and ConsentInformation types into value
 * objects, so states built from equal parts compare equal. Validate holds only nullable fields,
 * SessionExpired is a singleton, and Error fills its texts when constructed. A when over
 * ConsentViewState must cover all five subclasses or use else.
 */
package com.zalvonex.edfetmoi.domain.data.consent

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

sealed class ConsentViewState {
    class StandardContent(
            val header: ConsentHeaderInformations,
            val address: String,
            val consents: List<ConsentInformation>,
            val denyPopup: ConsentPopupInformations,
            val validatePopup: ConsentPopupInformations,
            val warningDescription: String?,
            val footer: ConsentFooterInformations,
            val consentDateInformation: String?,
            val energy: Transco01,
            val textValidateButton: Int) : ConsentViewState() {
        /**
         * consents contributes the List hash, which depends on each ConsentInformation hash and on
         * their order, so reordering the list changes the result. A null warningDescription or
         * consentDateInformation adds 0.
         */
        override fun hashCode(): Int {
            var result = header.hashCode()
            result = 31 * result + address.hashCode()
            result = 31 * result + consents.hashCode()
            result = 31 * result + denyPopup.hashCode()
            result = 31 * result + validatePopup.hashCode()
            result = 31 * result + (warningDescription?.hashCode() ?: 0)
            result = 31 * result + footer.hashCode()
            result = 31 * result + (consentDateInformation?.hashCode() ?: 0)
            result = 31 * result + energy.hashCode()
            result = 31 * result + textValidateButton
            return result
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is StandardContent) return false
            if (header != o.header) return false
            if (address != o.address) return false
            // List equality checks element by element in order, so the same consents in a
            // different order make two states unequal.
            if (consents != o.consents) return false
            if (denyPopup != o.denyPopup) return false
            if (validatePopup != o.validatePopup) return false
            if (warningDescription != o.warningDescription) return false
            if (footer != o.footer) return false
            if (consentDateInformation != o.consentDateInformation) return false
            if (energy != o.energy) return false
            return if (textValidateButton != o.textValidateButton) false else true
        }

        override fun toString(): String {
            return "StandardContent(header=$header, address=$address, consents=$consents, denyPopup=$denyPopup, validatePopup=$validatePopup, warningDescription=$warningDescription, footer=$footer, consentDateInformation=$consentDateInformation, energy=$energy, textValidateButton=$textValidateButton)"
        }
    }

    class DetailsContent(
            val header: ConsentHeaderInformations,
            val consent: ConsentInformation,
            val address: String,
            val validatePopup: ConsentPopupInformations,
            val footer: ConsentFooterInformations,
            val consentDateInformation: String?,
            val textValidateButton: Int) : ConsentViewState() {
        /**
         * Uses the same scheme as StandardContent but over a single ConsentInformation, whose own
         * hash already includes its order.
         */
        override fun hashCode(): Int {
            var result = header.hashCode()
            result = 31 * result + consent.hashCode()
            result = 31 * result + address.hashCode()
            result = 31 * result + validatePopup.hashCode()
            result = 31 * result + footer.hashCode()
            result = 31 * result + (consentDateInformation?.hashCode() ?: 0)
            result = 31 * result + textValidateButton
            return result
        }

        override fun toString(): String {
            return "DetailsContent(header=$header, consent=$consent, address=$address, validatePopup=$validatePopup, footer=$footer, consentDateInformation=$consentDateInformation, textValidateButton=$textValidateButton)"
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is DetailsContent) return false
            if (header != o.header) return false
            if (consent != o.consent) return false
            if (address != o.address) return false
            if (validatePopup != o.validatePopup) return false
            if (footer != o.footer) return false
            if (consentDateInformation != o.consentDateInformation) return false
            return if (textValidateButton != o.textValidateButton) false else true
        }
    }

    /**
     * Every field is nullable, so a Validate can be built with no popup, no button value and no
     * flag.
     */
    class Validate(val validatePopup: ConsentPopupInformations?, val textValidateButton: Int?, val isBiEnergyCompleted: Boolean?) : ConsentViewState() {
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Validate) return false
            if (validatePopup != o.validatePopup) return false
            if (textValidateButton != o.textValidateButton) return false
            return if (isBiEnergyCompleted != o.isBiEnergyCompleted) false else true
        }

        /**
         * With all three fields null, each step yields 0: 0, then 31 * 0 + 0, then 31 * 0 + 0. All
         * such instances hash to 0 and also compare equal.
         */
        override fun hashCode(): Int {
            var result = validatePopup?.hashCode() ?: 0
            result = 31 * result + (textValidateButton?.hashCode() ?: 0)
            result = 31 * result + (isBiEnergyCompleted?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Validate(validatePopup=$validatePopup, textValidateButton=$textValidateButton, isBiEnergyCompleted=$isBiEnergyCompleted)"
        }
    }

    /**
     * As an object, SessionExpired has one instance and its equality is identity, which suffices
     * because it carries no data.
     */
    object SessionExpired : ConsentViewState()

    class Error : ConsentViewState() {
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
            // Inside this class, Error names the class itself, not kotlin.Error or
            // ConsentMainPopupViewState.Error, so an error from the popup hierarchy never equals
            // this one.
            if (o !is Error) return false
            if (title != o.title) return false
            if (description != o.description) return false
            return if (textButton != o.textButton) false else true
        }

        /**
         * Texts are looked up once through ToothpickUtils.getString when the state is created.
         * Existing instances keep the strings stored then, whatever those lookups return later.
         */
        init {
            title = ToothpickUtils.getString(R.string.error_technical_title_try_later)
            description = ToothpickUtils.getString(R.string.error_technical_may_try_later)
            textButton = ToothpickUtils.getString(R.string.common_go_back)
        }
    }
}

/*
 * Fills the shared consent edit screen for electricity. It colours the header and shows each of
 * the three choices only when the state holds a consent of that type. It ticks the choice matching
 * the selected consent type and reports unsaved changes by comparing the view model's stored and
 * selected types. newInstance writes the arguments the base class reads, with ELECTRICITE as the
 * energy.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.extension.fragmentContext
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.databinding.FragmentEditConsentBinding
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState

/**
 * Page that allows to edit Linky consents: the daily consumptions (standard choice), the daily
 * consumptions and the load curve (detailed choice), or the refusal.
 */
class EditLinkyConsentFragment : AbstractEditConsentFragment() {

	/**
	 * Called from the base onViewCreated, which runs after onCreateView has set binding, so the
	 * cast finds the inflated layout.
	 */
	override fun bindHeader() {
		val consentBinding = binding as FragmentEditConsentBinding
		consentBinding.header.setBackgroundColor(ContextCompat.getColor(fragmentContext(), R.color.science_blue))
		val drawable = ContextCompat.getDrawable(fragmentContext(), R.drawable.ic_elec_symbol)
		consentBinding.sourceType.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
		consentBinding.sourceTypeImage.setImageResource(R.drawable.ic_electricite)
	}

	override fun updateTitle() {
		activity?.title = getString(R.string.consent_linky_title)
	}

	override fun checkSelectedChoice() {
		val consentBinding = binding as FragmentEditConsentBinding
		// Any other selected type, NONE included, returns without ticking or clearing anything.
		val choice = when ((viewModel as EditConsentViewModel).getSelectedConsentType()) {
			ConsentType.LINKY_DAILY -> consentBinding.standardChoice
			ConsentType.LINKY_LOAD_CURVE -> consentBinding.detailedChoice
			ConsentType.DENY -> consentBinding.denyChoice
			else -> return
		}
		// A choice the screen hides (the daily one or the refusal on a Zen Flex contract) is not taken: nothing is sent until one is ticked
		if (choice.isVisible) choice.setIsChecked(true) else (viewModel as EditConsentViewModel).setSelectedConsentType(ConsentType.NONE)
	}

	/**
	 * The consents are the daily one, the load-curve one and the refusal, in that order; a choice
	 * without its consent stays hidden.
	 */
	override fun bindStandardContent(viewState: ConsentViewState.StandardContent) {
		val consentBinding = binding as FragmentEditConsentBinding
		// Consents are looked up by type, so a state missing one type yields null for it and hides
		// only that choice.
		val daily = viewState.consents.firstOrNull { it.type == ConsentType.LINKY_DAILY }
		val loadCurve = viewState.consents.firstOrNull { it.type == ConsentType.LINKY_LOAD_CURVE }
		val deny = viewState.consents.firstOrNull { it.type == ConsentType.DENY }

		consentBinding.standardChoice.isVisible = daily != null
		// Replaces the text the base showStandardContent bound from the first consent of the list.
		daily?.let { consentBinding.standardChoice.bindContent(it.title, it.description) }

		consentBinding.detailedChoice.isVisible = loadCurve != null
		loadCurve?.let { consentBinding.detailedChoice.bindContent(it.title, it.description) }

		consentBinding.denyChoice.isVisible = deny != null
		deny?.let {
			consentBinding.denyChoice.bindContent(it.title, it.description)
			// Only the refusal gets its listener here. The base showStandardContent sets the
			// standard and detailed listeners before calling this method.
			consentBinding.denyChoice.setClickListener(this)
		}
	}

	/**
	 * A details state shows only the detailed choice, already ticked. It also stores its consent
	 * type as the selection, so submitConsent can send it without a tap.
	 */
	override fun bindDetailsContent(viewState: ConsentViewState.DetailsContent) {
		val consentBinding = binding as FragmentEditConsentBinding
		consentBinding.standardChoice.isVisible = false
		consentBinding.denyChoice.isVisible = false
		consentBinding.detailedChoice.isVisible = true
		consentBinding.detailedChoice.bindContent(viewState.consent.title, viewState.consent.description)
		consentBinding.detailedChoice.setIsChecked(true)
		(viewModel as EditConsentViewModel).setSelectedConsentType(viewState.consent.type)
		viewState.consentDateInformation?.let { showConsentDateInformation(it) }
	}

	override fun showNotice(viewState: ConsentViewState.StandardContent) {
		val consentDateInformation = viewState.consentDateInformation
		// A null or empty date hides the informations block, which an earlier state may have made
		// visible.
		if (consentDateInformation.isNullOrEmpty()) {
			(binding as FragmentEditConsentBinding).informations.isVisible = false
		} else {
			showConsentDateInformation(consentDateInformation)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Runs after the base has set source and validationRequired on the view model and called
		// bindHeader.
		super.onViewCreated(view, savedInstanceState)
		(viewModel as EditConsentViewModel).energy = Transco01.ELECTRICITE
	}

	/**
	 * True only for a real choice that differs from the stored consentType. For example, stored
	 * LINKY_DAILY with selected LINKY_LOAD_CURVE gives true. A selection of NONE gives false
	 * whatever is stored.
	 */
	override fun hasUnsavedChanges(): Boolean {
		val editConsentViewModel = viewModel as EditConsentViewModel
		return editConsentViewModel.consentType != editConsentViewModel.getSelectedConsentType() &&
			editConsentViewModel.getSelectedConsentType() != ConsentType.NONE
	}

	companion object {

		/**
		 * @param source EditConsentSource with which fragment has been opened
		 */
		@JvmStatic
		fun newInstance(
			source: AbstractEditConsentFragment.EditConsentSource,
			scopeName: String?,
			isActiveMobileOrActiveWebUser: Boolean
		): EditLinkyConsentFragment {
			val fragment = EditLinkyConsentFragment()
			fragment.arguments = Bundle().apply {
				putSerializable(ARG_ENERGY, Transco01.ELECTRICITE)
				putSerializable(ARG_SOURCE, source)
				// Stored under the bi-energy key, which the base reads as isBiEnergy to decide
				// what Annuler leaves and whether validation is required.
				putBoolean(ARG_IS_BI_ENERGY, isActiveMobileOrActiveWebUser)
				// Without a scope name the key is left out, and the base scopeName reads null.
				scopeName?.let {
					putSerializable(ARG_PARENT_SCOPE_NAME, it)
				}
			}
			return fragment
		}
	}
}

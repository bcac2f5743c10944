/*
 * A gas-specific screen built on AbstractEditConsentFragment. It paints the header orange with gas
 * icons, sets the gazpar title, and pre-checks a choice from the view model's selected consent
 * type. It binds only the deny choice, from the second consent entry, and hides the detailed
 * choice. It shows the consent date notice or hides the informations block. After the base setup,
 * it tags the view model with the GAZ energy, and it reports unsaved changes by comparing the
 * stored and selected types. newInstance packs the source, user flag and optional scope name into
 * the arguments.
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
import com.zalvonex.edfetmoi.domain.data.consent.ConsentInformation
import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity

/**
 * Page that allows to edit Gazpar consents.
 */
class EditGasConsentFragment : AbstractEditConsentFragment() {

	override fun bindHeader() {
		// binding is cast to FragmentEditConsentBinding at each use; the cast throws if the base
		// class holds another binding type.
		val header = (binding as FragmentEditConsentBinding).header
		header.setBackgroundColor(ContextCompat.getColor(fragmentContext(), R.color.orange))

		val drawable = ContextCompat.getDrawable(fragmentContext(), R.drawable.ic_gaz_energy)
		(binding as FragmentEditConsentBinding).sourceType.setCompoundDrawablesWithIntrinsicBounds(
			drawable, null, null, null
		)
		(binding as FragmentEditConsentBinding).sourceTypeImage.setImageResource(R.drawable.ic_gaz)
	}

	override fun updateTitle() {
		(activity as EDFMainActivity).setTitle(getString(R.string.consent_gazpar_title))
	}

	override fun checkSelectedChoice() {
		val editConsentViewModel = viewModel as EditConsentViewModel
		// the selected consent type is matched by its ordinal
		when (editConsentViewModel.getSelectedConsentType().ordinal) {
			// Ordinal 4 checks the standard choice and ordinal 15 checks the deny choice; any
			// other ordinal leaves both choices unchanged.
			4 -> {
				(binding as FragmentEditConsentBinding).standardChoice.setIsChecked(true)
			}
			15 -> {
				(binding as FragmentEditConsentBinding).denyChoice.setIsChecked(true)
			}
			else -> {
			}
		}
	}

	override fun bindStandardContent(viewState: ConsentViewState.StandardContent) {
		// Index 1 is read, so consents needs at least two entries or this throws
		// IndexOutOfBoundsException; the cast also fails if that entry is not a
		// ConsentInformation.
		val standardConsentInfo = viewState.consents[1] as ConsentInformation

		((binding as FragmentEditConsentBinding).denyChoice)
			.apply {
				bindContent(standardConsentInfo.title, standardConsentInfo.description)
				// The fragment itself receives the row's clicks.
				setClickListener(this@EditGasConsentFragment)
			}

		(binding as FragmentEditConsentBinding).detailedChoice.isVisible = false
	}

	override fun bindDetailsContent(viewState: ConsentViewState.DetailsContent) {

	}

	override fun showNotice(viewState: ConsentViewState.StandardContent) {
		val consentDateInformation = viewState.consentDateInformation
		// Null or empty date information hides the informations block rather than showing an empty
		// notice.
		if (consentDateInformation.isNullOrEmpty()) {
			(binding as FragmentEditConsentBinding).informations.isVisible = false
		} else {
			showConsentDateInformation(consentDateInformation)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// the edited consents are the gas ones
		val editConsentViewModel = viewModel as EditConsentViewModel
		// Set after super.onViewCreated, so whatever the base class does there sees the energy
		// value held before this line.
		editConsentViewModel.energy = Transco01.GAZ
	}

	override fun hasUnsavedChanges(): Boolean {
		val editConsentViewModel = viewModel as EditConsentViewModel
		// No change is reported when the stored consentType equals the selected type. Otherwise
		// there is a change only if the standard or deny choice is checked; for example, a
		// differing selection with neither box checked returns false.
		return if (editConsentViewModel.consentType == editConsentViewModel.getSelectedConsentType()) {
			false
		} else {
			((binding as FragmentEditConsentBinding).standardChoice.isChecked()
				|| (binding as FragmentEditConsentBinding).denyChoice.isChecked())
		}
	}

	companion object {

		private const val DEFAULT_CODE = 0

		/**
		 * @param source EditConsentSource with which fragment has been opened
		 */
		fun newInstance(
			source: AbstractEditConsentFragment.EditConsentSource,
			scopeName: String?,
			isActiveMobileOrActiveWebUser: Boolean
		): EditGasConsentFragment {
			val fragment = EditGasConsentFragment()
			fragment.arguments = Bundle().apply {
				// The energy argument is always GAZ for this fragment, whatever the caller passes.
				putSerializable("EDIT_CONSENT_ENERGY", Transco01.GAZ)
				putSerializable("EDIT_CONSENT_SOURCE", source)
				putBoolean("EDIT_CONSENT_IS_BI_ENERGY", isActiveMobileOrActiveWebUser)
				// PARENT_SCOPE_NAME is written only for a non-null scopeName, so readers find the
				// key absent rather than holding null.
				scopeName?.let {
					putSerializable("PARENT_SCOPE_NAME", it)
				}
			}
			return fragment
		}
	}
}

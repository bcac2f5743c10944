package com.zalvonex.edfetmoi.presentation.feature.consent

/**
 * Callback of the success popup of [EditConsentNavigator]: continues the navigation after the edit.
 */
internal class ShowSuccessPopupAction(
	private val navigator: EditConsentNavigator,
	private val biEnergy: Boolean,
	private val source: AbstractEditConsentFragment.EditConsentSource,
	private val scopeName: String?
) : () -> Unit {

	/**
	 * biEnergy is passed as isActiveMobileOrActiveWebUser, so it decides whether a dashboard or
	 * menu edit returns home.
	 */
	override fun invoke() {
		navigator.navigateAfterEdit(source, scopeName, biEnergy)
	}
}

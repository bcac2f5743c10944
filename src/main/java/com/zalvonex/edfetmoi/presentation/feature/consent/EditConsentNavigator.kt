/*
 * Chooses where to go once a consent edit finishes, based on the edit source and whether the user
 * is an active mobile or web user. Both lateinit fields must be set before navigateAfterEdit runs;
 * otherwise it throws UninitializedPropertyAccessException. Depending on the case, it shows home,
 * opens a LoadCurveFragment, or pops the back stack, sometimes after refreshing an IUpdatable
 * fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.IUpdatable
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.LoadCurveFragment
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract

/**
 * Helper responsible for sharing navigation logic from [AbstractEditConsentFragment].
 */
class EditConsentNavigator : BaseNavigator(), IEditConsentContract.ViewNavigation {

	lateinit var activity: FragmentActivity
	lateinit var homeViewNavigation: IHomeViewContract.ViewNavigation

	override fun navigateAfterEdit(
		source: AbstractEditConsentFragment.EditConsentSource,
		scopeName: String?,
		isActiveMobileOrActiveWebUser: Boolean
	) {
		// Order matters: the first branch needs both the dashboard/menu source and an active user,
		// so dashboard/menu with an inactive user falls through to else and only pops.
		when {
			source == AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU && isActiveMobileOrActiveWebUser -> {
				activity.supportFragmentManager.popBackStack()
				homeViewNavigation.showHome()
			}
			source == AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_NEWS_FEED -> {
				val activity = this.activity
				showFragment(
					activity,
					LoadCurveFragment().apply {
						arguments = Bundle().apply {
							// scopeName may be null, in which case null is stored under
							// LOAD_CURVE_DATE.
							putString("LOAD_CURVE_DATE", scopeName)
						}
					}
				)
			}
			else -> {
				val activity = this.activity
				if (source == AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU) {
					activity.supportFragmentManager.popBackStack()
				} else {
					refreshAndPop(activity)
				}

			}
		}
	}

	/**
	 * Only the first fragment implementing IUpdatable is refreshed; if none exists, the ?. call
	 * skips the refresh and the pop still happens.
	 */
	private fun refreshAndPop(activity: FragmentActivity) {
		(this.activity.supportFragmentManager.fragments.firstOrNull { fragment: Fragment -> fragment is IUpdatable } as IUpdatable?)?.refresh()

		activity.supportFragmentManager.popBackStack()
	}
}

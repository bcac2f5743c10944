/*
 * Carries out the contract's navigation by showing an info alert dialog rather than opening
 * another screen.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre

import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator

class EquilibreProfileNavigator : BaseNavigator(), IEquilibreProfileContract.ViewNavigation {

  /**
   * The dialog uses the popup title resource and a single got-it button. A null message is passed
   * on unchanged to EDFAlertDialogUtils.
   */
  override fun navigateToPage(message: String?, activity: FragmentActivity) {

    EDFAlertDialogUtils.showDialog(
      activity,
      type = EDFAlertDialogType.INFO,
      title = activity.getString(R.string.profile_conso_popup_title),
      message = message,
      textButtonPositif = R.string.common_got_it
    )
  }
}

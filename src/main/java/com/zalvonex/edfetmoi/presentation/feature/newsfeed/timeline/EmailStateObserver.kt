/*
 * Handles the result of an email request. When an email intent is available, the navigator's host
 * activity launches it; otherwise an error alert dialog with the state's title and message is
 * shown on that activity.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.domain.data.email.EmailViewState
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.NewsFeedNavigator

internal class EmailStateObserver(private val fragment: NewsFeedFragment) : (Any?) ->
Unit {
  override fun invoke(state: Any?) {
    // The value must be a non-null EmailViewState, or the cast throws; other subtypes reach the
    // empty else branch and do nothing.
    state as EmailViewState
    when (state) {
      is EmailViewState.HasEmail -> {
        (fragment.newsFeedNavigator as NewsFeedNavigator).hostActivity()
          .startActivity(state.intent)
      }

      is EmailViewState.NoEmail -> {
        EDFAlertDialogUtils.showAlertDialog(
          (fragment.newsFeedNavigator as NewsFeedNavigator).hostActivity(),
          EDFAlertDialogType.ERROR,
          state.title,
          state.message
        )
      }

      else -> {}
    }
  }

}

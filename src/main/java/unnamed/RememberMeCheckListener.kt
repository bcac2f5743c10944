/*
 * Checked-change listener in which _kind selects the target. Case 0 only refreshes a
 * CookieConsentViewHolder and ignores isChecked. The other cases map isChecked to VISIBLE_ON or
 * VISIBLE_OFF on a ProfileAccessDataViewModel state. Each state is set only when it differs from
 * the current LiveData value, and every real change is followed by saveRememberMeChoice.
 */
package unnamed

import android.widget.CompoundButton
import com.zalvonex.edfetmoi.domain.data.profile.RememberMeViewState
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsentViewHolder
import com.zalvonex.edfetmoi.presentation.feature.profile.accessdata.ProfileAccessDataBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.accessdata.ProfileAccessDataFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.accessdata.ProfileAccessDataViewModel

class RememberMeCheckListener(
    val `target`: Any,
    val _kind: Int,
) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(p0: CompoundButton?, isChecked: Boolean) {
    when (_kind) {
      0 -> {
        (target as CookieConsentViewHolder).refreshCheckedState()
      }
      1 -> {
        val fragment = target as ProfileAccessDataBaseFragment
        // Case 1 drives fingerprintViewState rather than rememberMeViewState.
        val state = if (isChecked) RememberMeViewState.VISIBLE_ON else RememberMeViewState.VISIBLE_OFF
        (fragment.viewModel as ProfileAccessDataViewModel).apply {
          // Comparing first skips redundant writes and saves. For example, checking again while
          // already VISIBLE_ON changes nothing.
          if (state != this.fingerprintViewState.value) {
            this.fingerprintViewState.setValue(state)
            this.saveRememberMeChoice()
          }
        }
        // Checking this option disables the remember-me choice
        if (isChecked) {
          // If both states change, saveRememberMeChoice runs twice, once after each state is set.
          val disabled = RememberMeViewState.DISABLED
          (fragment.viewModel as ProfileAccessDataViewModel).apply {
            if (disabled != this.rememberMeViewState.value) {
              this.rememberMeViewState.setValue(disabled)
              this.saveRememberMeChoice()
            }
          }
        }
      }
      else -> {
        // This branch updates only rememberMeViewState and never touches fingerprintViewState.
        val fragment: ProfileAccessDataBaseFragment = target as ProfileAccessDataFragment
        val state = if (isChecked) RememberMeViewState.VISIBLE_ON else RememberMeViewState.VISIBLE_OFF
        (fragment.viewModel as ProfileAccessDataViewModel).apply {
          if (state != this.rememberMeViewState.value) {
            this.rememberMeViewState.setValue(state)
            this.saveRememberMeChoice()
          }
        }
      }
    }
  }
}

/*
 * Reacts to a consent switch in a profile cell: the view holder's checked state always follows the
 * switch, while only changes from a press or an accessibility-focused view reach the view model
 * and tracking. mode picks the consent type, 0 for business operation, 1 for new business
 * operation and any other for ALRT_MSS, and also how much tracking is sent.
 */
package unnamed

import android.widget.CompoundButton
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.IProfilePersonalDataContract
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.ProfilePersonalDataFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.ProfilePersonalDataViewModel
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.consent.cell.ProfileBusinessCellViewHolder

class ProfileBusinessConsentListener(
    val viewHolder: ProfileBusinessCellViewHolder,
    val cell: IProfilePersonalDataContract.ViewEvent.ProfileCells?,
    val mode: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                viewHolder.updateCheckedState(isChecked)
                // Changes made in code fail this check, so they update only the holder and never
                // send a consent update or tracking event.
                if (buttonView.isPressed || buttonView.isAccessibilityFocused) {
                    val viewEvent = cell
                    if (viewEvent != null) {
                        // The cell object is cast to the fragment, so it must be that fragment at
                        // runtime or a ClassCastException follows; a null cell skips the update
                        // and tracking but still clears loading below.
                        val fragment = viewEvent as ProfilePersonalDataFragment
                        (fragment.viewModel as ProfilePersonalDataViewModel)
                            .updatePreferencesConsent(isChecked, ConsentType.BUSINESS_OPERATION)
                        // Accepting sends an opt-in event named OPTIN_COM_EMAIL with the
                        // accepted-label array; refusing sends a click event from the refusal
                        // array instead.
                        when {
                            isChecked -> {
                                val resourceId = R.array.Operation_commercial_switch_consentement_accepte

                                val params = fragment.resources.getStringArray(resourceId)
                                fragment.trackingUtils.sendOptinEvent(
                                    "OPTIN_COM_EMAIL",
                                    params
                                )
                            }

                            else -> {
                                fragment.trackingUtils
                                TrackingUtils.sendClickEventFromResource(
                                    R.array.Operation_commercial_switch_consentement_refuse,
                                    null
                                )
                            }
                        }
                    }
                    // Loading is cleared after the update call is issued, for every user-driven
                    // change in this mode, whether or not cell was null.
                    viewHolder.setLoading(false)
                }
            }

            1 -> {
                viewHolder.updateCheckedState(isChecked)
                if (buttonView.isPressed || buttonView.isAccessibilityFocused) {
                    val viewEvent = cell
                    if (viewEvent != null) {
                        val fragment = viewEvent as ProfilePersonalDataFragment
                        (fragment.viewModel as ProfilePersonalDataViewModel)
                            .updatePreferencesConsent(isChecked, ConsentType.NEW_BUSINESS_OPERATION)
                        // In this mode only acceptance is tracked; switching off updates the view
                        // model and sends nothing else.
                        when {
                            isChecked -> {
                                val resourceId = R.array.New_operation_commercial_switch_consentement_accepte

                                val params = fragment.resources.getStringArray(resourceId)
                                fragment.trackingUtils.sendOptinEvent(
                                    "OPTIN_COM_EDF_EMAIL",
                                    params
                                )
                            }

                            else -> {}
                        }
                    }
                    viewHolder.setLoading(false)
                }
            }

            else -> {
                // This mode updates the consent but sends no tracking in either direction.
                viewHolder.updateCheckedState(isChecked)
                if (buttonView.isPressed || buttonView.isAccessibilityFocused) {
                    val viewEvent = cell
                    if (viewEvent != null) {
                        val fragment = viewEvent as ProfilePersonalDataFragment
                        (fragment.viewModel as ProfilePersonalDataViewModel)
                            .updatePreferencesConsent(isChecked, ConsentType.ALRT_MSS)
                    }
                    viewHolder.setLoading(false)
                }
            }
        }
    }
}

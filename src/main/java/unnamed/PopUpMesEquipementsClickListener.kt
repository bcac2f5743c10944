/*
 * Routes clicks in the equipment profile popup to a fragment method or an info dialog, chosen by
 * the integer action code given at construction. The init block turns the code into a lambda
 * stored in validAction once, and each onClick just runs that lambda between Dynatrace enter and
 * exit callbacks. Codes 0 to 28 have named constants, and any other value falls to the else
 * branch, which opens the load-shedding tooltip. Some handlers read radio button state from the
 * fragment binding, and some pass the clicked view on to the fragment.
 */
package unnamed

import android.view.View

import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.hostContext
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.PopUpMesEquipementsFragment

/**
 * Dispatches the clicks of the equipment popup to the fragment
 * according to the given action.
 */
class PopUpMesEquipementsClickListener(
    val fragment: PopUpMesEquipementsFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * Action codes accepted by the constructor. Several names do not match the handler they
     * select, so check the when branch rather than the name. For example,
     * ACTION_RADIO_HEAT_INSTALL_INFO (10) calls toggleLightingYes, and
     * ACTION_FINGERPRINT_AUTH_YES_CLICKED (21) calls toggleCooking.
     */
    companion object {
        const val ACTION_CLOSE_DIALOG_CHECKED = 0
        const val ACTION_CLOSE_DIALOG = 1
        const val ACTION_SHOW_HOT_WATER_TANK_INFO = 2
        const val ACTION_SAVE = 3
        const val ACTION_SHOW_DELTA_MODE_INFO = 4
        const val ACTION_SHOW_CONSIGNE_MODE_INFO = 5
        const val ACTION_SELECT_FIRST_SECTION = 6
        const val ACTION_CLIMATE_DELTA_CHECKED = 7
        const val ACTION_GAZ_TYPE_FIRST_CHECKED = 8
        const val ACTION_GAZ_TYPE_SECOND_CHECKED = 9
        const val ACTION_RADIO_HEAT_INSTALL_INFO = 10
        const val ACTION_RADIO_HEAT_SIMULATE_INFO = 11
        const val ACTION_RADIO_HEAT_IDLE_INFO = 12
        const val ACTION_RADIO_HEAT_TILT_INFO = 13
        const val ACTION_RADIO_HEAT_COST_INFO = 14
        const val ACTION_RADIO_HEAT_NEVER_INFO = 15
        const val ACTION_RADIO_LAVE_VAISSELLE_INFOS = 16
        const val ACTION_HOT_WATER_TANK_YES_CLICKED = 17
        const val ACTION_HOT_WATER_TANK_NO_CLICKED = 18
        const val ACTION_WATER_HEATER_YES_CLICKED = 19
        const val ACTION_WATER_HEATER_NO_CLICKED = 20
        const val ACTION_FINGERPRINT_AUTH_YES_CLICKED = 21
        const val ACTION_FINGERPRINT_AUTH_NO_CLICKED = 22
        const val ACTION_SWIMMING_POOL_YES_CLICKED = 23
        const val ACTION_SWIMMING_POOL_NO_CLICKED = 24
        const val ACTION_ELECTRIC_VEHICLE_YES_CLICKED = 25
        const val ACTION_ELECTRIC_VEHICLE_NO_CLICKED = 26
        const val ACTION_DELESTAGE_ACTIVATED_CLICKED = 27
        const val ACTION_DELESTAGE_NOT_ACTIVATED_CLICKED = 28
    }

    /**
     * The handler is fixed once in init from action. It takes the clicked view because a few
     * handlers need it.
     */
    private val validAction: (View?) -> Unit

    init {
        // In each branch, the outer braces are the branch block and the inner braces are the
        // lambda it returns, so nothing in a branch runs until onClick.
        validAction = when(action) {
            ACTION_CLOSE_DIALOG_CHECKED ->
                {
                    {
                        // Dismisses only when UIHelpers allows the click, unlike code 1, which
                        // always dismisses. If the fragment has no dialog, the safe call does
                        // nothing.
                        if (UIHelpers.isClickAllowed()) {
                            fragment.dialog?.dismiss()
                        }
                    }
                }
            ACTION_CLOSE_DIALOG ->
                {
                    {
                        fragment.dialog?.dismiss()
                    }
                }
            ACTION_SHOW_HOT_WATER_TANK_INFO ->
                {
                    {
                        // Parses the string resource as HTML first, then shows it in an INFO
                        // dialog built on the fragment's host context.
                        EDFAlertDialogUtils.showMessageDialog(
                            fragment.hostContext(),
                            EDFAlertDialogType.INFO,
                            null,
                            HttpUtils.fromHtml(fragment.getString(R.string.profile_quiz_hot_water_tank_informations))
                        )
                    }
                }
            ACTION_SAVE ->
                {
                    {
                        fragment.onSaveClicked()
                    }
                }
            ACTION_SHOW_DELTA_MODE_INFO ->
                {
                    {
                        // Unlike code 2, this passes the resource id itself, so no HTML parsing
                        // happens here. Code 5 does the same with the consigne-mode string.
                        EDFAlertDialogUtils.showMessageResDialog(
                            fragment.hostContext(),
                            EDFAlertDialogType.INFO,
                            null,
                            R.string.LIB_MODE_DELTA_POPUP
                        )
                    }
                }
            ACTION_SHOW_CONSIGNE_MODE_INFO ->
                {
                    {
                        EDFAlertDialogUtils.showMessageResDialog(
                            fragment.hostContext(),
                            EDFAlertDialogType.INFO,
                            null,
                            R.string.LIB_MODE_CONSIGNE_POPUP
                        )
                    }
                }
            ACTION_SELECT_FIRST_SECTION -> {
                {
                    // Acts only when the other-mode radio is checked. It clears the delta radio,
                    // shows the first section, hides the second and then revalidates
                    // climatisation, so validation sees the updated sections. Unchecked, the click
                    // does nothing.
                    if (fragment.binding.content.otherModeRadio.isChecked) {
                        fragment.binding.content.deltaModeRadio.isChecked = false
                        fragment.setFirstSectionVisibility(View.VISIBLE)
                        fragment.setSecondSectionVisibility(View.GONE)
                        fragment.validateClimatisation()
                    }
                }
            }
            ACTION_CLIMATE_DELTA_CHECKED -> {
                {
                    fragment.onClimateDeltaChecked()
                }
            }

            ACTION_GAZ_TYPE_FIRST_CHECKED -> {
                {
                    // Codes 8 and 9 both set the same gas-type validation image to status 102,
                    // once the city gas radio or the bottle gas radio is checked. An unchecked
                    // radio leaves the image unchanged.
                    if (fragment.binding.content.cityGasRadio.isChecked) {
                        fragment.setPastilleStatus(fragment.binding.content.imgValidationTypeGaz, 102)
                    }
                }
            }

            ACTION_GAZ_TYPE_SECOND_CHECKED -> {
                {
                    if (fragment.binding.content.bottleGasRadio.isChecked) {
                        fragment.setPastilleStatus(fragment.binding.content.imgValidationTypeGaz, 102)
                    }
                }
            }
            // Codes 10 to 16 each forward to a single fragment method with no arguments: lighting
            // yes and no, shower yes and no, jacuzzi, and climatisation yes and no.
            ACTION_RADIO_HEAT_INSTALL_INFO -> {
                {
                    fragment.toggleLightingYes()
                }
            }
            ACTION_RADIO_HEAT_SIMULATE_INFO -> {
                {
                    fragment.toggleLightingNo()
                }
            }
            ACTION_RADIO_HEAT_IDLE_INFO -> {
                {
                    fragment.toggleShowerYes()
                }
            }
            ACTION_RADIO_HEAT_TILT_INFO -> {
                {
                    fragment.toggleShowerNo()
                }
            }
            ACTION_RADIO_HEAT_COST_INFO -> {
                {
                    fragment.toggleJacuzzi()
                }
            }
            ACTION_RADIO_HEAT_NEVER_INFO -> {
                {
                    fragment.selectClimatisationYes()
                }
            }
            ACTION_RADIO_LAVE_VAISSELLE_INFOS -> {
                {
                    fragment.selectClimatisationNo()
                }
            }
            // The handlers for codes 17, 19, 21 and 23 force the view non-null with !!, so a click
            // delivered with a null view throws NullPointerException for these codes.
            ACTION_HOT_WATER_TANK_YES_CLICKED -> {
                { view ->
                    fragment.onElectricApplianceClicked(view!!)
                }
            }
            // Each odd-numbered code from 17 to 23 passes the view to a fragment toggle, and the
            // code after it resets that same group. Here, code 18 resets the electric appliances
            // selected through code 17.
            ACTION_HOT_WATER_TANK_NO_CLICKED -> {
                {
                    fragment.resetElectricAppliances()
                }
            }
            ACTION_WATER_HEATER_YES_CLICKED -> {
                { view ->
                    fragment.toggleAudio(view!!)
                }
            }
            ACTION_WATER_HEATER_NO_CLICKED -> {
                {
                    fragment.resetAudio()
                }
            }
            ACTION_FINGERPRINT_AUTH_YES_CLICKED -> {
                { view ->
                    fragment.toggleCooking(view!!)
                }
            }
            ACTION_FINGERPRINT_AUTH_NO_CLICKED -> {
                {
                    fragment.resetCooking()
                }
            }
            ACTION_SWIMMING_POOL_YES_CLICKED -> {
                { view ->
                    fragment.toggleOther(view!!)
                }
            }
            ACTION_SWIMMING_POOL_NO_CLICKED -> {
                {
                    fragment.resetOther()
                }
            }
            // Codes 25 to 28 forward to fragment callbacks with no arguments, for the electric
            // vehicle and load-shedding answers.
            ACTION_ELECTRIC_VEHICLE_YES_CLICKED -> {
                {
                    fragment.onElectricVehicleYesClicked()
                }
            }
            ACTION_ELECTRIC_VEHICLE_NO_CLICKED -> {
                {
                    fragment.onElectricVehicleNoClicked()
                }
            }
            ACTION_DELESTAGE_ACTIVATED_CLICKED -> {
                {
                    fragment.onDelestageActivatedClicked()
                }
            }
            ACTION_DELESTAGE_NOT_ACTIVATED_CLICKED -> {
                {
                    fragment.onDelestageNotActivatedClicked()
                }
            }
            else -> {
                {
                    // Reached for any code outside 0 to 28, including negative values, so an
                    // unknown code opens the tooltip rather than failing.
                    fragment.onDelestageTooltipClicked()
                }
            }
        }
    }

    /**
     * Runs the handler chosen in init, with no further switching on action per click. The finally
     * block makes onClick_exit run even if the handler throws.
     */
    override fun onClick(view: View?) {
        Callback.onClick_enter(view)
        try {
            validAction(view)
        } finally {
            Callback.onClick_exit()
        }
    }
}

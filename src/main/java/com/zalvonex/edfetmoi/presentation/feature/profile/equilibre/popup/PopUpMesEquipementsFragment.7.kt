package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.databinding.FragmentPopupEquipementsBinding
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils
import org.koin.android.ext.android.inject

class PopUpMesEquipementsFragment : AbstractPopupProfil() {

    private val trackingUtils: TrackingUtils by inject()
    private lateinit var binding: FragmentPopupEquipementsBinding

    /**
     * Both paths inflate the layout through the binding, so no layout resource id is supplied.
     */
    override val layoutResId: Int = -1

    private var dialog: AlertDialog? = null
    private lateinit var edfActivity: EDFFragmentActivityPrivate

    /**
     * Creates the Dialog once and returns it on later calls
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // The dialog is built only on the first call that has an activity; later calls return the
        // same instance, so the tracking, titles and profile load below run once per fragment
        // instance.
        if (dialog == null && activity != null) {
            val inflater: LayoutInflater = requireActivity().layoutInflater
            binding = FragmentPopupEquipementsBinding.inflate(inflater)
            edfActivity = activity as EDFFragmentActivityPrivate
            trackingUtils.trackPageViewDefault(edfActivity.resources.getString(R.string.Profil_ProfilConso_MesEquipements_TC_PAGE))


            dialog = AlertDialog.Builder(edfActivity)
                    .setView(binding.root)
                    .create()
            val closeButton = binding.btnClose
            if (closeButton != null) {
                closeButton.setOnClickListener { dismiss() }
            }
            // Titles are uppercased with GlobalConstants.LOCALE, so the casing does not depend on
            // the device locale, then parsed as HTML.
            val title = edfActivity.getString(R.string.profile_quiz_cooking_appliance_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.cookingApplianceTitle.text = HttpUtils.fromHtml(title)

            val title1 = edfActivity.getString(R.string.profile_quiz_electronical_applicance_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.electronicalApplianceTitle.text = HttpUtils.fromHtml(title1)
            val title2 = edfActivity.getString(R.string.profile_quiz_audiovisual_device_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.audiovisualDeviceTitle.text = HttpUtils.fromHtml(title2)

            val title3 = edfActivity.getString(R.string.profile_quiz_othen_electrical_equipment_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.otherElectricalEquipmentTitle.text = HttpUtils.fromHtml(title3)

            val title4 = edfActivity.getString(R.string.profile_quiz_occupying_my_accommodation_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.occupyingAccommodationTitle.text = HttpUtils.fromHtml(title4)
            // The window can be null, so the background is set only when it exists.
            if (dialog!!.window != null) {
                dialog!!.window!!.setBackgroundDrawableResource(R.color.white)
            }

            val validateButton = binding.btnClose
            if (validateButton != null) {
                validateButton.setOnClickListener { dismiss() }
            }
            (profileViewModel as ProfilePopupViewModel).loadDetailedProfile()
        }
        return dialog!!
    }

    /**
     * Called for each new cycle of the fragment
     * When shown as a dialog, the dialog's content view is used
     * Otherwise we return the view of the binding
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // In dialog mode the content was already given to the AlertDialog through setView, so
        // nothing is inflated here; touches outside the dialog do not cancel it.
        return if (showsDialog) {
            getDialog()?.setCanceledOnTouchOutside(false)
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        } else {
            // When not shown as a dialog, onCreateDialog is not used, so binding and edfActivity
            // must be set here; onStart and onSpinnerItemSelected read both.
            binding = FragmentPopupEquipementsBinding.inflate(inflater)
            edfActivity = activity as EDFFragmentActivityPrivate
            trackingUtils.trackPageViewDefault(edfActivity.resources.getString(R.string.Profil_ProfilConso_MesEquipements_TC_PAGE))

            // display the title in the toolbar
            edfActivity.title =
                resources.getString(R.string.profile_my_equipments)

            val title = edfActivity.getString(R.string.profile_quiz_cooking_appliance_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.cookingApplianceTitle.text = HttpUtils.fromHtml(title)

            val title1 = edfActivity.getString(R.string.profile_quiz_electronical_applicance_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.electronicalApplianceTitle.text = HttpUtils.fromHtml(title1)
            val title2 = edfActivity.getString(R.string.profile_quiz_audiovisual_device_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.audiovisualDeviceTitle.text = HttpUtils.fromHtml(title2)

            val title3 = edfActivity.getString(R.string.profile_quiz_othen_electrical_equipment_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.otherElectricalEquipmentTitle.text = HttpUtils.fromHtml(title3)

            val title4 = edfActivity.getString(R.string.profile_quiz_occupying_my_accommodation_title).uppercase(GlobalConstants.LOCALE)
            binding.equipmentsForm.occupyingAccommodationTitle.text = HttpUtils.fromHtml(title4)
            binding.root
        }
    }

    /**
     * Called on the start of the fragment
     * We set the good dimensions for the Dialog and its content
     */
    override fun onStart() {
        super.onStart()
        // Relies on binding having been set by onCreateDialog or onCreateView before the fragment
        // starts.
        contentLayout = binding.contentContainer.root
        if (dialog != null) {
            if (dialog!!.window != null) {
                // The window wraps its width but fills the screen height, and the content is
                // stretched to match.
                dialog!!.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val dm = resources.displayMetrics
                if (contentLayout != null) {
                    val params = contentLayout!!.layoutParams as ConstraintLayout.LayoutParams
                    // stretch the content to the full screen height
                    params.height = dm.heightPixels
                    contentLayout!!.layoutParams = params
                }
            }
        }
        // A new layout pass is requested one second after start; contentLayout may be null, hence
        // the safe call.
        binding.root.postDelayed(Runnable {
            contentLayout?.requestLayout()
        }, 1000L)
    }

    /**
     * User selected an item in the spinner view
     */
    override fun onSpinnerItemSelected(parent: AdapterView<*>) {
        val pastilleView: ImageView
        val pastilleStatus: Int
        // The volume counts as answered only when an item is selected and it is not the
        // placeholder prompt; status 102 marks it answered, 100 unanswered.
        if (binding.equipmentsForm.spinnerVolumeBallon.getSelectedItem() != null && binding.equipmentsForm.spinnerVolumeBallon.getSelectedItem() != edfActivity.getString(R.string.questionnaire_choose_thanks)) {
            pastilleView = binding.equipmentsForm.imgValidationVolumeBallon
            pastilleStatus = 102
        } else {
            pastilleView = binding.equipmentsForm.imgValidationVolumeBallon
            pastilleStatus = 100
        }
        setPastilleStatus(pastilleView, pastilleStatus)
    }

    /**
     * Selection changes need no handling in this popup.
     */
    override fun onSelectionChanged(entry: String) {}
}

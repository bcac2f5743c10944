/*
 * Shows and edits the lifestyle answers stored under the detailed profile's housing.lifeStyle. It
 * works either as a dialog or as an embedded view. onCreateDialog (or the non-dialog branch of
 * onCreateView) sets up binding and mActivity, and the dialog path also asks the view model to
 * load the detailed profile. When the profile arrives, onDetailedProfileLoaded fills two
 * temperature pickers, several Oui/Non button pairs, two three-way button groups and three
 * spinners, then wires their listeners. Each answer is kept in the widgets themselves, mostly as
 * each button's isActivated flag, until the validate button copies them back into the same
 * DetailedProfileEntity and calls saveProfile.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.Housing
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.RGPDUtils
import com.zalvonex.edfetmoi.common.utils.extension.EnumUtils
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco32
import com.zalvonex.edfetmoi.databinding.FragmentPopupModeDeVieBinding
import com.zalvonex.edfetmoi.presentation.common.EDFTransco
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import org.koin.android.ext.android.inject

class PopUpModeDeVieFragment : AbstractPopupProfil() {

    /**
     * Assigned only in onCreateDialog or in the embedded branch of onCreateView; every other
     * method reads it, so any call made before one of those throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPopupModeDeVieBinding
    /**
     * Host activity cast to EDFFragmentActivityPrivate. It supplies strings and spinner contexts
     * and shows errors. The cast throws ClassCastException if the fragment is attached to any
     * other activity type.
     */
    private lateinit var mActivity: EDFFragmentActivityPrivate
    /**
     * Built at most once: the null check in onCreateDialog makes later calls return this same
     * instance.
     */
    private var dialog: AlertDialog? = null

    /**
     * Resolved lazily through Koin on first use, which is the page-view tracking call.
     */
    private val trackingUtils: TrackingUtils by inject()

    /**
     * Kept only so it can be handed back to saveProfile alongside the edited detailed profile;
     * nothing here reads or changes it.
     */
    private var profile: ProfileEntity? = null
    /**
     * The object the validate button edits in place. If the load delivered null, every ?. write
     * below does nothing and saveProfile receives null.
     */
    private var detailedProfile : DetailedProfileEntity? = null

    /**
     * Only records the entity; it plays no part in filling the form.
     */
    public override fun onProfileLoaded(e: ProfileEntity?) {
        this.profile = e
    }

    /**
     * Skips the error display when the activity is already finishing, so no error UI is raised on
     * a closing screen.
     */
    public override fun onLoadError() {
        if (!mActivity.isFinishing) {
            mActivity.showError(1)
        }
    }

    override fun onLoadStarted() {

    }

    override fun onLoadFinished() {
    }

    /**
     * Fills every widget from the loaded profile, then registers all click, value and selection
     * listeners. Calling it again re-reads the profile and replaces the listeners, because
     * Android's set…Listener methods keep only the last listener.
     */
    override fun onDetailedProfileLoaded(e: DetailedProfileEntity?) {
        detailedProfile = e

        // A fresh, empty list and map are handed to setupNumberPicker, together with the label
        // text and the bounds 17 and 24.
        val defaultValue: MutableList<String> = ArrayList()
        val mapReverse: MutableMap<Int?, String?> = LinkedHashMap()
        setupNumberPicker(binding.npTemperatureAmbiantePrincipale,
            defaultValue, mapReverse, getString(R.string.LIB_PROF9_05), 17, 24)
        // The stored temperature is a Double and toInt truncates it, so 19.7 shows as 19. With no
        // stored value the picker starts at 20 and its status image is left untouched, so the
        // field does not appear answered.
        if (detailedProfile?.housing?.lifeStyle != null && detailedProfile?.housing?.lifeStyle?.tempInLivingRooms != null) {
            // pastille de droite
            setPastilleStatus(binding.imgValidationTemperatureAmbiantePrincipale, 102)
            detailedProfile?.housing?.lifeStyle?.tempInLivingRooms?.let {
                binding.npTemperatureAmbiantePrincipale.value = it.toInt()
            }
        } else {
            binding.npTemperatureAmbiantePrincipale.value = 20
        }
        // Any change of picker value, whether from scrolling or from the plus and minus buttons
        // below, marks the field through setPastilleStatus with 102.
        binding.npTemperatureAmbiantePrincipale.setOnValueChangedListener { _, _, _ ->
            setPastilleStatus(binding.imgValidationTemperatureAmbiantePrincipale, 102)
        }

        // Same set-up for the other-rooms temperature, with its own empty list and map.
        val defaultValue2: MutableList<String> = ArrayList()
        val mapReverse2: MutableMap<Int?, String?> = LinkedHashMap()
        setupNumberPicker(binding.npTemperatureAmbianteAutres,
            defaultValue2, mapReverse2, getString(R.string.LIB_PROF9_10), 17, 24)
        if (detailedProfile?.housing?.lifeStyle != null && detailedProfile?.housing?.lifeStyle?.tempInOtherRooms != null) {
            // pastille de droite
            setPastilleStatus(binding.imgValidationTemperatureAmbianteAutres, 102)
            detailedProfile?.housing?.lifeStyle?.tempInOtherRooms?.let {
                binding.npTemperatureAmbianteAutres.value = it.toInt()
            }
        } else {
            binding.npTemperatureAmbianteAutres.value = 20
        }
        binding.npTemperatureAmbianteAutres.setOnValueChangedListener { _, _, _ ->
            setPastilleStatus(binding.imgValidationTemperatureAmbianteAutres, 102)
        }

        // A Oui/Non pair encodes one nullable Boolean: true activates Oui and false activates Non.
        // When the value is null both stay inactive, and validation then leaves the stored value
        // unchanged.
        if (detailedProfile?.housing?.lifeStyle != null && detailedProfile?.housing?.lifeStyle?.reduceHeatInDayForLivingRoom != null) {
            // pastille de droite
            setPastilleStatus(binding.imgValidationAbsencesChauffage, 102)
            if (detailedProfile?.housing?.lifeStyle?.reduceHeatInDayForLivingRoom == true) {
                binding.btnPopupModedevieAbsencesChauffagePrincipaleOui.isActivated = true
                binding.btnPopupModedevieAbsencesChauffagePrincipaleNon.isActivated = false
            }
            else {
                binding.btnPopupModedevieAbsencesChauffagePrincipaleOui.isActivated = false
                binding.btnPopupModedevieAbsencesChauffagePrincipaleNon.isActivated = true
            }
        }

        if (detailedProfile?.housing?.lifeStyle != null && detailedProfile?.housing?.lifeStyle?.reduceHeatInDayForOtherRooms != null) {
            // pastille de droite
            setPastilleStatus(binding.imgValidationAbsencesChauffageAutres, 102)
            if (detailedProfile?.housing?.lifeStyle?.reduceHeatInDayForOtherRooms == true) {
                binding.btnPopupModedevieAbsencesChauffageAutresOui.isActivated = true
                binding.btnPopupModedevieAbsencesChauffageAutresNon.isActivated = false
            }
            else {
                binding.btnPopupModedevieAbsencesChauffageAutresOui.isActivated = false
                binding.btnPopupModedevieAbsencesChauffageAutresNon.isActivated = true
            }
        }

        if (detailedProfile?.housing?.lifeStyle != null && detailedProfile?.housing?.lifeStyle?.dailyWindowOpenIndicator != null) {
            // pastille de droite
            setPastilleStatus(binding.imgValidationOuvertureFenetre, 102)
            if (detailedProfile?.housing?.lifeStyle?.dailyWindowOpenIndicator == true) {
                binding.btnPopupModedevieOuvertureFenetreOui.isActivated = true
                binding.btnPopupModedevieOuvertureFenetreNon.isActivated = false
            }
            else {
                binding.btnPopupModedevieOuvertureFenetreOui.isActivated = false
                binding.btnPopupModedevieOuvertureFenetreNon.isActivated = true
            }
        }

        // Two Booleans map onto three buttons, and both must be non-null. If isShuttersPresent is
        // false, only Aucunvolet is activated, whatever shuttersCloseIndicator holds. If it is
        // true, Oui or Non follows shuttersCloseIndicator. For example, present = true with close
        // = null leaves all three buttons off and sets no status.
        if (detailedProfile?.housing?.lifeStyle?.shuttersCloseIndicator != null
            && detailedProfile?.housing?.lifeStyle?.isShuttersPresent != null) {
            // pastille de droite
            setPastilleStatus(binding.imgValidationFermetureVolet, 102)
            if (detailedProfile?.housing?.lifeStyle?.isShuttersPresent == true) {
                if (detailedProfile?.housing?.lifeStyle?.shuttersCloseIndicator == true) {
                    binding.btnPopupModedevieFermetureVoletOui.isActivated = true
                    binding.btnPopupModedevieFermetureVoletNon.isActivated = false
                }
                else {
                    binding.btnPopupModedevieFermetureVoletOui.isActivated = false
                    binding.btnPopupModedevieFermetureVoletNon.isActivated = true
                }
                binding.btnPopupModedevieFermetureVoletAucunvolet.isActivated = false
            }
            else {
                binding.btnPopupModedevieFermetureVoletOui.isActivated = false
                binding.btnPopupModedevieFermetureVoletNon.isActivated = false
                binding.btnPopupModedevieFermetureVoletAucunvolet.isActivated = true
            }
        }

        if (detailedProfile?.housing?.lifeStyle != null && detailedProfile?.housing?.lifeStyle?.allDayPresenceIndicator != null) {
            // pastille de droite
            setPastilleStatus(binding.imgValidationPresenceChezmoi, 102)
            if (detailedProfile?.housing?.lifeStyle?.allDayPresenceIndicator == true) {
                binding.btnPopupModedeviePresenceChezmoiOui.isActivated = true
                binding.btnPopupModedeviePresenceChezmoiNon.isActivated = false
            }
            else {
                binding.btnPopupModedeviePresenceChezmoiOui.isActivated = false
                binding.btnPopupModedeviePresenceChezmoiNon.isActivated = true
            }
        }

        // Position 0 is the prompt text; the five Transco32 labels follow in this order.
        // getSelectedWeekEndAbsenceKey maps these same labels back to keys.
        val valuesWeekEnd = arrayListOf<String>()
        valuesWeekEnd.add(getString(R.string.questionnaire_choose_thanks))
        valuesWeekEnd.add(getString(Transco32.TousWE.valueResId))
        valuesWeekEnd.add(getString(Transco32.WE1sur2.valueResId))
        valuesWeekEnd.add(getString(Transco32.WE1sur3.valueResId))
        valuesWeekEnd.add(getString(Transco32.WE1parMois.valueResId))
        valuesWeekEnd.add(getString(Transco32.WEMoins1parMois.valueResId))
        setupSpinner(binding.modedevieSpinnerAbsence, mActivity, valuesWeekEnd)
        setSpinnerListener(binding.modedevieSpinnerAbsence)

        // The stored key is turned into its label through EnumUtils.getValueFromKey. An empty
        // result falls back to the prompt, so the spinner shows the prompt. The status is still
        // set whenever the key is non-null, even when the lookup yields nothing.
        var sweekEndSelect = ""
        if (detailedProfile?.housing?.lifeStyle?.weekEndAbsenceType != null) {
            setPastilleStatus(binding.imgValidationAbsence, 102)
            sweekEndSelect = EnumUtils.getValueFromKey(Transco32.Companion, detailedProfile?.housing?.lifeStyle?.weekEndAbsenceType ?: "")
        }
        if (sweekEndSelect == "") { sweekEndSelect = getString(R.string.questionnaire_choose_thanks) }
        selectSpinnerText(binding.modedevieSpinnerAbsence, sweekEndSelect)

        // Only the strings "Avec", "Sans" and "HorsGel" are recognised, and validation writes back
        // these same literals. Any other value leaves all three buttons off and sets no status.
        if (detailedProfile?.housing?.lifeStyle != null && detailedProfile?.housing?.lifeStyle?.heatReductionTypeInWEAbsence != null) {
            // pastille de droite
            when (detailedProfile?.housing?.lifeStyle?.heatReductionTypeInWEAbsence) {
                "Avec" -> {
                    setPastilleStatus(binding.imgValidationWeekendAbsence, 102)
                    binding.btnPopupModedevieWeekendabsenceOui.isActivated = true
                    binding.btnPopupModedevieWeekendabsenceNon.isActivated = false
                    binding.btnPopupModedevieWeekendabsenceHorsGel.isActivated = false
                }
                "Sans" -> {
                    setPastilleStatus(binding.imgValidationWeekendAbsence, 102)
                    binding.btnPopupModedevieWeekendabsenceOui.isActivated = false
                    binding.btnPopupModedevieWeekendabsenceNon.isActivated = true
                    binding.btnPopupModedevieWeekendabsenceHorsGel.isActivated = false
                }
                "HorsGel" -> {
                    setPastilleStatus(binding.imgValidationWeekendAbsence, 102)
                    binding.btnPopupModedevieWeekendabsenceOui.isActivated = false
                    binding.btnPopupModedevieWeekendabsenceNon.isActivated = false
                    binding.btnPopupModedevieWeekendabsenceHorsGel.isActivated = true
                }
            }
        }

        // Unlike the week-end spinner, the status is set only when prof9_transco33_2 finds a label
        // for the stored week count. An empty label selects the prompt instead.
        val valuesAbsence = EDFTransco.getWeeksOfAbsenceList(mActivity)
        setupSpinner(binding.modedevieSpinnerAbsenceEte, mActivity, valuesAbsence)
        setSpinnerListener(binding.modedevieSpinnerAbsenceEte)
        var sSummerSelect = ""
        if (detailedProfile?.housing?.lifeStyle?.weeksOfAbsenceSummer != null) {
            sSummerSelect = EDFTransco.prof9_transco33_2(detailedProfile?.housing?.lifeStyle?.weeksOfAbsenceSummer, mActivity)
            if (sSummerSelect != "") {
                setPastilleStatus(binding.imgValidationAsbenceEte, 102)
            }
        }
        if (sSummerSelect == "") { sSummerSelect = getString(R.string.questionnaire_choose_thanks) }
        selectSpinnerText(binding.modedevieSpinnerAbsenceEte, sSummerSelect)

        // Same pattern for winter, with the list fetched again for this spinner.
        val valuesAbsence2 = EDFTransco.getWeeksOfAbsenceList(mActivity)
        setupSpinner(binding.modedevieSpinnerAbsenceHiver, mActivity, valuesAbsence2)
        setSpinnerListener(binding.modedevieSpinnerAbsenceHiver)
        var sWinterSelect = ""
        if (detailedProfile?.housing?.lifeStyle?.weeksOfAbsenceWinter != null) {
            sWinterSelect = EDFTransco.prof9_transco33_2(detailedProfile?.housing?.lifeStyle?.weeksOfAbsenceWinter, mActivity)
            if (sWinterSelect != "") {
                setPastilleStatus(binding.imgValidationAsbenceHiver, 102)
            }
        }
        if (sWinterSelect == "") { sWinterSelect = getString(R.string.questionnaire_choose_thanks) }
        selectSpinnerText(binding.modedevieSpinnerAbsenceHiver, sWinterSelect)

        // The cancel link is also hidden in embedded mode by onCreateView.
        binding.tvPopupModedevieAnnuler.setOnClickListener { onClickedCancel() }

        // Clicking the button that is already active does nothing, so a pair can never be cleared
        // back to "no answer". Once either button is chosen, exactly one of the two stays active.
        binding.btnPopupModedevieAbsencesChauffagePrincipaleOui.setOnClickListener {
            if (!binding.btnPopupModedevieAbsencesChauffagePrincipaleOui.isActivated) {
                setPastilleStatus(binding.imgValidationAbsencesChauffage, 102)
                binding.btnPopupModedevieAbsencesChauffagePrincipaleOui.isActivated = true
                binding.btnPopupModedevieAbsencesChauffagePrincipaleNon.isActivated = false
            }
        }
        binding.btnPopupModedevieAbsencesChauffagePrincipaleNon.setOnClickListener {
            if (!binding.btnPopupModedevieAbsencesChauffagePrincipaleNon.isActivated) {
                setPastilleStatus(binding.imgValidationAbsencesChauffage, 102)
                binding.btnPopupModedevieAbsencesChauffagePrincipaleNon.isActivated = true
                binding.btnPopupModedevieAbsencesChauffagePrincipaleOui.isActivated = false
            }
        }

        binding.btnPopupModedevieAbsencesChauffageAutresOui.setOnClickListener {
            if (!binding.btnPopupModedevieAbsencesChauffageAutresOui.isActivated) {
                setPastilleStatus(binding.imgValidationAbsencesChauffageAutres, 102)
                binding.btnPopupModedevieAbsencesChauffageAutresOui.isActivated = true
                binding.btnPopupModedevieAbsencesChauffageAutresNon.isActivated = false
            }
        }
        binding.btnPopupModedevieAbsencesChauffageAutresNon.setOnClickListener {
            if (!binding.btnPopupModedevieAbsencesChauffageAutresNon.isActivated) {
                setPastilleStatus(binding.imgValidationAbsencesChauffageAutres, 102)
                binding.btnPopupModedevieAbsencesChauffageAutresNon.isActivated = true
                binding.btnPopupModedevieAbsencesChauffageAutresOui.isActivated = false
            }
        }

        binding.btnPopupModedevieOuvertureFenetreOui.setOnClickListener {
            if (!binding.btnPopupModedevieOuvertureFenetreOui.isActivated) {
                setPastilleStatus(binding.imgValidationOuvertureFenetre, 102)
                binding.btnPopupModedevieOuvertureFenetreOui.isActivated = true
                binding.btnPopupModedevieOuvertureFenetreNon.isActivated = false
            }
        }
        binding.btnPopupModedevieOuvertureFenetreNon.setOnClickListener {
            if (!binding.btnPopupModedevieOuvertureFenetreNon.isActivated) {
                setPastilleStatus(binding.imgValidationOuvertureFenetre, 102)
                binding.btnPopupModedevieOuvertureFenetreNon.isActivated = true
                binding.btnPopupModedevieOuvertureFenetreOui.isActivated = false
            }
        }

        // Three-way version of the same rule: activating one shutter button turns off the other
        // two.
        binding.btnPopupModedevieFermetureVoletOui.setOnClickListener {
            if (!binding.btnPopupModedevieFermetureVoletOui.isActivated) {
                setPastilleStatus(binding.imgValidationFermetureVolet, 102)
                binding.btnPopupModedevieFermetureVoletOui.isActivated = true
                binding.btnPopupModedevieFermetureVoletNon.isActivated = false
                binding.btnPopupModedevieFermetureVoletAucunvolet.isActivated = false
            }
        }
        binding.btnPopupModedevieFermetureVoletNon.setOnClickListener {
            if (!binding.btnPopupModedevieFermetureVoletNon.isActivated) {
                setPastilleStatus(binding.imgValidationFermetureVolet, 102)
                binding.btnPopupModedevieFermetureVoletNon.isActivated = true
                binding.btnPopupModedevieFermetureVoletOui.isActivated = false
                binding.btnPopupModedevieFermetureVoletAucunvolet.isActivated = false
            }
        }
        binding.btnPopupModedevieFermetureVoletAucunvolet.setOnClickListener {
            if (!binding.btnPopupModedevieFermetureVoletAucunvolet.isActivated) {
                setPastilleStatus(binding.imgValidationFermetureVolet, 102)
                binding.btnPopupModedevieFermetureVoletNon.isActivated = false
                binding.btnPopupModedevieFermetureVoletOui.isActivated = false
                binding.btnPopupModedevieFermetureVoletAucunvolet.isActivated = true
            }
        }

        binding.btnPopupModedeviePresenceChezmoiOui.setOnClickListener {
            if (!binding.btnPopupModedeviePresenceChezmoiOui.isActivated) {
                setPastilleStatus(binding.imgValidationPresenceChezmoi, 102)
                binding.btnPopupModedeviePresenceChezmoiOui.isActivated = true
                binding.btnPopupModedeviePresenceChezmoiNon.isActivated = false
            }
        }
        binding.btnPopupModedeviePresenceChezmoiNon.setOnClickListener {
            if (!binding.btnPopupModedeviePresenceChezmoiNon.isActivated) {
                setPastilleStatus(binding.imgValidationPresenceChezmoi, 102)
                binding.btnPopupModedeviePresenceChezmoiNon.isActivated = true
                binding.btnPopupModedeviePresenceChezmoiOui.isActivated = false
            }
        }

        // Assigning this listener replaces any earlier one on this spinner, so it forwards to
        // onSpinnerItemSelected itself. It then hides the week-end heat-reduction row when the
        // prompt or the WEMoins1parMois label is selected. Hiding does not reset isActivated, so
        // validation reads those buttons whether they are visible or not.
        binding.modedevieSpinnerAbsence.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                onSpinnerItemSelected(parent)
                // selectedItem is compared to the localized label with ==, which uses
                // String.equals; the comparison is case-sensitive, unlike
                // getSelectedWeekEndAbsenceKey.
                if (binding.modedevieSpinnerAbsence.selectedItem == mActivity.getString(Transco32.WEMoins1parMois.valueResId)
                    || binding.modedevieSpinnerAbsence.selectedItem == mActivity.getString(R.string.questionnaire_choose_thanks)) {
                    binding.imgValidationWeekendAbsence.visibility = View.GONE
                    binding.btnPopupModedevieWeekendabsenceOui.visibility = View.GONE
                    binding.btnPopupModedevieWeekendabsenceNon.visibility = View.GONE
                    binding.btnPopupModedevieWeekendabsenceHorsGel.visibility = View.GONE
                    binding.tvWeekendabsence.visibility = View.GONE
                    binding.separatorAbsence.visibility = View.GONE
                } else {
                    binding.imgValidationWeekendAbsence.visibility = View.VISIBLE
                    binding.btnPopupModedevieWeekendabsenceOui.visibility = View.VISIBLE
                    binding.btnPopupModedevieWeekendabsenceNon.visibility = View.VISIBLE
                    binding.btnPopupModedevieWeekendabsenceHorsGel.visibility = View.VISIBLE
                    binding.tvWeekendabsence.visibility = View.VISIBLE
                    binding.separatorAbsence.visibility = View.VISIBLE
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // nothing
            }
        }

        // Same exclusive-choice behaviour for the three heat-reduction buttons.
        binding.btnPopupModedevieWeekendabsenceOui.setOnClickListener {
            if (!binding.btnPopupModedevieWeekendabsenceOui.isActivated) {
                setPastilleStatus(binding.imgValidationWeekendAbsence, 102)
                binding.btnPopupModedevieWeekendabsenceOui.isActivated = true
                binding.btnPopupModedevieWeekendabsenceNon.isActivated = false
                binding.btnPopupModedevieWeekendabsenceHorsGel.isActivated = false
            }
        }
        binding.btnPopupModedevieWeekendabsenceNon.setOnClickListener {
            if (!binding.btnPopupModedevieWeekendabsenceNon.isActivated) {
                setPastilleStatus(binding.imgValidationWeekendAbsence, 102)
                binding.btnPopupModedevieWeekendabsenceOui.isActivated = false
                binding.btnPopupModedevieWeekendabsenceNon.isActivated = true
                binding.btnPopupModedevieWeekendabsenceHorsGel.isActivated = false
            }
        }
        binding.btnPopupModedevieWeekendabsenceHorsGel.setOnClickListener {
            if (!binding.btnPopupModedevieWeekendabsenceHorsGel.isActivated) {
                setPastilleStatus(binding.imgValidationWeekendAbsence, 102)
                binding.btnPopupModedevieWeekendabsenceOui.isActivated = false
                binding.btnPopupModedevieWeekendabsenceNon.isActivated = false
                binding.btnPopupModedevieWeekendabsenceHorsGel.isActivated = true
            }
        }

        // Steps by one and stops at the picker's maxValue or minValue. The status is marked even
        // when the value is already at a bound and does not change.
        binding.btnTemperatureAmbiantePrincipalePlus.setOnClickListener {
            setPastilleStatus(binding.imgValidationTemperatureAmbiantePrincipale, 102)
            val tempValue = binding.npTemperatureAmbiantePrincipale.value
            if (tempValue != binding.npTemperatureAmbiantePrincipale.maxValue) {
                binding.npTemperatureAmbiantePrincipale.value = tempValue + 1
            }
        }
        // Mirror of the plus button, stopping at minValue.
        binding.btnTemperatureAmbiantePrincipaleMoins.setOnClickListener {
            setPastilleStatus(binding.imgValidationTemperatureAmbiantePrincipale, 102)
            val tempValue = binding.npTemperatureAmbiantePrincipale.value
            if (tempValue != binding.npTemperatureAmbiantePrincipale.minValue) {
                binding.npTemperatureAmbiantePrincipale.value = tempValue - 1
            }
        }

        // Same plus and minus handling for the other-rooms picker.
        binding.btnTemperatureAmbianteAutresPlus.setOnClickListener {
            setPastilleStatus(binding.imgValidationTemperatureAmbianteAutres, 102)
            val tempValue = binding.npTemperatureAmbianteAutres.value
            if (tempValue != binding.npTemperatureAmbianteAutres.maxValue) {
                binding.npTemperatureAmbianteAutres.value = tempValue + 1
            }
        }
        binding.btnTemperatureAmbianteAutresMoins.setOnClickListener {
            setPastilleStatus(binding.imgValidationTemperatureAmbianteAutres, 102)
            val tempValue = binding.npTemperatureAmbianteAutres.value
            if (tempValue != binding.npTemperatureAmbianteAutres.minValue) {
                binding.npTemperatureAmbianteAutres.value = tempValue - 1
            }
        }

        // Creates missing housing and lifeStyle objects first so the writes below have a target.
        // If detailedProfile itself is null, nothing is created and every write is skipped.
        binding.btnPopupModedevieValider.setOnClickListener {
            if (detailedProfile?.housing == null) {
                detailedProfile?.housing = Housing.HousingEntity()
            }
            if (detailedProfile?.housing?.lifeStyle == null) {
                detailedProfile?.housing?.lifeStyle = Housing.LifeStyle()
            }
            if (detailedProfile?.housing != null && detailedProfile?.housing?.lifeStyle != null) {
                // Both temperatures are always written, even if never touched, so an empty profile
                // saves the default 20.0 for each.
                detailedProfile?.housing?.lifeStyle?.tempInLivingRooms= binding.npTemperatureAmbiantePrincipale.value.toDouble()
                detailedProfile?.housing?.lifeStyle?.tempInOtherRooms = binding.npTemperatureAmbianteAutres.value.toDouble()
                // Each Boolean is written only when one of its buttons is active. With neither
                // active, the previously stored value, possibly null, is kept.
                if (binding.btnPopupModedevieAbsencesChauffagePrincipaleOui.isActivated) { detailedProfile?.housing?.lifeStyle?.reduceHeatInDayForLivingRoom = true }
                if (binding.btnPopupModedevieAbsencesChauffagePrincipaleNon.isActivated) { detailedProfile?.housing?.lifeStyle?.reduceHeatInDayForLivingRoom = false }
                if (binding.btnPopupModedevieAbsencesChauffageAutresOui.isActivated) { detailedProfile?.housing?.lifeStyle?.reduceHeatInDayForOtherRooms = true }
                if (binding.btnPopupModedevieAbsencesChauffageAutresNon.isActivated) { detailedProfile?.housing?.lifeStyle?.reduceHeatInDayForOtherRooms = false }
                if (binding.btnPopupModedevieOuvertureFenetreOui.isActivated) { detailedProfile?.housing?.lifeStyle?.dailyWindowOpenIndicator = true }
                if (binding.btnPopupModedevieOuvertureFenetreNon.isActivated) { detailedProfile?.housing?.lifeStyle?.dailyWindowOpenIndicator = false }
                // Reverse of the mapping done on load: Oui gives (close = true, present = true),
                // Non gives (false, true) and Aucunvolet gives (false, false).
                if (binding.btnPopupModedevieFermetureVoletOui.isActivated) {
                    detailedProfile?.housing?.lifeStyle?.shuttersCloseIndicator = true
                    detailedProfile?.housing?.lifeStyle?.isShuttersPresent = true
                }
                if (binding.btnPopupModedevieFermetureVoletNon.isActivated) {
                    detailedProfile?.housing?.lifeStyle?.shuttersCloseIndicator = false
                    detailedProfile?.housing?.lifeStyle?.isShuttersPresent = true
                }
                if (binding.btnPopupModedevieFermetureVoletAucunvolet.isActivated) {
                    detailedProfile?.housing?.lifeStyle?.shuttersCloseIndicator = false
                    detailedProfile?.housing?.lifeStyle?.isShuttersPresent = false
                }
            }

            if (detailedProfile?.housing != null && detailedProfile?.housing?.lifeStyle != null) {
                if (binding.btnPopupModedeviePresenceChezmoiOui.isActivated) { detailedProfile?.housing?.lifeStyle?.allDayPresenceIndicator = true }
                if (binding.btnPopupModedeviePresenceChezmoiNon.isActivated) { detailedProfile?.housing?.lifeStyle?.allDayPresenceIndicator = false }

                // An empty key, from the prompt or an unmatched label, leaves the stored week-end
                // type as it was, so choosing the prompt does not clear a saved answer.
                if (binding.modedevieSpinnerAbsence.selectedItem != null) {
                    val sWEAbsenceKey = getSelectedWeekEndAbsenceKey()
                    if (sWEAbsenceKey.isNotEmpty()) {
                        detailedProfile?.housing?.lifeStyle?.weekEndAbsenceType = sWEAbsenceKey
                    }
                }
                // Compares the stored type, after any update above, with "Moins1parMois", ignoring
                // case, and hides the heat-reduction buttons when they match.
                if ("Moins1parMois".equals(detailedProfile?.housing?.lifeStyle?.weekEndAbsenceType, true)) {
                    binding.imgValidationWeekendAbsence.visibility = View.GONE
                    binding.btnPopupModedevieWeekendabsenceOui.visibility = View.GONE
                    binding.btnPopupModedevieWeekendabsenceNon.visibility = View.GONE
                    binding.btnPopupModedevieWeekendabsenceHorsGel.visibility = View.GONE
                }

                // The last active button wins, but the click handlers keep at most one active.
                // With none active, the stored string is kept.
                if (binding.btnPopupModedevieWeekendabsenceOui.isActivated) { detailedProfile?.housing?.lifeStyle?.heatReductionTypeInWEAbsence = "Avec" }
                if (binding.btnPopupModedevieWeekendabsenceNon.isActivated) { detailedProfile?.housing?.lifeStyle?.heatReductionTypeInWEAbsence = "Sans" }
                if (binding.btnPopupModedevieWeekendabsenceHorsGel.isActivated) { detailedProfile?.housing?.lifeStyle?.heatReductionTypeInWEAbsence = "HorsGel" }

                // getWeeksOfAbsence may return null for the prompt or an unknown label; in that
                // case the stored week count is left unchanged.
                if (binding.modedevieSpinnerAbsenceEte.selectedItem != null) {
                    val iWeeksSummer: Int? = getSummerAbsenceWeeks()
                    if ( iWeeksSummer != null) {
                        detailedProfile?.housing?.lifeStyle?.weeksOfAbsenceSummer = iWeeksSummer
                    }
                }

                // Same rule for the winter week count.
                if (binding.modedevieSpinnerAbsenceHiver.selectedItem != null) {
                    val iWeeksWinter: Int? = getWinterAbsenceWeeks()
                    if (iWeeksWinter != null) {
                        detailedProfile?.housing?.lifeStyle?.weeksOfAbsenceWinter = iWeeksWinter
                    }
                }
            }

            // Hands both entities to the parent's saveProfile, tagged with the way-of-life popup
            // source.
            saveProfile(
                detailedProfile, profile,
                AbsProfilePopup.AbsProfilePopupSource.ABS_PROFILE_POPUP_SOURCE_WAY_OF_LIFE
            )
        }

        // Wires the RGPD info view to its pull-down panel, using the text and page-name resources
        // passed here.
        binding.popupModedevieRgpdInfo.let {
            RGPDUtils.setupRgpdInfo(mActivity, it,
                R.string.rgpd_info_equilibre
                , binding.rgpdPulldownView.root
                , R.string.rgpd_equilibre, R.string.Profil_ProfilConso_MonModeDeVie_TC_PAGE)
        }
    }

    public override fun onMessage(e: String?) {
    }

    /**
     * Reverse lookup from the displayed label to its Transco32 key. The match ignores case and
     * checks the five entries in spinner order. It returns "" when nothing is selected or the text
     * matches no entry, for example the prompt. Both validation and onSpinnerItemSelected treat ""
     * as "no answer".
     */
    private fun getSelectedWeekEndAbsenceKey(): String {
        var sWEAbsenceKey = ""
        if (binding.modedevieSpinnerAbsence.selectedItem != null) {
            val stemp = binding.modedevieSpinnerAbsence.selectedItem.toString()
            // convert to arrayText to Key
            if (stemp.equals(mActivity.getString(Transco32.TousWE.valueResId), ignoreCase = true)) {
                sWEAbsenceKey = Transco32.TousWE.key
            } else if (stemp.equals(mActivity.getString(Transco32.WE1sur2.valueResId), ignoreCase = true)) {
                sWEAbsenceKey = Transco32.WE1sur2.key
            } else if (stemp.equals(mActivity.getString(Transco32.WE1sur3.valueResId), ignoreCase = true)) {
                sWEAbsenceKey = Transco32.WE1sur3.key
            } else if (stemp.equals(mActivity.getString(Transco32.WE1parMois.valueResId), ignoreCase = true)) {
                sWEAbsenceKey = Transco32.WE1parMois.key
            } else if (stemp.equals(mActivity.getString(Transco32.WEMoins1parMois.valueResId), ignoreCase = true)) {
                sWEAbsenceKey = Transco32.WEMoins1parMois.key
            }
        }
        return sWEAbsenceKey
    }

    // Count week
    private fun getSummerAbsenceWeeks(): Int? {
        // Returns null when nothing is selected; otherwise it returns whatever
        // EDFTransco.getWeeksOfAbsence maps the selected label to, and callers treat null as "no
        // answer".
        var iWeeksSummer: Int? = null
        if (binding.modedevieSpinnerAbsenceEte.selectedItem != null) {
            val sSummer = binding.modedevieSpinnerAbsenceEte.selectedItem.toString()
            iWeeksSummer = EDFTransco.getWeeksOfAbsence(mActivity, sSummer)
        }
        return iWeeksSummer
    }

    /**
     * Winter counterpart of getSummerAbsenceWeeks, reading the winter spinner.
     */
    private fun getWinterAbsenceWeeks(): Int? {
        var iWeeksWinter: Int? = null
        if (binding.modedevieSpinnerAbsenceHiver.selectedItem != null) {
            val sWinter = binding.modedevieSpinnerAbsenceHiver.selectedItem.toString()
            iWeeksWinter = EDFTransco.getWeeksOfAbsence(mActivity, sWinter)
        }
        return iWeeksWinter
    }

    override fun getThemeResId(): Int {
        return -1
    }

    /**
     * The dialog from super is discarded and an AlertDialog wrapping the inflated layout is built
     * on the first call only. That call also sets binding and mActivity, tracks the page view and
     * starts the detailed-profile load whose callback fills the form. If the first call happens
     * with no activity attached, dialog stays null and dialog!! throws.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (super.onCreateDialog(savedInstanceState))
        if (dialog == null && activity != null) {
            binding = FragmentPopupModeDeVieBinding.inflate(requireActivity().layoutInflater)
            mActivity = activity as EDFFragmentActivityPrivate
            trackingUtils.trackPageViewDefault(
                mActivity.resources.getString(R.string.Profil_ProfilConso_MonModeDeVie_TC_PAGE)
            )

            (viewModel as ProfilePopupViewModel).loadDetailedProfile()

            dialog = AlertDialog.Builder(mActivity)
                .setView(binding.rootLayout).create()
            // A white window background is applied to the dialog.
            if (this.dialog != null && this.dialog?.window != null) {
                this.dialog?.window?.setBackgroundDrawableResource(R.color.white)
            }
        }
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // In dialog mode the layout is already set on the AlertDialog, so the view comes from
        // super. In embedded mode the layout is inflated here, the activity title replaces the
        // popup title, and the cancel link is hidden.
        return if (showsDialog) {
            // Stops taps outside the dialog from dismissing it, so only the cancel link or
            // validation closes the form.
            getDialog()?.setCanceledOnTouchOutside(false)
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            binding = FragmentPopupModeDeVieBinding.inflate(inflater)
            mActivity = activity as EDFFragmentActivityPrivate
            trackingUtils.trackPageViewDefault(
                mActivity.resources.getString(R.string.Profil_ProfilConso_MonModeDeVie_TC_PAGE)
            )
            mActivity.title = getString(R.string.profile_my_lifestyle)
            binding.tvPopupModedevieTitle.visibility = View.GONE
            binding.tvPopupModedevieAnnuler.visibility = View.GONE
            binding.rootLayout
        }
    }

    /**
     * Registers the loader as the parent's contentView on every start. In dialog mode it makes the
     * window wrap its width and fill the available height.
     */
    override fun onStart() {
        super.onStart()
        contentView = binding.loaderView.root
        if (this.dialog != null) {
            var layoutParams: ViewGroup.LayoutParams? = null
            if (this.dialog?.window != null) {
                dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Set loading popup to popup size
                val metrics = resources.displayMetrics
                val height = metrics.heightPixels
                if (contentView != null) {
                    layoutParams = this.contentView?.layoutParams
                    val constraintLayoutLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                    constraintLayoutLayoutParams.height = height
                    // Set max height for loading
                    contentView?.layoutParams = constraintLayoutLayoutParams
                }
            }
        }
        binding.rootLayout.postDelayed({
        }, 1000)
    }

    /**
     * Marks a spinner's status only when the new selection maps to a real answer. Picking the
     * prompt afterwards does not clear a status that is already set.
     */
    override fun onSpinnerItemSelected(parent: AdapterView<*>) {
        if (parent == binding.modedevieSpinnerAbsence) {
            if (getSelectedWeekEndAbsenceKey().isNotEmpty()) {
                setPastilleStatus(binding.imgValidationAbsence, 102)
            }
        } else if (parent == binding.modedevieSpinnerAbsenceEte) {
            if (getSummerAbsenceWeeks() != null) {
                setPastilleStatus(binding.imgValidationAsbenceEte, 102)
            }
        } else if (parent == binding.modedevieSpinnerAbsenceHiver) {
            if (getWinterAbsenceWeeks() != null) {
                setPastilleStatus(binding.imgValidationAsbenceHiver, 102)
            }
        }
    }
}

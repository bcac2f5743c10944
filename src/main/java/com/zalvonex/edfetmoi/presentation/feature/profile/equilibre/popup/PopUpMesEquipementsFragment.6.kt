package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import android.view.View
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.RGPDUtils
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco17
import unnamed.EquipementPickerListener
import unnamed.PopUpClickListener
import unnamed.PopUpMesEquipementsClickListener

class PopUpMesEquipementsFragment : AbstractPopupProfil() {

    var detailedProfile: DetailedProfileEntity? = null

    /**
     * Not assigned in this class. It must be set before bindProfile runs, or the hot-water
     * visibility block is skipped.
     */
    var profile: ProfileEntity? = null

    /**
     * Stores the entity first, because the restore steps below read from detailedProfile rather
     * than from the parameter. All click listeners are wired before any saved answer is restored.
     */
    override fun bindProfile(entity: DetailedProfileEntity) {
        detailedProfile = entity

        binding.questionnaireEquipementContent.choiceItem7.setOnClickListener(PopUpMesEquipementsClickListener(this, 10))
        binding.questionnaireEquipementContent.choiceItem8.setOnClickListener(PopUpMesEquipementsClickListener(this, 11))
        binding.questionnaireEquipementContent.choiceItem6.setOnClickListener(PopUpMesEquipementsClickListener(this, 12))
        binding.questionnaireEquipementContent.choiceItem5.setOnClickListener(PopUpMesEquipementsClickListener(this, 13))
        binding.questionnaireEquipementContent.optionButton7.setOnClickListener(PopUpMesEquipementsClickListener(this, 14))
        binding.questionnaireEquipementContent.optionButton6.setOnClickListener(PopUpMesEquipementsClickListener(this, 15))
        binding.questionnaireEquipementContent.optionButton5.setOnClickListener(PopUpMesEquipementsClickListener(this, 16))
        binding.questionnaireEquipementContent.firstRadio.setOnClickListener(PopUpMesEquipementsClickListener(this, 6))
        binding.questionnaireEquipementContent.secondRadio.setOnClickListener(PopUpMesEquipementsClickListener(this, 7))
        binding.questionnaireEquipementContent.yesRadio.setOnClickListener(PopUpMesEquipementsClickListener(this, 8))
        binding.questionnaireEquipementContent.noRadio.setOnClickListener(PopUpMesEquipementsClickListener(this, 9))
        binding.questionnaireEquipementContent.optionButton9.setOnClickListener(PopUpMesEquipementsClickListener(this, 25))
        binding.questionnaireEquipementContent.optionButton8.setOnClickListener(PopUpMesEquipementsClickListener(this, 26))
        binding.questionnaireEquipementContent.optionButton2.setOnClickListener(PopUpMesEquipementsClickListener(this, 27))
        binding.questionnaireEquipementContent.optionButton1.setOnClickListener(PopUpMesEquipementsClickListener(this, 28))
        binding.questionnaireEquipementContent.optionButton4.setOnClickListener(PopUpMesEquipementsClickListener(this, 29))

        // These three buttons use PopUpClickListener with indices 0 to 2 rather than the equipment
        // listener.
        binding.questionnaireEquipementContent.optionButton3.setOnClickListener(PopUpClickListener(this, 0))
        binding.questionnaireEquipementContent.optionButton11.setOnClickListener(PopUpClickListener(this, 1))
        binding.questionnaireEquipementContent.optionButton12.setOnClickListener(PopUpClickListener(this, 2))
        // One instance with code 21 is shared by every view below it, so all of them reach the
        // same handler.
        val applyListener = PopUpMesEquipementsClickListener(this, 21)
        binding.questionnaireEquipementContent.choiceItem9.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.choiceItem13.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.choiceItem11.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.choiceItem10.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.choiceItem12.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.quantityPicker5.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.quantityPicker10.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.quantityPicker6.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.quantityPicker9.setOnClickListener(applyListener)
        binding.questionnaireEquipementContent.choiceItem1.setOnClickListener(PopUpMesEquipementsClickListener(this, 22))

        // Code 17 is shared by all of these quantity pickers.
        val quantityListener = PopUpMesEquipementsClickListener(this, 17)
        binding.questionnaireEquipementContent.quantityPicker13.setOnClickListener(quantityListener)
        binding.questionnaireEquipementContent.quantityPicker15.setOnClickListener(quantityListener)
        binding.questionnaireEquipementContent.quantityPicker14.setOnClickListener(quantityListener)
        binding.questionnaireEquipementContent.quantityPicker4.setOnClickListener(quantityListener)
        binding.questionnaireEquipementContent.quantityPicker8.setOnClickListener(quantityListener)
        binding.questionnaireEquipementContent.quantityPicker7.setOnClickListener(quantityListener)
        binding.questionnaireEquipementContent.quantityPicker16.setOnClickListener(quantityListener)
        binding.questionnaireEquipementContent.quantityPicker12.setOnClickListener(quantityListener)
        binding.questionnaireEquipementContent.choiceItem2.setOnClickListener(PopUpMesEquipementsClickListener(this, 18))
        // Code 19 is shared by two pickers and choiceItem14.
        val audioListener = PopUpMesEquipementsClickListener(this, 19)
        binding.questionnaireEquipementContent.quantityPicker17.setOnClickListener(audioListener)
        binding.questionnaireEquipementContent.quantityPicker11.setOnClickListener(audioListener)
        binding.questionnaireEquipementContent.choiceItem14.setOnClickListener(audioListener)
        binding.questionnaireEquipementContent.choiceItem3.setOnClickListener(PopUpMesEquipementsClickListener(this, 20))
        // Code 23 is shared by both pickers below.
        val tankVolumeListener = PopUpMesEquipementsClickListener(this, 23)
        binding.questionnaireEquipementContent.quantityPicker3.setOnClickListener(tankVolumeListener)
        binding.questionnaireEquipementContent.quantityPicker1.setOnClickListener(tankVolumeListener)
        binding.questionnaireEquipementContent.choiceItem4.setOnClickListener(PopUpMesEquipementsClickListener(this, 24))

        binding.questionnaireEquipementContent.iconImage2.setOnClickListener(PopUpMesEquipementsClickListener(this, 2))
        binding.questionnaireEquipementContent.optionButton10.setOnClickListener(PopUpMesEquipementsClickListener(this, 3))
        binding.questionnaireEquipementContent.iconImage4.setOnClickListener(PopUpMesEquipementsClickListener(this, 4))
        binding.questionnaireEquipementContent.iconImage3.setOnClickListener(PopUpMesEquipementsClickListener(this, 5))

        RGPDUtils.showRgpdInfo(activity2, binding.questionnaireEquipementContent.questionnaireEquipementRgpdInfo, R.string.rgpd_info_equilibre, binding.questionnaireEquipementContent.rgpdPulldown.root, R.string.rgpd_equilibre, R.string.Profil_ProfilConso_MesEquipements_TC_PAGE)
        // lightingType
        detailedProfile?.housing?.equipment?.lightingType?.let {
            // "Classique" activates choiceItem7 but leaves choiceItem8 unchanged. An unrecognised
            // value touches neither item nor the validation badge.
            when (it) {
                "Mixte" -> {
                    setPastilleStatus(binding.questionnaireEquipementContent.imgValidationEclairage, 102)
                    binding.questionnaireEquipementContent.choiceItem7.isActivated = true
                    binding.questionnaireEquipementContent.choiceItem8.isActivated = true
                }
                "FluoCompact" -> {
                    setPastilleStatus(binding.questionnaireEquipementContent.imgValidationEclairage, 102)
                    binding.questionnaireEquipementContent.choiceItem7.isActivated = false
                    binding.questionnaireEquipementContent.choiceItem8.isActivated = true
                }
                "Classique" -> {
                    setPastilleStatus(binding.questionnaireEquipementContent.imgValidationEclairage, 102)
                    binding.questionnaireEquipementContent.choiceItem7.isActivated = true
                }
            }
        }
        // halogenCount
        AbstractPopupProfil.setupNumberPicker(binding.questionnaireEquipementContent.npLampadairesHalogenes, mutableListOf(), mutableMapOf(), "%s", 0, 10)
        // The picker range is 0 to 10. With no stored count, the value is 0 and no validation
        // badge is set.
        if (detailedProfile?.housing?.equipment?.noOfHalogens != null) {
            setPastilleStatus(binding.questionnaireEquipementContent.imgValidationLampadairesHalogenes, 102)
            detailedProfile?.housing?.equipment?.noOfHalogens?.toInt()
                ?.let { binding.questionnaireEquipementContent.npLampadairesHalogenes.value = it }
        } else {
            binding.questionnaireEquipementContent.npLampadairesHalogenes.value = 0
        }
        // Attached only after the stored value has been applied, so the restore step runs before
        // any change callback is registered.
        binding.questionnaireEquipementContent.npLampadairesHalogenes.setOnValueChangedListener(EquipementPickerListener(this, 1))
        //hotwater
        profile?.let {
            when (it.sanitoryHotWaterType) {
                Transco17.ELECTRIQUE.key -> setFifthSectionVisibility(View.VISIBLE)
                Transco17.SOLAIRE.key -> {
                    binding.questionnaireEquipementContent.dividerView.visibility = View.VISIBLE
                    binding.questionnaireEquipementContent.imgValidationSurfacePanneauxSolaires.visibility = View.VISIBLE
                    binding.questionnaireEquipementContent.captionText1.visibility = View.VISIBLE
                    binding.questionnaireEquipementContent.optionButton11.visibility = View.VISIBLE
                    binding.questionnaireEquipementContent.npSurfacePanneauxSolaires.visibility = View.VISIBLE
                    binding.questionnaireEquipementContent.optionButton12.visibility = View.VISIBLE
                    setFifthSectionVisibility(View.GONE)
                }
                else -> {
                    setFifthSectionVisibility(View.GONE)
                }
            }
        }
        // sanitaryPractice
        detailedProfile?.housing?.equipment?.sanitoryHotWater?.let {
            // Values are compared as exact labels, accents included. Any other value leaves both
            // items and the badge unchanged.
            when (it.sanitaryHotWaterPractice) {
                "Bains : Plut\u00f4t des bains" -> {
                    binding.questionnaireEquipementContent.choiceItem6.isActivated = false
                    binding.questionnaireEquipementContent.choiceItem5.isActivated = true
                    setPastilleStatus(binding.questionnaireEquipementContent.imgValidationDouche, 102)
                }
                "Douches : Plut\u00f4t des douches" -> {
                    binding.questionnaireEquipementContent.choiceItem6.isActivated = true
                    binding.questionnaireEquipementContent.choiceItem5.isActivated = false
                    setPastilleStatus(binding.questionnaireEquipementContent.imgValidationDouche, 102)
                }
                "DouchesEtBains : Des douches et quelques bains" -> {
                    binding.questionnaireEquipementContent.choiceItem6.isActivated = true
                    binding.questionnaireEquipementContent.choiceItem5.isActivated = true
                    setPastilleStatus(binding.questionnaireEquipementContent.imgValidationDouche, 102)
                }
            }
        }
        // jacuzzi
        detailedProfile?.housing?.equipment?.sanitoryHotWater?.isJacuzziPresent?.let {
            // Status 102 is set before branching, so a true answer ends on 102 and a false answer
            // is overwritten with 100.
            setPastilleStatus(binding.questionnaireEquipementContent.imgValidationJacuzzi, 102)
            if (it) {
                binding.questionnaireEquipementContent.optionButton7.isActivated = true
                setPastilleStatus(binding.questionnaireEquipementContent.imgValidationJacuzzi, 102)
            } else {
                binding.questionnaireEquipementContent.optionButton7.isActivated = false
                setPastilleStatus(binding.questionnaireEquipementContent.imgValidationJacuzzi, 100)
            }
        }
        // airconditionner
        detailedProfile?.housing?.equipment?.airConditioning?.isACPresent?.let {
            // Status 102 is set for both true and false. A false answer also clears any stored
            // air-conditioning instructions.
            setPastilleStatus(binding.questionnaireEquipementContent.imgValidationClimatisation, 102)
            if (it) {
                setFourthSectionVisibility(View.VISIBLE)
                binding.questionnaireEquipementContent.optionButton6.isActivated = true
                binding.questionnaireEquipementContent.optionButton5.isActivated = false
            } else {
                binding.questionnaireEquipementContent.optionButton6.isActivated = false
                binding.questionnaireEquipementContent.optionButton5.isActivated = true
                clearAirConditioningInstructions()
            }
        }
        // climatisation
        val delta = when (detailedProfile?.housing?.equipment?.airConditioning?.instructionTypeAC) {
            "Constante" -> {
                binding.questionnaireEquipementContent.firstRadio.isChecked = true
                binding.questionnaireEquipementContent.secondRadio.isChecked = false
                setFirstSectionVisibility(View.VISIBLE)
                validateClimatisation()
                "Constante"
            }
            "Delta" -> {
                binding.questionnaireEquipementContent.firstRadio.isChecked = false
                binding.questionnaireEquipementContent.secondRadio.isChecked = true
                setSecondSectionVisibility(View.VISIBLE)
                validateClimatisation()
                "Delta"
            }
            else -> ""
        }
        // The picker range is 19 to 27, formatted with LIB_PROF10_21.
        AbstractPopupProfil.setupNumberPicker(binding.questionnaireEquipementContent.npConsigne, mutableListOf(), mutableMapOf(), getString(R.string.LIB_PROF10_21), 19, 27)
        // The stored set point is restored only in "Constante" mode. In "Delta" mode, or with no
        // mode, the picker falls back to 20 even when a value is stored.
        if (detailedProfile?.housing?.equipment?.airConditioning?.instructionValueAC != null && delta == "Constante") {
            validateClimatisation()
            detailedProfile?.housing?.equipment?.airConditioning?.instructionValueAC?.toInt()?.let {
                binding.questionnaireEquipementContent.npConsigne.value = it
            }
        } else {
            binding.questionnaireEquipementContent.npConsigne.value = 20
        }
        binding.questionnaireEquipementContent.npConsigne.setOnValueChangedListener(EquipementPickerListener(this, 3))
        // Receives "" when no air-conditioning mode is stored.
        setupDeltaPicker(delta)

        // The surface range is 1 to 100. With no stored value, the default is 5 and no badge is
        // set.
        AbstractPopupProfil.setupNumberPicker(binding.questionnaireEquipementContent.npSurfacePanneauxSolaires, mutableListOf(), mutableMapOf(), getString(R.string.LIB_PROF10_25), 1, 100)
        if (detailedProfile?.housing?.equipment?.sanitoryHotWater?.noOfSolarSensors != null) {
            setPastilleStatus(binding.questionnaireEquipementContent.imgValidationSurfacePanneauxSolaires, 102)
            detailedProfile?.housing?.equipment?.sanitoryHotWater?.noOfSolarSensors?.toInt()?.let {
                binding.questionnaireEquipementContent.npSurfacePanneauxSolaires.value = it
            }
        } else {
            binding.questionnaireEquipementContent.npSurfacePanneauxSolaires.value = 5
        }

        binding.questionnaireEquipementContent.npSurfacePanneauxSolaires.setOnValueChangedListener(EquipementPickerListener(this, 0))
        // Runs before the gas source is restored below.
        refreshCookingEquipment()

        detailedProfile?.housing?.equipment?.cookingEquipment?.gasSource?.let {

            // Matching ignores case. "Ville" and "Naturel" both map to yesRadio, "Bouteille" maps
            // to noRadio, and any other value checks neither radio.
            if (it.equals("Ville",ignoreCase = true) || it.equals("Naturel",ignoreCase = true)) {
                setPastilleStatus(binding.questionnaireEquipementContent.imgValidationTypeGaz, 102)
                binding.questionnaireEquipementContent.yesRadio.isChecked=true
            }else if(it.equals("Bouteille",ignoreCase = true)) {
                setPastilleStatus(binding.questionnaireEquipementContent.imgValidationTypeGaz, 102)
                binding.questionnaireEquipementContent.noRadio.isChecked=true
            }

            // This also sets the badge when a radio was already checked before this call, even if
            // gasSource matched none of the known values.
            if(binding.questionnaireEquipementContent.yesRadio.isChecked || binding.questionnaireEquipementContent.noRadio.isChecked) {
                setPastilleStatus(binding.questionnaireEquipementContent.imgValidationTypeGaz, 102)
            }
        }

        // These refresh the remaining sections and must run after detailedProfile is assigned.
        refreshElectroEquipment()
        refreshAudioEquipment()
        refreshWaterTankVolume()
        showOtherEquipments()
    }

}

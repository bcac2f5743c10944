/*
 * A housing questionnaire for the customer profile, with house or flat, main or second home,
 * construction year, floor area, household size, heating and hot-water energy. It runs either as
 * an AlertDialog built in onCreateDialog or as an embedded view from onCreateView; setupViews
 * wires the controls and pre-fills them from the ProfileEntity that onProfileLoaded stores. The
 * companion's handlers take the fragment as a parameter and change its selection flags, its
 * binding and the per-question status icons. Each choice that can complete the form calls
 * updateFormComplete. onValidateClick either writes the answers into the DetailedProfileEntity and
 * sends it through the view model, or marks the missing questions.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfdata.repository.profile.local.DetailedProfileDataStore
import com.zalvonex.edfetmoi.R as AppR
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.RGPDUtils
import com.zalvonex.edfetmoi.common.utils.extension.EnumUtils
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco13
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco14
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco16
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco17
import com.zalvonex.edfetmoi.databinding.FragmentPopupInfoGeneralesBinding
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import java.util.Calendar
import org.koin.android.ext.android.inject
import toothpick.ktp.KTP
import unnamed.MiscUtils
import unnamed.PopUpInfoClickListener
import unnamed.PopUpInfoCounterRunnable
import unnamed.PopupProfilValueListener
import unnamed.ValueFormatter

/**
 * Le [AlertDialog] permettant d'afficher la popup de validation des informations générales de logement du profil cliente
 */
class PopUpInfoGeneralesFragment : AbstractPopupProfil() {

    /**
     * Set in onCreateDialog or onCreateView from the hosting activity. It is needed before
     * setupViews runs, because the spinner adapters and the RGPD block are built with it.
     */
    lateinit var mActivity: EDFFragmentActivityPrivate
    /**
     * The two housing flags and the two residence flags are kept mutually exclusive by
     * onHabitationClick and onResidenceClick. Both flags in a pair can still be false when nothing
     * is chosen yet.
     */
    private var maisonSelected: Boolean = false
    private var appartSelected: Boolean = false
    private var principaleSelected: Boolean = false
    private var secondaireSelected: Boolean = false
    /**
     * Become true on the first non-placeholder spinner choice, or when the profile gives a known
     * label. Nothing in this class sets them back to false.
     */
    private var chauffageSelected: Boolean = false
    private var eauSelected: Boolean = false

    /**
     * Only updateFormComplete ever sets this, and only to true. Once the four choice groups are
     * filled it stays true for the fragment's lifetime.
     */
    private var formComplete: Boolean = false

    /**
     * Floor area in square metres, read from the profile in setupViews. onValidateClick overwrites
     * it only when its integer part differs from the picker, so a fractional profile value
     * survives an untouched picker.
     */
    private var surface: Double = 0.0

    /**
     * Null until onProfileLoaded, so the pre-fill blocks in setupViews are skipped on a call made
     * before then, such as the one in onCreateDialog.
     */
    private var profile: ProfileEntity? = null

    /**
     * Read back from the arguments in onActivityCreated and passed unchanged to
     * updateDetailedProfile on validation.
     */
    private var source: AbsProfilePopup.AbsProfilePopupSource? = null


    /**
     * Inflated in onCreateDialog in dialog mode, or in onCreateView in embedded mode. onStart and
     * every handler read it, so one of those two must run first.
     */
    lateinit var binding: FragmentPopupInfoGeneralesBinding
    /**
     * Built at most once, because onCreateDialog only builds it while it is still null.
     */
    private var alertDialog: AlertDialog? = null

    /** The AlertDialog built in onCreateDialog when the popup is shown as a dialog; null before that or when it is embedded. */
    fun getPopupDialog(): AlertDialog? = alertDialog

    private val trackingUtils: TrackingUtils by inject()

    /**
     * Title to restore on the host activity in onDestroy. It stays null when newInstance got none.
     */
    private var previousTitle: String? = null
    companion object {

        @JvmStatic
        fun newInstance(previousTitle: String?, source: AbsProfilePopup.AbsProfilePopupSource?): PopUpInfoGeneralesFragment {
            val instance = PopUpInfoGeneralesFragment()
            val bundle = Bundle()
            if (previousTitle != null) {
                bundle.putString("POPUP_GENERAL_INFO_PREVIOUS_TITLE", previousTitle)
            }
            if (source != null) {
                bundle.putSerializable("POPUP_GENERAL_SCREEN_SOURCE", source)
            }
            instance.arguments = bundle

            return instance
        }

        /**
         * Index 0 of the surface picker, which shows 10 m² because each index i is displayed as i
         * + 10.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Handles the validate button. The year, surface and household fields always hold a value,
         * so they are marked filled at once. Only the four choice groups decide whether the form
         * is saved or their missing status icons are shown.
         */
        fun onValidateClick(instance: PopUpInfoGeneralesFragment) {
            // 102 : champ renseigné, 101 : champ manquant
            instance.setPastilleStatus(instance.binding.imgQuestionnaireAnnee, 102)
            instance.setPastilleStatus(instance.binding.imgQuestionnaireSuperficie, 102)
            instance.setPastilleStatus(instance.binding.imgQuestionnaireFoyer, 102)
            if (instance.formComplete) {
                // The click is tracked only when the form is complete. A rejected validation sends
                // no event.
                TrackingUtils.getInstance().sendClickEventFromResource(
                    R.array.Profil_donneesPerso_TC_Click, null
                )
                // Keys fall back to APPARTEMENT and SECONDAIRE when the first flag is false.
                // formComplete guarantees that one flag of each pair is set.
                val typeLogement = if (instance.maisonSelected) Transco13.MAISON.key else Transco13.APPARTEMENT.key
                val residenceType = if (instance.principaleSelected) Transco14.PRINCIPALE.key else Transco14.SECONDAIRE.key
                val anneeConstruction = instance.binding.anneeValuePicker.value.toString()
                // Converts the picker index back to m². For example, a profile surface of 85.5
                // puts the picker on 75, and 75 + 10 = 85 matches 85.5.toInt(), so the stored 85.5
                // is kept. Moving the picker to 100 gives 110 and replaces it.
                val surface = instance.binding.superficieValuePicker.value + 10
                if (instance.surface.toInt() != surface) {
                    instance.surface = surface.toDouble()
                }

                // Read back from the text field that the plus and minus handlers keep between 1
                // and 15.
                val occupants = instance.binding.foyerValue.text.toString().toInt()
                val chauffageString = instance.binding.appartementSpinner.selectedItem.toString()
                // Maps the spinner label back to a Transco16 key. Each branch compares it,
                // ignoring case, with the string of that entry's valueResId. A label matching none
                // of them, such as the placeholder, gives an empty key.
                val chauffage = when {
                    chauffageString != null && chauffageString.equals(instance.mActivity.getString(Transco16.ELECTRICTE.valueResId), ignoreCase = true) -> Transco16.ELECTRICTE.key
                    chauffageString != null && chauffageString.equals(instance.mActivity.getString(Transco16.GAZ.valueResId), ignoreCase = true) -> Transco16.GAZ.key
                    chauffageString != null && chauffageString.equals(instance.mActivity.getString(Transco16.FIOUL.valueResId), ignoreCase = true) -> Transco16.FIOUL.key
                    chauffageString != null && chauffageString.equals(instance.mActivity.getString(Transco16.BOIS.valueResId), ignoreCase = true) -> Transco16.BOIS.key
                    chauffageString != null && chauffageString.equals(instance.mActivity.getString(Transco16.SOLAIRE.valueResId), ignoreCase = true) -> Transco16.SOLAIRE.key
                    chauffageString != null && chauffageString.equals(instance.mActivity.getString(Transco16.CHARBON.valueResId), ignoreCase = true) -> Transco16.CHARBON.key
                    chauffageString != null && chauffageString.equals(instance.mActivity.getString(Transco16.PROPANE.valueResId), ignoreCase = true) -> Transco16.PROPANE.key
                    chauffageString != null && chauffageString.equals(instance.mActivity.getString(Transco16.COLLECTIF.valueResId), ignoreCase = true) -> Transco16.COLLECTIF.key
                    chauffageString != null && chauffageString.equals(instance.mActivity.getString(Transco16.AUTRE.valueResId), ignoreCase = true) -> Transco16.AUTRE.key
                    else -> ""
                }
                val eauString = instance.binding.eauSpinner.selectedItem.toString()
                // Same label-to-key mapping for hot water over the Transco17 entries, with an
                // empty key when nothing matches.
                val eau = when {
                    eauString.equals(instance.mActivity.getString(Transco17.ELECTRIQUE.valueResId), ignoreCase = true) -> Transco17.ELECTRIQUE.key
                    eauString.equals(instance.mActivity.getString(Transco17.GAZ.valueResId), ignoreCase = true) -> Transco17.GAZ.key
                    eauString.equals(instance.mActivity.getString(Transco17.FIOUL.valueResId), ignoreCase = true) -> Transco17.FIOUL.key
                    eauString.equals(instance.mActivity.getString(Transco17.SOLAIRE.valueResId), ignoreCase = true) -> Transco17.SOLAIRE.key
                    eauString.equals(instance.mActivity.getString(Transco17.PROPANE.valueResId), ignoreCase = true) -> Transco17.PROPANE.key
                    eauString.equals(instance.mActivity.getString(Transco17.AEROTHERMIE.valueResId), ignoreCase = true) -> Transco17.AEROTHERMIE.key
                    eauString.equals(instance.mActivity.getString(Transco17.COLLECTIF.valueResId), ignoreCase = true) -> Transco17.COLLECTIF.key
                    eauString.equals(instance.mActivity.getString(Transco17.AUTRE.valueResId), ignoreCase = true) -> Transco17.AUTRE.key
                    else -> ""
                }

                // The data store comes from the Toothpick root scope and not from Koin like
                // trackingUtils.
                val detailedProfileDataStore = KTP.openRootScope().getInstance(DetailedProfileDataStore::class.java)
                // The update needs both a trade agreement in Session and its entity. If either is
                // null, the click ends without an update and without an error message.
                Session.tradeAgreement?.let { tradeAgreement ->
                    tradeAgreement.tradeAgreementEntity?.let { t ->
                        val detailedProfileEntity: DetailedProfileEntity? = detailedProfileDataStore.getDetailedProfile(t.id)
                        val housingSurface = instance.surface
                        val source = instance.source
                        // Null when no profile has been loaded. In that case
                        // isFirstProfileValidation below becomes true, because only an explicit
                        // true counts as already validated.
                        val firstProfileValidated = instance.profile?.isProfileValidated
                        if (detailedProfileEntity != null) {
                            detailedProfileEntity.let {
                                it.source = "SCORE"
                                it.version = "EDELIA"
                                // Takes the start timestamp from the view model's use case. This
                                // cast, and the one below, require the view model to be a
                                // ProfilePopupViewModel.
                                it.beginTs = (instance.viewModel as ProfilePopupViewModel).getFormattedDateForEdeliaWSUseCase.execute()
                                it.isFirstProfileValidation = firstProfileValidated != true
                                val h = it.housing
                                // An existing housing object is changed in place, so any fields
                                // this form does not touch keep their values.
                                if (h != null) {
                                    // Update Housing
                                    h.surfaceInSqMeter = housingSurface
                                    h.housingType = typeLogement
                                    h.residenceType = residenceType
                                    h.constructionDate = anneeConstruction.toInt()

                                    // The occupant count, heating type and hot-water type are
                                    // written only if those sub-objects already exist. No missing
                                    // sub-object is created here.
                                    h.lifeStyle?.let { lifeStyle ->
                                        lifeStyle.noOfOccupants = occupants
                                        h.lifeStyle = lifeStyle
                                    }
                                    h.heatingSystem?.let { heatingSystem ->
                                        heatingSystem.principalHeatingSystemType = chauffage
                                        h.heatingSystem = heatingSystem
                                    }
                                    if (h.equipment != null && h.equipment?.sanitoryHotWater != null) {
                                        val sanitoryHotWater = h.equipment?.sanitoryHotWater
                                        sanitoryHotWater?.sanitoryHotWaterType = eau
                                        h.equipment?.sanitoryHotWater = sanitoryHotWater
                                    }
                                    it.housing = h
                                } else {
                                    // Without a housing object, buildHousingEntity makes one from
                                    // all the form values, with null as its last argument.
                                    it.housing = instance.buildHousingEntity(housingSurface, typeLogement, residenceType, anneeConstruction.toInt(), occupants, chauffage, eau, null)
                                }

                                (instance.viewModel as ProfilePopupViewModel).updateDetailedProfile(it, source)
                            }
                        } else {
                            // The trade agreement entity exists but the store has no detailed
                            // profile for its id, so the fragment's error text is shown.
                            instance.showGenericError()
                        }
                    }
                }
            } else {
                // Incomplete form: only the groups still empty get the missing status (101).
                // Groups already answered keep their current icon.
                if (!instance.maisonSelected && !instance.appartSelected) {
                    instance.setPastilleStatus(instance.binding.imgQuestionnaireHabitation, 101)
                }

                if (!instance.principaleSelected && !instance.secondaireSelected) {
                    instance.setPastilleStatus(instance.binding.imgQuestionnaireResidence, 101)
                }

                if (!instance.chauffageSelected) {
                    instance.setPastilleStatus(instance.binding.imgQuestionnaireChauffage, 101)
                }

                if (!instance.eauSelected) {
                    instance.setPastilleStatus(instance.binding.imgQuestionnaireEau, 101)
                }

                // The generic mandatory-fields error is shown on every incomplete validation, even
                // when the only missing answer is a spinner.
                AbstractPopupProfil.showMandatoryFieldsError(instance.mActivity)
            }
        }

        /**
         * Any view other than maisonItem is treated as the flat choice. Tapping the choice already
         * selected changes nothing, but the status icon is still marked filled.
         */
        fun onHabitationClick(instance: PopUpInfoGeneralesFragment, v: View) {
            instance.setPastilleStatus(instance.binding.imgQuestionnaireHabitation, 102)

            if (v.id == instance.binding.maisonItem.id) {
                if (!instance.maisonSelected) {
                    instance.maisonSelected = true
                    instance.appartSelected = false

                    instance.binding.maisonItem.isActivated = true
                    instance.binding.appartItem.isActivated = false
                }
            } else {
                if (!instance.appartSelected) {
                    instance.appartSelected = true
                    instance.maisonSelected = false

                    instance.binding.appartItem.isActivated = true
                    instance.binding.maisonItem.isActivated = false
                }
            }

            // Called after every tap, so the form can become complete on the tap that fills the
            // last group.
            instance.updateFormComplete()
        }

        /**
         * Same exclusive toggle as onHabitationClick, for main versus second home. Any view other
         * than principaleItem counts as the second-home choice.
         */
        fun onResidenceClick(instance: PopUpInfoGeneralesFragment, v: View) {
            val id = v.id

            instance.setPastilleStatus(instance.binding.imgQuestionnaireResidence, 102)

            if (id == instance.binding.principaleItem.id) {
                if (!instance.principaleSelected) {
                    instance.principaleSelected = true
                    instance.secondaireSelected = false

                    instance.binding.principaleItem.isActivated = true
                    instance.binding.secondaireItem.isActivated = false
                }
            } else {
                if (!instance.secondaireSelected) {
                    instance.secondaireSelected = true
                    instance.principaleSelected = false

                    instance.binding.secondaireItem.isActivated = true
                    instance.binding.principaleItem.isActivated = false
                }
            }

            instance.updateFormComplete()
        }

        /**
         * Decrements the household count shown in foyerValue, with 1 as the floor. For example,
         * "1" becomes 0 and is written back as "1", while "4" becomes "3".
         */
        fun onFoyerMinusClick(instance: PopUpInfoGeneralesFragment) {
            instance.setPastilleStatus(instance.binding.imgQuestionnaireFoyer, 102)

            // Expects foyerValue to hold a plain integer, which all writers in this class produce.
            var foyerCount = instance.binding.foyerValue.text.toString().toInt()
            foyerCount--

            if (foyerCount < 1) {
                instance.binding.foyerValue.setText("1")
            } else {
                instance.binding.foyerValue.setText(String.format(GlobalConstants.locale, "%d", foyerCount))
            }
        }

        /**
         * Increments the household count with 15 as the ceiling, so "15" stays "15". The profile
         * pre-fill in setupViews uses the same 1 to 15 range.
         */
        fun onFoyerPlusClick(instance: PopUpInfoGeneralesFragment) {
            instance.setPastilleStatus(instance.binding.imgQuestionnaireFoyer, 102)

            var foyerCount = instance.binding.foyerValue.text.toString().toInt()
            foyerCount++

            if (foyerCount > 15) {
                instance.binding.foyerValue.setText("15")
            } else {
                instance.binding.foyerValue.setText(String.format(GlobalConstants.locale, "%d", foyerCount))
            }
        }
    }

    /**
     * Shows the generic error text in the embedded error view. onProfileLoaded hides it again when
     * a profile arrives.
     */
    override fun showGenericError() {
        binding.dataErrorView.errorMessage.visibility = View.VISIBLE
        binding.dataErrorView.errorMessage.setText(R.string.error_generic_message)
    }

    /**
     * Initialise les champs du formulaire, leurs valeurs issues du profil et leurs listeners
     *
     */
    private fun setupViews() {
        // Each control gets a PopUpInfoClickListener with its own code: 0 for the cancel text, 1
        // for validate, 2 for the housing items, 3 for the residence items, 4 and 5 for household
        // minus and plus.
        binding.cancelText.setOnClickListener(PopUpInfoClickListener(this, 0))

        // Annee de construction
        binding.anneeValuePicker.setFormatter(
            ValueFormatter()
        )
        // The year range is 1900 to the current year. A profile year outside it, or a missing one,
        // puts the picker on 1970 without marking the question filled.
        binding.anneeValuePicker.minValue = 1900

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        binding.anneeValuePicker.maxValue = currentYear

        profile?.let {
            val constructionDate = it.constructionDate
            if (constructionDate != null && constructionDate.isNotEmpty()) {
                // The profile's constructionDate string is parsed as an integer year.
                val constructionYear = constructionDate.toInt()
                if (constructionYear in 1900..currentYear) {
                    setPastilleStatus(binding.imgQuestionnaireAnnee, 102)
                    binding.anneeValuePicker.value = constructionYear
                } else {
                    binding.anneeValuePicker.value = 1970
                }
            } else {
                binding.anneeValuePicker.value = 1970
            }
        }

        // The integer passed to PopupProfilValueListener tells the year picker (0) from the
        // surface picker (1).
        binding.anneeValuePicker.setOnValueChangedListener(PopupProfilValueListener(this, 0))
        binding.anneeValuePicker.wrapSelectorWheel = true

        // Surface
        binding.superficieValuePicker.minValue = DEFAULT_VALUE
        // The picker works on indexes 0 to 990. surfaces[i] labels index i as i + 10 with the m²
        // unit, so the choices cover 10 to 1000 m².
        binding.superficieValuePicker.maxValue = 990
        val surfaces = arrayOfNulls<String>(991)
        for (i in 0..990) {
            surfaces[i] = MiscUtils.concatIntString(
                i + 10,
                getString(R.string.common_unit_square_meter)
            )
        }
        binding.superficieValuePicker.displayedValues = surfaces

        profile?.let {
            surface = it.surfaceInSqMeter

            // A profile value of -1.0 resets the picker to index 0, which shows 10 m². A value
            // from 10 to 1000 is shown as value - 10, for example 120.0 becomes index 110. Any
            // other value leaves the picker where it is.
            if (surface == -1.0) {
                binding.superficieValuePicker.value = DEFAULT_VALUE
            } else if (surface >= 10.0 && surface <= 1000.0) {
                setPastilleStatus(binding.imgQuestionnaireSuperficie, 102)
                binding.superficieValuePicker.value = surface.toInt() - 10
            }
        }

        binding.superficieValuePicker.setOnValueChangedListener(
            PopupProfilValueListener(
                this,
                1
            )
        )
        binding.superficieValuePicker.wrapSelectorWheel = true

        // The four year and surface buttons use touch listeners. Each fires a
        // PopUpInfoCounterRunnable once on ACTION_DOWN and again on every ACTION_MOVE that arrives
        // more than 500 ms after that down. The runnable's code is 1 for year minus, 2 for year
        // plus, 3 for surface minus and 4 for surface plus.
        binding.anneeMinusButton.setOnTouchListener(object : View.OnTouchListener {
            // Time of the last ACTION_DOWN. Each listener keeps its own, so the 500 ms delay is
            // measured per button.
            private var lastTouchTime: Long = 0
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                setPastilleStatus(binding.imgQuestionnaireAnnee, 102)
                // The pressed look is managed by hand and cleared on UP or CANCEL, because the
                // listener consumes every event.
                binding.anneeMinusButton.isPressed = event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL
                val run = PopUpInfoCounterRunnable(this@PopUpInfoGeneralesFragment, 1)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastTouchTime = System.currentTimeMillis()
                        run.run()
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (System.currentTimeMillis() - lastTouchTime > 500) {
                            run.run()
                            return true
                        }
                        return true
                    }
                }
                // Every event is consumed, including UP and CANCEL, so no click listener on these
                // buttons would receive the tap.
                return true
            }
        })

        binding.anneePlusButton.setOnTouchListener(object : View.OnTouchListener {
            private var lastTouchTime: Long = 0
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                setPastilleStatus(binding.imgQuestionnaireAnnee, 102)
                binding.anneePlusButton.isPressed = event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL
                val run = PopUpInfoCounterRunnable(this@PopUpInfoGeneralesFragment, 2)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastTouchTime = System.currentTimeMillis()
                        run.run()
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (System.currentTimeMillis() - lastTouchTime > 500) {
                            run.run()
                            return true
                        }
                        return true
                    }
                }
                return true
            }
        })

        binding.superficieMinusButton.setOnTouchListener(object : View.OnTouchListener {
            private var lastTouchTime: Long = 0
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                setPastilleStatus(binding.imgQuestionnaireSuperficie, 102)
                binding.superficieMinusButton.isPressed = event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL
                val run = PopUpInfoCounterRunnable(this@PopUpInfoGeneralesFragment, 3)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastTouchTime = System.currentTimeMillis()
                        run.run()
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (System.currentTimeMillis() - lastTouchTime > 500) {
                            run.run()
                            return true
                        }
                        return true
                    }
                }
                return true
            }
        })

        binding.superficiePlusButton.setOnTouchListener(object : View.OnTouchListener {
            private var lastTouchTime: Long = 0
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                setPastilleStatus(binding.imgQuestionnaireSuperficie, 102)
                binding.superficiePlusButton.isPressed = event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL
                val run = PopUpInfoCounterRunnable(this@PopUpInfoGeneralesFragment, 4)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastTouchTime = System.currentTimeMillis()
                        run.run()
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (System.currentTimeMillis() - lastTouchTime > 500) {
                            run.run()
                            return true
                        }
                        return true
                    }
                }
                return true
            }
        })

        // Unlike the other counters, the household buttons use plain click listeners, so there is
        // one step per tap and no repeat on hold.
        binding.foyerMinusButton.setOnClickListener(PopUpInfoClickListener(this, 4))
        binding.foyerPlusButton.setOnClickListener(PopUpInfoClickListener(this, 5))

        // The choice flags are cleared before the profile is re-read further down, so a second
        // setupViews call, from onProfileLoaded, rebuilds them from the profile alone.
        maisonSelected = false
        appartSelected = false
        binding.maisonItem.setOnClickListener(PopUpInfoClickListener(this, 2))
        binding.appartItem.setOnClickListener(PopUpInfoClickListener(this, 2))

        principaleSelected = false
        secondaireSelected = false
        binding.principaleItem.setOnClickListener(PopUpInfoClickListener(this, 3))
        binding.secondaireItem.setOnClickListener(PopUpInfoClickListener(this, 3))

        binding.validateButton.setOnClickListener(PopUpInfoClickListener(this, 1))

        // Chauffage
        val chauffageList = arrayOf(
            resources.getString(R.string.questionnaire_choose_energy),
            EnumUtils.getLabel(Transco16.Companion, Transco16.ELECTRICTE.key),
            EnumUtils.getLabel(Transco16.Companion, Transco16.GAZ.key),
            EnumUtils.getLabel(Transco16.Companion, Transco16.FIOUL.key),
            EnumUtils.getLabel(Transco16.Companion, Transco16.SOLAIRE.key),
            EnumUtils.getLabel(Transco16.Companion, Transco16.BOIS.key),
            EnumUtils.getLabel(Transco16.Companion, Transco16.CHARBON.key),
            EnumUtils.getLabel(Transco16.Companion, Transco16.PROPANE.key),
            EnumUtils.getLabel(Transco16.Companion, Transco16.COLLECTIF.key),
            EnumUtils.getLabel(Transco16.Companion, Transco16.AUTRE.key)
        )

        // Position 0 holds the "choose energy" placeholder. It stays the closed spinner's initial
        // selection, but the drop-down list never offers it.
        val chauffageAdapter: ArrayAdapter<Any> = object : ArrayAdapter<Any>(
            mActivity, AppR.layout.spinner_item, AppR.id.text_spinner_item, chauffageList
        ) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: View
                // The placeholder row is drawn as an empty, zero-height, GONE TextView. Other rows
                // call super with a null convertView, so a recycled hidden placeholder view is
                // never reused for a real row.
                if (position == 0) {
                    view = TextView(context)
                    view.height = 0
                    view.visibility = View.GONE
                } else {
                    view = super.getDropDownView(position, null, parent)
                }
                parent.isVerticalScrollBarEnabled = false
                return view
            }
        }

        binding.appartementSpinner.adapter = chauffageAdapter
        binding.appartementSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, view: View?, position: Int, arg3: Long) {
                // Only the first real choice counts. After that the flag is already true, and
                // later changes only alter the label that onValidateClick reads.
                if (!chauffageSelected) {
                    if (position != 0) {
                        setPastilleStatus(binding.imgQuestionnaireChauffage, 102)
                        chauffageSelected = true
                        updateFormComplete()
                    }
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }

        // Pre-selects the profile's heating type by looking up its label in the adapter. The flag
        // is set here directly, so completeness does not depend on onItemSelected firing for this
        // selection.
        profile?.principalHeatingSystemType?.let { heating ->
            if (heating.isNotEmpty()) {
                val chauffageValue = EnumUtils.getLabel(Transco16.Companion, heating)
                if (chauffageValue.isNotEmpty()) {
                    setPastilleStatus(binding.imgQuestionnaireChauffage, 102)

                    val selectedPosition = chauffageAdapter.getPosition(chauffageValue)
                    binding.appartementSpinner.setSelection(selectedPosition)

                    chauffageSelected = true
                }
            }
        }

        // Eau chaude
        val eauList = arrayOf(
            resources.getString(R.string.questionnaire_choose_energy),
            EnumUtils.getLabel(Transco17.Companion, Transco17.ELECTRIQUE.key),
            EnumUtils.getLabel(Transco17.Companion, Transco17.GAZ.key),
            EnumUtils.getLabel(Transco17.Companion, Transco17.FIOUL.key),
            EnumUtils.getLabel(Transco17.Companion, Transco17.SOLAIRE.key),
            EnumUtils.getLabel(Transco17.Companion, Transco17.PROPANE.key),
            EnumUtils.getLabel(Transco17.Companion, Transco17.AEROTHERMIE.key),
            EnumUtils.getLabel(Transco17.Companion, Transco17.COLLECTIF.key),
            EnumUtils.getLabel(Transco17.Companion, Transco17.AUTRE.key)
        )

        // Same hidden-placeholder adapter as the heating spinner, built over the hot-water labels.
        val eauAdapter: ArrayAdapter<String> = object : ArrayAdapter<String>(
            mActivity, AppR.layout.spinner_item, AppR.id.text_spinner_item, eauList
        ) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: View
                if (position == 0) {
                    view = TextView(context)
                    view.height = 0
                    view.visibility = View.GONE
                } else {
                    view = super.getDropDownView(position, null, parent)
                }
                parent.isVerticalScrollBarEnabled = false
                return view
            }
        }

        binding.eauSpinner.adapter = eauAdapter
        binding.eauSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, view: View?, position: Int, arg3: Long) {
                if (!eauSelected) {
                    if (position != 0) {
                        setPastilleStatus(binding.imgQuestionnaireEau, 102)
                        eauSelected = true
                        updateFormComplete()
                    }
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }

        // Pre-selects the profile's hot-water type with the same label lookup and flag handling as
        // the heating spinner.
        profile?.sanitoryHotWaterType?.let { eau ->
            if (eau.isNotEmpty()) {
                val eauValue = EnumUtils.getLabel(Transco17.Companion, eau)
                if (eauValue.isNotEmpty()) {
                    setPastilleStatus(binding.imgQuestionnaireEau, 102)

                    val selectedPosition = eauAdapter.getPosition(eauValue)
                    binding.eauSpinner.setSelection(selectedPosition)

                    eauSelected = true
                }
            }
        }

        RGPDUtils.show(
            mActivity,
            binding.popupInfoGeneralesRgpdInfo,
            R.string.rgpd_info_equilibre,
            binding.popupInfoGeneralesRgpdPulldownView.content,
            R.string.rgpd_equilibre,
            R.string.Profil_ProfilConso_InformationsGenerales_TC_PAGE
        )
        profile?.let {
            // Nombre occupant
            val nbOccupants = it.nbOccupants
            // Accepts a profile count from 1 to 15, the same bounds the plus and minus buttons
            // enforce. Any other value shows "1" without marking the question filled.
            if (nbOccupants != -1 && nbOccupants >= 1 && nbOccupants < 16) {
                setPastilleStatus(binding.imgQuestionnaireFoyer, 102)
                binding.foyerValue.setText(String.format(GlobalConstants.locale, "%d", nbOccupants))
            } else {
                binding.foyerValue.setText("1")
            }

            // Only the keys APPARTEMENT and MAISON select a housing item, matched ignoring case.
            // Any other non-empty value leaves both flags false.
            it.housingType?.let { typeLogement ->
                if (typeLogement.isNotEmpty()) {
                    if (typeLogement.equals(Transco13.APPARTEMENT.key, ignoreCase = true)) {
                        appartSelected = true
                        setPastilleStatus(binding.imgQuestionnaireHabitation, 102)
                        binding.appartItem.isActivated = true
                    } else if (typeLogement.equals(Transco13.MAISON.key, ignoreCase = true)) {
                        maisonSelected = true
                        setPastilleStatus(binding.imgQuestionnaireHabitation, 102)
                        binding.maisonItem.isActivated = true
                    }
                }
            }

            profile?.residenceType?.let { residence ->
                if (residence.isNotEmpty()) {
                    if (residence.equals(Transco14.PRINCIPALE.key, ignoreCase = true)) {
                        principaleSelected = true
                        setPastilleStatus(binding.imgQuestionnaireResidence, 102)
                        binding.principaleItem.isActivated = true
                    } else if (residence.equals(Transco14.SECONDAIRE.key, ignoreCase = true)) {
                        secondaireSelected = true
                        setPastilleStatus(binding.imgQuestionnaireResidence, 102)
                        binding.secondaireItem.isActivated = true
                    }
                }
            }
        }

        // Called at the end because a profile that already answers all four choice groups
        // completes the form without any tap.
        updateFormComplete()
    }

    override fun onSpinnerItemSelected(parent: AdapterView<*>) {

    }

    /**
     * Stores the profile, then calls setupViews again, which is the only setupViews call made in
     * embedded mode. The housing type, when present, is also sent to tracking as user info.
     */
    override fun onProfileLoaded(profile: ProfileEntity?) {
        binding.dataErrorView.errorMessage.visibility = View.GONE
        this.profile = profile
        profile?.let {
            it.housingType?.let { typeLogement ->
                trackingUtils.addUserInfo(
                    getString(R.string.Users_type_logement_TC_PAGE),
                    typeLogement
                )
            }
        }
        setupViews()
    }

    override fun onDetailedProfileLoaded(detailedProfile: DetailedProfileEntity?) {
    }

    override fun onErrorMessage(errorMessage: String?) {
    }

    override fun onReset() {
    }

    /**
     * Closes through the host activity with code 1, and only if that activity is not already
     * finishing.
     */
    override fun onClosePopup() {
        if (!mActivity.isFinishing()) {
            mActivity.closePopup(1)
        }
    }

    override fun getPopupType(): Int {
        return -1
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads back the arguments that newInstance put in the bundle. Either value can be null.
        if (arguments != null) {
            previousTitle = requireArguments().getString("POPUP_GENERAL_INFO_PREVIOUS_TITLE")
            source =
                requireArguments().getSerializable("POPUP_GENERAL_SCREEN_SOURCE") as AbsProfilePopup.AbsProfilePopupSource?
        }
    }

    /**
     * Inflates the binding, builds the AlertDialog around it and runs setupViews once. This first
     * pass usually runs before onProfileLoaded, so only the profile-independent setup applies.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Later calls return the dialog already built, without inflating again.
        if (alertDialog == null && activity != null) {
            val inflater = requireActivity().layoutInflater
            binding = FragmentPopupInfoGeneralesBinding.inflate(inflater)
            mActivity = activity as EDFFragmentActivityPrivate

            alertDialog = AlertDialog.Builder(mActivity)
                .setView(binding.root)
                .create()

            alertDialog?.also {
                if (it.window != null) {
                    alertDialog?.window!!.setBackgroundDrawableResource(R.color.white)
                }
                setupViews()
            }
        }
        // Needs the activity to have been present on the first call, since otherwise alertDialog
        // is still null here.
        return alertDialog!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // In dialog mode the view already comes from onCreateDialog. Here the dialog is only made
        // non-cancelable by touches outside it.
        return if (showsDialog) {
            if (dialog != null) {
                dialog!!.setCanceledOnTouchOutside(false)
            }
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            // Embedded mode: inflates here, tracks the page view, sets the activity title and
            // toolbar, and hides the dialog-only title and cancel text.
            binding = FragmentPopupInfoGeneralesBinding.inflate(inflater)
            mActivity = activity as EDFFragmentActivityPrivate


            // Tagging
            val page: String = mActivity.getResources().getString(R.string.Profil_ProfilConso_InformationsGenerales_TC_PAGE)
            trackingUtils.trackPageView(page)
            mActivity.setTitle(getString(R.string.common_general_information))
            mActivity.updateToolbar(false, false, false, false)
            binding.titleText.visibility = View.GONE
            binding.cancelText.visibility = View.GONE
            binding.root
        }
    }

    /**
     * A completion latch: all four groups must hold a choice, and once set the flag is never
     * cleared here.
     */
    fun updateFormComplete() {

        val oneSetHabitation: Boolean = maisonSelected || appartSelected
        val oneSetResidence: Boolean = principaleSelected || secondaireSelected

        if (oneSetHabitation && oneSetResidence && chauffageSelected && eauSelected) {
            formComplete = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the title captured from newInstance, but only when the host activity implements
        // ViewCapability. It is then cast to EDFFragmentActivityPrivate to call setTitle.
        previousTitle?.let { title ->
            val viewCapability: IHomeViewContract.ViewCapability? = hostActivity() as? IHomeViewContract.ViewCapability
            viewCapability?.let {
                (viewCapability as EDFFragmentActivityPrivate).setTitle(title)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The loader's root view becomes the base class's contentView before it is resized below.
        contentView = binding.loaderView.root

        // Dialog mode only: the window fills the screen height, and the loader view is given the
        // display's full pixel height. Its layout params must be ConstraintLayout.LayoutParams for
        // the cast.
        alertDialog?.let {
            if (it.window != null) {
                alertDialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

                // Resize the content
                val displayMetrics = resources.displayMetrics

                val layoutParams = contentView?.layoutParams as ConstraintLayout.LayoutParams

                layoutParams.height = displayMetrics.heightPixels

                contentView?.layoutParams = layoutParams
            }
        }

        // Posts a PopUpInfoCounterRunnable with code 0 to run one second after each onStart, in
        // both dialog and embedded mode.
        binding.root.postDelayed(PopUpInfoCounterRunnable(this@PopUpInfoGeneralesFragment, 0), 1000L)
    }
}

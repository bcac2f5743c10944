/*
 * Lets the user edit the electric-vehicle part of their consumption profile: whether they own one,
 * and if so its brand, model, mileage, road type and home-recharge share. The screen is either an
 * AlertDialog built in onCreateDialog or a full-screen view from onCreateView, and both inflate
 * the same binding. populateFromProfile receives the detailed profile, takes its first vehicle or
 * a blank one, fills the controls from it and wires the listeners. The companion's click handlers
 * then change the controls, and saveElectricVehicle reads them back into electricVehicle, stores
 * it as the profile's only vehicle and calls saveProfile. Spinners show localized labels, and
 * every conversion between a stored key and a label goes through the key and valueResId of the
 * Transco38, Transco39 and Transco42 entries.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco38
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco39
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco41
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco42
import com.zalvonex.edfetmoi.databinding.FragmentPopupVehiculeElectriqueBinding
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

import org.koin.android.ext.android.inject

import timber.log.Timber

import unnamed.FragmentTouchListener
import unnamed.PopUpVehiculeFocusListener

/**
 * Fills in the hooks of AbstractPopupProfil (dialog creation, profile population, reset, error,
 * close). binding, activityPrivate, electricVehicle and profileEntity are shared by the instance
 * methods and by the companion handlers, which receive the fragment as a parameter.
 */
class PopUpVehiculeElectriqueFragment : AbstractPopupProfil() {
    /**
     * Set by casting activity in onCreateDialog or onCreateView, whichever runs. Reading it
     * earlier throws UninitializedPropertyAccessException, and a host that isn't an
     * EDFFragmentActivityPrivate makes the cast throw ClassCastException.
     */
    lateinit var activityPrivate: EDFFragmentActivityPrivate

    /**
     * Inflated in onCreateDialog or onCreateView; onStart, populateFromProfile and every handler
     * require it to be set.
     */
    lateinit var binding: FragmentPopupVehiculeElectriqueBinding

    private val trackingUtils by inject<TrackingUtils>()
    /**
     * Caches the built dialog so that repeated onCreateDialog calls on this instance return the
     * same dialog instead of inflating again.
     */
    private var dialog: AlertDialog? = null
    /**
     * The detailed profile handed to populateFromProfile; ensureHousingElectricVehicles creates
     * any missing level of it before saving, so it may start as null.
     */
    private var profileEntity: DetailedProfileEntity? = null
    /**
     * Stored by setProfile and only passed on to saveProfile when validating.
     */
    private var profile : ProfileEntity? = null
    /**
     * The vehicle being edited. populateFromProfile leaves it non-null, saveElectricVehicle writes
     * the answers into it, and choosing No replaces it with a fresh instance at save time.
     */
    private var electricVehicle: Housing.ElectricVehicle? = null

    override fun getDialogTheme(): Int {
        return -1
    }

    /**
     * Calls super but builds and returns its own AlertDialog holding binding.root, only on the
     * first call and only while an activity is attached. It also asks the view model, cast to
     * ProfilePopupViewModel, to load the detailed profile. If no activity is attached and nothing
     * is cached, the final !! throws NullPointerException.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        if (dialog == null && activity != null) {
            val inflater = requireActivity().layoutInflater
            binding = FragmentPopupVehiculeElectriqueBinding.inflate(inflater)
            activityPrivate = activity as EDFFragmentActivityPrivate
            // The page view is tracked here in dialog mode and in onCreateView in full-screen
            // mode, so each mode records it once per creation.
            trackingUtils.trackPageViewDefault(activityPrivate.resources.getString(R.string.Profil_ProfilConso_MonVehiculeElectrique_TC_PAGE))

            val builder = AlertDialog.Builder(activityPrivate)
            builder.setView(binding.root)

            dialog = builder.create()
            // The white background is applied only when the dialog has a window.
            if (dialog!!.window != null) {
                dialog?.window?.setBackgroundDrawableResource(R.color.white)
            }
            // Cancel only dismisses the popup; nothing entered is written to the profile.
            binding.cancelText.setOnClickListener { dismiss() }
            (viewModel as ProfilePopupViewModel).loadDetailedProfile()
        }
        return dialog!!
    }

    /**
     * Reacts to whichever of the three spinners changed. The "choose" placeholder string counts as
     * no answer. A real brand marks its pastille answered and rebuilds the model list; the
     * placeholder brand only hides the model block and leaves the brand pastille as it was.
     */
    override fun onSpinnerItemSelected(parent: AdapterView<*>) {
        if (parent == binding.spinnerMarque) {
            if (binding.spinnerMarque.selectedItem != null &&
                binding.spinnerMarque.selectedItem != activityPrivate.getString(R.string.questionnaire_choose_thanks)) {
                setPastilleStatus(binding.imgValidationMarque, STATE_PASTILLE_ANSWERED)
                // Passes the brand label shown in the spinner, not a Transco38 key.
                updateModelSpinner(binding.spinnerMarque.selectedItem.toString())
            } else {
                binding.blocModele.visibility = View.GONE
            }
        } else if (parent == binding.spinnerModele) {
            if (binding.spinnerModele.selectedItem != null && binding.spinnerModele.selectedItem != activityPrivate.getString(R.string.questionnaire_choose_thanks)) {
                setPastilleStatus(binding.imgValidationModele, STATE_PASTILLE_ANSWERED)
                if (binding.spinnerMarque.selectedItem != null &&
                    binding.spinnerModele.selectedItem != null) {
                    // The tracking value joins the two displayed labels with an underscore, so
                    // labels "A" and "B" give "A_B".
                    trackingUtils.setElectricCar(binding.spinnerMarque.selectedItem
                            .toString() + "_" + binding.spinnerModele.selectedItem)
                }
            } else {
                setPastilleStatus(binding.imgValidationModele, STATE_PASTILLE_VOID)
            }
        } else if (parent == binding.spinnerRecharge) {
            if (binding.spinnerRecharge.selectedItem != null &&
                    binding.spinnerRecharge.selectedItem != activityPrivate.getString(R.string.questionnaire_choose_thanks)) {
                setPastilleStatus(binding.imgValidationRecharge, STATE_PASTILLE_ANSWERED)
            } else {
                setPastilleStatus(binding.imgValidationRecharge, STATE_PASTILLE_VOID)
            }
        }
    }

    /**
     * In full-screen mode it inflates its own binding and sets the activity title. It hides the
     * in-layout title and the cancel link, since the activity frame stands in for them. In dialog
     * mode it keeps the dialog open on outside touches and returns super's view, because the
     * content was already set by the builder in onCreateDialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (!showsDialog) {
            binding = FragmentPopupVehiculeElectriqueBinding.inflate(inflater)
            activityPrivate = activity as EDFFragmentActivityPrivate

            trackingUtils.trackPageViewDefault(
                activityPrivate.resources.getString(R.string.Profil_ProfilConso_MonVehiculeElectrique_TC_PAGE))
            activityPrivate.title = resources.getString(R.string.profile_my_electric_car)
            // Set no title when in full screen
            binding.titleText.visibility = View.GONE
            binding.cancelText.visibility = View.GONE
            binding.root
        } else {
            if (getDialog() != null) {
                getDialog()?.setCanceledOnTouchOutside(false)
            }
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onStart() {
        super.onStart()
        // contentView, from the base class, is pointed at the loader overlay on every start.
        contentView = binding.loaderView.root

        // In dialog mode the window is stretched to full height and the loader is sized to the
        // screen height in pixels, so it covers the whole dialog.
        if (dialog != null) {
            if (dialog?.window != null) {
                dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

                val displayMetrics = resources.displayMetrics

                if (contentView != null) {
                    // The cast requires the loader root's parent to be a ConstraintLayout; any
                    // other parent makes it throw ClassCastException.
                    val params = contentView?.layoutParams as ConstraintLayout.LayoutParams
                    params.height = displayMetrics.heightPixels

                    contentView?.layoutParams = params
                }
            }
        }


        val runnable = Runnable {
        }
        binding.root.postDelayed(runnable, 1000L)
    }

    override fun onPopupReset() {}

    override fun onPopupEmpty() {}

    override fun onError(message: String?) {
        // Errors are only logged through Timber; the user sees nothing here.
        Timber.e(message)
    }

    /**
     * Make child views visible if possede btn is activated
     */
    private fun setChildrenVisibility(visibility: Int) {
        // Shows or hides every block below the ownership question together, including the model
        // block. Because of that, callers that care about the model block set its visibility again
        // afterwards.
        binding.blocKilometrage.visibility = visibility
        binding.blocMarque.visibility = visibility
        binding.blocModele.visibility = visibility
        binding.blocRecharge.visibility = visibility
        binding.blocTrajet.visibility = visibility
        binding.spinnerModele.visibility = visibility
        binding.separatorBlocTrajet.visibility = visibility
        binding.separatorBlocRecharge.visibility = visibility
    }

    /**
     * Rebuilds the model spinner for the brand text currently shown: the placeholder first, then
     * Transco39.getAllModelFromBrand for that text. It then preselects the stored model. When
     * electricVehicle is null or the text is the placeholder, it only hides the model block.
     */
    private fun updateModelSpinner(englishBrandName: String) {
        if (electricVehicle != null && englishBrandName != activityPrivate.getString(R.string.questionnaire_choose_thanks)) {
            binding.blocModele.visibility = View.VISIBLE

            val spinnerArray = ArrayList<String>()
            spinnerArray.add(activityPrivate.getString(R.string.questionnaire_choose_thanks))
            spinnerArray.addAll(Transco39.getAllModelFromBrand(englishBrandName, activityPrivate))

            // Model ("modele")

            if (binding.spinnerModele.adapter != null) {
                // The old adapter and listener are detached before the new ones are attached, so
                // the listener is bound only to the rebuilt list.
                binding.spinnerModele.adapter = null
            }

            if (binding.spinnerModele.onItemSelectedListener != null) {
                binding.spinnerModele.onItemSelectedListener = null
            }

            setupSpinnerAdapter(binding.spinnerModele, activityPrivate, spinnerArray)
            setItemSelectedListener(binding.spinnerModele)

            // Update spinner with previous value if any, else put default value

            val modelName: String
            // The stored model is looked up whenever one exists, whatever brand is now selected,
            // and this marks the model pastille answered and reports brand_model to tracking.
            if (electricVehicle != null && electricVehicle?.model != null)  {
                val model = electricVehicle?.model
                // The stored key is matched case-insensitively against each Transco39 key and
                // turned into its label; a key with no match yields an empty text.
                modelName = when {
                    model == null -> ""
                    model.equals(Transco39.I3.key, ignoreCase = true) -> activityPrivate.getString(Transco39.I3.valueResId)
                    model.equals(Transco39.BLUECAR.key, ignoreCase = true) -> activityPrivate.getString(Transco39.BLUECAR.valueResId)
                    model.equals(Transco39.E6.key, ignoreCase = true) -> activityPrivate.getString(Transco39.E6.valueResId)
                    model.equals(Transco39.BERLINGO.key, ignoreCase = true) -> activityPrivate.getString(Transco39.BERLINGO.valueResId)
                    model.equals(Transco39.C_ZERO.key, ignoreCase = true) -> activityPrivate.getString(Transco39.C_ZERO.valueResId)
                    model.equals(Transco39.E_MEHARI.key, ignoreCase = true) -> activityPrivate.getString(Transco39.E_MEHARI.valueResId)
                    model.equals(Transco39.DOBLO.key, ignoreCase = true) -> activityPrivate.getString(Transco39.DOBLO.valueResId)
                    model.equals(Transco39.FOCUS.key, ignoreCase = true) -> activityPrivate.getString(Transco39.FOCUS.valueResId)
                    model.equals(Transco39.SOUL.key, ignoreCase = true) -> activityPrivate.getString(Transco39.SOUL.valueResId)
                    model.equals(Transco39.NEOMA.key, ignoreCase = true) -> activityPrivate.getString(Transco39.NEOMA.valueResId)
                    model.equals(Transco39.CLASSE_B.key, ignoreCase = true) -> activityPrivate.getString(Transco39.CLASSE_B.valueResId)
                    model.equals(Transco39.MIA.key, ignoreCase = true) -> activityPrivate.getString(Transco39.MIA.valueResId)
                    model.equals(Transco39.FIORINO.key, ignoreCase = true) -> activityPrivate.getString(Transco39.FIORINO.valueResId)
                    model.equals(Transco39.I_MIEV.key, ignoreCase = true) -> activityPrivate.getString(Transco39.I_MIEV.valueResId)
                    model.equals(Transco39.E_NV200.key, ignoreCase = true) -> activityPrivate.getString(Transco39.E_NV200.valueResId)
                    // Both the LEAF and LEAF24KWH keys display the LEAF label, so a stored
                    // LEAF24KWH key is later saved back through whatever getTranscoFromLibelle
                    // returns for that label.
                    model.equals(Transco39.LEAF.key, ignoreCase = true) || model.equals(Transco39.LEAF24KWH.key, ignoreCase = true) -> activityPrivate.getString(Transco39.LEAF.valueResId)
                    model.equals(Transco39.LEAF30KWH.key, ignoreCase = true) -> activityPrivate.getString(Transco39.LEAF30KWH.valueResId)
                    model.equals(Transco39.PARTNER.key, ignoreCase = true) -> activityPrivate.getString(Transco39.PARTNER.valueResId)
                    model.equals(Transco39.ION.key, ignoreCase = true) -> activityPrivate.getString(Transco39.ION.valueResId)
                    model.equals(Transco39.KANGOO_ZE.key, ignoreCase = true) -> activityPrivate.getString(Transco39.KANGOO_ZE.valueResId)
                    model.equals(Transco39.FLUENCE.key, ignoreCase = true) -> activityPrivate.getString(Transco39.FLUENCE.valueResId)
                    model.equals(Transco39.KANGOO.key, ignoreCase = true) -> activityPrivate.getString(Transco39.KANGOO.valueResId)
                    model.equals(Transco39.ZOE.key, ignoreCase = true) -> activityPrivate.getString(Transco39.ZOE.valueResId)
                    model.equals(Transco39.ZOE_Z_E_40.key, ignoreCase = true) -> activityPrivate.getString(Transco39.ZOE_Z_E_40.valueResId)
                    model.equals(Transco39.TWIZY_45.key, ignoreCase = true) -> activityPrivate.getString(Transco39.TWIZY_45.valueResId)
                    model.equals(Transco39.TWIZY_80.key, ignoreCase = true) -> activityPrivate.getString(Transco39.TWIZY_80.valueResId)
                    model.equals(Transco39.FORTWO.key, ignoreCase = true) -> activityPrivate.getString(Transco39.FORTWO.valueResId)
                    model.equals(Transco39.CITYSPORT.key, ignoreCase = true) -> activityPrivate.getString(Transco39.CITYSPORT.valueResId)
                    model.equals(Transco39.MODEL_S.key, ignoreCase = true) -> activityPrivate.getString(Transco39.MODEL_S.valueResId)
                    model.equals(Transco39.MODEL_X.key, ignoreCase = true) -> activityPrivate.getString(Transco39.MODEL_X.valueResId)
                    model.equals(Transco39.CITY.key, ignoreCase = true) -> activityPrivate.getString(Transco39.CITY.valueResId)
                    model.equals(Transco39.E_GOLFVII.key, ignoreCase = true) -> activityPrivate.getString(Transco39.E_GOLFVII.valueResId)
                    model.equals(Transco39.UP.key, ignoreCase = true) -> activityPrivate.getString(Transco39.UP.valueResId)
                    model.equals(Transco39.C30.key, ignoreCase = true) -> activityPrivate.getString(Transco39.C30.valueResId)
                    model.equals(Transco39.MICRO_CITADINES.key, ignoreCase = true) -> activityPrivate.getString(Transco39.MICRO_CITADINES.valueResId)
                    model.equals(Transco39.CITADINES.key, ignoreCase = true) -> activityPrivate.getString(Transco39.CITADINES.valueResId)
                    model.equals(Transco39.ROUTIERES.key, ignoreCase = true) -> activityPrivate.getString(Transco39.ROUTIERES.valueResId)
                    model.equals(Transco39.UTILITAIRES.key, ignoreCase = true) -> activityPrivate.getString(Transco39.UTILITAIRES.valueResId)
                    model.equals(Transco39.SUV_MONOSPACES.key, ignoreCase = true) -> activityPrivate.getString(Transco39.SUV_MONOSPACES.valueResId)
                    else -> ""
                }

                setPastilleStatus(binding.imgValidationModele, STATE_PASTILLE_ANSWERED)
                // For example, brand text "A" and a stored model whose label is "B" report "A_B".
                trackingUtils.setElectricCar("${englishBrandName}_$modelName")
            } else {
                // With no stored model the spinner falls back to the placeholder and the pastille
                // is cleared.
                modelName = getString(R.string.questionnaire_choose_thanks)
                setPastilleStatus(binding.imgValidationModele, STATE_PASTILLE_VOID)
            }
            selectSpinnerText(binding.spinnerModele, modelName)
        } else {
            // Reached for the placeholder brand or a null vehicle; the model spinner keeps its
            // previous adapter.
            binding.blocModele.visibility = View.GONE
        }
    }

    /**
     * Select the road type chosen by user
     */
    private fun selectRoadType(roadTypeKey: String?) {
        // A null or empty argument leaves the three trip items untouched.
        if (roadTypeKey == null || roadTypeKey == "") {
            return
        }

        // The argument is compared with the localized Transco41 labels, not with keys. A match
        // activates exactly one item and deactivates the other two, and text matching none of them
        // changes nothing.
        when (roadTypeKey) {
            activityPrivate.getString(Transco41.URBAN.valueResId) -> {
                binding.itemUrbain.isActivated = true
                binding.itemRoutes.isActivated = false
                binding.itemMixte.isActivated = false
            }
            activityPrivate.getString(Transco41.MIXED.valueResId) -> {
                binding.itemMixte.isActivated = true
                binding.itemRoutes.isActivated = false
                binding.itemUrbain.isActivated = false
            }
            activityPrivate.getString(Transco41.ROAD_HIGHWAY.valueResId) -> {
                binding.itemRoutes.isActivated = true
                binding.itemMixte.isActivated = false
                binding.itemUrbain.isActivated = false
            }
        }
    }

    /**
     * Check if mileage is valid
     * return true if mileage is valid, false otherwise
     */
    private fun isMileageValid(): Boolean {
        // Valid means non-empty text whose integer value lies within
        // MIN_KILOMETER_VALUE..MAX_KILOMETER_VALUE inclusive: "1000" and "35000" pass, while "999"
        // and "35001" show the range hint. Empty text returns false and leaves the hint as it was.
        // Integer.parseInt throws NumberFormatException for text that isn't an Int, such as digits
        // above 2147483647, and nothing here catches it.
        var isValid = false

        if (binding.editKilometrage.text.toString().isNotEmpty()) {
            if (Integer.parseInt(binding.editKilometrage.text.toString()) < MIN_KILOMETER_VALUE || Integer.parseInt(binding.editKilometrage.text.toString()) > MAX_KILOMETER_VALUE) {
                binding.fourchetteKilometrageText.visibility = View.VISIBLE
            } else if (binding.editKilometrage.text.toString().isNotEmpty()) {
                binding.fourchetteKilometrageText.visibility = View.GONE
                isValid = true
            }
        }
        return isValid
    }

    /**
     * Kept only so saveElectricVehicle can pass it to saveProfile.
     */
    override fun setProfile(profile: ProfileEntity) {
        this.profile = profile
    }

    /**
     * Entry point that fills the whole form from a detailed profile, which may be null, and wires
     * every listener. It has to run after binding and activityPrivate are set, because it reads
     * both and replaces adapters and listeners each time it is called.
     */
    override fun populateFromProfile(profile: DetailedProfileEntity?) {
        profileEntity = profile
        // Only the first vehicle of the list is edited; any others are not shown.
        electricVehicle =
            if (profileEntity?.housing != null && profileEntity?.housing?.electricVehicles?.isNotEmpty() == true &&
                profileEntity?.housing?.electricVehicles != null) {
                profileEntity?.housing?.electricVehicles!![0]
            } else {
                null
            }

        // A blank vehicle, with every field null, is used when the profile has none, so the later
        // steps only ever see null fields.
        if (electricVehicle == null) {
            electricVehicle = Housing.ElectricVehicle()
        }

        // hasElectricVehicle has three states. true selects Yes and shows the blocks. null selects
        // neither button, hides the blocks and reports "profil_non_rempli". false selects No,
        // hides the blocks and reports "pas_vehicule_electrique".
        when(electricVehicle?.hasElectricVehicle) {
            true -> {
                binding.btnPossedeOui.isActivated = true
                binding.btnPossedeNon.isActivated = false
                setChildrenVisibility(View.VISIBLE)
                setPastilleStatus(binding.imgValidationPossede, STATE_PASTILLE_ANSWERED)
            }

            null -> {
                binding.btnPossedeNon.isActivated = false
                binding.btnPossedeOui.isActivated = false
                setChildrenVisibility(View.GONE)
                setPastilleStatus(binding.imgValidationPossede, STATE_PASTILLE_VOID)
                trackingUtils.setElectricCar("profil_non_rempli")
            }

            false -> {
                binding.btnPossedeNon.isActivated = true
                trackingUtils.setElectricCar("pas_vehicule_electrique")
                binding.btnPossedeOui.isActivated = false
                setChildrenVisibility(View.GONE)
                setPastilleStatus(binding.imgValidationPossede, STATE_PASTILLE_ANSWERED)
            }
        }



        // Clicks go to the companion handlers with this fragment as the argument.
        binding.btnPossedeOui.setOnClickListener { onYesClicked(this) }

        binding.btnPossedeNon.setOnClickListener { onNoClicked(this) }

        // Brand ("constructeur")
        var spinnerArray = ArrayList<String>()
        // The brand list is the placeholder followed by the label of every Transco38 entry, in
        // declaration order.
        spinnerArray.add(activityPrivate.getString(R.string.questionnaire_choose_thanks))
        for (transco in Transco38.values()) {
            spinnerArray.add(activityPrivate.getString(transco.valueResId))
        }

        setupSpinnerAdapter(binding.spinnerMarque, activityPrivate, spinnerArray)
        setItemSelectedListener(binding.spinnerMarque)

        // Update spinner with previous value if any, else put default value

        val brandName: String
        // A stored brand key is matched case-insensitively against each Transco38 key to find its
        // label; an unknown key gives an empty text, which is still passed to selectSpinnerText.
        if (electricVehicle != null && electricVehicle?.brand != null) {
            val brand = electricVehicle?.brand
            brandName  = when {
                brand == null -> ""
                brand.equals(Transco38.BMW.key, ignoreCase = true) -> activityPrivate.getString(Transco38.BMW.valueResId)
                brand.equals(Transco38.BOLLORE.key, ignoreCase = true) -> activityPrivate.getString(Transco38.BOLLORE.valueResId)
                brand.equals(Transco38.BYD.key, ignoreCase = true) -> activityPrivate.getString(Transco38.BYD.valueResId)
                brand.equals(Transco38.CITROEN.key, ignoreCase = true) -> activityPrivate.getString(Transco38.CITROEN.valueResId)
                brand.equals(Transco38.FIAT.key, ignoreCase = true) -> activityPrivate.getString(Transco38.FIAT.valueResId)
                brand.equals(Transco38.FORD.key, ignoreCase = true) -> activityPrivate.getString(Transco38.FORD.valueResId)
                brand.equals(Transco38.KIA.key, ignoreCase = true) -> activityPrivate.getString(Transco38.KIA.valueResId)
                brand.equals(Transco38.LUMENEO.key, ignoreCase = true) -> activityPrivate.getString(Transco38.LUMENEO.valueResId)
                brand.equals(Transco38.MERCEDES.key, ignoreCase = true) -> activityPrivate.getString(Transco38.MERCEDES.valueResId)
                brand.equals(Transco38.MIA.key, ignoreCase = true) -> activityPrivate.getString(Transco38.MIA.valueResId)
                brand.equals(Transco38.MICRO_VETT.key, ignoreCase = true) -> activityPrivate.getString(Transco38.MICRO_VETT.valueResId)
                brand.equals(Transco38.MITSUBISHI.key, ignoreCase = true) -> activityPrivate.getString(Transco38.MITSUBISHI.valueResId)
                brand.equals(Transco38.NISSAN.key, ignoreCase = true) -> activityPrivate.getString(Transco38.NISSAN.valueResId)
                brand.equals(Transco38.PEUGEOT.key, ignoreCase = true) -> activityPrivate.getString(Transco38.PEUGEOT.valueResId)
                brand.equals(Transco38.RENAULT.key, ignoreCase = true) -> activityPrivate.getString(Transco38.RENAULT.valueResId)
                brand.equals(Transco38.SMART.key, ignoreCase = true) -> activityPrivate.getString(Transco38.SMART.valueResId)
                brand.equals(Transco38.TAZZARI.key, ignoreCase = true) -> activityPrivate.getString(Transco38.TAZZARI.valueResId)
                brand.equals(Transco38.TESLA.key, ignoreCase = true) -> activityPrivate.getString(Transco38.TESLA.valueResId)
                brand.equals(Transco38.THINK.key, ignoreCase = true) -> activityPrivate.getString(Transco38.THINK.valueResId)

                brand.equals(Transco38.VOLKSWAGEN.key, ignoreCase = true) -> activityPrivate.getString(Transco38.VOLKSWAGEN.valueResId)
                brand.equals(Transco38.VOLVO.key, ignoreCase = true) -> activityPrivate.getString(Transco38.VOLVO.valueResId)
                brand.equals(Transco38.AUTRES.key, ignoreCase = true) -> activityPrivate.getString(Transco38.AUTRES.valueResId)
                else -> ""
            }

            setPastilleStatus(binding.imgValidationMarque, STATE_PASTILLE_ANSWERED)
            binding.blocModele.visibility = View.VISIBLE
        } else {
            // With no stored brand the placeholder is selected and the model block stays hidden.
            brandName = getString(R.string.questionnaire_choose_thanks)
            binding.blocModele.visibility = View.GONE
        }
        selectSpinnerText(binding.spinnerMarque, brandName)

        // Sets the model block's visibility again from the stored brand alone, after the spinner
        // selection has been applied.
        if (electricVehicle != null && electricVehicle?.brand != null) {
            binding.blocModele.visibility = View.VISIBLE
        } else {
            binding.blocModele.visibility = View.GONE
        }

        // Rebuilds the model list from the brand text the spinner now shows; for the placeholder,
        // updateModelSpinner hides the model block.
        updateModelSpinner(binding.spinnerMarque.selectedItem.toString())

        // Mileage ("kilometrage")
        if (electricVehicle?.mileageNumber != null) {
            // The stored mileage is written as its decimal text, which also fires the watcher
            // added further down only if that watcher is already attached, and here it isn't yet.
            binding.editKilometrage.setText(electricVehicle?.mileageNumber.toString())
            setPastilleStatus(binding.imgValidationKilometrage, STATE_PASTILLE_ANSWERED)
        }

        // Road type ("trajets")
        if (electricVehicle != null && electricVehicle?.roadType != null) {
            // roadType holds a Transco41 entry, and its label is what selectRoadType compares
            // against.
            electricVehicle?.roadType?.let { selectRoadType(activityPrivate.getString(it.valueResId)) }
            setPastilleStatus(binding.imgValidationTrajets, STATE_PASTILLE_ANSWERED)
        } else {
            setPastilleStatus(binding.imgValidationTrajets, STATE_PASTILLE_VOID)
        }

        // Each trip item marks the road-type pastille answered when clicked, even when it is
        // already the selected one.
        binding.itemUrbain.setOnClickListener { onUrbanTripsClicked(this) }

        binding.itemMixte.setOnClickListener { onMixedTripsClicked(this) }

        binding.itemRoutes.setOnClickListener { onHighwayTripsClicked(this) }

        // Recharge ("situation_recharge")
        spinnerArray = ArrayList()
        // The recharge list is the placeholder followed by the label of every Transco42 entry, in
        // declaration order.
        spinnerArray.add(activityPrivate.getString(R.string.questionnaire_choose_thanks))
        for (transco in Transco42.values()) {
            spinnerArray.add(activityPrivate.getString(transco.valueResId))
        }

        setupSpinnerAdapter(binding.spinnerRecharge, activityPrivate, spinnerArray)
        setItemSelectedListener(binding.spinnerRecharge)

        // Update spinner with previous value if any, else put default value
        val homeCharge = if (electricVehicle != null && electricVehicle?.houseCharge != null) {
            // houseCharge is compared by equality with each Transco42 key, with no case folding; a
            // value with no match selects an empty text.
            when (electricVehicle?.houseCharge) {
                Transco42.V1.key -> activityPrivate.getString(Transco42.V1.valueResId)
                Transco42.V075.key -> activityPrivate.getString(Transco42.V075.valueResId)
                Transco42.V05.key -> activityPrivate.getString(Transco42.V05.valueResId)
                Transco42.V025.key -> activityPrivate.getString(Transco42.V025.valueResId)
                Transco42.V0.key -> activityPrivate.getString(Transco42.V0.valueResId)
                else -> ""
            }
        } else {
            getString(R.string.questionnaire_choose_thanks)
        }
        selectSpinnerText(binding.spinnerRecharge, homeCharge)

        // TextView for mileage values concordance with possible value for requests
        isMileageValid()
        // Range validity is rechecked on every edit. Once the text settles, the pastille turns
        // answered or error, so clearing the field ends in the error state unless a caller sets
        // the pastille afterwards.
        binding.editKilometrage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isMileageValid()
            }

            override fun afterTextChanged(s: Editable) {
                if (isMileageValid()) {
                    setPastilleStatus(binding.imgValidationKilometrage, STATE_PASTILLE_ANSWERED)
                } else {
                    setPastilleStatus(binding.imgValidationKilometrage, STATE_PASTILLE_ERROR)
                }
            }
        })
        binding.editKilometrage.onFocusChangeListener = PopUpVehiculeFocusListener(this)

        binding.containerViewVehicule.setOnTouchListener(
            FragmentTouchListener(
                this,
                1
            )
        )

        // Sets up the data-protection info text and its pull-down panel from these string
        // resources, with the page key used for tracking.
        RGPDUtils.initRgpdInfo(
            activityPrivate,
            binding.rgpdInfoText,
            R.string.rgpd_info_equilibre,
            binding.rgpdPulldownView.root,
            R.string.rgpd_equilibre,
            R.string.Profil_ProfilConso_MonVehiculeElectrique_TC_PAGE
        )
        // Validate button
        binding.btnValider.isActivated = true
        // The validate button starts activated. saveElectricVehicle deactivates it when the
        // mileage fails, and the next click sets it again from that click's own check.
        binding.btnValider.setOnClickListener { saveElectricVehicle(this) }
    }

    override fun onPopupClosed() {
        // Skipped while the activity is finishing.
        if (!activityPrivate.isFinishing) {
            activityPrivate.setNavigationState(1)
        }
    }

    /**
     * Builds any missing part of profileEntity, housing and electricVehicles, and replaces an
     * empty vehicle list with one holding a blank vehicle. Afterwards housing and a non-empty
     * vehicle list exist, but that blank vehicle is a different object from electricVehicle.
     */
    private fun ensureHousingElectricVehicles() {
        if (profileEntity == null) {
            profileEntity = DetailedProfileEntity()
        }

        if (profileEntity?.housing == null) {
            profileEntity?.housing = Housing.HousingEntity()
        }

        if (profileEntity?.housing?.electricVehicles == null) {
            // The empty list created here is replaced straight away by the check below with a
            // one-element list.
            profileEntity?.housing?.electricVehicles = ArrayList()
        }

        if (profileEntity?.housing?.electricVehicles != null && profileEntity?.housing?.electricVehicles?.isEmpty() == true) {
            profileEntity?.housing?.electricVehicles = listOf(Housing.ElectricVehicle())
        }
    }

    companion object {
        /**
         * Inclusive bounds of accepted mileage, used by isMileageValid and saveElectricVehicle.
         */
        private const val MIN_KILOMETER_VALUE = 1000
        private const val MAX_KILOMETER_VALUE = 35000

        /** The click listeners' starting tracking value. */
        internal const val DEFAULT_ZERO = 0

        /**
         * Switches ownership to Yes: activates Yes, deactivates No and shows every block. It
         * doesn't restore the answers that onNoClicked cleared, and whatever the earlier state, it
         * ends with the ownership pastille answered.
         */
        internal fun onYesClicked(view: PopUpVehiculeElectriqueFragment) {

            // Check validation pastille before enabling or disabling validation button
            if (!view.binding.btnPossedeOui.isActivated) {
                view.binding.btnPossedeOui.isActivated = true
                if (!view.binding.btnPossedeNon.isActivated) {
                    view.setPastilleStatus(view.binding.imgValidationPossede, STATE_PASTILLE_VOID)
                }
                view.binding.btnPossedeNon.isActivated = false
            }

            view.setChildrenVisibility(View.VISIBLE)
            view.setPastilleStatus(view.binding.imgValidationPossede, STATE_PASTILLE_ANSWERED)
        }

        /**
         * Switches ownership to No and resets every vehicle answer in the form: the three spinners
         * go back to the placeholder, the mileage is cleared, no trip item is active, and the
         * related pastilles are void. electricVehicle itself is only replaced when saving.
         * Tracking is sent only when No wasn't already active.
         */
        internal fun onNoClicked(view: PopUpVehiculeElectriqueFragment) {
            if (!view.binding.btnPossedeNon.isActivated) {
                view.binding.btnPossedeNon.isActivated = true
                view.trackingUtils.setElectricCar("pas_vehicule_electrique")

                if (!view.binding.btnPossedeOui.isActivated) {
                    view.setPastilleStatus(view.binding.imgValidationPossede, STATE_PASTILLE_VOID)
                }
                view.binding.btnPossedeOui.isActivated = false
            }


            // Default values of mandatory car attributes in case possede btn isn't activated
            view.setPastilleStatus(view.binding.imgValidationMarque, STATE_PASTILLE_VOID)
            view.setPastilleStatus(view.binding.imgValidationModele, STATE_PASTILLE_VOID)
            view.setPastilleStatus(view.binding.imgValidationTrajets, STATE_PASTILLE_VOID)
            view.binding.blocModele.visibility = View.GONE
            selectSpinnerText(view.binding.spinnerMarque, view.getString(R.string.questionnaire_choose_thanks))
            selectSpinnerText(view.binding.spinnerRecharge, view.getString(R.string.questionnaire_choose_thanks))
            selectSpinnerText(view.binding.spinnerModele, view.getString(R.string.questionnaire_choose_thanks))
            // Clearing the text fires the mileage watcher, which sets the error pastille; the next
            // line replaces it with void, so this order matters.
            view.binding.editKilometrage.setText(null)
            view.setPastilleStatus(view.binding.imgValidationKilometrage, STATE_PASTILLE_VOID)
            view.binding.itemMixte.isActivated = false
            view.binding.itemUrbain.isActivated = false
            view.binding.itemRoutes.isActivated = false

            view.setChildrenVisibility(View.GONE)
            view.setPastilleStatus(view.binding.imgValidationPossede, STATE_PASTILLE_ANSWERED)
        }

        /**
         * The pastille is set before the check. The selection is skipped when the item reports
         * isChecked, and the three trip handlers differ only in the Transco41 entry they pass.
         */
        internal fun onMixedTripsClicked(view: PopUpVehiculeElectriqueFragment) {
            view.setPastilleStatus(view.binding.imgValidationTrajets, STATE_PASTILLE_ANSWERED)
            if (!view.binding.itemMixte.isChecked) {
                view.selectRoadType(view.activityPrivate.getString(Transco41.MIXED.valueResId))
            }
        }

        internal fun onHighwayTripsClicked(view: PopUpVehiculeElectriqueFragment) {
            view.setPastilleStatus(view.binding.imgValidationTrajets, STATE_PASTILLE_ANSWERED)
            if (!view.binding.itemRoutes.isChecked) {
                view.selectRoadType(view.activityPrivate.getString(Transco41.ROAD_HIGHWAY.valueResId))
            }
        }

        internal fun onUrbanTripsClicked(view: PopUpVehiculeElectriqueFragment) {
            view.setPastilleStatus(view.binding.imgValidationTrajets, STATE_PASTILLE_ANSWERED)
            if (!view.binding.itemUrbain.isChecked) {
                view.selectRoadType(view.activityPrivate.getString(Transco41.URBAN.valueResId))
            }
        }

        /**
         * Copies the form into electricVehicle and saves it. With Yes, brand, model, road type and
         * recharge are optional, and only a mileage outside 1000..35000 blocks saving: "500" sets
         * the error pastille and shows the mandatory-fields error. With No, a fresh vehicle with
         * hasElectricVehicle false is saved. With neither button active, the loaded vehicle is
         * saved unchanged.
         */
        internal fun saveElectricVehicle(view: PopUpVehiculeElectriqueFragment) {
            var isValidated = true
            view.ensureHousingElectricVehicles()

            // User has possede
            if (view.binding.btnPossedeOui.isActivated) {
                // hasElectricVehicle is set to true before any field is checked, so the flag is
                // written even when the save is then refused.
                view.electricVehicle?.hasElectricVehicle = true

                // Brand
                if (view.binding.spinnerMarque.selectedItem != null &&
                    view.binding.spinnerMarque.selectedItem != view.activityPrivate.getString(R.string.questionnaire_choose_thanks)) {
                    // The displayed label is turned back into its Transco38 key, with no match
                    // giving an empty key. With the placeholder, the previously stored brand and
                    // model are left as they were.
                    view.electricVehicle?.brand = when (view.binding.spinnerMarque.selectedItem.toString()) {
                        view.activityPrivate.getString(Transco38.BMW.valueResId)         -> Transco38.BMW.key
                        view.activityPrivate.getString(Transco38.BOLLORE.valueResId)     -> Transco38.BOLLORE.key
                        view.activityPrivate.getString(Transco38.BYD.valueResId)         -> Transco38.BYD.key
                        view.activityPrivate.getString(Transco38.CITROEN.valueResId)     -> Transco38.CITROEN.key
                        view.activityPrivate.getString(Transco38.FIAT.valueResId)        -> Transco38.FIAT.key
                        view.activityPrivate.getString(Transco38.FORD.valueResId)        -> Transco38.FORD.key
                        view.activityPrivate.getString(Transco38.KIA.valueResId)         -> Transco38.KIA.key
                        view.activityPrivate.getString(Transco38.LUMENEO.valueResId)     -> Transco38.LUMENEO.key
                        view.activityPrivate.getString(Transco38.MERCEDES.valueResId)    -> Transco38.MERCEDES.key
                        view.activityPrivate.getString(Transco38.MIA.valueResId)         -> Transco38.MIA.key
                        view.activityPrivate.getString(Transco38.MICRO_VETT.valueResId)  -> Transco38.MICRO_VETT.key
                        view.activityPrivate.getString(Transco38.MITSUBISHI.valueResId)  -> Transco38.MITSUBISHI.key
                        view.activityPrivate.getString(Transco38.NISSAN.valueResId)      -> Transco38.NISSAN.key
                        view.activityPrivate.getString(Transco38.PEUGEOT.valueResId)     -> Transco38.PEUGEOT.key
                        view.activityPrivate.getString(Transco38.RENAULT.valueResId)     -> Transco38.RENAULT.key
                        view.activityPrivate.getString(Transco38.SMART.valueResId)       -> Transco38.SMART.key
                        view.activityPrivate.getString(Transco38.TAZZARI.valueResId)     -> Transco38.TAZZARI.key
                        view.activityPrivate.getString(Transco38.TESLA.valueResId)       -> Transco38.TESLA.key
                        view.activityPrivate.getString(Transco38.THINK.valueResId)       -> Transco38.THINK.key
                        view.activityPrivate.getString(Transco38.VOLKSWAGEN.valueResId)  -> Transco38.VOLKSWAGEN.key
                        view.activityPrivate.getString(Transco38.VOLVO.valueResId)       -> Transco38.VOLVO.key
                        view.activityPrivate.getString(Transco38.AUTRES.valueResId)      -> Transco38.AUTRES.key
                        else -> ""
                    }

                    // Model
                    if (view.binding.spinnerModele.selectedItem != null && view.binding.spinnerModele.selectedItem != view.activityPrivate.getString(R.string.questionnaire_choose_thanks)) {
                        // Transco39.getTranscoFromLibelle resolves the label to an entry, and a
                        // null result stores an empty key.
                        view.electricVehicle?.model =
                                Transco39.getTranscoFromLibelle(view.binding.spinnerModele.selectedItem.toString(), view.activityPrivate)?.key ?: ""
                    }
                } else {
                    view.binding.blocModele.visibility = View.GONE
                }

                // Mileage
                if (view.binding.editKilometrage.text.toString().isEmpty() ||
                        view.binding.editKilometrage.text.toString() == "" ||
                        Integer.parseInt(view.binding.editKilometrage.text.toString()) < MIN_KILOMETER_VALUE ||
                        Integer.parseInt(view.binding.editKilometrage.text.toString()) > MAX_KILOMETER_VALUE) {
                    view.setPastilleStatus(view.binding.imgValidationKilometrage, STATE_PASTILLE_ERROR)
                    isValidated = false
                } else {
                    view.setPastilleStatus(view.binding.imgValidationKilometrage, STATE_PASTILLE_ANSWERED)
                    view.electricVehicle?.mileageNumber = Integer.parseInt(view.binding.editKilometrage.text.toString())

                    // Road type
                    when {
                        view.binding.itemRoutes.isChecked -> view.electricVehicle?.roadType = Transco41.ROAD_HIGHWAY
                        view.binding.itemMixte.isChecked  -> view.electricVehicle?.roadType = Transco41.MIXED
                        view.binding.itemUrbain.isChecked -> view.electricVehicle?.roadType = Transco41.URBAN
                    }

                    // Recharge
                    if (view.binding.spinnerRecharge.selectedItem != null && view.binding.spinnerRecharge.selectedItem != view.activityPrivate.getString(R.string.questionnaire_choose_thanks)) {
                        // The recharge label is turned back into its Transco42 key, and an
                        // unmatched label stores 0.0.
                        view.electricVehicle?.houseCharge = when (view.binding.spinnerRecharge.selectedItem.toString()) {
                            view.activityPrivate.getString(Transco42.V1.valueResId)      -> Transco42.V1.key
                            view.activityPrivate.getString(Transco42.V075.valueResId)    -> Transco42.V075.key
                            view.activityPrivate.getString(Transco42.V05.valueResId)     -> Transco42.V05.key
                            view.activityPrivate.getString(Transco42.V025.valueResId)    -> Transco42.V025.key
                            view.activityPrivate.getString(Transco42.V0.valueResId)      -> Transco42.V0.key
                            else -> 0.0
                        }
                    }

                    if (view.binding.editKilometrage.text != null && view.isMileageValid()) {
                        view.electricVehicle?.mileageNumber = Integer.parseInt(view.binding.editKilometrage.text.toString())
                    }
                }
            } else {
                // Only an active No replaces the vehicle; if neither button is active,
                // electricVehicle keeps its loaded values.
                if (view.binding.btnPossedeNon.isActivated) {
                    view.electricVehicle = Housing.ElectricVehicle()
                    view.electricVehicle?.hasElectricVehicle = false
                }
            }
            // The button's activated state carries the validation result into the branch below.
            view.binding.btnValider.isActivated = isValidated

            if (view.binding.btnValider.isActivated) {
                // The second call makes sure housing exists before the vehicle list is replaced.
                view.ensureHousingElectricVehicles()

                // The profile's vehicle list becomes a single-element list holding
                // electricVehicle, so any vehicles loaded after the first are dropped from what is
                // saved.
                if (view.profileEntity?.housing != null) {
                    val vehicles = ArrayList<Housing.ElectricVehicle>()
                    view.electricVehicle?.let { vehicles.add(it) }
                    view.profileEntity?.housing?.electricVehicles = vehicles
                } else {
                    val vehicles = ArrayList<Housing.ElectricVehicle>()
                    view.electricVehicle?.let { vehicles.add(it) }
                    view.profileEntity?.housing = view.buildHousingEntity(null, null, null, null, null, null, null, vehicles)
                }

                // The source constant identifies this popup to saveProfile.
                view.saveProfile(view.profileEntity, view.profile, AbsProfilePopup.AbsProfilePopupSource.ABS_PROFILE_POPUP_SOURCE_ELECTRIC_CAR)
            } else {
                // The profile is not saved, and the form keeps the user's input.
                showMandatoryFieldsError(view.activityPrivate)
            }
        }
    }
}

/*
 * Drives the profile access-data screen: the fingerprint remember-me switch, the password label
 * and the email change flow. Toothpick fills the @Inject fields from the module that getModules
 * returns, and Koin supplies the labels repository lazily from the global context. The email
 * change takes two activity results: code 159 after the security check opens the identifier dialog
 * through showIdentifiantDialog, and that dialog answers with code 160 carrying the new address,
 * which is sent as a change request through the view model. The view model's LiveData pushes the
 * remember-me state, and setRememberMeEnabled draws it.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.zalvonex.edfdata.repository.profile.ResetPasswordLabelsRepository
import com.zalvonex.edfdata.repository.user.UserRepository
import com.zalvonex.edfdata.repository.user.remote.PostDemanderChangementIdMailRequest
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentContext
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.databinding.FragmentProfilAccesBinding
import com.zalvonex.edfetmoi.domain.data.profile.RememberMeViewState
import com.zalvonex.edfetmoi.domain.usecase.authentication.credential.UpdateCredentialValidationTimestampUseCase
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog
import com.zalvonex.edfetmoi.presentation.feature.authentication.remembermeinfos.RememberMeInfoFragment
import com.zalvonex.edfetmoi.presentation.feature.authentication.remembermeinfos.RememberMeInformationActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.profile.dialog.ProfilIdentifiantFragment
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

import unnamed.ClickDispatcher
import unnamed.RememberMeCheckListener

/**
 * Abstract base that needs both injectors: the Toothpick fields must be filled before
 * onViewCreated reads viewModel and trackingUtils, and Koin resolves labelsRepository on first
 * access.
 */
abstract class ProfileAccessDataBaseFragment : KtpVbBaseFragment<FragmentProfilAccesBinding>(),
        KoinComponent {

    @Inject
    lateinit var mActivity: EDFFragmentActivityPrivate

    @Inject
    lateinit var viewModel: IProfileAccessDataContract.ViewModel

    @Inject
    lateinit var trackingUtils: TrackingUtils

    @Inject
    lateinit var navigator: IProfileAccessDataContract.ViewNavigation

    /**
     * Lazy Koin delegate, so the repository is looked up only when onViewCreated first reads it,
     * not when the fragment is built.
     */
    private val labelsRepository: ResetPasswordLabelsRepository by inject()

    /**
     * Points the KoinComponent at the globally started container, so the delegate above resolves
     * from the application-wide definitions.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentProfilAccesBinding.inflate(inflater, container)
    }

    override fun getModules(): Array<Module> {

        return arrayOf(module {

            // The host activity must be an EDFFragmentActivityPrivate, or this cast throws when
            // the module is built.
            bind<EDFFragmentActivityPrivate>().toInstance(requireActivity() as EDFFragmentActivityPrivate)
            bind<FragmentProfilAccesBinding>().toInstance(FragmentProfilAccesBinding.inflate(layoutInflater, null))

            // Taken from the activity's ViewModelProvider, so every fragment of that activity
            // shares one instance and it outlives this fragment's view.
            bind<IProfileAccessDataContract.ViewModel>().toInstance(ViewModelProvider(requireActivity()).get(ProfileAccessDataViewModel::class.java))
            // Bound by class, so Toothpick builds a ProfileAccessDataNavigator;
            // showIdentifiantDialog casts the field back to that class and relies on this binding.
            bind(IProfileAccessDataContract.ViewNavigation::class.java).to(ProfileAccessDataNavigator::class.java)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for the fragment's onCreateOptionsMenu callbacks to be called.
        setHasOptionsMenu(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results are handled here; cancelled or failed results, like unknown
        // request codes, go to the superclass.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                160 -> { // new email entered in the identifier dialog
                    if (data != null) {
                        val profilNewEmail = data.getStringExtra("profil_new_email")
                        // A null intent or a missing extra ends here silently, with no waiting
                        // dialog and no request.
                        profilNewEmail?.let { profilNewEmail ->

                            val waitingDialog = WaitingDialog(mActivity)
                            // Stays on screen until one of the callback branches dismisses it.
                            waitingDialog.show()
                            // Its methods are called from the Rx chain below on the main thread,
                            // since they touch dialogs and the activity.
                            val callback = object : SimpleCallback() {
                                override fun onSuccess() {
                                    waitingDialog.dismiss()
                                    // Saved on the activity before the confirmation dialog, which
                                    // returns to home when confirmed.
                                    mActivity.pendingValue = profilNewEmail //On stocke la valeur
                                    EDFAlertDialogUtils.showActionDialog(
                                            requireFragmentContext(this@ProfileAccessDataBaseFragment), EDFAlertDialogType.ACTION,
                                            ResourcesR.string.profile_edit_email,
                                            ResourcesR.string.profile_edit_check_email, true
                                    ) {
                                        //On retourne sur l'accueil
                                        KTP.openRootScope().openSubScope(activity)
                                                .getInstance(IHomeViewContract.ViewNavigation::class.java).onHomeReached(0)
                                    }

                                    // Sent right after the confirmation dialog is shown, not when
                                    // the user confirms it.
                                    trackingUtils.sendClickEventFromResource(ResourcesR.array.Profil_email_TC_Click, null)
                                }

                                override fun onFailure(message: String?, hasBackendError: Boolean) {
                                    waitingDialog.dismiss()
                                    EDFAlertDialogUtils.showCustomDialog(
                                            requireFragmentContext(this@ProfileAccessDataBaseFragment), EDFAlertDialogType.FAILURE,
                                            ResourcesR.string.profile_data_impossible_edit,
                                            ResourcesR.string.msg_technical_data_not_saved_text
                                    )
                                }

                                override fun onLoginRequired() {
                                    (activity as EDFFragmentActivityPrivate).disconnectUser(1)
                                }
                            }

                            // The email change is requested for the business partner of the current trade agreement
                            val businessPartnerId = Session.currentTradeAgreement?.tradeAgreementEntity?.bp?.id
                            // Without a business partner in the session, an error Completable is
                            // used instead, so the missing id follows the same failure path and
                            // shows the failure dialog.
                            val emailChangeRequest = if (businessPartnerId != null) {
                                UserRepository.requestMailChange(PostDemanderChangementIdMailRequest(businessPartnerId, profilNewEmail))
                            } else {
                                Completable.error(Exception("RequestEmailChangeUseCase not valid parameters in request"))
                                        .doOnError { error -> error.printStackTrace() }
                            }
                            (viewModel as ProfileAccessDataViewModel).execute(
                                    emailChangeRequest
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnComplete { callback.onSuccess() }
                                            .doOnError { error -> callback.onFailure(error.message, false) },
                                    "RequestEmailChangeUseCase"
                            )
                        }
                    }
                }

                159 -> { // security check passed
                    // The validation timestamp is refreshed before the identifier dialog opens.
                    UpdateCredentialValidationTimestampUseCase().updateTimestamp()
                    showIdentifiantDialog()
                }
                else -> {
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        // Listeners are cleared before super.onDestroyView so the views no longer hold the
        // fragment.
        binding!!.viewProfilAccessDataContent.fingerprintInfoPicto.setOnClickListener(null)
        binding!!.viewProfilAccessDataContent.fingerprintSwitch.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A local captured by the observer, reset on each view creation, so a recreated view again
        // sends no tracking for its first state.
        var previousRememberMeState: RememberMeViewState? = null
        // Example: states VISIBLE_OFF, VISIBLE_ON, VISIBLE_ON arrive; the first sends nothing, the
        // second sends the activate event, the third equals the previous one and sends nothing.
        viewModel.fingerprintViewState.observe(viewLifecycleOwner, { rememberMeViewState ->
            rememberMeViewState?.let {
                when (it) {

                    RememberMeViewState.HIDDEN -> {
                        // Only the HIDDEN state hides the group; setRememberMeEnabled makes it
                        // visible again when a VISIBLE state arrives.
                        binding!!.viewProfilAccessDataContent.fingerprintGroup.visibility = View.GONE
                    }
                    RememberMeViewState.VISIBLE_ON -> {
                        setRememberMeEnabled(true)
                    }
                    RememberMeViewState.VISIBLE_OFF -> {
                        setRememberMeEnabled(false)
                    }
                    else -> { /* No action */ }
                }
                // A tracking event is sent only when the state changes after the first one
                // delivered, not for the current state given when the view is created.
                val isStateChange = previousRememberMeState != null && previousRememberMeState != it
                previousRememberMeState = it
                if (isStateChange) when (it) {
                    RememberMeViewState.VISIBLE_ON -> {
                        trackingUtils.sendClickEventFromResource(ResourcesR.array.Profile_Fingerprint_Switch_Activer_TC_Click, null)
                    }
                    RememberMeViewState.VISIBLE_OFF -> {
                        trackingUtils.sendClickEventFromResource(ResourcesR.array.Profile_Fingerprint_Switch_Desactiver_TC_Click, null)
                    }
                    else -> { /* No action */ }
                }
            }
        })
        with(binding!!.viewProfilAccessDataContent) {

            fingerprintInfoPicto.setOnClickListener(ClickDispatcher(this@ProfileAccessDataBaseFragment, 8))

            fingerprintSwitch.setOnCheckedChangeListener(RememberMeCheckListener(this@ProfileAccessDataBaseFragment, 1))

            // The remote label is preferred; when the repository returns null, the local string
            // resource is used.
            val infoAccesTv = labelsRepository.getRemoteResetPasswordLabelsRequest("resetPasswordTitle") ?: getString(ResourcesR.string.profile_mdp_title)

            passwordValue.text = infoAccesTv
        }
    }

    /**
     * Shows the fingerprint group, sets the switch and enables each view of the remember-me group
     * only when the switch is off. Example: enabled true checks the switch and sets isEnabled
     * false on every referenced view.
     */
    fun setRememberMeEnabled(enabled: Boolean) {
        val dataContentBinding = binding!!.viewProfilAccessDataContent

        dataContentBinding.fingerprintGroup.visibility = View.VISIBLE
        // Setting isChecked in code can fire the checked-change listener attached in onViewCreated
        // when the value changes.
        dataContentBinding.fingerprintSwitch.isChecked = enabled

        val disabled = !enabled

        dataContentBinding.rememberMeGroup.let { rememberMeGroup ->
            rememberMeGroup.referencedIds?.forEach { id -> rememberMeGroup.rootView?.findViewById<View>(id)?.isEnabled = disabled }
        }

    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun openRememberMeInfo(fragment: ProfileAccessDataBaseFragment) {
            if (UIHelpers.isTablet()) {
                val infoFragment = RememberMeInfoFragment()
                infoFragment.arguments = Bundle().apply {
                    putSerializable("INFORMATION_TYPE_KEY", RememberMeInformationActivity.RememberMeInformation.FINGERPRINT)
                }
                // allowStateLoss keeps the commit from throwing after the activity saved its
                // state, at the cost of losing this transaction if it is restored; the back stack
                // entry lets Back remove the fragment.
                requireFragmentActivity(fragment).supportFragmentManager.commit(allowStateLoss = true) {
                    add(R.id.mainLevelFragment, infoFragment)
                    addToBackStack(null)
                }
            } else {
                RememberMeInformationActivity.start(requireFragmentActivity(fragment), RememberMeInformationActivity.RememberMeInformation.FINGERPRINT)
            }
        }
    }

    fun showIdentifiantDialog(){
        // This cast holds only because getModules binds the navigator to
        // ProfileAccessDataNavigator.
        val accessDataNavigator = navigator as ProfileAccessDataNavigator

        val securityDialog = ProfilIdentifiantFragment()

        // The result goes to the parent fragment's onActivityResult with code 160 (it hands it to its
        // pages), or to this screen's own where it has none (a tablet's profile without tabs puts
        // it in the main container), which matches the branch handling the new email.
        securityDialog.setTargetFragment(parentFragment ?: this, 160)

        // On tablets the identifier screen is shown as a dialog through the activity's fragment
        // manager; otherwise the navigator shows it as a regular fragment.
        if (UIHelpers.isTablet()) {
            securityDialog.show(accessDataNavigator.activity.supportFragmentManager, securityDialog.tag)
        } else {
            accessDataNavigator.showFragment(accessDataNavigator.activity, securityDialog)
        }
    }
}

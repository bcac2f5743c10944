/*
 * Base dialog for the profile questionnaire popups. It gets its view model and navigator from a
 * Toothpick module and watches three LiveData streams: loading the profile, loading the detailed
 * profile, and saving the detailed profile. Each state from those streams goes to a handler here
 * or to an empty hook that subclasses override. When a save completes, the source enum decides
 * what happens next: the transition score screen opens, the popup navigates back, or a snackbar
 * shows and the popup closes. The lateinit viewModel and navigator must be assigned before the
 * observers or any handler read them, or the read throws.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.Housing
import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpBaseDialogFragment
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.IGetDetailedProfileEdeliaCallback
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.IGetProfileEdeliaCallback
import com.zalvonex.edfetmoi.domain.data.profile.GetDetailedProfileViewState
import com.zalvonex.edfetmoi.domain.data.profile.GetProfileViewState
import com.zalvonex.edfetmoi.domain.data.profile.PutDetailedProfileWsState
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import com.google.android.material.snackbar.Snackbar
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

abstract class AbsProfilePopup : KtpBaseDialogFragment(), IGetProfileEdeliaCallback,
    IGetDetailedProfileEdeliaCallback {

    /**
     * The flow that opened the popup. A completed save carries it back, and onUpdateCompleted and
     * showUpdateSnackbar use it to choose the action after the save.
     */
    enum class AbsProfilePopupSource {
        ABS_PROFILE_POPUP_SOURCE_FROM_NEWS_FEED,
        ABS_PROFILE_POPUP_SOURCE_EQUIPMENT,
        ABS_PROFILE_POPUP_SOURCE_WAY_OF_LIFE,
        ABS_PROFILE_POPUP_SOURCE_MY_HOME,
        ABS_PROFILE_POPUP_SOURCE_ELECTRIC_CAR,
        ABS_PROFILE_POPUP_SOURCE_CONSUMPTION_EVOLUTION,
        ABS_PROFILE_POPUP_SOURCE_IOT_OBJECTS
    }

    /**
     * Bound in injectionModule. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: IProfilePopupContract.ViewModel
    lateinit var navigator: IProfilePopupContract.ViewNavigation
    /**
     * Shown while a save is in progress and hidden otherwise. While it is null, setLoadingVisible
     * does nothing.
     */
    var contentView: View? = null

    companion object {}

    /**
     * The fragment is the lifecycle owner, so these callbacks only fire while it is started and
     * stop when it is destroyed.
     */
    override fun startViewModelObservations() {
        super.startViewModelObservations()

        // Get Profile observer
        viewModel.profileLiveData.observe(this, Observer {
            // A Data state passes its payload on. The Error and SessionExpired states carry
            // nothing to the handler.
            when (it) {
                is GetProfileViewState.Data -> onGetProfileSuccess(it.component1())
                is GetProfileViewState.Error -> onGetProfileError()
                is GetProfileViewState.SessionExpired -> onGetProfileSessionExpired()
            }
        })

        // Get Detailed Profile observer
        viewModel.detailedProfileLiveData.observe(this, Observer {
            // Here the Error state carries a message, which onGetDetailedProfileError passes to
            // three hooks.
            when (it) {
                is GetDetailedProfileViewState.Data -> onGetDetailedProfileSuccess(it.component1())
                is GetDetailedProfileViewState.Error -> onGetDetailedProfileError(it.component1())
                is GetDetailedProfileViewState.SessionExpired -> onGetDetailedProfileSessionExpired()
            }
        })

        // Put Detailed Profile observer
        viewModel.updateDetailedProfileLiveData.observe(this, Observer {
            // A completed save gives its source and transition score. A SessionExpired state
            // during a save goes straight to handleSessionExpired, not through onUpdateError.
            when (it) {
                is PutDetailedProfileWsState.Loading -> onUpdateLoading()
                is PutDetailedProfileWsState.Completed -> onUpdateCompleted(it.component1(), it.component2())
                is PutDetailedProfileWsState.Error -> onUpdateError(it.component1())
                is PutDetailedProfileWsState.SessionExpired -> handleSessionExpired()
            }
        })
    }

    override fun injectionModule(): Module {
        return module {
            // ViewModelProvider is scoped to this fragment, so the same ProfilePopupViewModel
            // instance comes back while the fragment's ViewModelStore lives. Toothpick builds the
            // navigator from its class.
            bind<IProfilePopupContract.ViewModel>().toInstance(ViewModelProvider(this@AbsProfilePopup).get(ProfilePopupViewModel::class.java))
            bind<IProfilePopupContract.ViewNavigation>().to(ProfilePopupNavigator::class.java)
        }
    }

    fun buildHousingEntity(livingArea: Double?,
                           dwellingTypeCode: String?,
                           heatingSystem: String?,
                           residentsCount: Int?,
                           seniorsCount: Int?,
                           hotWaterSystem: String?,
                           cookingSystem: String?,
                           electricVehicles: List<Housing.ElectricVehicle>?): Housing.HousingEntity {
        // Passes every nullable argument to the view model unchanged and in the same order.
        return viewModel.buildHousingEntity(livingArea, dwellingTypeCode, heatingSystem, residentsCount,
            seniorsCount, hotWaterSystem, cookingSystem, electricVehicles)
    }

    /**
     * Handle Events
     */

    override fun onDestroy() {
        // Puts the profile title back on the host toolbar. It runs before super.onDestroy so that
        // getString still has the fragment's context.
        updateToolbarTitle(getString(R.string.profile_title))
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // On every resume it hides the main activity's bars, which it does only when the host is
        // EDFMainActivity.
        refreshMainActivity()
    }

    fun refreshMainActivity() {
        val activity = fragmentActivity(this)
        if (activity is EDFMainActivity) {
            activity.updateBarsVisibility(false, false, false)
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    open fun onUpdateCompleted(source: AbsProfilePopupSource?, transitionScore: Int?) {
        // The loading view is hidden first, then the update hooks run, and navigation comes last.
        setLoadingVisible(false)
        onDetailedProfileUpdated()
        onProfileUpdated()

        when (source) {
            // Affichage du scoring après mise a jour des equipements
            AbsProfilePopupSource.ABS_PROFILE_POPUP_SOURCE_EQUIPMENT -> {
                // A score of 90 or less opens the transition score screen in the parent's child
                // fragment manager; above 90 (for example 91), or with no score, only the snackbar
                // is shown and the popup closes.
                if (transitionScore != null && transitionScore <= 90) {
                    navigator.showTransitionScore(parentFragment?.childFragmentManager, transitionScore, false)
                } else {
                    showUpdateSnackbar(source)
                }
            }
            // These sources go back without a snackbar or the score screen.
            AbsProfilePopupSource.ABS_PROFILE_POPUP_SOURCE_FROM_NEWS_FEED,
            AbsProfilePopupSource.ABS_PROFILE_POPUP_SOURCE_IOT_OBJECTS -> navigator.navigateBack()
            else -> showUpdateSnackbar(source)
        }
    }

    /**
     * The two overloads differ: this one hides the loading view, runs the no-argument hook, and
     * uses the flag to choose between the session-expired error and the generic update error.
     */
    open fun onUpdateError(sessionExpired: Boolean) {
        setLoadingVisible(false)
        onUpdateError()
        if (sessionExpired) navigator.showSessionExpiredError() else navigator.showUpdateError()
    }

    open fun onUpdateLoading() {
        // Shows the loading view before the subclass hook runs.
        setLoadingVisible(true)
        onUpdateStarted()
    }

    /*
     * The hooks the questionnaire popups override, each under the name that popup uses. The
     * profile callbacks and the save states above reach them; by default they do nothing.
     */

    override fun onProfileLoaded(profile: ProfileEntity?) {
        // With a null profile, setProfile is skipped.
        profile?.let { setProfile(it) }
    }

    override fun onDetailedProfileLoaded(profile: DetailedProfileEntity?) {
        // populateFromProfile runs first and can receive null. bindProfile runs only for a
        // non-null entity.
        populateFromProfile(profile)
        profile?.let { bindProfile(it) }
    }

    override fun onProfileError() {
        onLoadError()
        showGenericError()
    }

    override fun onGetDetailedProfileError(errorMessage: String?) {
        // The same message, possibly null, goes to three hooks in this order.
        onError(errorMessage)
        onErrorMessage(errorMessage)
        onMessage(errorMessage)
    }

    /**
     * The dialog theme comes from getDialogTheme, which returns -1 unless a subclass overrides it.
     */
    override fun getThemeResId(): Int = getDialogTheme()

    open fun getDialogTheme(): Int = -1

    open fun getPopupType(): Int = 0

    open fun setProfile(profile: ProfileEntity) {}

    open fun bindProfile(entity: DetailedProfileEntity) {}

    open fun populateFromProfile(profile: DetailedProfileEntity?) {}

    open fun onLoadError() {}

    open fun showGenericError() {}

    open fun onError(message: String?) {}

    open fun onErrorMessage(errorMessage: String?) {}

    open fun onMessage(message: String?) {}

    open fun onLoadStarted() {}

    open fun onLoadFinished() {}

    open fun onUpdateStarted() {}

    open fun onUpdateError() {}

    open fun onDetailedProfileUpdated() {}

    open fun onProfileUpdated() {}

    open fun onPopupOpened() {}

    open fun onPopupClosed() {}

    open fun onClosePopup() {}

    open fun onPopupReset() {}

    open fun onReset() {}

    open fun onPopupEmpty() {}

    open fun onSelectionChanged(entry: String) {}

    /** The popup's cancel action: it closes the popup, as the navigator closes it after a save. */
    open fun onClickedCancel() {
        navigator.closePopup(parentFragmentManager)
    }

    open fun handleSessionExpired() {
        val activity = fragmentActivity(this)
        // This acts only when the host is EDFFragmentActivityPrivate and not finishing. Otherwise
        // nothing happens, and the loading view keeps its state.
        if (activity is EDFFragmentActivityPrivate && !activity.isFinishing) {
            setLoadingVisible(false)
            activity.onSessionExpired(1)
        }
    }

    fun showUpdateSnackbar(source: AbsProfilePopupSource?) {
        // Show a snackbar
        var view = view
        // On phones the popup's own view and child fragment manager are used. On tablets the
        // parent fragment's are used instead, and these are null if there is no parent.
        var fragmentManager: FragmentManager? = childFragmentManager

        if (UIHelpers.isTablet()) {
            view = parentFragment?.view
            fragmentManager = parentFragment?.childFragmentManager
        }

        // With no view, no snackbar is shown and the popup is not closed either.
        if (view != null) {
            // The snackbar is built before navigation, from the view chosen above, and is shown
            // afterwards. The 3000 is a custom duration in milliseconds.
            val snackbar = Snackbar.make(view, getString(R.string.toast_profil_updated), 3000)
            if (source == AbsProfilePopupSource.ABS_PROFILE_POPUP_SOURCE_CONSUMPTION_EVOLUTION) {
                navigator.returnToConsumptionEvolution()
            } else {
                navigator.closePopup(fragmentManager)
            }
            snackbar.show()
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        contentView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateToolbarTitle(title: String) {
        val activity = fragmentActivity(this)
        // The title is set only when the host activity implements ViewCapability. Otherwise the
        // call does nothing.
        if (activity is IHomeViewContract.ViewCapability) {
            activity.setToolbarTitle(title)
        }
    }
}

/*
 * Shows a loader while its view model fetches an Equilibre view state, then acts on the result:
 * content opens the state's URL and leaves this screen, an expired session is reported to the main
 * activity, and an error shows a failure dialog before leaving. The view model, navigator and
 * binding come from the Toothpick bindings in modules(), while tracking comes from Koin. The
 * navigator is cast to its concrete class to reach the activity that performs the redirection. The
 * Equilibre redirection URL is removed from tracking when the view is destroyed.
 */
package com.zalvonex.edfetmoi.presentation.feature.equilibre

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.FragmentEquilibreLoadingBeforeRedirectionBinding
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.equilibre.EquilibreViewState
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import javax.inject.Inject
import org.koin.android.ext.android.inject
import timber.log.Timber
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

@SuppressLint("SetJavaScriptEnabled")
class EquilibreLoadingBeforeRedirectionFragment :
    KtpVbBaseFragment<FragmentEquilibreLoadingBeforeRedirectionBinding>() {
    private val trackingUtils: TrackingUtils by inject()

    @Inject
    lateinit var navigator: IEquilibreLoadingBeforeRedirectionContract.ViewNavigator

    @Inject
    lateinit var viewModel: IEquilibreLoadingBeforeRedirectionContract.ViewModel

    @Inject
    lateinit var mActivity: EDFFragmentActivityPrivate

    /**
     * Each emitted state is handled as it arrives, and states other than the four matched ones are
     * ignored. The view model sets Loading when it subscribes, so the loader appears before the
     * result.
     */
    override fun startViewModelObservations() {
        (viewModel as EquilibreLoadingBeforeRedirectionViewModel).viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is EquilibreViewState.Loading -> {
                    setLoadingVisible(true)
                }
                is EquilibreViewState.HasContent -> {
                    // Authenticated and other content states take the same path, and only this log
                    // tells them apart.
                    Timber.w("User is authenticated ? ${viewState is EquilibreViewState.HasContent.Authenticated}")
                    // The cast holds because modules() binds the navigator interface to this
                    // class; a different binding would throw here.
                    val redirectionNavigator = navigator as EquilibreLoadingBeforeRedirectionNavigator
                    BaseNavigator.openUri(Uri.parse(viewState.url), redirectionNavigator.activity, null)
                    // Leave this loading screen once the redirection has been started
                    (redirectionNavigator.activity as? EDFMainActivity)?.onBackPressed()
                    // Runs even when the activity is not an EDFMainActivity and the screen
                    // therefore stays open.
                    setLoadingVisible(false)
                }
                is EquilibreViewState.SessionExpired -> {
                    (mActivity as EDFMainActivity).onAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
                }
                is EquilibreViewState.Error -> {
                    val redirectionNavigator = navigator as EquilibreLoadingBeforeRedirectionNavigator
                    EDFAlertDialogUtils.showAlertDialog(
                        redirectionNavigator.activity,
                        EDFAlertDialogType.FAILURE,
                        R.string.msg_impossible_access_title,
                        R.string.msg_impossible_access_text
                    )
                    (redirectionNavigator.activity as? EDFMainActivity)?.onBackPressed()
                    setLoadingVisible(false)
                }
                else -> {}
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        FragmentEquilibreLoadingBeforeRedirectionBinding.inflate(inflater, parent)

    override fun modules(): Array<Module> = arrayOf(module {
        bind<FragmentEquilibreLoadingBeforeRedirectionBinding>()
            .toInstance(FragmentEquilibreLoadingBeforeRedirectionBinding.inflate(layoutInflater, null))
        bind(IEquilibreLoadingBeforeRedirectionContract.ViewModel::class.java)
            .toInstance(viewModelOf(EquilibreLoadingBeforeRedirectionViewModel::class.java))
        // Bound by class, so Toothpick builds the navigator itself; the casts in
        // startViewModelObservations rely on this binding.
        bind(IEquilibreLoadingBeforeRedirectionContract.ViewNavigator::class.java)
            .to(EquilibreLoadingBeforeRedirectionNavigator::class.java)
    })

    override fun onDestroyView() {
        // Runs on every view teardown, whichever state was reached.
        trackingUtils.removeRedirectionUrls(listOf(EDFRedirectionUrl.EQUILIBRE))
        super.onDestroyView()
    }

    fun setLoadingVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden loader takes no space in the layout.
        binding.loader.root.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

/*
 * Renders a network weather dashboard card from two view-model streams, Ecowatt and Ecogaz, plus
 * two selection flags for the electricity and gas selectors. onCreateView inflates the binding and
 * asks the view model to load. The observers registered in startViewModelObservations then handle
 * each Loading, Content or Error state: they fill day rows, toggle error views and send an OK or
 * KO status to Dynatrace. Both streams share one title, redirect link, loader and error area, and
 * showing either block hides the other group, so the last state delivered decides what is visible.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.DynatraceRespStatus
import com.zalvonex.edfetmoi.common.tagging.DynatraceUtils
import com.zalvonex.edfetmoi.common.tagging.TagName
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.ImageViewUtils
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentContext
import com.zalvonex.edfetmoi.databinding.FragmentNetworkWeatherBinding
import com.zalvonex.edfetmoi.domain.data.dashboard.ecogaz.EcogazBlocViewState
import com.zalvonex.edfetmoi.domain.data.dashboard.ecowatt.EcowattBlocViewState
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class NetworkWeatherFragment : KoinBaseFragment(networkWeatherModule) {
    /**
     * Set in onCreateView. Every observer and helper reads it, so touching it before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNetworkWeatherBinding
    val viewModel: NetworkWeatherViewModel by viewModel()
    private val trackingUtils: TrackingUtils by inject()

    override fun startViewModelObservations() {
        // Content fills up to four day rows. Error swaps the group for the shared error views.
        // Loading only turns the loader on; it goes off again inside showEcowattBlock, which both
        // other branches call.
        viewModel.EcowattResultBlocLiveData.observe(this) { state ->
            when (state) {
                is EcowattBlocViewState.Content -> {
                    val dynatraceStatus = DynatraceRespStatus.DYNATRACE_STATUS_OK
                    DynatraceUtils.sendStatus(TagName.ECOWATT, dynatraceStatus)
                    // Made visible before showEcowattBlock runs, which hides only the Ecogaz
                    // group, so the Ecowatt rows end up on screen.
                    binding.ecowattViewGroup.visibility = View.VISIBLE
                    showEcowattBlock(state.alwaysDisplayedBlocState)
                    // getOrNull makes each row optional. With a two-item list, the first and
                    // second rows are filled and the third and fourth keep what they showed
                    // before; a fifth item or more is ignored.
                    state.dayBlocList.getOrNull(0)?.let { dayBlocState ->
                        binding.ecowattFirstDay.alertStatus.text = dayBlocState.statusLabel
                        binding.ecowattFirstDay.alertDate.text = dayBlocState.date
                        loadPicto(binding.ecowattFirstDay.alertPicto, dayBlocState.icon, dayBlocState.iconPlaceHolder)
                        // iconBackgroundColor must be a string Color.parseColor accepts, such as
                        // "#RRGGBB", or parseColor throws IllegalArgumentException.
                        binding.ecowattFirstDay.alertPictoBackground.setBackgroundColor(Color.parseColor(dayBlocState.iconBackgroundColor))
                    }
                    state.dayBlocList.getOrNull(1)?.let { dayBlocState ->
                        binding.ecowattSecondDay.alertStatus.text = dayBlocState.statusLabel
                        binding.ecowattSecondDay.alertDate.text = dayBlocState.date
                        loadPicto(binding.ecowattSecondDay.alertPicto, dayBlocState.icon, dayBlocState.iconPlaceHolder)
                        binding.ecowattSecondDay.alertPictoBackground.setBackgroundColor(Color.parseColor(dayBlocState.iconBackgroundColor))
                    }
                    state.dayBlocList.getOrNull(2)?.let { dayBlocState ->
                        binding.ecowattThirdDay.alertStatus.text = dayBlocState.statusLabel
                        binding.ecowattThirdDay.alertDate.text = dayBlocState.date
                        loadPicto(binding.ecowattThirdDay.alertPicto, dayBlocState.icon, dayBlocState.iconPlaceHolder)
                        binding.ecowattThirdDay.alertPictoBackground.setBackgroundColor(Color.parseColor(dayBlocState.iconBackgroundColor))
                    }
                    state.dayBlocList.getOrNull(3)?.let { dayBlocState ->
                        binding.ecowattFourthDay.alertStatus.text = dayBlocState.statusLabel
                        binding.ecowattFourthDay.alertDate.text = dayBlocState.date
                        loadPicto(binding.ecowattFourthDay.alertPicto, dayBlocState.icon, dayBlocState.iconPlaceHolder)
                        binding.ecowattFourthDay.alertPictoBackground.setBackgroundColor(Color.parseColor(dayBlocState.iconBackgroundColor))
                    }
                    // Clears error views left by an earlier Error from either stream, since both
                    // streams share the same label and picto.
                    binding.errorLabel.visibility = View.GONE
                    binding.errorPicto.visibility = View.GONE
                }
                is EcowattBlocViewState.Error -> {
                    val dynatraceStatus = DynatraceRespStatus.DYNATRACE_STATUS_KO
                    DynatraceUtils.sendStatus(TagName.ECOWATT, dynatraceStatus)
                    // Called before hiding the Ecowatt group because showEcowattBlock only hides
                    // the Ecogaz group; the title, link and loader are still updated on error.
                    showEcowattBlock(state.alwaysDisplayedBlocState)
                    binding.ecowattViewGroup.visibility = View.GONE
                    binding.errorLabel.run {
                        visibility = View.VISIBLE
                        text = StringUtils.toHtml(state.errorMesage)
                    }
                    binding.errorPicto.run {
                        visibility = View.VISIBLE
                        // An empty errorIcon falls back to the local ic_infos_blue drawable
                        // through loadPicto.
                        loadPicto(this, state.errorIcon, R.drawable.ic_infos_blue)
                    }
                }
                is EcowattBlocViewState.Loading -> {
                    showLoading(true)
                }
            }
        }

        // Mirrors the Ecowatt observer with two day rows instead of four, plus a network info
        // label set only on Content. An Ecogaz state arriving after an Ecowatt one hides the
        // Ecowatt group and overwrites the shared title and link.
        viewModel.ecogazUIState.observe(this) { state ->
            when (state) {
                is EcogazBlocViewState.Content -> {
                    val dynatraceStatus = DynatraceRespStatus.DYNATRACE_STATUS_OK
                    DynatraceUtils.sendStatus(TagName.ECOGAZ, dynatraceStatus)
                    binding.ecogazViewGroup.visibility = View.VISIBLE
                    showEcogazBlock(state.alwaysDisplayedBlocState)
                    state.dayBlocList.getOrNull(0)?.let { dayBlocState ->
                        binding.ecogazFirstDay.alertStatus.text = dayBlocState.statusLabel
                        binding.ecogazFirstDay.alertDate.text = dayBlocState.date
                        loadPicto(binding.ecogazFirstDay.alertPicto, dayBlocState.icon, dayBlocState.iconPlaceHolder)
                        binding.ecogazFirstDay.alertPictoBackground.setBackgroundColor(Color.parseColor(dayBlocState.iconBackgroundColor))
                    }
                    state.dayBlocList.getOrNull(1)?.let { dayBlocState ->
                        binding.ecogazSecondDay.alertStatus.text = dayBlocState.statusLabel
                        binding.ecogazSecondDay.alertDate.text = dayBlocState.date
                        loadPicto(binding.ecogazSecondDay.alertPicto, dayBlocState.icon, dayBlocState.iconPlaceHolder)
                        binding.ecogazSecondDay.alertPictoBackground.setBackgroundColor(Color.parseColor(dayBlocState.iconBackgroundColor))
                    }
                    binding.ecogazNetworkInfoLabel.text = StringUtils.toHtml(state.networkInfoLabel)
                    binding.errorLabel.visibility = View.GONE
                    binding.errorPicto.visibility = View.GONE
                }
                is EcogazBlocViewState.Error -> {
                    val dynatraceStatus = DynatraceRespStatus.DYNATRACE_STATUS_KO
                    DynatraceUtils.sendStatus(TagName.ECOGAZ, dynatraceStatus)
                    showEcogazBlock(state.alwaysDisplayedBlocState)
                    binding.ecogazViewGroup.visibility = View.GONE
                    binding.errorLabel.run {
                        visibility = View.VISIBLE
                        text = StringUtils.toHtml(state.errorMesage)
                    }
                    binding.errorPicto.run {
                        visibility = View.VISIBLE
                        loadPicto(this, state.errorIcon, R.drawable.ic_infos_blue)
                    }
                }
                is EcogazBlocViewState.Loading -> {
                    showLoading(true)
                }
            }
        }

        // Selection flags are forwarded to the selector views independently of the Ecowatt and
        // Ecogaz states.
        viewModel.isElectricitySelected.observe(this) { isSelected ->
            binding.electricitySelector.setIsSelected(isSelected)
        }

        viewModel.isGasSelected.observe(this) { isSelected ->
            binding.gasSelector.setIsSelected(isSelected)
        }
    }

    /**
     * Shared setup for Ecogaz Content and Error: hides the loader and the Ecowatt group, fills the
     * common title and link, and sets the root click listener, replacing any earlier one. Before
     * the first Content or Error state, the root has no listener from this class.
     */
    fun showEcogazBlock(alwaysDisplayedBlocState: EcogazBlocViewState.EcogazAlwaysDisplayedBlocState) {
        showLoading(false)
        binding.ecowattViewGroup.visibility = View.GONE
        binding.title.text = alwaysDisplayedBlocState.bienergyTitle
        binding.redirectLinkLabel.text = alwaysDisplayedBlocState.urlLabel
        loadPicto(binding.redirectLinkPicto, alwaysDisplayedBlocState.urlEndIcon, R.drawable.ic_arrow_up_right)
        binding.root.setOnClickListener {
            openRedirectLink(DASHBOARD_REDIRECTION_URL.url)
        }
    }

    /**
     * Same steps as showEcogazBlock with the groups swapped. Keep the two in step, because
     * whichever runs last decides which group is hidden.
     */
    fun showEcowattBlock(alwaysDisplayedBlocState: EcowattBlocViewState.EcowattAlwaysDisplayedBlocState) {
        showLoading(false)
        binding.ecogazViewGroup.visibility = View.GONE
        binding.title.text = alwaysDisplayedBlocState.bienergyTitle
        binding.redirectLinkLabel.text = alwaysDisplayedBlocState.urlLabel
        loadPicto(binding.redirectLinkPicto, alwaysDisplayedBlocState.urlEndIcon, R.drawable.ic_arrow_up_right)
        binding.root.setOnClickListener {
            openRedirectLink(DASHBOARD_REDIRECTION_URL.url)
        }
    }

    /**
     * Only the loader changes here; a Loading state never hides the day groups or error views.
     */
    fun showLoading(isVisible: Boolean) {
        binding.loaderView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * An empty pictoUrl shows the local defaultPicto resource. Any other value goes to
     * ImageViewUtils.loadImage with the activity's base context, and requireActivity throws
     * IllegalStateException if the fragment is detached.
     */
    fun loadPicto(imageView: ImageView, pictoUrl: String, defaultPicto: Int) {
        if (pictoUrl.isNotEmpty()) {
            ImageViewUtils.loadImage(
                imageView,
                requireActivity().baseContext,
                pictoUrl,
                12
            )
        } else {
            imageView.setImageResource(defaultPicto)
        }
    }

    /**
     * Starts an ACTION_VIEW intent for the URL. If no app handles it, the
     * ActivityNotFoundException is logged as a warning and the click does nothing; any other
     * exception propagates.
     */
    fun openRedirectLink(url: String) {
        try {
            fragmentContext.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            })
        } catch (e: ActivityNotFoundException) {
            Timber.w("Network weather open redirect link ActivityNotFoundException: ${e.localizedMessage}")
        }
    }

    /**
     * Inflated with attachToRoot false because the fragment manager attaches the returned view.
     * loadNetworkWeather runs on every view creation, so coming back from the back stack triggers
     * a fresh load.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNetworkWeatherBinding.inflate(inflater, container, false)

        // Load network weather
        viewModel.loadNetworkWeather()

        // Set onClick listeners
        binding.electricitySelector.root.setOnClickListener {
            // Selector rows open fixed destinations whatever the selection flags say. The card
            // root uses the dashboard URL set in the show block methods.
            openRedirectLink(EDFRedirectionUrl.MY_ELECTRICITY.url)
        }

        binding.gasSelector.root.setOnClickListener {
            openRedirectLink(EDFRedirectionUrl.MY_GAS.url)
        }

        return binding.root
    }

    companion object {
        /**
         * Exposes the constant to Java callers as a static field instead of through a getter.
         */
        @JvmField
        val DASHBOARD_REDIRECTION_URL = EDFRedirectionUrl.DASHBOARD
    }
}

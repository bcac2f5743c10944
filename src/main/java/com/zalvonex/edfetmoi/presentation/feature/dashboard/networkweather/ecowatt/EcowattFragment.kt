/*
 * Renders the Ecowatt block of the dashboard. onCreateView inflates the layout and asks the view
 * model to load the block, and the observer then redraws the view for each state the view model
 * emits: a loader, up to four day rows, or an error message. The Content and Error branches both
 * pass through bindAlwaysDisplayedBlock, which hides the loader, fills the title and link, and
 * makes the whole block open a configured address when tapped. The observer writes to binding, so
 * binding must be inflated before any state arrives.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather.ecowatt

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.android.resources.R.array
import com.zalvonex.edfetmoi.android.resources.R.drawable
import com.zalvonex.edfetmoi.common.tagging.DynatraceRespStatus
import com.zalvonex.edfetmoi.common.tagging.DynatraceUtils
import com.zalvonex.edfetmoi.common.tagging.TagName
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.ImageViewUtils
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentContext
import com.zalvonex.edfetmoi.databinding.FragmentEcowattBinding
import com.zalvonex.edfetmoi.domain.data.dashboard.ecowatt.EcowattBlocViewState
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather.NetworkWeatherViewModel
import com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather.networkWeatherModule
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The Koin module is handed to the base fragment. viewModel and trackingUtils are delegated
 * properties, resolved through Koin on first access rather than at construction.
 */
class EcowattFragment : KoinBaseFragment(networkWeatherModule) {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEcowattBinding
    private val viewModel: NetworkWeatherViewModel by viewModel()
    private val trackingUtils: TrackingUtils by inject()

    companion object {
        // Passed to trackClick as the second argument each time the block is tapped.
        val redirectUrl = EDFRedirectionUrl.DASHBOARD
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentEcowattBinding.inflate(inflater, container, false)
        // Runs on every view creation, so a recreated view requests a fresh state instead of
        // relying on earlier bindings.
        viewModel.loadEcowattBloc()
        return binding.root
    }

    override fun startViewModelObservations() {
        // Each emission is Content, Error or Loading, and each branch sets only the views it
        // names.
        viewModel.EcowattResultBlocLiveData.observe(this) { ecowattBlocResult ->
            when (ecowattBlocResult) {
                is EcowattBlocViewState.Content -> {
                    val domain = redirectUrl
                    DynatraceUtils.reportStatus(
                        TagName.ECOWATT,
                        DynatraceRespStatus.DYNATRACE_STATUS_OK
                    )
                    bindAlwaysDisplayedBlock(ecowattBlocResult.alwaysDisplayedBlocState)
                    // Rows are filled by fixed index 0 to 3, and getOrNull skips any missing
                    // index. With a two-item list, only the first and second rows are made
                    // visible, and the third and fourth keep whatever visibility they already had.
                    // Items past index 3 are never shown.
                    ecowattBlocResult.dayBlocList.getOrNull(0)?.let { ecowattAdapterBloc ->
                        binding.alertFirstDay.root.visibility = View.VISIBLE
                        binding.alertFirstDay.ecowattRowLabel.text = ecowattAdapterBloc.statusLabel
                        binding.alertFirstDay.ecowattRowDate.text = ecowattAdapterBloc.date
                        binding.alertFirstDay.alertPicto.loadPictogram(
                            ecowattAdapterBloc.icon,
                            ecowattAdapterBloc.iconPlaceHolder
                        )
                        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a
                        // supported color name, and throws IllegalArgumentException for any other
                        // string.
                        binding.alertFirstDay.ecowattRowBackgroundLabel.setBackgroundColor(
                            Color.parseColor(ecowattAdapterBloc.iconBackgroundColor)
                        )
                    }
                    ecowattBlocResult.dayBlocList.getOrNull(1)?.let { ecowattAdapterBloc ->
                        binding.alertSecondDay.root.visibility = View.VISIBLE
                        binding.alertSecondDay.ecowattRowLabel.text = ecowattAdapterBloc.statusLabel
                        binding.alertSecondDay.ecowattRowDate.text = ecowattAdapterBloc.date
                        binding.alertSecondDay.alertPicto.loadPictogram(
                            ecowattAdapterBloc.icon,
                            ecowattAdapterBloc.iconPlaceHolder
                        )
                        binding.alertSecondDay.ecowattRowBackgroundLabel.setBackgroundColor(
                            Color.parseColor(ecowattAdapterBloc.iconBackgroundColor)
                        )
                    }
                    ecowattBlocResult.dayBlocList.getOrNull(2)?.let { ecowattAdapterBloc ->
                        binding.alertThirdDay.root.visibility = View.VISIBLE
                        binding.alertThirdDay.ecowattRowLabel.text = ecowattAdapterBloc.statusLabel
                        binding.alertThirdDay.ecowattRowDate.text = ecowattAdapterBloc.date
                        binding.alertThirdDay.alertPicto.loadPictogram(
                            ecowattAdapterBloc.icon,
                            ecowattAdapterBloc.iconPlaceHolder
                        )
                        binding.alertThirdDay.ecowattRowBackgroundLabel.setBackgroundColor(
                            Color.parseColor(ecowattAdapterBloc.iconBackgroundColor)
                        )
                    }
                    ecowattBlocResult.dayBlocList.getOrNull(3)?.let { ecowattAdapterBloc ->
                        binding.alertFourthDay.root.visibility = View.VISIBLE
                        binding.alertFourthDay.ecowattRowLabel.text = ecowattAdapterBloc.statusLabel
                        binding.alertFourthDay.ecowattRowDate.text = ecowattAdapterBloc.date
                        binding.alertFourthDay.alertPicto.loadPictogram(
                            ecowattAdapterBloc.icon,
                            ecowattAdapterBloc.iconPlaceHolder
                        )
                        binding.alertFourthDay.ecowattRowBackgroundLabel.setBackgroundColor(
                            Color.parseColor(ecowattAdapterBloc.iconBackgroundColor)
                        )
                    }
                    // Hiding the error views here keeps an earlier Error message from staying on
                    // screen after Content arrives.
                    binding.ecowattErrorLabel.visibility = View.GONE
                    binding.ecowattErrorPicto.visibility = View.GONE
                }

                is EcowattBlocViewState.Error -> {
                    val domain = redirectUrl
                    DynatraceUtils.reportStatus(
                        TagName.ECOWATT,
                        DynatraceRespStatus.DYNATRACE_STATUS_KO
                    )
                    bindAlwaysDisplayedBlock(ecowattBlocResult.alwaysDisplayedBlocState)
                    // All four day rows are hidden so that rows from an earlier Content state do
                    // not stay beside the error.
                    binding.alertFirstDay.root.visibility = View.GONE
                    binding.alertSecondDay.root.visibility = View.GONE
                    binding.alertThirdDay.root.visibility = View.GONE
                    binding.alertFourthDay.root.visibility = View.GONE
                    binding.ecowattErrorLabel.visibility = View.VISIBLE
                    binding.ecowattErrorPicto.visibility = View.VISIBLE
                    // The message goes through StringUtils.fromHtml, so any markup it contains is
                    // rendered rather than shown as raw text.
                    binding.ecowattErrorLabel.text =
                        StringUtils.fromHtml(ecowattBlocResult.errorMesage)
                    // An empty errorIcon falls back to the bundled ic_infos_blue drawable.
                    binding.ecowattErrorPicto.loadPictogram(
                        ecowattBlocResult.errorIcon,
                        drawable.ic_infos_blue
                    )
                }

                is EcowattBlocViewState.Loading -> {
                    val domain = redirectUrl
                    // Loading only shows the loader. bindAlwaysDisplayedBlock hides it again when
                    // Content or Error arrives.
                    binding.loaderView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Binds the part of the block shown in both Content and Error states and hides the loader. It
     * installs the click handler on binding.root, and each call replaces the previous listener, so
     * repeated emissions never stack handlers. When urlEndIcon is empty, the arrow drawable
     * ic_arrow_up_right is used.
     */
    fun bindAlwaysDisplayedBlock(ecowattAlwaysDisplayedBlocState: EcowattBlocViewState.EcowattAlwaysDisplayedBlocState) {
        binding.loaderView.visibility = View.GONE
        binding.title.text = ecowattAlwaysDisplayedBlocState.title
        binding.ecowattRedirectLinkLabel.text = ecowattAlwaysDisplayedBlocState.urlLabel
        binding.ecowattRedirectLinkPicto.loadPictogram(
            ecowattAlwaysDisplayedBlocState.urlEndIcon,
            drawable.ic_arrow_up_right
        )
        binding.root.setOnClickListener {
            // The tap is tracked before the address is resolved, so it is recorded even if no app
            // can open the link.
            trackingUtils.trackClick(
                array.TableauDeBord_Ecowatt_TC_Click,
                redirectUrl
            )
            // The address is read at tap time through the view model's use case and its
            // configuration repository, not at bind time, so each tap uses the value the
            // repository returns at that moment.
            val ecowattUrl = viewModel.getEcowattRedirectUrlUseCase.configurationRepository
                .getRemoteUrl(UrlQuery.RedirectEcowattUrl("https://monecowatt.fr")).url
            try {
                val context = fragmentContext()
                // ACTION_VIEW with a data URI lets the system pick an app to open the link. If
                // none exists, ActivityNotFoundException is caught below and only logged, so the
                // tap has no visible effect.
                context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(ecowattUrl)
                })
            } catch (exception: ActivityNotFoundException) {
                Timber.e("Ecowatt open redirect link ActivityNotFoundException: ${exception.localizedMessage}")
            }
        }
    }

    // Loads the remote picto, or falls back to the local resource when no URL is given
    fun ImageView.loadPictogram(
        pictoUrl: String,
        pictoResourceId: Int
    ) {
        // A blank but non-empty string such as " " still takes the remote branch, since only the
        // empty string is checked.
        if (pictoUrl.isNotEmpty()) {
            // requireActivity throws IllegalStateException if this runs while the fragment is not
            // attached to an activity.
            ImageViewUtils.loadImage(this, requireActivity().baseContext, pictoUrl, 12)
        } else {
            // Shows the caller's bundled fallback, for example ic_arrow_up_right for the link
            // picto.
            this.setImageResource(pictoResourceId)
        }
    }


}

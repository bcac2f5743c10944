/*
 * Renders a dashboard block about gas network alerts from the view model's state stream and opens
 * an external page when the block is tapped. onCreateView inflates the binding and asks the view
 * model to load. The observer in startViewModelObservations writes into that binding, so it relies
 * on onCreateView having run first. Content and Error states each report a status to Dynatrace and
 * fill the shared header through showAlwaysDisplayedBloc. Content then shows up to two day rows
 * and an info label, while Error shows an error label and icon instead. A tap tracks the click and
 * fires an ACTION_VIEW intent on a URL taken from the configuration repository.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather.ecogaz

import android.content.ActivityNotFoundException
import android.content.Context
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
import com.zalvonex.edfetmoi.databinding.FragmentEcogazBinding
import com.zalvonex.edfetmoi.domain.data.dashboard.ecogaz.EcogazBlocViewState
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather.NetworkWeatherViewModel
import com.zalvonex.edfetmoi.presentation.feature.dashboard.networkweather.networkWeatherModule
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class EcogazFragment : KoinBaseFragment(networkWeatherModule) {
    private val viewModel: NetworkWeatherViewModel by viewModel()
    private val trackingUtils: TrackingUtils by inject()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEcogazBinding
    private val redirectionUrl: EDFRedirectionUrl
        get() = EDFRedirectionUrl.DASHBOARD

    /**
     * Loading only shows the loader, and the loader is hidden again by showAlwaysDisplayedBloc in
     * both other branches.
     */
    override fun startViewModelObservations() {
        viewModel.ecogazUIState.observe(this) { viewState ->
            when (viewState) {
                is EcogazBlocViewState.Content -> {
                    DynatraceUtils.reportResponseStatus(
                        TagName.ECOGAZ,
                        DynatraceRespStatus.DYNATRACE_STATUS_OK
                    )
                    showAlwaysDisplayedBloc(viewState.alwaysDisplayedBlocState)
                    // getOrNull lets a list with zero or one entry pass without an index error.
                    // For a one-item list, only the first row is filled, and the second row keeps
                    // whatever visibility it already had.
                    viewState.dayBlocList.getOrNull(0)?.let {
                        binding.alertFirstDay.root.visibility = View.VISIBLE
                        binding.alertFirstDay.alertStatus.text = it.statusLabel
                        binding.alertFirstDay.alertDate.text = it.date
                        loadPicto(binding.alertFirstDay.alertPicto, it.icon, it.iconPlaceHolder)
                        // Color.parseColor throws IllegalArgumentException when the string is not
                        // in a format it accepts, such as "#RRGGBB".
                        binding.alertFirstDay.alertPictoBackground.setBackgroundColor(
                            Color.parseColor(
                                it.iconBackgroundColor
                            )
                        )
                    }
                    // Same filling as the first row, applied to the second entry when it exists.
                    viewState.dayBlocList.getOrNull(1)?.let {
                        binding.alertSecondDay.root.visibility = View.VISIBLE
                        binding.alertSecondDay.alertStatus.text = it.statusLabel
                        binding.alertSecondDay.alertDate.text = it.date
                        loadPicto(binding.alertSecondDay.alertPicto, it.icon, it.iconPlaceHolder)
                        binding.alertSecondDay.alertPictoBackground.setBackgroundColor(
                            Color.parseColor(
                                it.iconBackgroundColor
                            )
                        )
                    }
                    binding.networkInfoLabel.text = StringUtils.fromHtml(viewState.networkInfoLabel)
                    binding.networkInfoLabel.visibility = View.VISIBLE
                    // The error views are hidden here so that leftovers from an earlier Error
                    // state disappear once content arrives.
                    binding.ecogazErrorLabel.visibility = View.GONE
                    binding.ecogazErrorPicto.visibility = View.GONE
                }

                is EcogazBlocViewState.Error -> {
                    DynatraceUtils.reportResponseStatus(
                        TagName.ECOGAZ,
                        DynatraceRespStatus.DYNATRACE_STATUS_KO
                    )
                    showAlwaysDisplayedBloc(viewState.alwaysDisplayedBlocState)
                    // Both day rows are hidden so that rows from an earlier Content state do not
                    // stay on screen beside the error.
                    binding.alertFirstDay.root.visibility = View.GONE
                    binding.alertSecondDay.root.visibility = View.GONE
                    binding.networkInfoLabel.visibility = View.GONE
                    binding.ecogazErrorLabel.text = StringUtils.fromHtml(viewState.errorMesage)
                    binding.ecogazErrorLabel.visibility = View.VISIBLE
                    binding.ecogazErrorPicto.visibility = View.VISIBLE
                    // The blue info drawable is shown when errorIcon is empty.
                    loadPicto(
                        binding.ecogazErrorPicto,
                        viewState.errorIcon,
                        drawable.ic_infos_blue
                    )
                }

                is EcogazBlocViewState.Loading -> {
                    binding.loaderView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Called by both the Content and Error branches. It puts a click listener on the whole root,
     * so a tap anywhere on the block opens the link. Each new state sets the listener again,
     * replacing the previous one.
     */
    private fun showAlwaysDisplayedBloc(alwaysDisplayedData: EcogazBlocViewState.EcogazAlwaysDisplayedBlocState) {
        binding.loaderView.visibility = View.GONE
        binding.title.text = alwaysDisplayedData.title
        binding.ecogazRedirectLinkLabel.text = alwaysDisplayedData.urlLabel
        loadPicto(
            binding.ecogazRedirectLinkPicto,
            alwaysDisplayedData.urlEndIcon,
            drawable.ic_arrow_up_right
        )
        binding.root.setOnClickListener {
            onRedirectLinkClick()
        }
    }

    /**
     * An empty URL falls back to the given drawable resource. Any other URL is handed to
     * ImageViewUtils along with the activity's base context.
     */
    private fun loadPicto(view: ImageView, pictoUrl: String, placeholder: Int) {
        if (pictoUrl.isNotEmpty()) {
            ImageViewUtils.loadImage(view, requireActivity().baseContext, pictoUrl)
        } else {
            view.setImageResource(placeholder)
        }
    }

    private fun onRedirectLinkClick() {
        trackingUtils.trackClick(
            array.TableauDeBord_Ecogaz_TC_Click,
            redirectionUrl
        )
        // The URL is resolved through the repository held by the view model's use case, and the
        // query is built with a default address.
        val ecogazUrl = viewModel.getEcogazRedirectUrlUseCase.configurationRepository
            .getRemoteUrl(UrlQuery.RedirectEcogazUrl("https://myecogaz.com/home")).url
        // If no installed app can handle ACTION_VIEW for this URI, startActivity throws
        // ActivityNotFoundException. The exception is only logged, so the tap has no visible
        // effect.
        try {
            val context: Context = fragmentContext()
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(ecogazUrl)
            }
            context.startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            Timber.e("Ecogaz open redirect link ActivityNotFoundException: " + anfe.localizedMessage)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        binding = FragmentEcogazBinding.inflate(inflater, container, false)
        // Loading starts on every view creation, so recreating the view fetches the data again.
        viewModel.loadEcogaz()
        return binding.root
    }
}

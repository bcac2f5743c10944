/*
 * Drives a tariff option screen from a view model: it observes four LiveData streams and turns
 * each emission into view changes. The streams cover navigation arrows, a donut chart of per-key
 * repartition slices, a tariff option block and an error flag. Toothpick injects the view model
 * through the module that `getInjectionModule` returns, while Koin supplies the use case that
 * flags slices. Every observer casts the contract-typed `viewModel` to the concrete
 * `TariffOptionHpHcViewModel`. The loader view is hidden after each `tariffOptionViewState`
 * emission.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.hphc

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalvonex.edfdata.repository.configuration.repository.TranscoRepository
import com.zalvonex.edfdata.repository.tariffoption.model.YearlyRepartitionEnum
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.color
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.common.utils.extension.rootView
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionRepartitionViewState
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionViewState
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.hphc.IsHCUseCase
import com.zalvonex.edfetmoi.presentation.common.charts.DonutChart
import com.zalvonex.edfetmoi.presentation.common.charts.PieChartData
import com.zalvonex.edfetmoi.presentation.common.charts.SimpleSliceDrawer
import com.zalvonex.edfetmoi.presentation.common.charts.hexToColor
import com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption.TariffOptionView
import features.conso.suiviconso.utils.isTablet
import javax.inject.Inject
import org.koin.android.ext.android.inject
import toothpick.config.Module
import toothpick.ktp.binding.module
import unnamed.HpHcRepartitionClickListener

class TariffOptionHpHcFragment : KtpBaseFragment() {

    /**
     * Resolved lazily through Koin. Its only use is setting `isHc` on each donut slice.
     */
    private val isHcUseCase: IsHCUseCase by inject()

    override fun startViewModelObservations() {

        // The field is typed as the contract interface, so this cast throws ClassCastException if
        // anything other than `TariffOptionHpHcViewModel` is injected.
        val globalRepartition = (viewModel as TariffOptionHpHcViewModel).globalRepartition
        // Every emission, including null, ends by resetting `yearlyRepartitionEnum` to CURRENT.
        // The arrows get listeners only when the entity and its `tariffOptionRepartitionEntity`
        // are both non-null.
        globalRepartition.observe(this) { globalRepartitionEntity ->
            if (globalRepartitionEntity?.tariffOptionRepartitionEntity != null) {

                // The left arrow passes 0 and the right arrow passes 1. `setOnClickListener`
                // replaces any earlier listener, so repeated emissions do not stack handlers.
                rootView().findViewById<ImageView>(R.id.tariff_option_arrow_left).setOnClickListener(
                    HpHcRepartitionClickListener(
                        this,
                        0
                    )
                )

                rootView().findViewById<ImageView>(R.id.tariff_option_arrow_right).setOnClickListener(
                    HpHcRepartitionClickListener(
                        this,
                        1
                    )
                )
            }

            (viewModel as TariffOptionHpHcViewModel).yearlyRepartitionEnum.value = YearlyRepartitionEnum.CURRENT
        }

        (viewModel as TariffOptionHpHcViewModel).repartitionViewState.observe(this) {
            // Null emissions are ignored, so the views keep whatever state they last had.
            it?.let { viewState ->
                when (viewState) {
                    is TariffOptionRepartitionViewState.Error -> {
                        // The Error branch shows the message and hides the donut block. The data
                        // branch below does the opposite, so only one of the two is visible at a
                        // time.
                        rootView().findViewById<TextView>(R.id.tariff_option_donut_error_view)
                            .run {
                                visibility = View.VISIBLE
                                text = viewState.errorMessage
                            }
                        rootView().findViewById<ConstraintLayout>(R.id.tariff_option_donut_bloc).visibility =
                            View.GONE
                    }

                    is TariffOptionRepartitionViewState.TariffOptionRepartitionData -> {
                        rootView().findViewById<TextView>(R.id.tariff_option_donut_error_view)
                            .run {
                                visibility = View.GONE
                            }

                        rootView().findViewById<ConstraintLayout>(R.id.tariff_option_donut_bloc).visibility =
                            View.VISIBLE

                        // `date` goes into the sub-block description and `dateTitle` into the
                        // donut heading.
                        rootView().findViewById<TextView>(R.id.tariff_option_sub_bloc_donut_desc).run {
                            text = viewState.date
                        }
                        rootView().findViewById<TextView>(R.id.tariff_option_date_donut)
                            .run {
                                text = viewState.dateTitle
                            }

                        rootView().findViewById<ImageView>(R.id.tariff_option_arrow_left)
                            .run {
                                // The cursor decides whether each arrow can be used. A disabled
                                // ImageView does not fire its click listener, so the view model's
                                // cursor blocks moving past the ends of the range.
                                isEnabled = viewState.tariffOptionPeriodCursor.isEnabledLeft
                            }
                        rootView().findViewById<ImageView>(R.id.tariff_option_arrow_right)
                            .run {
                                isEnabled = viewState.tariffOptionPeriodCursor.isEnabledRight
                            }

                        // Built fresh on each emission, with one slice per repartition entry in
                        // list order.
                        val slices = ArrayList<PieChartData.Slice>()
                        // The key `cle` is looked up in Transco12 three times, and each lookup
                        // creates a new TranscoRepository. If `getEnum` returns null, the label is
                        // empty and both colours fall back to `onboarding_grey_color`.
                        viewState.tariffOptionRepartitionList.forEach { tariffOptionRepartitions ->
                            val label = Transco12.getEnum(tariffOptionRepartitions.cle)?.let { transco ->
                                TranscoRepository().getTransco12Value(transco).value
                            } ?: ""
                            // The fallback colour int is formatted as eight-digit ARGB hex so it
                            // goes through the same `hexToColor` parsing as repository colours.
                            // For example, 0xFF9E9E9E becomes "#FF9E9E9E".
                            val stripesColor = Transco12.getEnum(tariffOptionRepartitions.cle)?.let { transco ->
                                TranscoRepository().getTransco12Value(transco).stripesColor
                            } ?: "#%08X".format(ContextCompat.getColor(requireContext(), color.onboarding_grey_color))
                            val sliceColor = Transco12.getEnum(tariffOptionRepartitions.cle)?.let { transco ->
                                TranscoRepository().getTransco12Value(transco).color
                            } ?: "#%08X".format(ContextCompat.getColor(requireContext(), color.onboarding_grey_color))

                            // `delta` becomes the slice value, so slice sizes are proportional to
                            // the deltas.
                            slices.add(
                                PieChartData.Slice(
                                    value = tariffOptionRepartitions.delta.toFloat(),
                                    color = sliceColor.hexToColor(),
                                    isHc = isHcUseCase.isHC(tariffOptionRepartitions.cle),
                                    label = label,
                                    stripes = stripesColor.hexToColor()
                                )
                            )
                        }

                        // The composition is disposed when the view tree's lifecycle is destroyed.
                        // Each emission calls `setContent` again, which replaces the chart with
                        // one built from the new slices.
                        rootView().findViewById<ComposeView>(R.id.donut_chart_view)
                            .apply {
                                setViewCompositionStrategy(
                                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                                )
                                setContent {
                                    MaterialTheme {
                                        Row(
                                            horizontalArrangement = Arrangement.Center,
                                            modifier = Modifier
                                                .fillMaxWidth(1f)
                                                .height(150.dp)
                                                .padding(if (isTablet()) 32.dp else 0.dp)
                                        ) {
                                            // Each redraw animates over 500 ms with a tween.
                                            DonutChart(
                                                pieChartData = PieChartData(slices),
                                                spec = TweenSpec(durationMillis = 500),
                                                drawer = SimpleSliceDrawer(),
                                            )
                                        }
                                    }
                                }
                            }
                    }
                }
            }
        }

        (viewModel as TariffOptionHpHcViewModel).tariffOptionViewState.observe(this) {
            // Error hides the tariff option views, BlocView binds the option view, and any other
            // state is ignored.
            it?.let { viewState ->
                when (viewState) {
                    is TariffOptionViewState.Error -> {
                        hideTariffOptionViews()
                    }

                    is TariffOptionViewState.BlocView -> {
                        rootView().findViewById<TariffOptionView>(R.id.tariff_option_tariff_option_view)
                            .apply {
                                // The learn-more entry is always hidden on this screen.
                                bindOptions(
                                    viewState.subtitle,
                                    viewState.slots,
                                    viewState.cursor,
                                    viewState.guides,
                                    hideLearnMore = true
                                )
                            }
                    }

                    else -> {}
                }
            }
            // Runs after every emission, null included, so the first `tariffOptionViewState` value
            // always clears the loader.
            rootView().findViewById<View>(R.id.loader_view)?.visibility = View.GONE
        }

        (viewModel as TariffOptionHpHcViewModel).hasError.observe(this) { hasError ->

            if (hasError == true) {
                hideTariffOptionViews()
            } else {
                rootView().findViewById<ConstraintLayout>(R.id.tariff_option_period_layout)
                    .visibility = View.VISIBLE
            }

        }
    }

    /**
     * Shared by the Error state and the `hasError` flag. Nothing in this class makes these two
     * views visible again.
     */
    private fun hideTariffOptionViews() {
        rootView().findViewById<TariffOptionView>(R.id.tariff_option_tariff_option_view)
            .visibility = View.GONE
        rootView().findViewById<TextView>(R.id.tariff_option_title_tariff_option).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call makes this a no-op when no `loader_view` is found.
        rootView().findViewById<View>(R.id.loader_view)?.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_tariff_option_hphc
    /**
     * Set by Toothpick through the annotated setter. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TariffOptionHpHcContract.ViewModel
        @Inject set

    /**
     * Binds the contract type to the instance returned by `viewModelOf`, so the field above
     * receives that view model.
     */
    override fun getInjectionModule(): Module =
        module {
            bind(TariffOptionHpHcContract.ViewModel::class.java).toInstance(
                viewModelOf(TariffOptionHpHcViewModel::class.java)
            )
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Only delegates to the superclass. All view wiring happens in the observers.
        super.onViewCreated(view, savedInstanceState)
    }
}

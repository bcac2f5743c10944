/*
 * A ConstraintLayout footer for the load curve. On construction it inflates the footer layout,
 * adds the root as a child, and shows or hides the indoor temperature icon and three spacers based
 * on the screen width. Callers pass the orientation to setupHeight and
 * setupWidgetsRootViewPadding, which choose landscape or default dimensions through
 * resolveDimension, and call setupListeners to wire the clicks. Each info click casts the listener
 * to LoadCurveFragment, shows a dialog and tracks a page tag; the temperature click forwards the
 * checkbox state.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.zalvonex.edfetmoi.R.id as idRes
import com.zalvonex.edfetmoi.R.layout as layoutRes
import com.zalvonex.edfetmoi.android.resources.R.dimen as dimenRes
import com.zalvonex.edfetmoi.android.resources.R.string as stringRes
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.AlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.getFragmentActivity
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.LayoutLoadCurveFooterViewBinding
import com.zalvonex.edfetmoi.databinding.LoadCurveFooterBinding

import timber.log.Timber

internal class LoadCurveFooterView : ConstraintLayout {

    private val rootBinding: LayoutLoadCurveFooterViewBinding
    private val footerBinding: LoadCurveFooterBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Inflated with attachToRoot false so that the root is attached only once, by the addView
        // call below.
        rootBinding = LayoutLoadCurveFooterViewBinding.inflate(
            LayoutInflater.from(context), this, false
        )

        footerBinding = LoadCurveFooterBinding.bind(rootBinding.root)

        addView(rootBinding.root)

        // Runs once here, using the display width at construction time; this class does not check
        // the width again later.
        updateBottomViewsVisibility()
    }

    /**
     * Returns the pixel size of the landscape id when inLandScape is true, otherwise the size of
     * the default id. A missing resource is logged and gives DEFAULT_VALUE (0), so each caller
     * must handle a zero result.
     */
    private fun resolveDimension(
        @DimenRes resHeightId: Int,
        @DimenRes resHeightDefaultId: Int,
        inLandScape: Boolean
    ): Float {
        var result: Float = DEFAULT_VALUE.toFloat()
        try {
            result = if (inLandScape) {
                context.resources.getDimension(resHeightId)
            } else {
                context.resources.getDimension(resHeightDefaultId)
            }
        } catch (e: Resources.NotFoundException) {
            Timber.d(e)
        }
        return result
    }

    private fun updateBottomViewsVisibility() {
        val metrics = resources.displayMetrics
        val dpWidth: Float = metrics.widthPixels / metrics.density
        // The width in dp is compared strictly. For example, 1080 px at density 3.0 gives 360 dp
        // and shows the views, while 1080 px at density 3.5 gives about 308 dp and hides them. A
        // width of exactly 350 dp also hides them.
        val visibility = if (dpWidth > 350) View.VISIBLE else View.GONE
        footerBinding.indoorTemperatureIcon.visibility = visibility
        footerBinding.loadCurveSpace1.visibility = visibility
        footerBinding.loadCurveSpace2.visibility = visibility
        footerBinding.loadCurveSpace3.visibility = visibility
    }

    /**
     * Setup footer height depends on Landscape vs portrait
     * @param inLandscape Boolean
     */
    fun setupHeight(inLandscape: Boolean) {
        val params = rootBinding.loadCurveFooterLayout.layoutParams
        val height = resolveDimension(
            dimenRes.load_curve_footer_height_smartphone_landscape,
            dimenRes.load_curve_footer_height, inLandscape
        )
        // A zero result means the dimension was not found, so the existing layout height is kept.
        // toInt truncates, so 120.7 px becomes 120.
        if (height > 0) {
            params.height = height.toInt()
            rootBinding.loadCurveFooterLayout.layoutParams = params
        }
    }

    /**
     * The listener must be a LoadCurveFragment because both info handlers cast it; any other
     * implementation throws ClassCastException when clicked.
     */
    fun setupListeners(listener: ILoadCurveContract.ViewEvent.ILoadCurveFooterListener) {
        footerBinding.loadCurveConsumptions.setOnClickListener { showTrendConsumptionsInfo(listener) }
        footerBinding.loadCurveWeather.setOnClickListener { showWeatherInfo(listener) }

        // Sends the checkbox's current checked state; nothing here toggles the checkbox.
        footerBinding.indoorTemperatureView.setOnClickListener {
            listener.onCheckboxClick(footerBinding.indoorTemperatureCheckbox.isChecked)
        }
    }

    fun setupWidgetsRootViewPadding(inLandscape: Boolean) {
        val padding = resolveDimension(
            dimenRes.load_curve_footer_widgets_root_view_smartphone_landscape_padding,
            dimenRes.load_curve_footer_widgets_root_view_padding, inLandscape
        ).toInt()
        // Unlike setupHeight, this applies a zero fallback as it is, which gives no vertical
        // padding; horizontal padding is always reset to 0.
        footerBinding.loadCurveFooterWidgetsRootView.setPadding(0, padding, 0, padding)

        // The three bottom views are shown only in portrait.
        findViewById<View>(idRes.loadCurveFooterEnergyBottomView).isVisible = !inLandscape
        findViewById<View>(idRes.loadCurveFooterWeatherLabelBottomView).isVisible = !inLandscape
        findViewById<View>(idRes.indoorTemperatureLabelBottomView).isVisible = !inLandscape
    }

    companion object {
        const val DEFAULT_VALUE = 0

        private fun showTrendConsumptionsInfo(listener: ILoadCurveContract.ViewEvent.ILoadCurveFooterListener) {
            val fragment = listener as LoadCurveFragment
            // Fails fast when the navigator has not been injected yet
            fragment.loadCurveNavigator
            val activity = fragment.getFragmentActivity()
            // Shows an info dialog built with the trend consumptions popup layout and a got-it
            // button whose callback does nothing.
            EDFAlertDialogUtils.showDialogWithLayout(
                activity,
                EDFAlertDialogType.INFO,
                null,
                layoutRes.layout_load_curve_trend_consumptions_popup,
                stringRes.common_got_it
            ) { }
            val delegate = fragment.loadCurveTagDelegate
            // The page tag is tracked right after the dialog is shown. It uses the euro variant
            // when the fragment's symbol equals its euro symbol, and the kWh variant otherwise.
            val tag = if (fragment.symbol == fragment.euroSymbol) {
                delegate.resources.getString(stringRes.MonFilActu_MaConsommationElectricite_Jour_Euro_Information_TC_PAGE)
            } else {
                delegate.resources.getString(stringRes.MonFilActu_MaConsommation_Electricite_Jour_Kwh_Information_TC_PAGE)
            }
            delegate.trackTag(tag)
        }

        private fun showWeatherInfo(listener: ILoadCurveContract.ViewEvent.ILoadCurveFooterListener) {
            val fragment = listener as LoadCurveFragment
            // Fails fast when the navigator has not been injected yet
            fragment.loadCurveNavigator
            val context = fragment.getFragmentActivity()
            AlertDialogUtils.showWithPositiveButton(
                EDFAlertDialogUtils.buildDialog(
                    context,
                    EDFAlertDialogType.INFO,
                    context.getString(stringRes.load_curve_popup_weather_title),
                    context.getString(stringRes.load_curve_popup_weather_text),
                    null,
                    true
                ),
                { },
                true,
                stringRes.common_got_it
            )
            val delegate = fragment.loadCurveTagDelegate
            // Uses the same euro-versus-kWh tag choice as the trend popup, but with the weather
            // page strings.
            val tag = if (fragment.symbol == fragment.euroSymbol) {
                delegate.resources.getString(stringRes.MonFilActu_MaConsommationElectricite_Jour_Euro_Meteo_TC_PAGE)
            } else {
                delegate.resources.getString(stringRes.MonFilActu_MaConsommation_Electricite_Jour_Kwh_Meteo_TC_PAGE)
            }
            delegate.trackTag(tag)
        }
    }
}

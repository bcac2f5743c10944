/*
 * Turns a list of consumption bar entries into one or two MPAndroidChart bar data sets and, in a
 * compact layout, attaches a popup that shows a projected euro amount. createGraphData copies the
 * entries and passes them to createBarDataSets. That method keeps every entry in a main set
 * coloured by energy type. When an entry carries a ConsoBillProjection as its data, it also
 * repeats that entry alone in a second set, drawn over the first. createGraphData attaches the
 * popup only when this second set exists, so it relies on a result of more than one set to detect
 * a projection.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.conso.euro.ConsoBillProjection
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarDataSet
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.github.mikephil.charting.data.BarEntry

import java.text.DecimalFormat

/** Créer un mutliple objet [EDFBarDataSet] pour créer une superposition de donnée*/
object ConsoGraphEuroUtils {

    /**
     * Returns the data sets for the caller to load, and sets the chart marker as a side effect; an
     * empty entry list gives an empty result and no marker.
     */
    @JvmStatic
    fun createGraphData(
        context: EDFFragmentActivityPrivate,
        chart: EDFBarChartLib,
        transco: Transco01,
        presentationConsoItem: List<BarEntry>,
        consoProjection: ConsoBillProjection?,
        isSmallSpace: Boolean,
        closeClickListener: () -> Unit
    ): ArrayList<EDFBarDataSet> {
        val barDataSets: ArrayList<EDFBarDataSet> =
            if (presentationConsoItem.isNotEmpty()) {
                // The copy is needed because createBarDataSets takes an ArrayList, so the caller's
                // list itself is not handed on.
                val modifiableList = ArrayList(presentationConsoItem)
                createBarDataSets(transco, modifiableList, context)
            } else {
                arrayListOf()
            }

        // barDataSets.size > 1 only holds when some entry's data is a ConsoBillProjection, so the
        // popup needs both that entry and a non-null consoProjection argument.
        val shouldAddProjection: Boolean =
            isSmallSpace && consoProjection != null && barDataSets.size > 1

        if (shouldAddProjection) {
            // On dessine la projection uniquement s'il y a une projection
            // et plusieurs jeux de données.
            val yOffsetWhenMarkerIsAnnoying =
                if (UIHelpers.isMarkerOffsetNeeded()) 20f else 0f

            // The pattern "##.##" keeps at most two decimals, so 45.678 shows as 45.68 and 45.0
            // shows as 45.
            val firstConsoValue = DecimalFormat(
                "##.##"
            ).format(consoProjection?.amount)
            val refKwhFragment =
                "$firstConsoValue " + context.getString(ResourcesR.string.common_euro) + "*"
            val markerView =
                ProjectionPopup(context, yOffsetWhenMarkerIsAnnoying)

            markerView.findViewById<TextView>(R.id.projection_amount)
                .setText(refKwhFragment)
            markerView.setChartView(chart)
            markerView.findViewById<ImageView>(R.id.projection_cross)
                .setOnClickListener {
                    closeClickListener()
                    // After the close callback runs, passing null clears the chart highlight so
                    // the popup is no longer drawn.
                    markerView.chartView?.highlightValues(null)
                }
            chart.marker = markerView
        }

        return barDataSets
    }

    /**
     * Fonction de création d'un nouveau set de donnée en fonction de la transcodification souhaitée.
     *
     * @param transco : Transco souhaité.
     * @param presentationConsoItem : Donnée de conso
     * @param edffap : Classe parente [EDFFragmentActivityPrivate]
     *
     * @return : Une liste de EDFBarDataSet
     * */
    /** The name the kWh graph builds its data sets by. */
    @JvmStatic
    fun buildDataSets(
        transco: Transco01,
        presentationConsoItem: ArrayList<BarEntry>,
        edffap: EDFFragmentActivityPrivate
    ): ArrayList<EDFBarDataSet> = createBarDataSets(transco, presentationConsoItem, edffap)

    /**
     * Only the first entry whose data is a ConsoBillProjection is split out; with none, the result
     * holds just the main set.
     */
    @JvmStatic
    fun createBarDataSets(
        transco: Transco01,
        presentationConsoItem: ArrayList<BarEntry>,
        edffap: EDFFragmentActivityPrivate
    ): ArrayList<EDFBarDataSet> {
        // BarEntry représentant la projection.
        val projectionEntry =
            presentationConsoItem.firstOrNull { it.data is ConsoBillProjection }

        // La projection, si elle existe, est déjà présente dans la liste.
        val dataSetEntries: List<BarEntry> =
            presentationConsoItem

        // The main set still contains the projection entry, so the second set paints that same bar
        // again on top of it.
        val mainDataSet = EDFBarDataSet(edffap, dataSetEntries)
        // Définition de la couleur selon la transco
        val color: Int = when (transco) {
            // The when is used as an expression, so it must cover every Transco01 value; a new
            // value would need its own colour branch here.
            Transco01.ELECTRICITE -> ContextCompat.getColor(ToothpickUtils.getContext(), ResourcesR.color.edf_blue_data)
            Transco01.GAZ -> ContextCompat.getColor(ToothpickUtils.getContext(), ResourcesR.color.conso_bar_gaz)
        }
        mainDataSet.setColor(color)

        val barDataSets = arrayListOf(mainDataSet)

        projectionEntry?.let { projection ->
            val projectionDataSet = EDFBarDataSet(edffap, arrayListOf(projection))
            // An alpha of 255 makes the highlight fully opaque, so a selected projection bar shows
            // plain viking_blue with no blending.
            projectionDataSet.highLightAlpha = 255
            projectionDataSet.highLightColor =
                ContextCompat.getColor(ToothpickUtils.getContext(), ResourcesR.color.viking_blue)
            projectionDataSet.color = ContextCompat.getColor(ToothpickUtils.getContext(), ResourcesR.color.edf_blue_data)
            barDataSets.add(projectionDataSet)
        }

        // These settings apply to both the main set and the projection set.
        barDataSets.forEach { currentBarDataSet ->
            currentBarDataSet.valueTextSize = 10f
            currentBarDataSet.barShadowColor = Color.TRANSPARENT
        }

        return barDataSets
    }
}

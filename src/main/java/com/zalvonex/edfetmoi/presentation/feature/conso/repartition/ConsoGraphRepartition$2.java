/*
 * Reacts to a tap on a pie slice. It logs a click for the electricity or gas view and stores the
 * tapped index and half its angle on the fragment. It then shows that equipment's details, spins
 * the chart so the slice lands at a fixed angle, and recolours every slice and retints its icon so
 * the selected one stands out. All state lives on the held fragment: entries, sliceAngles,
 * sliceOffsets and usageBreakdown.equipments must be filled and aligned by index before any slice
 * can be tapped.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.repartition;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.common.utils.extension.DrawableUtils;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco23;
import com.zalvonex.edfetmoi.domain.data.conso.breakdown.Equipment;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFIsReliablePieEntry;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;

class ConsoGraphRepartition$2 implements OnChartValueSelectedListener
{
   public final ConsoGraphRepartition fragment;

   public ConsoGraphRepartition$2( ConsoGraphRepartition consoGraphRepartition )
   {
      fragment = consoGraphRepartition;
   }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        // isElectric is static, so it is shared by every fragment instance, and the whole listener
        // follows whichever energy was set last.
        boolean electric = ConsoGraphRepartition.isElectric;

        if (electric) {
            fragment.notifyChartClicked();
            TrackingUtils.sendClickEventFromResource(
                     R.array.EvolutionConso_ElecRepartition_TC_Click, null);

        } else {
            fragment.notifyChartClicked();
            TrackingUtils.sendClickEventFromResource(
                    R.array.EvolutionConso_GazRepartition_TC_Click, null);
        }

        // Each entry's data must be its Integer index into the fragment's parallel lists; a null
        // would throw on unboxing and another type would throw on the cast.
        fragment.selectedIndex = ((Integer) entry.getData()).intValue();
        // The half angle is used to aim at the middle of the slice, not its edge: a 60 degree
        // slice gives 30.
        fragment.halfSliceAngle = (Float) fragment.sliceAngles.get(fragment.selectedIndex) / 2;

        // On phones the detail block switches between an unreliable and a reliable layout, and
        // text is bound only for reliable entries; tablets always go through showEquipmentDetails.
        if (!(UIHelpers.isTablet())) {
            // The cast requires every chart entry to be an EDFIsReliablePieEntry.
            EDFIsReliablePieEntry piePointEntry = (EDFIsReliablePieEntry) entry;
            if (!piePointEntry.isReliable) {
                fragment.showUnreliableEquipment(null);
            } else {
                fragment.showReliableEquipment(null);
                fragment.bindEquipment(fragment.selectedIndex, fragment.usageBreakdown, ConsoGraphRepartition.isElectric);
            }
        } else {
            fragment.showEquipmentDetails(fragment.selectedIndex, fragment.usageBreakdown, ConsoGraphRepartition.isElectric);
        }

        // First argument of PieChart.spin, the spin duration in milliseconds.
        int moveSingleEquipment = 1000;
        int equipmentsSize = fragment.usageBreakdown.equipments.size();
        float currentRotation = fragment.pieChart.getRotationAngle();
        float finalRotation;

        if(!(UIHelpers.isTablet())){
            // On phones the target depends on the current rotation: with offset 30 and half angle
            // 20, a rotation under 90 gives -(180 - 50 + 90) = -220, otherwise 50 + 90 = 140.
            if (fragment.pieChart.getRotationAngle() < 90) {
                finalRotation = (float) (-(180f - (fragment.sliceOffsets.get(fragment.selectedIndex) + fragment.halfSliceAngle) + 90f));
            } else {
                finalRotation = (fragment.sliceOffsets.get(fragment.selectedIndex) + fragment.halfSliceAngle + 90f);
            }
            float difference = currentRotation - finalRotation;
            // When the two angles are more than half a turn apart, one end is rewritten as its
            // negative equivalent so the spin takes the short way: current 350 and target 10 spin
            // from -10 to 10, and current 10 and target 350 spin from 10 to -10.
            if (difference > 180f || difference < -180f) {
                if (currentRotation > finalRotation){
                    fragment.pieChart.spin(moveSingleEquipment, -(360f - currentRotation), finalRotation, Easing.EaseOutSine);
                }
                else{
                    fragment.pieChart.spin(moveSingleEquipment, currentRotation, -(360f - finalRotation), Easing.EaseOutSine);
                }
            }else{
                fragment.pieChart.spin(moveSingleEquipment, currentRotation, finalRotation, Easing.EaseOutSine);
            }
        } else{
            // On tablets the target is just the slice middle with no quarter-turn shift: offset 30
            // plus half angle 20 gives 50.
            finalRotation = fragment.sliceOffsets.get(fragment.selectedIndex) + fragment.halfSliceAngle;
            float difference = currentRotation - finalRotation;
            if (difference > 180f || difference < -180f) {
                if (currentRotation > finalRotation){
                    fragment.pieChart.spin(moveSingleEquipment, -(360f - currentRotation), finalRotation, Easing.EaseOutSine);
                }
                else{
                    fragment.pieChart.spin(moveSingleEquipment, currentRotation, -(360f - finalRotation), Easing.EaseOutSine);
                }
            }else{
                fragment.pieChart.spin(moveSingleEquipment, currentRotation, finalRotation, Easing.EaseOutSine);
            }
        }

        // Set the pie slice customization here.
        ArrayList<Integer> customColorSet = new ArrayList<>();
        // The chart holds a single data set, and its entries are read by the same index as the
        // fragment's lists.
        PieDataSet dataset = (PieDataSet) fragment.pieChart.getData().getDataSet();
        // Iterates over entries but reads equipments by the same index, so equipments must be at
        // least as long as entries.
        for (int i = 0; i < fragment.entries.size(); i++) {
            Equipment equipment = fragment.usageBreakdown.equipments.get(i);
            if (i == fragment.selectedIndex) {
                // The selected colour starts as the unreliable colour; a reliable electric slice
                // gets the electric selected colour, and any gas slice gets the gas selected
                // colour whatever its reliability.
                int selectedSliceColor = R.color.conso_pie_elec_not_reliable;
                if ((ConsoGraphRepartition.isElectric) && (fragment.entries.get(i).isReliable)) {
                    selectedSliceColor = R.color.conso_pie_elec_selected;
                } else if (!ConsoGraphRepartition.isElectric) {
                    selectedSliceColor = R.color.conso_pie_gaz_selected;
                }
                // Adding at index i while i counts up from 0 builds the list in slice order.
                customColorSet.add(i, ContextCompat.getColor(fragment.requireContext(), selectedSliceColor));
                // Gestion de l'image tags.
                EDFIsReliablePieEntry theEntry = (EDFIsReliablePieEntry) dataset.getEntryForIndex(i);
                Drawable selectedDrawable = theEntry.getIcon();
                // Only slices that already carry an icon get a new one; iconless slices stay
                // without one.
                if (selectedDrawable != null) {
                    int opColor1;

                    // An unreliable selected slice uses its selected picto untouched if there is
                    // one, otherwise the plain picto tinted ribbon blue.
                    if (!(theEntry.isReliable)) {
                        if (equipment.pictoResIdSelected != null) {
                            selectedDrawable = fragment.getResources().getDrawable(equipment.pictoResIdSelected);
                        } else {
                            selectedDrawable = fragment.getResources().getDrawable(equipment.picto);
                            opColor1 = R.color.ribbon_blue;
                            DrawableUtils.applyTint(selectedDrawable, opColor1);
                        }
                        theEntry.setIcon(selectedDrawable);

                    } else {
                        // A reliable selected slice starts from the plain picto with its tint
                        // cleared.
                        selectedDrawable = fragment.getResources().getDrawable(equipment.picto);
                        selectedDrawable.setTintList(null);
                        theEntry.setIcon(selectedDrawable);

                        // The picto is tinted white unless the equipment has a selected picto and
                        // is not heating with a null connected heating cost.
                        if (equipment.pictoResIdSelected != null && !((Transco23.US_HEATING).getKey().equals(equipment.rawUsage) && fragment.usageBreakdown.connectedHeatingTotalCost == null)) {
                            theEntry.setIcon(selectedDrawable);
                        } else {
                            opColor1 = R.color.white;
                            DrawableUtils.applyTint(selectedDrawable, opColor1);
                            theEntry.setIcon(selectedDrawable);
                        }
                    }
                }
            } else {
                // Unselected slices follow the same rule as the selected colour but with the
                // normal electric or gas colour.
                int unselectedSliceColor = R.color.conso_pie_elec_not_reliable;
                if ((ConsoGraphRepartition.isElectric) && (fragment.entries.get(i).isReliable)) {
                    unselectedSliceColor = R.color.conso_pie_elec;
                } else if (!ConsoGraphRepartition.isElectric) {
                    unselectedSliceColor = R.color.conso_pie_gaz;
                }
                customColorSet.add(i, ContextCompat.getColor(fragment.requireContext(), unselectedSliceColor));
                // Gestion de l'image tags.
                EDFIsReliablePieEntry theEntry = (EDFIsReliablePieEntry) dataset.getEntryForIndex(i);
                Drawable drawable = theEntry.getIcon();
                int opColor1;

                if (drawable != null) {
                    // The default unselected tint is science blue. An unreliable slice with no
                    // legend turns rolling stone. A reliable electric slice with a selected picto
                    // swaps to that picto with the electric selected tint. A reliable gas slice
                    // takes the gas selected tint.
                    opColor1 = R.color.science_blue;
                    drawable = fragment.getResources().getDrawable(equipment.picto);

                    if (!(theEntry.isReliable)) {
                        if (equipment.getLegendValue() == null) {
                            opColor1 = R.color.rolling_stone;
                        }
                        theEntry.setIcon(drawable);
                    } else {
                        if ((ConsoGraphRepartition.isElectric) && equipment.pictoResIdSelected != null) {
                            drawable = fragment.getResources().getDrawable(equipment.pictoResIdSelected);
                            opColor1 = R.color.conso_pie_elec_selected;
                        } else if ((!ConsoGraphRepartition.isElectric)) {
                            opColor1 = R.color.conso_pie_gaz_selected;
                        }
                    }
                    // The tint chosen above is applied in every unselected branch before the icon
                    // is set.
                    DrawableUtils.applyTint(drawable, opColor1);
                    theEntry.setIcon(drawable);
                }
            }
        }
        // Replaces all slice colours at once with the list built in index order.
        dataset.setColors(customColorSet);

        // Clears the library's own highlight without calling the listener again, leaving the
        // custom colours as the only selection marker.
        fragment.pieChart.highlightValue(null, false);
    }


    /**
     * Tapping outside any slice leaves the current selection, colours and rotation as they are.
     */
    @Override
    public final void onNothingSelected() {
    }
}

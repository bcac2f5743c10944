/*
 * Fragment that shows the consumption breakdown as a pie chart, with a description block for one
 * selected equipment. After the parent builds the layout, it looks up the chart and text views,
 * sets the chart font and attaches a swipe listener to the description block. Arrow buttons are
 * wired on the first page on phones. The selection is kept in selectedIndex, with halfSliceAngle
 * derived from sliceAngles. Swipes go through animateNext and animatePrevious, which fade the
 * block and rebind its text. Arrows go through selectNext and selectPrevious, which refresh the
 * highlight and call showEquipmentDetails. Each highlight call also notifies whatever
 * value-selected listener the chart has.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.repartition;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco23;
import com.zalvonex.edfetmoi.domain.data.conso.breakdown.Equipment;
import com.zalvonex.edfetmoi.domain.data.conso.breakdown.UsageBreakdown;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFIsReliablePieEntry;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;

import unnamed.ConsoGraphRepartitionArrowClickListener;

public class ConsoGraphRepartition extends ConsoRepartitionFragment {

    /**
     * Index shared by entries, sliceAngles, sliceOffsets and usageBreakdown.equipments; every step
     * wraps around at both ends.
     */
    public int selectedIndex;
    /**
     * Half of the selected slice's angle, recomputed on every selection change.
     */
    public float halfSliceAngle;

    // true pour l'électricité, false pour le gaz.
    public static boolean isElectric;

    /** Set when the user switched to another contract: the breakdown must be read again, not taken from the cache. */
    public static boolean reloadData;

    public PieChart pieChart;
    public ConstraintLayout descriptionBlock;
    public TextView consoDescText, equipmentDescText, captionFirst, secondCaptionText;
    public ImageView equipmentIcon, arrowLeft, arrowRight;
    /**
     * entries, sliceAngles and sliceOffsets are parallel lists indexed like the equipments in
     * usageBreakdown.
     */
    public ArrayList<EDFIsReliablePieEntry> entries;
    public ArrayList<Float> sliceAngles;
    public ArrayList<Float> sliceOffsets;
    public UsageBreakdown usageBreakdown;

    /**
     * Subclasses are inner classes, so they must be built with a fragment as their outer instance.
     */
    public abstract class OnSwipeTouchListenerBreakdown implements View.OnTouchListener {
        public final GestureDetector gestureDetector;

        public OnSwipeTouchListenerBreakdown(Context ctx) {
            gestureDetector = new GestureDetector(ctx, new GestureListener());
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // Returns whether the detector consumed the event.
            return gestureDetector.onTouchEvent(event);
        }

        public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public final boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the rest of the gesture coming, so a fling can be
                // detected.
                return true;
            }

            @Override
            public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                boolean result = false;
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // A fling counts only when it is mostly horizontal and longer than 100 pixels at
                // over 100 pixels per second. For example, dx 150, dy 40 and vx 300 is a right
                // swipe, while dx -80 is ignored.
                if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                    result = true;
                }
                return result;
            }
        }

        abstract void onSwipeRight();

        abstract void onSwipeLeft();
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // Arrows are wired only for page 0 on phones; the left listener receives 0 and the right
        // one receives 1.
        if (position == 0 && !(UIHelpers.isTablet())) {
            arrowLeft.setOnClickListener(new ConsoGraphRepartitionArrowClickListener(this, 0));
            arrowRight.setOnClickListener(new ConsoGraphRepartitionArrowClickListener(this, 1));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        // The parent inflates the layout; only descriptionBlock is null-checked below, so the
        // other views must exist in it.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        pieChart = view.findViewById(com.zalvonex.edfetmoi.R.id.consoRepartitionPieChart);
        consoDescText = view.findViewById(com.zalvonex.edfetmoi.R.id.consoRepartitionConsoDescText);
        equipmentIcon = view.findViewById(com.zalvonex.edfetmoi.R.id.consoRepartitionEquipmentIcon);
        equipmentDescText = view.findViewById(com.zalvonex.edfetmoi.R.id.consoRepartitionEquipmentDescText);
        arrowLeft = view.findViewById(com.zalvonex.edfetmoi.R.id.consoRepartitionArrowLeft);
        arrowRight = view.findViewById(com.zalvonex.edfetmoi.R.id.consoRepartitionArrowRight);
        descriptionBlock = view.findViewById(com.zalvonex.edfetmoi.R.id.consoRepartitionDescriptionBloc);
        captionFirst = view.findViewById(com.zalvonex.edfetmoi.R.id.consoRepartitionCaptionFirst);
        secondCaptionText = view.findViewById(com.zalvonex.edfetmoi.R.id.consoRepartitionEquimentDescTextSecond);

        if (descriptionBlock != null) {
            descriptionBlock.setOnTouchListener(new ConsoGraphRepartition$1(this, getContext()));
        }

        if (!(UIHelpers.isTablet())) {
            arrowLeft.isClickable();
        }

        Context context = requireContext();
        // One font is applied to the chart's centre text, slice labels and no-data text.
        Typeface face = ResourcesCompat.getFont(context, R.font.edf2020);

        pieChart.setCenterTextTypeface(face);
        pieChart.setEntryLabelTypeface(face);
        pieChart.setNoDataTextTypeface(face);

        return view;
    }

    @Override
    public final void onDestroyView() {

        // After this, pieChart is null, so no selection method may run once the view is destroyed.
        if (pieChart != null) {
            pieChart.setOnChartValueSelectedListener(null);
            pieChart = null;
        }

        if (arrowLeft != null) {
            arrowLeft.setOnClickListener(null);
        }

        if (arrowRight != null) {
            arrowRight.setOnClickListener(null);
        }

        // The parent runs its own teardown only after this class's references and listeners are
        // released.
        super.onDestroyView();
    }

    // Si swipe linéaire vers la gauche
    public final void animatePrevious() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fadeconsograph);
        descriptionBlock.startAnimation(anim);

        // Sélectionne l'élement précédent dans l'array list. Si on dépasse le 0, repart au dernier élément.
        selectedIndex = selectedIndex == 0 ? entries.size() - 1 : selectedIndex - 1;

        // With an empty list the index goes to -1 and this get throws, so at least one entry is
        // required.
        halfSliceAngle = sliceAngles.get(selectedIndex) / 2;

        // The text is bound before the highlight, so the description is already current when the
        // chart notifies its listener.
        bindEquipment(selectedIndex, usageBreakdown, isElectric);
        pieChart.highlightValue(selectedIndex, 0);

        pieChart.invalidate();
    }

    public final void animateNext() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fadeconsograph);
        descriptionBlock.startAnimation(anim);

        // Wraps at the end: with 5 entries, index 4 goes to 0.
        selectedIndex = selectedIndex == entries.size() - 1 ? 0 : selectedIndex + 1;
        halfSliceAngle = sliceAngles.get(selectedIndex) / 2;

        bindEquipment(selectedIndex, usageBreakdown, isElectric);
        pieChart.highlightValue(selectedIndex, 0);

        pieChart.invalidate();
    }

    public final void selectPrevious() {
        // Arrow steps skip the fade animation and bind details through showEquipmentDetails
        // instead of bindEquipment.
        selectedIndex = selectedIndex == 0 ? entries.size() - 1 : selectedIndex - 1;

        refreshHighlight();
        showEquipmentDetails(selectedIndex, usageBreakdown, isElectric);
    }

    public final void selectNext() {
        selectedIndex = selectedIndex == entries.size() - 1 ? 0 : selectedIndex + 1;

        refreshHighlight();
        showEquipmentDetails(selectedIndex, usageBreakdown, isElectric);
    }

    /**
     * Recomputes the half angle for the current index, redraws, then highlights that slice on the
     * first data set.
     */
    public final void refreshHighlight() {
        halfSliceAngle = sliceAngles.get(selectedIndex) / 2;
        pieChart.invalidate();
        pieChart.highlightValue(selectedIndex, 0);
    }

    /**
     * Fills the description block for one equipment: its two text lines come from the view model,
     * which must be a ConsoRepartitionViewModel.
     */
    public final void bindEquipment(int indexToUse, UsageBreakdown usageBreakdown, boolean electric) {
        Equipment selectedEquipment = usageBreakdown.equipments.get(indexToUse);
        // Récupère le texte d'abord...
        String firstText = ((ConsoRepartitionViewModel) this.getConsoViewModel()).getFirstLineText(selectedEquipment);
        String centerText = ((ConsoRepartitionViewModel) this.getConsoViewModel()).getSecondLineText(selectedEquipment.cost, selectedEquipment.percent, electric);

        // Drawable, tint and filter are cleared so a colour from the previous selection cannot
        // carry over.
        equipmentIcon.setImageDrawable(null);
        equipmentIcon.setImageTintList(null);
        equipmentIcon.clearColorFilter();

        Integer connectedHeatingTotalCost = usageBreakdown.connectedHeatingTotalCost;
        Integer pictoResIdSelected = selectedEquipment.pictoResIdSelected;
        Integer legendResId = selectedEquipment.getLegendValue();

        // Ajuste la bonne marge basse entre 2 textes.

        if (legendResId != null && pictoResIdSelected != null) {
            // The connected-heating legend appears only when the equipment has both a legend and a
            // selected picto and the breakdown has a connected heating cost. The first caption
            // then loses its bottom padding; otherwise that padding is set and the second caption
            // is hidden.
            if (connectedHeatingTotalCost != null && !connectedHeatingTotalCost.toString().isEmpty()) {
                String captionTextToSet = getResources().getString(R.string.evol_conso_repartition_connected_heating_legend, legendResId);
                secondCaptionText.setText(StringUtils.fromHtml(captionTextToSet));
                captionFirst.setPadding(0, 0, 0, 0);
                secondCaptionText.setVisibility(View.VISIBLE);
            } else {
                int paddingDp = getResources().getDimensionPixelOffset(R.dimen.caption_padding_bottom);
                captionFirst.setPadding(0, 0, 0, paddingDp);
                secondCaptionText.setVisibility(View.GONE);
            }
        } else {
            int paddingDp = getResources().getDimensionPixelOffset(R.dimen.caption_padding_bottom);
            captionFirst.setPadding(0, 0, 0, paddingDp);
            secondCaptionText.setVisibility(View.GONE);
        }

        equipmentDescText.setText(StringUtils.fromHtml(firstText));
        consoDescText.setText(centerText);

        // The selected picto is preferred; the plain picto is the fallback.
        int pictoResId = pictoResIdSelected != null ? pictoResIdSelected : selectedEquipment.picto;

        Drawable pictoDrawable = ContextCompat.getDrawable(requireContext(), pictoResId);
        equipmentIcon.setImageDrawable(pictoDrawable);

        // Teinte bleue du picto : chauffage sans coût connu, ou autre usage sans picto sélectionné.
        if (Transco23.US_HEATING.getKey().equals(selectedEquipment.rawUsage)) {
            if (connectedHeatingTotalCost == null || connectedHeatingTotalCost.toString().isEmpty()) {
                Integer opColor = R.color.science_blue;
                // This single-argument setColorFilter uses Android's default SRC_ATOP mode, while
                // the branch below uses SRC_IN.
                equipmentIcon.setColorFilter(ContextCompat.getColor(requireContext(), opColor));
            }
        } else {
            if (pictoResIdSelected == null && pictoDrawable != null) {
                Integer opColor = R.color.science_blue;
                equipmentIcon.setColorFilter(ContextCompat.getColor(requireContext(), opColor), PorterDuff.Mode.SRC_IN);
            }
        }
    }
}

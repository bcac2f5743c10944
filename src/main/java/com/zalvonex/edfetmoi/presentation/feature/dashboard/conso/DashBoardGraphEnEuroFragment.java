/*
 * Dashboard fragment that draws the most recent monthly euro amounts as a bar chart, with a yearly
 * total and its period, or shows an error message in their place. onActivityCreated first checks
 * whether the contract is terminated, then sets up the chart, observes the view model's monthly
 * consumption state and starts the load. A received state runs prepareEnergyData, which trims or
 * pads the monthly list into the static energyHistory. It then builds the bars twice to derive a
 * label offset and fills in the yearly text. The offset field is shared between bar building and
 * the value formatter, which subtracts it again.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.CalendarUtils;
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.MonthlyElecConsumptionState;
import com.zalvonex.edfetmoi.domain.data.conso.BcElecMonthlyElecEnergy;
import com.zalvonex.edfetmoi.domain.data.conso.BcElecYearlyElecEnergy;
import com.zalvonex.edfetmoi.domain.usecase.authentication.encryptionkey.EncryptBpIdToBase64UseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.common.date.GetStringToDateUseCase;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartRenderer;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarData;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarDataSet;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

import timber.log.Timber;

import toothpick.ktp.KTP;

/**
 * Graph Composant Barchart monthly
 * Les labels Mois sont inclu en suffixe sous forme "JAN\n2019"
 */
public class DashBoardGraphEnEuroFragment extends DashboardGraphEnEuroBaseFragment {

    /**
     * Reassigned in onActivityCreated, onPause and onResume; the session, resources and colors are
     * read through it.
     */
    public EDFFragmentActivityPrivate activity;

    /**
     * Set by setupChart and cleared in onDestroyView; prepareEnergyData and setupBarData
     * dereference it, so setupChart must have run before data arrives.
     */
    public EDFBarChartLib chart;
    /**
     * Static, so one list is shared by every instance of this fragment; prepareEnergyData replaces
     * it, and bar and label building index into it by bar position.
     */
    public static List<BcElecMonthlyElecEnergy> energyHistory;
    // offset de valeur ajouté à chaque barre
    public float offset;
    // valeur max de l'epargne sur N barres
    public Float maxYValue;
    //Nb de barres à afficher
    public int visibleBarCount;


    // Handling different cases of successful/failing the loading of the monthly consumption
    private void handleConsumptionState(final MonthlyElecConsumptionState state) {
        // Only this branch and the failure branch reach showLoading(false); a session-expired
        // state or any other state returns early and leaves the loading display as it is.
        if (state instanceof MonthlyElecConsumptionState.ReceivedMonthlyElecConsumption) {
            prepareEnergyData();
        } else if (state instanceof MonthlyElecConsumptionState.FailedReceivingHistoricalConsumption) {
            // A network failure gets the connection-unavailable message, and any other failure
            // gets the generic consumption error.
            if (((MonthlyElecConsumptionState.FailedReceivingHistoricalConsumption) state).isNetworkError()) {
                showError(activity.getResources().getString(R.string.msg_connection_unavailable));
            } else {
                showError(activity.getResources().getString(R.string.conso_error));
            }
        } else {
            // The session-expired handler is skipped while the activity is finishing.
            if (state instanceof MonthlyElecConsumptionState.SessionExpired && !activity.isFinishing()) {
                activity.handleSessionExpired(1);
            }
            return;
        }
        showLoading(false);
    }

    /**
     * Réaction au click du widget en accueil
     */
    private void onBillsGraphClicked(View v) {
        // The page hit is sent before navigating, so it is recorded even if the user tagging below
        // fails.
        TrackingUtils.getInstance().trackPage(R.array.tableauDeBord_GrapheEquilibre_TC_PAGE);

        // Gets the ViewNavigation from a Toothpick subscope opened on the host activity and
        // switches to tab index 0 with null extras.
        KTP.INSTANCE.openRootScope().openSubScope(getLifecycleActivity()).getInstance(IHomeViewContract.ViewNavigation.class).navigateToTab(0, null, null);

        // Tagging UserID
        if (activity.getUserSession().getTradeAgreementEntity() != null && activity.getUserSession().getTradeAgreementEntity().getAddress() != null) {
            // The array alternates variable names and values: the user ID set to
            // EncryptBpIdToBase64UseCase's output for the bp id, the profile, the postal code from
            // the contract address, and the log state. Any exception is logged and swallowed,
            // after navigation has already happened.
            try {
                String bp_id = new EncryptBpIdToBase64UseCase().execute(activity.getUserSession().getTradeAgreementEntity().bp.id);
                TrackingUtils.getInstance().setUserVariables(new String[]{getString(R.string.Users_UserID_TC_PAGE), bp_id,
                        getString(R.string.Users_profile_TC_PAGE), getString(R.string.Users_profile_identifie_TC_PAGE),
                        getString(R.string.Users_postalCode_TC_PAGE), activity.getUserSession().getTradeAgreementEntity().getAddress().zipCode,
                        getString(R.string.Users_log_TC_PAGE), getString(R.string.Users_logged_TC_PAGE)});
            } catch (Exception e) {
                Timber.e(e, "StackTrace");
            }
        }

    }

    /**
     * Set Composants Chart
     */
    public final void setupChart() {
        // Looked up in the activity's view hierarchy, not the fragment's view; the cast on the
        // next line requires the chart's renderer to be an EDFBarChartRenderer.
        chart = activity.findViewById(R.id.chart_dash_economies);
        EDFBarChartRenderer renderer = (EDFBarChartRenderer) chart.getRenderer();
        // Together with setDrawValueAboveBar(false) below, each euro label is drawn inside its
        // rounded bar.
        renderer.setDrawRoundedBars(true);
        renderer.setDrawValuesInside(true);

        //Description du Charts
        Description desc = chart.getDescription();
        desc.setEnabled(false);

        //disable default clicking
        chart.setOnTouchListener(new ChartTouchListener(chart) {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false consumes no touch events, so the chart handles no gestures and
                // taps pass on to the enclosing layout's click listener.
                return false;
            }
        });

        //disable X axis
        chart.getXAxis().setEnabled(false);

        //custom Label X axis
        chart.getXAxis().setTextColor(ContextCompat.getColor(activity, R.color.edf_blue_data));
        chart.getXAxis().setTypeface(Typeface.DEFAULT_BOLD);

        //size according device resolution
        if (!UIHelpers.isTablet()) {
            chart.getXAxis().setTextSize(8f);
        } else {
            chart.getXAxis().setTextSize(10f);
        }

        //disable x Grid lines
        chart.getXAxis().setGridColor(Color.TRANSPARENT);
        chart.getXAxis().setDrawAxisLine(false);
        if (UIHelpers.isTablet()) {
            chart.getXAxis().setTextSize(12f);
        } else {
            chart.getXAxis().setTextSize(10f);
        }

        chart.setDrawValueAboveBar(false);
        chart.setDrawGridBackground(false);

        //disable left & right side and legend
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);

        //disable interaction
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);

        //enable bar shadow
        chart.setDrawBarShadow(true);
        // With scaling and highlighting turned off, the chart is display-only.
        chart.setScaleEnabled(false);

        // Animate Charts
        chart.animateXY(0, 2000);

        //padding
        chart.setViewPortOffsets(0, 0, 0, 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // activity is assigned first because every step below reads through it; a finishing
        // activity gets no chart and no load.
        super.onActivityCreated(savedInstanceState);
        activity = (EDFFragmentActivityPrivate) getLifecycleActivity();
        if (activity.isFinishing()) {
            return;
        }

        TradeAgreementEntity tradeAgreementEntity = activity.getUserSession().getTradeAgreementEntity();
        // Resolves the electricity contract from the session's trade agreement; if it is
        // terminated, only the cancellation message is shown and no data is requested.
        boolean isContractTerminated = new IsContractTerminatedUseCase().execute(new GetElectricityContractUseCase().execute(tradeAgreementEntity));
        if (isContractTerminated) {
            // Cas de résiliation
            showError(activity.getResources().getString(R.string.bills_graph_contract_canceled));
        } else {
            // Cas standard
            setupChart();
            // Must follow setupChart, because the consumption callback ends in prepareEnergyData,
            // which uses chart.
            loadConsumption();
            setupClickListener();
            chart.invalidate();
        }
    }

    @Override
    public void onDestroyView() {
        // chart is set only when the contract was not terminated, so it may be null here; clearing
        // it drops the reference to the destroyed view's chart.
        if (chart != null) {
            chart.setOnTouchListener(null);
            chart = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        activity = (EDFFragmentActivityPrivate) getLifecycleActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        activity = (EDFFragmentActivityPrivate) getLifecycleActivity();
    }

    /**
     * Builds the bars from energyHistory with the current offset, installs them and stores the
     * data's largest y value; prepareEnergyData calls this twice, the first time with offset 0 to
     * measure the raw maximum.
     */
    public final void setupBarData() {
        EDFBarData data = new EDFBarData(createBarDataSets(), requireContext());
        // Entries sit one x unit apart, so a width of 0.98 leaves a thin gap between adjacent
        // bars.
        data.setBarWidth(0.98f);
        data.setDrawValues(true);
        // attache un jeu de valeurs
        data.setValueFormatter(new DefaultValueFormatter(0) {
            // The month label is looked up by the entry's x value, which is its index in
            // energyHistory, because buildXAxisLabels makes one label per element in the same
            // order; the label list is rebuilt for every value drawn.
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                            ViewPortHandler viewPortHandler) {
                //on retire l'offset de la valeur de notre Float
                float floatValue = Math.round((value - DashBoardGraphEnEuroFragment.this.offset));
                //check if its negative value then return empty
                if (floatValue < 0) return "";
                //sinon on retourne la valeur traitée
                return ((int) floatValue) + " \u20ac TTC*" + "\n" + DashBoardGraphEnEuroFragment.this.buildXAxisLabels().get((int) entry.getX());
            }
        });
        chart.setData(data);
        // Includes the offset in force, so after the second pass this holds the raw maximum plus
        // the offset; prepareEnergyData reads it after the first pass.
        maxYValue = data.getYMax();
    }

    /**
     * Creates one entry per visible bar, at x = 0 to visibleBarCount - 1, so energyHistory must
     * hold at least visibleBarCount elements; prepareEnergyData fills it with exactly that many.
     */
    public final ArrayList<IBarDataSet> createBarDataSets() {
        ArrayList<BarEntry> listSourceData = new ArrayList<>();

        //Remplissage des valeurs suivant "négatif" ou "Épargne"
        for (int i = 0; i < visibleBarCount; i++) {
            Double saving = energyHistory.get(i).getValue();
            //cas oû l'epargne ou conso est null
            if (saving == null || saving == -1) {
                listSourceData.add(new BarEntry(i, offset / 2));
            } else {
                listSourceData.add(new BarEntry(i, saving.floatValue() + offset));
            }
        }

        EDFBarDataSet set = new EDFBarDataSet(listSourceData, "", requireContext());
        // The transparent shadow color means setDrawBarShadow(true) draws nothing visible.
        set.setColor(ContextCompat.getColor(activity, R.color.white));
        set.setValueTextSize(10);
        set.setValueTextColor(ContextCompat.getColor(activity, R.color.edf_blue_data));
        set.setValueTypeface(Typeface.DEFAULT_BOLD);
        set.setBarShadowColor(Color.TRANSPARENT);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        return dataSets;
    }

    // Get the real data to show from the server
    public final void loadConsumption() {
        // Both ends of the requested period are derived from the current time by CalendarUtils.
        String startDate = CalendarUtils.getStartDate(Calendar.getInstance());
        String endDate = CalendarUtils.getEndDate(Calendar.getInstance());

        // The observer is registered before the load is triggered and is bound to the view's
        // lifecycle, so LiveData removes it when the view is destroyed.
        viewModel.getMonthlyConsumptionState().observe(getViewLifecycleOwner(), state -> handleConsumptionState(state));
        viewModel.loadMonthlyConsumption(startDate, endDate);
    }

    /**
     * Returns labels that line up index-for-index with energyHistory; a month label is upper-cased
     * when present.
     */
    public final ArrayList<String> buildXAxisLabels() {
        ArrayList<String> pLabels = new ArrayList<>();

        // On phones a null month label is kept as null. On tablets the label is "MONTH\nYEAR", and
        // entries with no year get the month label only.
        for (BcElecMonthlyElecEnergy elecEnergyHistory : energyHistory) {
            //le label du mois
            String currentMonthLabel = elecEnergyHistory.getMonthLabel();

            if (currentMonthLabel != null) {
                currentMonthLabel = currentMonthLabel.toUpperCase();
            }

            if (!UIHelpers.isTablet()) {
                pLabels.add(currentMonthLabel);
            } else {
                Integer currentYear = elecEnergyHistory.getYear();
                if (currentYear == null) {
                    //le champ annee de charge est null
                    pLabels.add(currentMonthLabel);
                    continue;
                }
                pLabels.add(currentMonthLabel + "\n" + currentYear);
            }
        }
        return pLabels;
    }

    /**
     * A click anywhere on the graph layout opens the tab; prepareEnergyData removes this listener
     * when there is no history yet.
     */
    public final void setupClickListener() {
        getView().findViewById(R.id.dash_mon_graph_layout).setOnClickListener(v -> onBillsGraphClicked(v));
    }

    public final void updateYearlyText() {
        // Requires the fragment's view to exist; the tariff list comes from the view model for the
        // session's contract.
        TextView yearlySavingValueTextView = getView().findViewById(R.id.dashboard_gauge_euro_graph_yearly_saving_value);
        TextView periodView = getView().findViewById(R.id.dashboard_gauge_euro_graph_yearly_period_value);

        TradeAgreementEntity tradeAgreementEntity = activity.getUserSession().getTradeAgreementEntity();
        List<BcElecYearlyElecEnergy> yearlyEnergies = viewModel.getYearlyEnergies(tradeAgreementEntity);

        // With no yearly data, both texts keep their layout defaults.
        if (yearlyEnergies == null || yearlyEnergies.isEmpty()) {
            return;
        }

        // Only the last entry of the list is displayed.
        int nb_tarifs = yearlyEnergies.size();
        int last_tarif = nb_tarifs - 1;
        // Double.toString keeps the decimal part, so a whole amount shows as, for example, 120.0.
        String yearlyText = Double.toString(yearlyEnergies.get(last_tarif).getValue());
        // Slashes are replaced with dashes before parsing with the API format.
        String beginDate = yearlyEnergies.get(last_tarif).getBeginDay().replace("/", "-");
        String endLast = yearlyEnergies.get(last_tarif).getEndDay().replace("/", "-");

        try {
            Date begin = new DateFormatHolder().getApiFormat().parse(beginDate);
            Date end = new DateFormatHolder().getApiFormat().parse(endLast);
            // One day is subtracted from the end, so an end on the first of a month displays as
            // the last day of the previous month; Calendar handles month and year rollover.
            Calendar endDate = Calendar.getInstance();
            endDate.setTime(end);
            endDate.add(Calendar.DAY_OF_MONTH, -1);

            end = endDate.getTime();

            //Créer le string de la période
            String beginString = new DateFormatHolder().getDisplayFormat().format(begin);
            String endString = new DateFormatHolder().getDisplayFormat().format(end);


            yearlySavingValueTextView.setText(activity.getString(R.string.string_euros_with_space, yearlyText));
            periodView.setText(activity.getResources().getString(R.string.common_interval_dates, beginString, endString));

        } catch (ParseException e) {
            // On a parse failure neither text is changed.
            Timber.e(e, "StackTrace");
        }
    }

    /**
     * Needs a live fragment view; INVISIBLE keeps the widget layout's space in its parent.
     */
    public final void showError(String errorMessage) {
        TextView emptyEconomyWidgetLayout = getView().findViewById(R.id.empty_gauge_euro_graph_widget);
        emptyEconomyWidgetLayout.setText(errorMessage);
        emptyEconomyWidgetLayout.setVisibility(View.VISIBLE);
        LinearLayout economyWidgetLayout = getView().findViewById(R.id.dashboard_gauge_euro_graph_widget_layout);
        // Only the widget layout is null-checked, so the error TextView must exist in every layout
        // this fragment uses.
        if (economyWidgetLayout != null) {
            economyWidgetLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs on a received consumption state and resets the static energyHistory first, so the list
     * stays empty on every error path.
     */
    public final void prepareEnergyData() {
        energyHistory = new ArrayList<>();
        List<BcElecMonthlyElecEnergy> tempList = viewModel.getMonthlyEnergies(activity.getUserSession().getTradeAgreementEntity());
        if (tempList != null) {
            int listSize = tempList.size();

            // No history yet: show the patience message and detach the graph click listener.
            if (listSize == 0) {
                String Message = activity.getResources().getString(R.string.dashboard_history_be_patient);
                getView().findViewById(R.id.dash_mon_graph_layout).setOnClickListener(null);
                showError(Message);
                return;
            } else {
                // Six bars on tablets, three on phones.
                visibleBarCount = UIHelpers.isTablet() ? 6 : 3;

                // With enough history, the last visibleBarCount entries are kept in list order.
                // Example: eight entries on a phone keep indexes 5, 6 and 7.
                if (listSize >= visibleBarCount) {
                    //Liste des historiques supérieure ou égale au nombre de barres
                    for (int i = listSize - visibleBarCount; i < listSize; i++) {
                        energyHistory.add(tempList.get(i));
                    }
                } else {
                    //compléter les mois manquants avec des barres vides
                    try {
                        // With too little history, the front is padded with placeholder months;
                        // the first entry must have a date and a value, or the generic error is
                        // shown.
                        BcElecMonthlyElecEnergy mostRecent = tempList.get(0);
                        String startDate = mostRecent.getDate();

                        if (startDate == null || mostRecent.getValue() == null) {
                            showError(getString(R.string.conso_error));
                            return;
                        }

                        // The date is parsed as yyyy/MM/dd; a parse failure lands in the catch
                        // below and shows the generic error.
                        Date oldestBillDate = new GetStringToDateUseCase().toDate(startDate, "yyyy/MM/dd");
                        LocalDate latestN3Date = new LocalDate(oldestBillDate);

                        // first_bill is the 1-based position of the first real entry. Example: a
                        // tablet with 2 entries gives 6 - 2 + 1 = 5, so positions 1 to 4 are
                        // placeholders dated 4, 3, 2 and 1 months before the first entry, and
                        // tempList entries 0 and 1 fill positions 5 and 6.
                        int first_bill = visibleBarCount - listSize + 1;
                        for (int i = 1; i < visibleBarCount + 1; i++) {
                            if (i < first_bill) {
                                BcElecMonthlyElecEnergy placeholder = new BcElecMonthlyElecEnergy();
                                // The placeholder's month label is the shifted date formatted with
                                // GlobalConstants.DATE_FORMAT.
                                String month_day = latestN3Date.minusMonths(first_bill - i).toDateTimeAtStartOfDay().toString(GlobalConstants.DATE_FORMAT);
                                Integer yearnumber = latestN3Date.minusMonths(first_bill - i).getYear();
                                //Set Date
                                placeholder.setMonthLabel(month_day);
                                // -1 marks the bar as empty for createBarDataSets; the year is
                                // kept so tablet labels can include it.
                                placeholder.setValue(Double.parseDouble("-1"));
                                placeholder.setYear(yearnumber);
                                energyHistory.add(placeholder);
                            } else {
                                energyHistory.add(tempList.get(i - first_bill));
                            }
                        }
                    } catch (Exception e) {
                        Timber.e(e, "StackTrace : ");
                        showError(getString(R.string.conso_error));
                        return;
                    }
                }

                // init DataSets
                offset = 0f;
                // This first pass, with offset 0, only measures the largest raw value into
                // maxYValue.
                setupBarData();

                //Afficher uniquement 3 mois sur l'osscuple , le scroll permettra d'afficher le reste
                if (!UIHelpers.isTablet()) {
                    // Shows at most three x units at a time, which fits the three phone bars.
                    chart.setVisibleXRangeMaximum(3);
                } else {
                    //Changes on Tablet
                    YAxis leftAxis = chart.getAxisLeft();
                    leftAxis.setSpaceTop(15f);
                }

                chart.setBackgroundColor(Color.TRANSPARENT);

                // offset 40%(à ajouter aux valeurs)
                offset = 0.4f * maxYValue;

                //Fix y axis and scaling
                chart.getAxisLeft().setAxisMinimum(0f);

                // init DataSets
                setupBarData();

                // By this point offset is 40% of the raw maximum and the bars have been rebuilt
                // with it. Example: a maximum of 250 gives offset 100, so that bar is drawn at 350
                // and labelled 250, while a placeholder is drawn at 50 with no label.
                updateYearlyText();

                //Refresh chart
                chart.invalidate();
            }
        } else {
            // A null list from the view model shows the generic consumption error.
            showError(activity.getResources().getString(R.string.conso_error));
        }
    }
}

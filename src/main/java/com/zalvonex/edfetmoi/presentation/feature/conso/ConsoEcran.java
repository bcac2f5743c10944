/*
 * Drives a consumption chart screen: it takes two view models from the host activity, asks them
 * for index or euro consumption over the current period, and switches the waiting view, the graph
 * error text and the actualize banner as state arrives through ConsoObservers. onViewCreated
 * fetches the evolution view model and observes its electricity indexes. onActivityCreated looks
 * up the waiting view and the banner views and fetches the euro view model, so the load methods
 * need both callbacks done first. Chart styling and bar offsets are separate helpers, and
 * mActivity is re-read in several lifecycle callbacks because most methods depend on it.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity;
import com.zalvonex.edfetmoi.base.KtpBaseFragment;
import com.zalvonex.edfetmoi.common.utils.CalendarUtils;
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.data.enums.MeterType;
import com.zalvonex.edfetmoi.data.model.edelia.AbstractIndexEdelia;
import com.zalvonex.edfetmoi.data.model.edelia.GasIndexEdelia;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.EdeliaIndexType;
import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase;
import com.zalvonex.edfetmoi.domain.usecase.conso.NeedToShowConsoDialogUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase;
import com.zalvonex.edfetmoi.presentation.common.UITools;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartLib;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarChartRenderer;
import com.zalvonex.edfetmoi.presentation.common.mpchartlib.EDFBarData;
import com.zalvonex.edfetmoi.presentation.feature.conso.consumption.ConsumptionEvolutionActivityViewModel;
import com.zalvonex.edfetmoi.presentation.feature.conso.consumption.ConsumptionEvolutionNavigator;
import com.zalvonex.edfetmoi.presentation.feature.conso.consumption.IConsumptionEvolutionContract;
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuroActivityViewModel;
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.IConsoGraphEuroContract;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

import unnamed.BarChartHighlighter;
import unnamed.ConsoObservers;

public class ConsoEcran extends KtpBaseFragment {
   public static final int DEFAULT_MODE = 0;
   public View waitingView;
   public EDFFragmentActivityPrivate mActivity;
   public AlertDialog dialog;
   public EDFBarChartLib barChart;
   public EDFBarData barData;
   public ArrayList entries = new ArrayList<>();
   public int firstIndex;
   public int lastIndex;
   /**
    * Set by scaleValues to the offset added to each value: the chart width, zoomed if the activity
    * says so, times 100, divided by the value count.
    */
   public float barStep;
   public LinearLayout actualizeLayout;
   public TextView modifyText;
   public TextView errorText;
   public float floatValue;
   /**
    * Latest index date found by updateActualizeButton; null until then, or when no index had a
    * date.
    */
   public Date lastDate = null;
   public Float optionalValue;
   public String label = "";
   public boolean visible = true;
   public Boolean loading;
   public OnChartValueSelectedListener chartValueSelectedListener;
   public IConsoGraphEuroContract.ViewModel euroViewModel;
   public IConsumptionEvolutionContract.ViewModel evolutionViewModel;

   /**
    * Returns false when there is no live activity or trade agreement. It also returns false when
    * the evolution view model's contract is terminated, after showing the canceled-contract error
    * and hiding the waiting view. A null contract counts as active, so the method returns true.
    */
   public final boolean checkContractActive() {
      EDFFragmentActivityPrivate currentActivity = this.mActivity;
      if(currentActivity != null && !currentActivity.isFinishing() && this.mActivity.getTradeAgreement() != null) {
         // onViewCreated stores a ConsumptionEvolutionActivityViewModel in this field, which this
         // cast relies on.
         ContractEntity contractEntity = ((ConsumptionEvolutionActivityViewModel) this.evolutionViewModel).contract;
         if(contractEntity != null && IsContractTerminatedUseCase.isTerminated(contractEntity)) {
            this.showGraphError(this.getString(com.zalvonex.edfetmoi.android.resources.R.string.dashboard_bloc_graph_contract_canceled));
            this.waitingView.setVisibility(View.GONE);
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Returns a new array in which every value is raised by the same barStep, and leaves the input
    * unchanged. Example: width 300, not zoomed, with four values gives barStep 300 * 100 / 4 =
    * 7500, so a value of 2 becomes 7502; a zoomed tablet makes it 1800 * 100 / 4 = 45000.
    */
   public final float[] scaleValues(float barChartWidth, float[] valeurs) {
      float multiplier;
      // widen the chart depending on device type and orientation
      if(mActivity.isGraphZoomed) {
         // The zoom factor is 6 on tablets. On phones it is 8 for the landscape or sensor landscape
         // orientation, and 3 otherwise.
         multiplier = UIHelpers.isTablet()?6.0F:(mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && mActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE?3.0F:8.0F);
         // Only the local copy changes, so the zoomed width feeds just barStep.
         barChartWidth = barChartWidth * multiplier;
      }

      float[] scaledValues = new float[valeurs.length];
      // This is float division: an empty array makes barStep infinite (or NaN for zero width), and
      // the loop then returns the empty result.
      barStep = barChartWidth * 100.0F / (float)valeurs.length;
      int i = 0;

      while(true) {
         int length = valeurs.length;
         if(i >= length) {
            return scaledValues;
         }

         scaledValues[i] = valeurs[i] + barStep;
         ++i;
      }
   }

   /**
    * Logs and stops when there is no trade agreement or its contract list is empty. A first
    * contract with an AMM meter hides the banner and stops. Every other case, a null first
    * contract included, logs and then asks the evolution view model for indexes of the current
    * index period.
    */
   public final void loadConsumptionData(TradeAgreement tradeAgreement) {
      if(tradeAgreement != null && tradeAgreement.getTradeAgreementEntity() != null && !tradeAgreement.getTradeAgreementEntity().getContractList().isEmpty()) {
         ContractEntity contractEntity = tradeAgreement.getTradeAgreementEntity().getContractList().get(0);
         if(contractEntity != null) {
            MeterType meterType = contractEntity.meterReading.meterReadingType;
            // A null meter type is not AMM, so it takes the loading path.
            if(meterType != null && meterType == MeterType.AMM) {
               if(this.actualizeLayout != null) {
                  this.actualizeLayout.setVisibility(View.GONE);
               }

               return;
            }
         }

         Timber.d(new NullPointerException("[" + String.valueOf(this.getClass()) + "] : contract or contract info is null"));
         // These bounds come from the index-period formatters, unlike the period formatters used
         // by the two euro loaders.
         String firstDayOfMonth = CalendarUtils.formatIndexPeriodStart(Calendar.getInstance());
         String lastDayOfMonth = CalendarUtils.formatIndexPeriodEnd(Calendar.getInstance());
         // Electricity or gas is decided from the view model's contract, not the trade agreement's
         // first one. With no view-model contract, nothing is requested and the keyboard is left
         // alone.
         if(((ConsumptionEvolutionActivityViewModel) this.evolutionViewModel).contract != null) {
            new IsElectricityEnergyContractUseCase();
            if(IsElectricityEnergyContractUseCase.isElectricity(((ConsumptionEvolutionActivityViewModel) this.evolutionViewModel).contract)) {
               ((ConsumptionEvolutionActivityViewModel) this.evolutionViewModel).loadElectricityIndexes(firstDayOfMonth, lastDayOfMonth);
            } else {
               ((ConsumptionEvolutionActivityViewModel) this.evolutionViewModel).loadGasIndexes(firstDayOfMonth, lastDayOfMonth);
            }

            UITools.hideKeyboard(this.mActivity, this.getView());
         }

      } else {
         Timber.d(new NullPointerException("[" + String.valueOf(this.getClass()) + "] : tradeagreement or contract of tradeagreement is null"));
      }
   }

   /**
    * Shows the waiting view, binds a ConsoObservers to the electricity consumption state for the
    * view's lifecycle, then requests the current period. Each call registers one more observer,
    * and onActivityCreated must already have set waitingView and euroViewModel.
    */
   public final void loadEuroConsumption() {
      this.waitingView.setVisibility(View.VISIBLE);
      String firstDayOfMonth = CalendarUtils.formatPeriodStart(Calendar.getInstance());
      String lastDayOfMonth = CalendarUtils.formatPeriodEnd(Calendar.getInstance());
      ((ConsoGraphEuroActivityViewModel) this.euroViewModel).elecConsumptionState.observe(this.getViewLifecycleOwner(), new ConsoObservers(this, 2));
      ((ConsoGraphEuroActivityViewModel) this.euroViewModel).requestElecConsumption(firstDayOfMonth, lastDayOfMonth);
   }

   /**
    * Gas counterpart of loadEuroConsumption, with the same bounds, observer lifetime and
    * preconditions, but observing gasConsumptionState.
    */
   public final void loadConsumptionGraph() {
      this.waitingView.setVisibility(View.VISIBLE);
      String firstDayOfMonth = CalendarUtils.formatPeriodStart(Calendar.getInstance());
      String lastDayOfMonth = CalendarUtils.formatPeriodEnd(Calendar.getInstance());
      ((ConsoGraphEuroActivityViewModel) this.euroViewModel).gasConsumptionState.observe(this.getViewLifecycleOwner(), new ConsoObservers(this, 1));
      ((ConsoGraphEuroActivityViewModel) this.euroViewModel).requestGasConsumption(firstDayOfMonth, lastDayOfMonth);
   }

   /**
    * Does nothing without a view; otherwise hides the error text and, on phones only, brings the
    * year-button layout back.
    */
   public final void hideGraphError() {
      if(this.getView() != null) {
         TextView errorView = this.getView().findViewById(com.zalvonex.edfetmoi.R.id.conso_graphErrorView);
         errorView.setVisibility(View.GONE);
         if(!UIHelpers.isTablet()) {
            this.getView().findViewById(com.zalvonex.edfetmoi.R.id.bouton_annee_layout).setVisibility(View.VISIBLE);
         }

      }
   }

   /**
    * Mirror of hideGraphError: it sets the text, hides the year-button layout on phones, then
    * shows the error, and does nothing without a view.
    */
   public final void showGraphError(String errorText) {
      if(this.getView() != null) {
         TextView errorView = this.getView().findViewById(com.zalvonex.edfetmoi.R.id.conso_graphErrorView);
         errorView.setText(errorText);
         if(!UIHelpers.isTablet()) {
            this.getView().findViewById(com.zalvonex.edfetmoi.R.id.bouton_annee_layout).setVisibility(View.GONE);
         }

         errorView.setVisibility(View.VISIBLE);
      }
   }

   /**
    * message is a string resource id resolved through the activity. Each call sets a new click
    * listener on the banner, replacing the previous one.
    */
   public final void showActualizeMessage(int message) {
      this.modifyText.setText(this.mActivity.getString(message));
      this.actualizeLayout.setOnClickListener(new ConsoClickListener(this, 1));
      this.actualizeLayout.setVisibility(View.VISIBLE);
   }

   /**
    * Needs a live, non-finishing activity; otherwise the banner keeps its current visibility.
    */
   public void hideActualizeButton() {
      EDFFragmentActivityPrivate currentActivity = this.mActivity;
      if(currentActivity != null && !currentActivity.isFinishing()) {
         this.actualizeLayout.setVisibility(View.GONE);
      }

   }

   /**
    * Posts a BarChartHighlighter for the chart to the main looper, so any thread may call this;
    * the work runs later on the main thread, not before this returns.
    */
   public static void invalidateChartOnMainThread(EDFBarChartLib chart) {
      (new Handler(Looper.getMainLooper())).post(new BarChartHighlighter(chart));
   }

   /**
    * Shows what the estimated months of the chart mean (the portrait graphs' information dialog and
    * the landscape graphs' estimation button). Accounts that need the conso dialog get the
    * estimate text with the redirect line. Others get only the starred footnote text.
    */
   public final void showEstimationInfoDialog() {
      ConsoInfoAlertDialog infoAlertDialog;
      // The account data alone decides which slot is filled, the message text or the footnote; the
      // other is passed as an empty string.
      if (NeedToShowConsoDialogUseCase.execute(mActivity.getAccountData())) {
         infoAlertDialog = ConsoInfoAlertDialog.newInstance(getString(R.string.evol_conso_popup_estimation_caption),
                 getString(R.string.LIB_CONSO3_39_1) + "\n\n" + getString(R.string.evol_conso_graph_info_redirect_equilibre), "");
      } else {
         infoAlertDialog = ConsoInfoAlertDialog.newInstance(getString(R.string.evol_conso_popup_estimation_caption),
                 "", getString(R.string.conso_information_message_didascalie_3));
      }
      infoAlertDialog.show(getFragmentManager(), infoAlertDialog.getTag());
   }

   /**
    * The chart styling that the portrait and landscape graphs share: bottom-aligned bars with no
    * description, axis line, grid lines, legend, side axes, drag highlight or zoom, the values
    * inside the bars over their shadow, the bars growing in over 2 s. With labelsInBars (phones and
    * the landscape graphs) the labels are drawn multi-line inside the bars instead of on the
    * x-axis, in 10sp, with no grid background and no margins.
    */
   public final void styleBarChart(EDFBarChartLib chart, boolean labelsInBars) {
      EDFBarChartRenderer renderer = (EDFBarChartRenderer) chart.getRenderer();
      renderer.setBottomAligned(true);
      if (labelsInBars) {
         renderer.setMultiLine(true);
         chart.getXAxis().setDrawLabels(false);
         chart.getXAxis().setTextSize(10f);
         chart.setDrawGridBackground(false);
         chart.setViewPortOffsets(0f, 0f, 0f, 0f);
      }
      // From here on, the settings are shared by both layouts, whatever labelsInBars is.
      chart.setHardwareAccelerationEnabled(false);
      chart.getDescription().setEnabled(false);
      chart.getXAxis().setDrawAxisLine(false);
      chart.getXAxis().setGridColor(Color.TRANSPARENT);
      chart.setDrawValueAboveBar(false);
      chart.getLegend().setEnabled(false);
      chart.getAxisLeft().setEnabled(false);
      chart.getAxisRight().setEnabled(false);
      chart.setHighlightPerDragEnabled(false);
      chart.setDrawBarShadow(true);
      chart.setScaleEnabled(false);
      chart.animateXY(0, 2000);
   }

   @Override
   public toothpick.config.Module getModule() {
      // Adds a single binding, from the evolution ViewNavigation interface to
      // ConsumptionEvolutionNavigator.
      toothpick.config.Module module = new toothpick.config.Module();
      module.bind(IConsumptionEvolutionContract.ViewNavigation.class).to(ConsumptionEvolutionNavigator.class);
      return module;
   }

   @Override
   public final int getLayoutResId() {
      return -1;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.mActivity = (EDFFragmentActivityPrivate)this.getActivity();
      // Taken from the activity's provider, so this view model is shared with the host activity
      // and outlives this fragment's view.
      this.evolutionViewModel = new ViewModelProvider(this.requireActivity()).get(ConsumptionEvolutionActivityViewModel.class);
      ((ConsumptionEvolutionActivityViewModel) this.evolutionViewModel).electricityIndexesLiveData.observe(this.getViewLifecycleOwner(), new ConsoObservers(this, 0));
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      this.mActivity = (EDFFragmentActivityPrivate)this.getActivity();
      // A missing trade agreement starts a reload before the base callback runs.
      if(this.mActivity != null && this.mActivity.getTradeAgreement() == null) {
         this.mActivity.reloadTradeAgreement(2);
      }

      super.onActivityCreated(savedInstanceState);
      if(!this.mActivity.isFinishing()) {
         if(this.getView() != null) {
            this.waitingView = this.getView().findViewById(com.zalvonex.edfetmoi.R.id.conso_graphWaitingView);
         }

         // actualizeLayout and modifyText are set only here, so showActualizeMessage needs this
         // callback done.
         this.actualizeLayout = this.getView().findViewById(com.zalvonex.edfetmoi.R.id.actualiser_ma_conso);
         this.modifyText = this.actualizeLayout.findViewById(com.zalvonex.edfetmoi.R.id.tv_actualiser_modifier_conso);
         // The euro view model also comes from the activity's provider and is shared with the
         // activity.
         this.euroViewModel = new ViewModelProvider(this.mActivity).get(ConsoGraphEuroActivityViewModel.class);
      }
   }

   /**
    * Every list element must be a GasIndexEdelia, or the cast throws. lastEdeliaIndexInfos ends as
    * the last element iterated of the latest date. An empty list leaves it as a fresh
    * GasIndexEdelia with no date, so no message is shown.
    */
   public void updateActualizeButton(List list) {
      TradeAgreement tradeAgreement = this.mActivity != null ? this.mActivity.getTradeAgreement() : null;
      EDFFragmentActivityPrivate currentActivity = this.mActivity;
      if(currentActivity != null && !currentActivity.isFinishing() && tradeAgreement != null) {
         AbstractIndexEdelia lastEdeliaIndexInfos = new GasIndexEdelia();
         Iterator iterator = list.iterator();
         String selectedDate = null;
         Date latestDate = null;
         int index = 0;

         while(iterator.hasNext()) {
            GasIndexEdelia currentIndex = (GasIndexEdelia)iterator.next();
            Date dateIndex = currentIndex.getDate();
            // The first element always sets latestDate, even when its date is null. After that, a
            // null latestDate takes the next element's date, and a null date never replaces one
            // already set.
            if(index == 0 || (latestDate == null || dateIndex != null && latestDate.before(dateIndex))) {
               latestDate = dateIndex;
            }

            // The index read follows latestDate: one dated before it is skipped.
            if(latestDate == null || dateIndex != null && !dateIndex.before(latestDate)) {
               lastEdeliaIndexInfos = currentIndex;
            }
            ++index;
         }

         this.lastDate = latestDate;
         String currentDate;
         if(latestDate != null) {
            // Both strings use one DateFormatHolder pattern, so the checks below treat the dates
            // as equal when they format alike.
            selectedDate = new DateFormatHolder().dateFormat.format(this.lastDate);
            currentDate = new DateFormatHolder().dateFormat.format(new Date(System.currentTimeMillis()));
         } else {
            // When no index has a date, both strings stay null and neither message can appear.
            currentDate = null;
         }

         if(tradeAgreement.getTradeAgreementEntity() != null && !tradeAgreement.getTradeAgreementEntity().getContractList().isEmpty()) {
            ContractEntity contract = tradeAgreement.getTradeAgreementEntity().getContractList().get(0);
            // Only meters that are not AMM can get a message.
            if(contract.meterReading.meterReadingType != MeterType.AMM) {
               // The latest index formats like now and is a RELEVE_BILAN_CONSO reading, so the
               // banner offers the modify text.
               if(selectedDate != null && selectedDate.equals(currentDate) && lastEdeliaIndexInfos.getType() != null && lastEdeliaIndexInfos.getType().equals(EdeliaIndexType.RELEVE_BILAN_CONSO)) {
                  this.showActualizeMessage(com.zalvonex.edfetmoi.android.resources.R.string.common_modify);
                  return;
               }

               // The latest index formats unlike now and is a FACTURE or RELEVE_BILAN_CONSO, so
               // the banner offers the refresh text.
               if(currentDate != null && !currentDate.equals(selectedDate) && lastEdeliaIndexInfos.getType() != null && (lastEdeliaIndexInfos.getType().equals(EdeliaIndexType.FACTURE) || lastEdeliaIndexInfos.getType().equals(EdeliaIndexType.RELEVE_BILAN_CONSO))) {
                  this.showActualizeMessage(com.zalvonex.edfetmoi.android.resources.R.string.common_refresh);
                  return;
               }
            }

            // Reached for AMM meters and when no message applies. With no entity or an empty
            // contract list, the banner is left as it was.
            this.actualizeLayout.setVisibility(View.GONE);
         }
      }
   }

   public void onChartUpdated() {
      Timber.d("onChartUpdated");
   }

   public void clearState() {
   }

   /**
    * Clears the waiting view and detaches the chart's selection listener before the base teardown,
    * so the chart holds no listener into this fragment; barChart itself stays set.
    */
   @Override
   public final void onDestroyView() {
      this.waitingView = null;
      if(this.barChart != null) {
         this.barChart.setOnChartValueSelectedListener((OnChartValueSelectedListener)null);
      }

      super.onDestroyView();
   }

   @Override
   public void onPause() {
      super.onPause();
      // Refreshes mActivity from the current host so later calls use it.
      this.mActivity = (EDFFragmentActivityPrivate)this.getActivity();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Refreshes mActivity from the current host before the screen is used again.
      this.mActivity = (EDFFragmentActivityPrivate)this.getActivity();
   }
}

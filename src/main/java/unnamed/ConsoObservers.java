/*
 * Observer for the consumption screen that handles three streams, chosen by classId: 0 handles
 * electricity index results, 1 handles monthly gas consumption, and any other value handles
 * monthly electricity consumption. Each branch first checks that the host activity exists and is
 * not finishing, and for the consumption streams that the screen is still added, before it touches
 * any view. It then does one of four things: shows or hides the refresh banner, shows a graph
 * error, asks the euro view model to continue loading, or forwards a session expiry to the
 * activity. All results are written back onto the screen, such as lastDate and the visibility of
 * actualizeLayout and waitingView.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder;
import com.zalvonex.edfetmoi.data.enums.MeterType;
import com.zalvonex.edfetmoi.data.model.edelia.AbstractIndexEdelia;
import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.EdeliaIndexType;
import com.zalvonex.edfdata.database.GlobalConsumptions;
import com.zalvonex.edfdata.database.MonthlyElec;
import com.zalvonex.edfdata.database.MonthlyGas;
import com.zalvonex.edfdata.database.YearlyElec;
import com.zalvonex.edfdata.database.YearlyGas;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.MonthlyElecConsumptionState;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.MonthlyGasConsumptionState;
import com.zalvonex.edfetmoi.domain.data.conso.consumption.GlobalConsumptionEntity;
import com.zalvonex.edfetmoi.domain.data.conso.consumption.GlobalGasConsumptionEntity;
import com.zalvonex.edfetmoi.domain.data.index.GetElectricityIndexesWsState;
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoEcran;
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuroActivityViewModel;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public final class ConsoObservers implements Observer {

    /**
     * Selects the branch in onChanged. The incoming value is cast to that branch's state type, so
     * a mismatched id and stream throws ClassCastException.
     */
    public final int classId;
    /**
     * Screen whose activity, view model and views each branch reads and updates.
     */
    public final ConsoEcran screen;

    public ConsoObservers(ConsoEcran screen, int classId) {
        this.classId = classId;
        this.screen = screen;
    }

    @Override
    public final void onChanged(Object any) {
        switch (this.classId) {
            case 0: {
                GetElectricityIndexesWsState s = (GetElectricityIndexesWsState) any;

                if (s instanceof GetElectricityIndexesWsState.Success) {
                    if ((screen.mActivity == null) || (screen.mActivity.isFinishing())) {
                        return;
                    }

                    // Read before the scan, but only used afterwards to check the first contract's
                    // meter type.
                    final TradeAgreement tradeAgreement = screen.mActivity.getTradeAgreement();
                    // The double cast through List<?> checks no elements; a wrong element type
                    // fails only when the for-each loop assigns it to ElecIndexEdelia.
                    List<ElecIndexEdelia> eIndexList = (List<ElecIndexEdelia>) (List<?>) ((GetElectricityIndexesWsState.Success) s).getIndexes();
                    // Stays null until a dated FACTURE or RELEVE_BILAN_CONSO index is seen; if it
                    // is still null after the loop, no such index exists and no dates are
                    // formatted.
                    Date syncDate = null;

                    // An empty list returns before lastDate is assigned, so the screen keeps its
                    // earlier value.
                    if (screen.mActivity.isFinishing() || eIndexList.isEmpty()) {
                        return;
                    }

                    // Starts as a fresh ElecIndexEdelia, so the banner checks below never
                    // dereference null when no qualifying index is found.
                    AbstractIndexEdelia lastMeterReading = new ElecIndexEdelia();

                    for (ElecIndexEdelia currentIndex : eIndexList) {
                        Date indexDate;

                        // On ignore tous les index sans date
                        if (currentIndex.getDate() == null) {
                            continue;
                        }

                        indexDate = currentIndex.getDate();

                        EdeliaIndexType type = currentIndex.getType();

                        // The first qualifying index seeds both syncDate and lastMeterReading;
                        // non-qualifying indexes seen before it are ignored.
                        if (syncDate == null) {
                            if (type == EdeliaIndexType.FACTURE || type == EdeliaIndexType.RELEVE_BILAN_CONSO) {
                                syncDate = indexDate;
                                lastMeterReading = currentIndex;
                            }

                            continue;
                        }

                        if (type != EdeliaIndexType.FACTURE && type != EdeliaIndexType.RELEVE_BILAN_CONSO) {
                            continue;
                        }

                        // syncDate only moves forward, and lastMeterReading follows it: a
                        // qualifying index dated before syncDate is skipped. On equal dates the
                        // later index in list order is kept.
                        Date maxIndexDate = indexDate != null && syncDate.before(indexDate) ? indexDate : syncDate;

                        // Example: a FACTURE on 3 March, then a RELEVE_BILAN_CONSO on 10 March,
                        // moves syncDate to 10 March and keeps the second index; a later FACTURE
                        // on 5 March changes neither.
                        if (!maxIndexDate.equals(syncDate)) {
                            syncDate = maxIndexDate;
                        }

                        if (!indexDate.before(syncDate)) {
                            lastMeterReading = currentIndex;
                        }
                    }

                    //récupération du dernier relevé trouvé
                    screen.lastDate = syncDate;

                    // Both texts stay null when no qualifying index was found, which makes the
                    // first two banner conditions false, so the banner is hidden.
                    String lastDateText = null;
                    String currentDateText = null;

                    if (syncDate != null) {
                        // Dates are compared as formatted text, so "same as today" holds at the
                        // precision of that format, not of the Date instant.
                        lastDateText = new DateFormatHolder().dateFormat.format(screen.lastDate);
                        currentDateText = new DateFormatHolder().dateFormat.format(new Date(System.currentTimeMillis()));
                    }

                    // A missing trade agreement entity or an empty contract list returns without
                    // touching the banner, leaving its current visibility.
                    if (tradeAgreement.getTradeAgreementEntity() == null || tradeAgreement.getTradeAgreementEntity().getContractList().isEmpty()) {
                        return;
                    }

                    // Only the first contract's meter type counts. For a non-AMM meter, a last
                    // reading of RELEVE_BILAN_CONSO dated the same as today shows common_modify. A
                    // RELEVE_BILAN_CONSO or FACTURE reading dated on another day shows
                    // common_refresh. Anything else hides the banner. AMM meters always hide it.
                    if (tradeAgreement.getTradeAgreementEntity().getContractList().get(0).meterReading.meterReadingType != MeterType.AMM) {
                        if (lastDateText != null && lastDateText.equals(currentDateText) && lastMeterReading.getType() != null && lastMeterReading.getType().equals(EdeliaIndexType.RELEVE_BILAN_CONSO)) {
                            screen.showActualizeMessage(R.string.common_modify);
                        } else if (currentDateText != null && !currentDateText.equals(lastDateText) && lastMeterReading.getType() != null && (lastMeterReading.getType().equals(EdeliaIndexType.RELEVE_BILAN_CONSO) || lastMeterReading.getType().equals(EdeliaIndexType.FACTURE))) {
                            screen.showActualizeMessage(R.string.common_refresh);
                        } else {
                            screen.actualizeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        screen.actualizeLayout.setVisibility(View.GONE);
                    }
                } else if (s instanceof GetElectricityIndexesWsState.SessionExpired) {
                    if ((screen.mActivity != null) && (!screen.mActivity.isFinishing())) {
                        screen.mActivity.onSessionExpired(1);
                    }
                } else {
                    // Any other state hides the refresh banner, under the same lifecycle check.
                    if ((screen.mActivity != null) && (!screen.mActivity.isFinishing())) {
                        screen.actualizeLayout.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 1: {
                MonthlyGasConsumptionState s = (MonthlyGasConsumptionState) any;
                if (s instanceof MonthlyGasConsumptionState.ReceivedMonthlyGasConsumption) {
                    if ((screen.mActivity == null) || (screen.mActivity.isFinishing() || !screen.isAdded())) {
                        return;
                    }

                    List<GlobalConsumptions> g = ((MonthlyGasConsumptionState.ReceivedMonthlyGasConsumption) s).consumption;
                    // Splits the received rows by runtime type into monthly and yearly gas lists;
                    // rows of any other type are dropped.
                    GlobalGasConsumptionEntity c = new GlobalGasConsumptionEntity(g.stream().filter(MonthlyGas.class::isInstance).collect(Collectors.toList()), g.stream().filter(YearlyGas.class::isInstance).collect(Collectors.toList()));
                    // Both lists non-empty counts as success: the screen state and graph error are
                    // cleared, and loading continues with the gas supply contract changes in the
                    // euro view model.
                    if (!c.getMonthlyGasConsumptions().isEmpty() && !c.getYearlyGasConsumptions().isEmpty()) {
                        screen.clearState();
                        screen.hideGraphError();
                        ((ConsoGraphEuroActivityViewModel) screen.euroViewModel).getGasSupplyContractChanges();
                        return;
                    }

                    // Both lists empty shows the be-patient message, and exactly one empty shows
                    // conso_error. Example: 0 monthly and 0 yearly rows gives be-patient, while 12
                    // monthly and 0 yearly gives conso_error.
                    int id = c.getMonthlyGasConsumptions().isEmpty() && c.getYearlyGasConsumptions().isEmpty() ? R.string.dashboard_history_be_patient : R.string.conso_error;
                    screen.showGraphError(screen.mActivity.getResources().getString(id));
                    screen.waitingView.setVisibility(View.GONE);
                    return;
                } else {
                    // States that are neither a failure nor a session expiry are ignored.
                    if (!(s instanceof MonthlyGasConsumptionState.FailedReceivingHistoricalConsumption)) {
                        if (!(s instanceof MonthlyGasConsumptionState.SessionExpired)) {
                            return;
                        }

                        if ((screen.mActivity == null) || (screen.mActivity.isFinishing() || !screen.isAdded())) {
                            return;
                        }

                        screen.mActivity.onSessionExpired(1);
                        return;
                    }

                    boolean connectionUnavaliable = ((MonthlyGasConsumptionState.FailedReceivingHistoricalConsumption) s).connectionUnavailable;

                    if ((screen.mActivity == null) || (screen.mActivity.isFinishing() || !screen.isAdded())) {
                        return;
                    }

                    // A network failure shows the connection message and returns with the banner
                    // untouched. Any other failure shows conso_error and falls through to hide the
                    // banner below.
                    int id = connectionUnavaliable ? R.string.msg_connection_unavailable : R.string.conso_error;
                    screen.showGraphError(screen.mActivity.getResources().getString(id));
                    screen.waitingView.setVisibility(View.GONE);

                    if (connectionUnavaliable) {
                        return;
                    }
                }

                // Reached only from a non-network failure; the received and session-expired paths
                // all return earlier.
                screen.actualizeLayout.setVisibility(View.GONE);
                break;
            }
            default: {
                MonthlyElecConsumptionState s = (MonthlyElecConsumptionState) any;
                if (s instanceof MonthlyElecConsumptionState.ReceivedMonthlyElecConsumption) {
                    if ((screen.mActivity == null) || (screen.mActivity.isFinishing() || !screen.isAdded())) {
                        return;
                    }

                    List<GlobalConsumptions> g = ((MonthlyElecConsumptionState.ReceivedMonthlyElecConsumption) s).consumption;
                    // Same split as the gas branch, using the monthly and yearly electricity row
                    // types.
                    GlobalConsumptionEntity c = new GlobalConsumptionEntity(g.stream().filter(MonthlyElec.class::isInstance).collect(Collectors.toList()), g.stream().filter(YearlyElec.class::isInstance).collect(Collectors.toList()));
                    // With both lists filled, the euro view model computes the projected cost from
                    // the activity's trade agreement entity. It is handed a ConsoEnergyCheckAction
                    // built on this screen.
                    if (c.getMonthlyElecConsumptions().size() != 0 && c.getYearlyElecConsumptions().size() != 0) {
                        ((ConsoGraphEuroActivityViewModel) screen.euroViewModel).retrieveProjectionCost(screen.mActivity.getTradeAgreement().getTradeAgreementEntity(), new ConsoEnergyCheckAction(screen));
                        return;
                    }

                    // Unlike the gas branch, any empty list here shows the be-patient message and
                    // leaves the refresh banner as it was.
                    if (c.getMonthlyElecConsumptions().size() == 0 || c.getYearlyElecConsumptions().size() == 0) {
                        screen.showGraphError(screen.getString(R.string.dashboard_history_be_patient));
                        screen.waitingView.setVisibility(View.GONE);
                    } else {
                        screen.showGraphError(screen.getString(R.string.conso_error));
                        screen.waitingView.setVisibility(View.GONE);
                        screen.actualizeLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (!(s instanceof MonthlyElecConsumptionState.FailedReceivingHistoricalConsumption)) {
                        if (!(s instanceof MonthlyElecConsumptionState.SessionExpired)) {
                            return;
                        }

                        if ((screen.mActivity == null) || (screen.mActivity.isFinishing() || !screen.isAdded())) {
                            return;
                        }

                        screen.mActivity.onSessionExpired(1);
                        return;
                    } else {
                        // The network flag comes from isNetworkError() here, not from a field as
                        // in the gas branch.
                        boolean connectionUnavaliable = ((MonthlyElecConsumptionState.FailedReceivingHistoricalConsumption) s).isNetworkError();

                        if ((screen.mActivity == null) || (screen.mActivity.isFinishing() || !screen.isAdded())) {
                            return;
                        }

                        // A connection error returns early; any other failure goes on to hide the
                        // refresh banner.
                        screen.showGraphError(screen.getString(connectionUnavaliable ? R.string.msg_connection_unavailable : R.string.conso_error));
                        screen.waitingView.setVisibility(View.GONE);
                        if (connectionUnavaliable) {
                            return;
                        }
                    }

                    screen.actualizeLayout.setVisibility(View.GONE);
                    break;
                }
                break;
            }
        }
    }

}

/*
 * Reacts to each DashboardBlocConsoState posted for one contract and drives the graph of
 * ConsoGraphFragment. A state that carries historical data is stored as gas or electricity data,
 * depending on the contract, and reduces the fragment's pendingRequests counter; the graph mode is
 * read and a series drawn only when that counter reaches 0. A failed state also reduces the
 * counter and shows an error, and an expired session is passed on to the host activity. Each of
 * the three branches acts only while the host activity is not finishing.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity;
import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsElectricityEnergyContractUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contract.IsGazEnergyContractUseCase;
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoGraphFragment;
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoGraphMode;
import com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.other.DashboardBlocConsoState;

import java.util.List;

public final class ConsoGraphStateObserver implements Observer {
    public final ConsoGraphFragment fragment;

    public final ContractEntity contract;

    /**
     * contract is fixed for each observer and decides whether received data goes to
     * gasConsumptions or to electricityConsumptions.
     */
    public ConsoGraphStateObserver(ConsoGraphFragment fragment, ContractEntity contract) {
        this.fragment = fragment;
        this.contract = contract;
    }

    @Override
    public final void onChanged(Object value) {
        // A value of another type throws ClassCastException. Null matches none of the instanceof
        // checks, so nothing happens.
        DashboardBlocConsoState dashboardBlocConsoState = (DashboardBlocConsoState) value;
        ConsoGraphFragment consoGraphFragment = this.fragment;
        if (dashboardBlocConsoState instanceof DashboardBlocConsoState.ReceivedHistoricalConsumptionData) {
            List historicalConsumptions = ((DashboardBlocConsoState.ReceivedHistoricalConsumptionData) dashboardBlocConsoState).historicalConsumptions;
            // Once the activity is finishing, the answer is dropped entirely and the counter is
            // left untouched.
            if (!consoGraphFragment.hostActivity.isFinishing()) {
                consoGraphFragment.onRequestCompleted();
                ContractEntity contractEntity = this.contract;
                if (IsGazEnergyContractUseCase.isGazContract(contractEntity)) {
                    consoGraphFragment.gasConsumptions = historicalConsumptions;
                } else {
                    new IsElectricityEnergyContractUseCase();
                    // A contract that is neither gas nor electricity stores nothing, yet it still
                    // counts as answered below.
                    if (IsElectricityEnergyContractUseCase.isElectricityContract(contractEntity)) {
                        consoGraphFragment.electricityConsumptions = historicalConsumptions;
                    }
                }
                // The graph is drawn once every pending request has answered
                int remaining = consoGraphFragment.pendingRequests - 1;
                consoGraphFragment.pendingRequests = remaining;
                // Example: with 2 requests pending, the first answer leaves 1 and draws nothing,
                // and the second leaves 0 and draws. A counter already at 0 becomes -1, and later
                // answers never bring it back to 0.
                if (remaining == 0) {
                    if (!consoGraphFragment.getGraphMode().equals(ConsoGraphMode.NONE)) {
                        TradeAgreement tradeAgreement = consoGraphFragment.hostActivity.getTradeAgreement();
                        // Without a trade agreement nothing is drawn and no message is shown.
                        if (tradeAgreement != null) {
                            if (tradeAgreement.getTradeAgreementEntity() != null) {
                                // Later contracts overwrite earlier ones, so the last electricity
                                // contract and the last gas contract in the list are kept. A
                                // contract that matches neither is skipped.
                                for (ContractEntity entity : tradeAgreement.getTradeAgreementEntity().getContractList()) {
                                    new IsElectricityEnergyContractUseCase();
                                    if (IsElectricityEnergyContractUseCase.isElectricityContract(entity)) {
                                        consoGraphFragment.electricityContract = entity;
                                    } else if (IsGazEnergyContractUseCase.isGazContract(entity)) {
                                        consoGraphFragment.gasContract = entity;
                                    }
                                }
                            }
                            // The branch follows the declaration position of the ConsoGraphMode
                            // constants, so reordering that enum changes the result: 0 shows
                            // electricity with the energy switch, 1 shows gas, 2 shows electricity
                            // alone, and any other position shows an error. NONE was already
                            // excluded above.
                            int ordinal = consoGraphFragment.getGraphMode().ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        consoGraphFragment.showErrorMessage(consoGraphFragment.getString(R.string.due_date_payments_not_available));
                                        return;
                                    }
                                    consoGraphFragment.displayConsumptions(consoGraphFragment.electricityConsumptions, consoGraphFragment.electricityContract);
                                    TrackingUtils.getInstance().trackPage(consoGraphFragment.getString(R.string.EvolutioConso_Graphe_Conso_electricite_TC_PAGE));
                                    return;
                                }
                                consoGraphFragment.displayConsumptions(consoGraphFragment.gasConsumptions, consoGraphFragment.gasContract);
                                TrackingUtils.getInstance().trackPage(consoGraphFragment.getString(R.string.EvolutioConso_Graphe_Conso_gaz_TC_PAGE));
                                return;
                            }
                            consoGraphFragment.displayConsumptions(consoGraphFragment.electricityConsumptions, consoGraphFragment.electricityContract);
                            TrackingUtils.getInstance().trackPage(consoGraphFragment.getString(R.string.EvolutioConso_Graphe_Conso_electricite_TC_PAGE));
                            consoGraphFragment.setupEnergySwitch();
                            // One kind-0 listener serves both switch views, so a click on either
                            // one calls trackGraphSwitch.
                            ConsoGraphClickListener consoGraphClickListener = new ConsoGraphClickListener(consoGraphFragment, 0);
                            consoGraphFragment.getFirstSwitchView().setOnClickListener(consoGraphClickListener);
                            consoGraphFragment.getSecondSwitchView().setOnClickListener(consoGraphClickListener);
                            return;
                        }
                        return;
                    }
                    // Reached when the counter has come to 0 but the mode is NONE.
                    consoGraphFragment.showErrorMessage(consoGraphFragment.getString(R.string.due_date_payments_not_available));
                }
            }
        } else if (dashboardBlocConsoState instanceof DashboardBlocConsoState.FailedReceivingHistoricalConsumptionError) {
            boolean connectionUnavailable = ((DashboardBlocConsoState.FailedReceivingHistoricalConsumptionError) dashboardBlocConsoState).connectionUnavailable;
            if (!consoGraphFragment.hostActivity.isFinishing()) {
                // On a failure the error is shown whatever the counter holds, and a later success
                // that brings the counter to 0 still draws the graph.
                consoGraphFragment.pendingRequests--;
                consoGraphFragment.onRequestCompleted();
                // connectionUnavailable chooses between the two string resources used for the
                // message.
                consoGraphFragment.showErrorMessage(connectionUnavailable ? consoGraphFragment.hostActivity.getResources().getString(R.string.msg_connection_unavailable) : consoGraphFragment.hostActivity.getResources().getString(R.string.msg_service_unavailable_try_again_text));
            }
        } else if ((dashboardBlocConsoState instanceof DashboardBlocConsoState.SessionExpiredError) && !consoGraphFragment.hostActivity.isFinishing()) {
            // The counter is not reduced here, so this state alone never lets a waiting graph be
            // drawn.
            consoGraphFragment.hostActivity.onSessionExpired(1);
        }
    }
}

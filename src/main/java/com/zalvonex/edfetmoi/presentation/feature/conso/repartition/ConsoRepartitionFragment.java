package com.zalvonex.edfetmoi.presentation.feature.conso.repartition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01;
import com.zalvonex.edfetmoi.domain.data.conso.breakdown.UsageBreakdown;

/**
 * Base of the consumption breakdown page (the pie chart by usage): its layout, its injected
 * tracking and view model (ConsoRepartitionFragment__MemberInjector), and what the chart's
 * listeners and the page's buttons ask of it (which equipment view shows, the energy shown, the
 * appliances' edition). The chart itself is drawn by the subclass (ConsoGraphRepartition).
 */
public abstract class ConsoRepartitionFragment extends Fragment {

    public TrackingUtils trackingUtils;
    public ConsoRepartitionContract.ViewModel consoViewModel;

    /** The page of the consumption pager last selected. */
    public int selectedPage;

    public ConsoRepartitionContract.ViewModel getConsoViewModel() {
        return consoViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_conso_repartition, container, false);
    }

    /** The consumption pager selected a page. */
    public void onPageSelected(int position) {
        selectedPage = position;
    }

    /** The user touched the chart: the reliable equipment's details take the place of the hint. */
    public void notifyChartClicked() {
        showReliableEquipment(null);
    }

    /** Shows the selected equipment's description and hides the not-reliable message. */
    public void showReliableEquipment(View view) {
        setVisibility(R.id.consoRepartitionEquipmentGroup, View.VISIBLE);
        setVisibility(R.id.consoRepartitionNotReliableGroup, View.GONE);
    }

    /** Shows the not-reliable message in place of the equipment's description. */
    public void showUnreliableEquipment(View view) {
        setVisibility(R.id.consoRepartitionEquipmentGroup, View.GONE);
        setVisibility(R.id.consoRepartitionNotReliableGroup, View.VISIBLE);
    }

    /**
     * Shows one equipment: its description when its figures are reliable, else the not-reliable
     * message.
     */
    public void showEquipmentDetails(int index, UsageBreakdown usageBreakdown, boolean electric) {
        if (usageBreakdown == null || index < 0 || index >= usageBreakdown.equipments.size()) {
            return;
        }
        if (usageBreakdown.equipments.get(index).isReliable()) {
            showReliableEquipment(null);
            bindEquipment(index, usageBreakdown, electric);
        } else {
            showUnreliableEquipment(null);
        }
    }

    /** Fills the description block for one equipment. */
    public abstract void bindEquipment(int index, UsageBreakdown usageBreakdown, boolean electric);

    /** Shows the breakdown of the other energy: the loader until its figures come. */
    public void refreshRepartition(Transco01 energy) {
        ConsoGraphRepartition.isElectric = energy == Transco01.ELECTRICITE;
        setVisibility(R.id.consoRepartitionErrorView, View.GONE);
        setVisibility(R.id.consoRepartitionLoader, View.VISIBLE);
    }

    /** Before the appliances' edition opens: the current selection's details are put away. */
    public void prepareApplianceEdition() {
        setVisibility(R.id.consoRepartitionNotReliableGroup, View.GONE);
    }

    /** Opens the appliances' edition (the equipments pop-up). */
    public void openApplianceEdition() {
        if (getActivity() != null) {
            ConsoRepartitionNavigator.INSTANCE.showEquipmentsPopUp(requireActivity(), getParentFragmentManager());
        }
    }

    private void setVisibility(int id, int visibility) {
        View root = getView();
        View view = root == null ? null : root.findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}

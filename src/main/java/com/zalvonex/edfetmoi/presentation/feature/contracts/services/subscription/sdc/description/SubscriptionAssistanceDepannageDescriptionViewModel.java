/*
 * Holds the screen state for a subscription description as kotlinx StateFlows that a layout
 * binding reads. The state covers the package shown, loading, error, two visibility switches and
 * four fold toggles for guarantee blocks. Each read-only flow is the same object as its mutable
 * counterpart, so a value written to the mutable field is what binding readers see next. The two
 * use cases arrive through the constructor and are only stored here; no method shown here calls
 * them or writes any flow.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc.description;

import com.zalvonex.edfdata.repository.sdc.model.SdcPackage;

import com.zalvonex.edfetmoi.domain.usecase.contracts.GetSdcFinUrlUseCase;
import com.zalvonex.edfetmoi.domain.usecase.contracts.GetSdcPackagesKeyAndUrlUseCase;
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SubscriptionAssistanceDepannageDescriptionViewModel extends KoinBaseViewModel {
    public final GetSdcFinUrlUseCase getSdcFinUrlUseCase;
    public final GetSdcPackagesKeyAndUrlUseCase getSdcPackagesKeyAndUrlUseCase;

    /**
     * Starts null, so readers have to treat a null package as nothing loaded yet; sdcPackage below
     * reads this same flow.
     */
    public final MutableStateFlow<SdcPackage> finUrlState = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<SdcPackage> finUrl = finUrlState;

    /**
     * Starts true, while the error and both visibility flows start false: the initial state is
     * loading, with nothing else switched on.
     */
    public final MutableStateFlow<Boolean> isLoadingState = StateFlowKt.MutableStateFlow(true);
    public final StateFlow<Boolean> isLoading = isLoadingState;

    public final MutableStateFlow<Boolean> hasErrorState = StateFlowKt.MutableStateFlow(false);
    public final StateFlow<Boolean> hasError = hasErrorState;

    public final MutableStateFlow<Boolean> showPackagesState = StateFlowKt.MutableStateFlow(false);
    public final StateFlow<Boolean> showPackages = showPackagesState;

    public final MutableStateFlow<Boolean> showDescriptionState = StateFlowKt.MutableStateFlow(false);
    public final StateFlow<Boolean> showDescription = showDescriptionState;

    /**
     * The shown package as the layout's binding reads it: the same flow as finUrl.
     */
    public final StateFlow<SdcPackage> sdcPackage = finUrlState;

    /**
     * The four guarantee blocks start folded. A click on a block flips its toggle through the
     * binding, and the block's icon and details follow the expanded flow, the same object.
     */
    public final MutableStateFlow<Boolean> firstGuaranteeToggle = StateFlowKt.MutableStateFlow(false);
    /**
     * A MutableStateFlow drops a write equal to its current value, so setting a toggle to what it
     * already holds notifies no collector.
     */
    public final StateFlow<Boolean> firstGuaranteeExpanded = firstGuaranteeToggle;

    public final MutableStateFlow<Boolean> secondGuaranteeToggle = StateFlowKt.MutableStateFlow(false);
    public final StateFlow<Boolean> secondGuaranteeExpanded = secondGuaranteeToggle;

    public final MutableStateFlow<Boolean> thirdGuaranteeToggle = StateFlowKt.MutableStateFlow(false);
    public final StateFlow<Boolean> thirdGuaranteeExpanded = thirdGuaranteeToggle;

    public final MutableStateFlow<Boolean> fourthGuaranteeToggle = StateFlowKt.MutableStateFlow(false);
    public final StateFlow<Boolean> fourthGuaranteeExpanded = fourthGuaranteeToggle;

    public SubscriptionAssistanceDepannageDescriptionViewModel(GetSdcFinUrlUseCase getSdcFinUrlUseCase, GetSdcPackagesKeyAndUrlUseCase getSdcPackagesKeyAndUrlUseCase) {
        this.getSdcFinUrlUseCase = getSdcFinUrlUseCase;
        this.getSdcPackagesKeyAndUrlUseCase = getSdcPackagesKeyAndUrlUseCase;
    }
}

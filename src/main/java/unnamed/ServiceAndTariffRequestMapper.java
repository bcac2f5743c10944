/*
 * Adapts a Kotlin Function1 to an RxJava Function by routing it, together with each incoming item,
 * to one of thirty static helpers chosen by the selector fixed at construction. Selectors 0 to 28
 * each name one helper on a request or repository class, and any other value falls through to
 * GetUsageBreakDownsRequest.applyMapper. Every helper receives the same two arguments, the stored
 * mapper and the item. Its return value goes straight back to the RxJava operator without a cast,
 * so the result type depends entirely on the helper chosen.
 */
package unnamed;

import com.zalvonex.edfdata.repository.service.remote.PostSouscrireResilierFeRequest;
import com.zalvonex.edfdata.repository.service.remote.PostSouscrireResilierRcRequest;
import com.zalvonex.edfdata.repository.service.remote.PostVisualiserActionCommercialeRequest;
import com.zalvonex.edfdata.repository.service.remote.PostVisualiserContratServicePromoRecurrenteRequest;
import com.zalvonex.edfdata.repository.service.remote.PostVisualiserEligibiliteServiceContractuelRequest;
import com.zalvonex.edfdata.repository.service.remote.PostVisualiserEligibiliteSfRequest;
import com.zalvonex.edfdata.repository.similarHome.remote.GetSimilarHomeYearlyElectricityComparisonsRequest;
import com.zalvonex.edfdata.repository.similarHome.remote.GetSimilarHomeYearlyGasComparisonsRequest;
import com.zalvonex.edfdata.repository.subscriptionsstatus.remote.GetSubscriptionStatusRequest;
import com.zalvonex.edfdata.repository.tariffchanges.TariffChangesRepository;
import com.zalvonex.edfdata.repository.tariffchanges.remote.GetTariffChangesFromRequest;
import com.zalvonex.edfdata.repository.tariffoption.remote.GetElecTariffHeadingGroupBreakDownsRequest;
import com.zalvonex.edfdata.repository.tradeagreement.remote.PostListerContratClientParticulierRequest;
import com.zalvonex.edfdata.repository.usagebreakdown.remote.GetUsageBreakDownsRequest;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ServiceAndTariffRequestMapper implements Function {
    /**
     * Any value outside 0 to 28, negatives included, selects the GetUsageBreakDownsRequest branch
     * instead of failing.
     */
    public final int selector;
    /**
     * No type check happens here; this object is handed to the chosen helper as it is.
     */
    public final Function1 mapper;

    public ServiceAndTariffRequestMapper(int selector, Function1 mapper) {
        this.selector = selector;
        this.mapper = mapper;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object p0) {
        // Selectors are grouped by declaring class: 0 PostSouscrireResilierFeRequest, 1 to 3
        // PostSouscrireResilierRcRequest, 4 to 6 PostVisualiserActionCommercialeRequest, 7 to 9
        // PostVisualiserContratServicePromoRecurrenteRequest, 10 to 12
        // PostVisualiserEligibiliteServiceContractuelRequest, 13 to 15
        // PostVisualiserEligibiliteSfRequest, 16 and 17
        // GetSimilarHomeYearlyElectricityComparisonsRequest, 18 and 19
        // GetSimilarHomeYearlyGasComparisonsRequest, 20 and 21 GetSubscriptionStatusRequest, 22
        // TariffChangesRepository, 23 GetTariffChangesFromRequest, 24 and 25
        // GetElecTariffHeadingGroupBreakDownsRequest, 26 to 28
        // PostListerContratClientParticulierRequest.
        switch (this.selector) {
            case 0:
                return PostSouscrireResilierFeRequest.applyConverter(this.mapper, p0);
            case 1:
                return PostSouscrireResilierRcRequest.applyMapper(this.mapper, p0);
            case 2:
                return PostSouscrireResilierRcRequest.applyConverter(this.mapper, p0);
            case 3:
                return PostSouscrireResilierRcRequest.applyTransform(this.mapper, p0);
            case 4:
                // Within one class, the helper name alone tells the branches apart, so reordering
                // cases changes which helper a stored selector reaches.
                return PostVisualiserActionCommercialeRequest.delegateLambda1(this.mapper, p0);
            case 5:
                return PostVisualiserActionCommercialeRequest.delegateLambda2(this.mapper, p0);
            case 6:
                return PostVisualiserActionCommercialeRequest.delegateLambda4(this.mapper, p0);
            case 7:
                return PostVisualiserContratServicePromoRecurrenteRequest.applyConverter(this.mapper, p0);
            case 8:
                return PostVisualiserContratServicePromoRecurrenteRequest.applyResolver(this.mapper, p0);
            case 9:
                return PostVisualiserContratServicePromoRecurrenteRequest.applyMapper(this.mapper, p0);
            case 10:
                return PostVisualiserEligibiliteServiceContractuelRequest.applyMapper(this.mapper, p0);
            case 11:
                return PostVisualiserEligibiliteServiceContractuelRequest.applyConverter(this.mapper, p0);
            case 12:
                return PostVisualiserEligibiliteServiceContractuelRequest.applyTransform(this.mapper, p0);
            case 13:
                return PostVisualiserEligibiliteSfRequest.applyTransform(this.mapper, p0);
            case 14:
                return PostVisualiserEligibiliteSfRequest.applyConverter(this.mapper, p0);
            case 15:
                return PostVisualiserEligibiliteSfRequest.applyMapper(this.mapper, p0);
            case 16:
                return GetSimilarHomeYearlyElectricityComparisonsRequest.applyMapper(this.mapper, p0);
            case 17:
                return GetSimilarHomeYearlyElectricityComparisonsRequest.applyTransform(this.mapper, p0);
            case 18:
                // The gas class uses the names applyToSingleSource and applyToList, unlike the
                // applyMapper/applyTransform pair of the electricity class at selectors 16 and 17.
                return GetSimilarHomeYearlyGasComparisonsRequest.applyToSingleSource(this.mapper, p0);
            case 19:
                return GetSimilarHomeYearlyGasComparisonsRequest.applyToList(this.mapper, p0);
            case 20:
                return GetSubscriptionStatusRequest.applyTransform(this.mapper, p0);
            case 21:
                return GetSubscriptionStatusRequest.applyMapper(this.mapper, p0);
            case 22:
                // Selector 22 is the only branch that calls a repository class instead of a
                // request class.
                return TariffChangesRepository.applyCallback(this.mapper, p0);
            case 23:
                return GetTariffChangesFromRequest.applyMapper(this.mapper, p0);
            case 24:
                return GetElecTariffHeadingGroupBreakDownsRequest.applyMapper(this.mapper, p0);
            case 25:
                return GetElecTariffHeadingGroupBreakDownsRequest.applyTransform(this.mapper, p0);
            case 26:
                return PostListerContratClientParticulierRequest.applyMapper(this.mapper, p0);
            case 27:
                return PostListerContratClientParticulierRequest.applyResolver(this.mapper, p0);
            case 28:
                return PostListerContratClientParticulierRequest.applyHandler(this.mapper, p0);
            default:
                // For example, selectors 29 and 40 both end here, as does -1.
                return GetUsageBreakDownsRequest.applyMapper(this.mapper, p0);
        }
    }
}

/*
 * Adapts a Kotlin Function1 mapper into an RxJava Function. Each apply call passes the mapper and
 * the input to one of thirty distinct static helpers on remote request and mapper classes. The
 * integer kind fixed at construction picks the helper, so one class can serve every request type.
 * What each helper does with the mapper is defined by that helper.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class RequestMapperFunction implements Function {
    /**
     * Selects the helper in apply: values 0 to 28 each have their own case, and every other value,
     * negatives included, reaches the default.
     */
    public final int kind;
    /**
     * Handed as-is to the chosen helper; this class never invokes it itself.
     */
    public final kotlin.jvm.functions.Function1 mapper;

    /**
     * kind must match the helper whose input type the input will have; a mismatch surfaces as a cast
     * failure inside that helper.
     */
    public RequestMapperFunction(int kind, kotlin.jvm.functions.Function1 function1) {
        this.kind = kind;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object input) {
        kotlin.jvm.functions.Function1 function1 = this.mapper;
        // The order of suffixes differs between request classes. For example, 0 is
        // PostVisualiserAuthenticationCodeRequest's OnResponse variant and 1 is its plain
        // invokeMapper, while 2 and 3 reverse that order for GetDailyGasConsumptionsRequest. Check
        // the exact case before reusing a number.
        switch (this.kind) {
            case 0:
                return com.zalvonex.edfdata.repository.equilibre.remote.PostVisualiserAuthenticationCodeRequest.invokeMapperOnResponse(function1, input);
            case 1:
                return com.zalvonex.edfdata.repository.equilibre.remote.PostVisualiserAuthenticationCodeRequest.invokeMapper(function1, input);
            case 2:
                return com.zalvonex.edfdata.repository.gas.remote.GetDailyGasConsumptionsRequest.invokeMapper(function1, input);
            case 3:
                return com.zalvonex.edfdata.repository.gas.remote.GetDailyGasConsumptionsRequest.invokeMapperOnResponse(function1, input);
            case 4:
                return com.zalvonex.edfdata.repository.gas.remote.GetDailyStickersRequest.invokeMapper(function1, input);
            case 5:
                return com.zalvonex.edfdata.repository.gas.remote.GetDailyStickersRequest.invokeMapperOnData(function1, input);
            case 6:
                return com.zalvonex.edfdata.repository.gas.remote.GetDailyStickersRequest.invokeMapperOnResponse(function1, input);
            case 7:
                return com.zalvonex.edfdata.repository.gas.remote.GetForecastConsumptionsRequest.invokeMapperOnResult(function1, input);
            case 8:
                return com.zalvonex.edfdata.repository.gas.remote.GetForecastConsumptionsRequest.invokeMapperOnResponse(function1, input);
            case 9:
                return com.zalvonex.edfdata.repository.gas.remote.GetForecastConsumptionsRequest.invokeMapperOnData(function1, input);
            // Helpers for one request class sit on consecutive numbers; for example, 10 to 12 are
            // the OnData, OnResult and plain variants of GetChallengeSuiviFromRequest.
            case 10:
                return com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.remote.GetChallengeSuiviFromRequest.invokeMapperOnData(function1, input);
            case 11:
                return com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.remote.GetChallengeSuiviFromRequest.invokeMapperOnResult(function1, input);
            case 12:
                return com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.remote.GetChallengeSuiviFromRequest.invokeMapper(function1, input);
            case 13:
                return com.zalvonex.edfdata.repository.helpfulchallenges.subscription.remote.PutEngagementRequest.invokeMapper(function1, input);
            case 14:
                return com.zalvonex.edfdata.repository.helpfulchallenges.subscription.remote.PutEngagementRequest.invokeMapperOnResponse(function1, input);
            case 15:
                return com.zalvonex.edfdata.repository.hybrid.remote.LoadSessionForWebViewRequest.invokeMapperOnResult(function1, input);
            case 16:
                return com.zalvonex.edfdata.repository.indexes.remote.GetElectricityIndexesRequest.invokeMapper(function1, input);
            case 17:
                return com.zalvonex.edfdata.repository.indexes.remote.GetGasIndexesRequest.invokeMapper(function1, input);
            case 18:
                return com.zalvonex.edfdata.repository.indoortemperatures.mapper.TransformRawToDailyIndoorTemperaturesROUseCase.invokeMapper(function1, input);
            case 19:
                return com.zalvonex.edfdata.repository.indoortemperatures.remote.GetDailyIndoorTemperaturesRequest.invokeMapperOnResponse(function1, input);
            case 20:
                return com.zalvonex.edfdata.repository.indoortemperatures.remote.GetDailyIndoorTemperaturesRequest.invokeMapperOnData(function1, input);
            case 21:
                return com.zalvonex.edfdata.repository.indoortemperatures.remote.GetHourlyIndoorTemperaturesRequest.invokeMapperOnData(function1, input);
            case 22:
                return com.zalvonex.edfdata.repository.indoortemperatures.remote.GetHourlyIndoorTemperaturesRequest.invokeMapperOnResponse(function1, input);
            case 23:
                return com.zalvonex.edfdata.repository.indoortemperatures.remote.GetIndoorTemperaturesAbstractRequest.invokeMapper(function1, input);
            case 24:
                return com.zalvonex.edfdata.repository.interstitial.remote.GetBusinessOperationsFromRequest.invokeMapper(function1, input);
            case 25:
                return com.zalvonex.edfdata.repository.iot.remote.GetIotStatusRequest.invokeMapperOnResponse(function1, input);
            case 26:
                return com.zalvonex.edfdata.repository.iot.remote.GetIotStatusRequest.invokeMapper(function1, input);
            case 27:
                return com.zalvonex.edfdata.repository.maintenance.remote.GetMaintenanceFromRequest.invokeMapper(function1, input);
            case 28:
                return com.zalvonex.edfdata.repository.monthlycomparisons.remote.GetSimilarHomeMonthlyElecComparisonsRequest.invokeMapper(function1, input);
            // Catch-all for 29 and any number outside 0 to 28: kind 29 and kind -1 both go through
            // GetSimilarHomeMonthlyElecComparisonsRequest.invokeMapperOnResponse. A new helper
            // therefore needs its own case added above this one, not just a fresh number.
            default:
                return com.zalvonex.edfdata.repository.monthlycomparisons.remote.GetSimilarHomeMonthlyElecComparisonsRequest.invokeMapperOnResponse(function1, input);
        }
    }
}

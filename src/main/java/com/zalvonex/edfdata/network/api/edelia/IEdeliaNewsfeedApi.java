/*
 * Declares the Edelia newsfeed and consumption calls for Retrofit;
 * BaseEdeliaNewsfeedRequest.getApi supplies the implementation. Every method takes its full
 * address via @Url. Single<Response<...>> methods leave an HTTP error status in the response,
 * while acknowledgeNewsfeed and updateYearlyCostTargets return Completable and fail on it. int and
 * boolean query values are written as decimal digits and as true or false.
 */
package com.zalvonex.edfdata.network.api.edelia;

import com.zalvonex.edfdata.repository.consogoal.model.GetYearlyCostTargetsAnalysisResponse;
import com.zalvonex.edfdata.repository.consogoal.model.RawEnergyTargetReference;
import com.zalvonex.edfdata.repository.consogoal.model.RawYearlyCostTargets;
import com.zalvonex.edfdata.repository.dailyweather.model.RawDailyWeather;
import com.zalvonex.edfdata.repository.elec.model.RawMonthlyElecHeatingConsumption;
import com.zalvonex.edfdata.repository.elec.model.RawSmartDailyElecConsumption;
import com.zalvonex.edfdata.repository.gas.model.RawDailyGasConsumptions;
import com.zalvonex.edfdata.repository.gas.model.RawDailySticker;
import com.zalvonex.edfdata.repository.gas.remote.model.RawForecastConsumptions;
import com.zalvonex.edfdata.repository.gas.remote.model.RawTypicalDailyConsumption;
import com.zalvonex.edfdata.repository.indoortemperatures.model.RawIndoorTemperature;
import com.zalvonex.edfdata.repository.loadcurve.model.RawLoadCurve;
import com.zalvonex.edfdata.repository.monthlycomparisons.model.RawMonthlyComparisonsItem;
import com.zalvonex.edfdata.repository.monthlyconsumptions.model.RawMonthlyGasConsumptions;
import com.zalvonex.edfdata.repository.subscriptionsstatus.remote.model.RawSubscriptionsStatus;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IEdeliaNewsfeedApi {
   /**
    * Acknowledges a newsfeed item: the argument named messageId goes out under the ts key, and
    * there is no body parameter.
    */
   @POST
   Completable acknowledgeNewsfeed(@Url String url, @Query("ts") String messageId);

   /**
    * Consumption forecast for a fluid, with step, horizon and the timestamp passed as strings
    * under step, horizon and ts.
    */
   @GET
   Single<Response<RawForecastConsumptions>> getForecastConsumptions(@Url String url,
                                                                     @Query("fluid") String fluid,
                                                                     @Query("step") String step,
                                                                     @Query("horizon") String horizon,
                                                                     @Query("ts") String timeStamp);

   /**
    * Yearly cost targets read from the address alone; updateYearlyCostTargets writes the same type
    * back.
    */
   @GET
   Single<Response<RawYearlyCostTargets>> getYearlyCostTargets(@Url String url);

   /**
    * Monthly gas consumptions over a month range; ended and the estimation flag go out as true or
    * false under ended and isEstimationWanted.
    */
   @GET
   Single<Response<RawMonthlyGasConsumptions>> getMonthlyGasConsumptions(@Url String url,
                                                                         @Query("begin-month") String beginMonth,
                                                                         @Query("end-month") String endMonth,
                                                                         @Query("ended") boolean ended,
                                                                         @Query("isEstimationWanted") boolean isGasEstimWanted);

   /**
    * The argument named isGasEstimWanted is sent under isEstimationWanted here too, although the
    * result is monthly electric heating consumption.
    */
   @GET
   Single<Response<List<RawMonthlyElecHeatingConsumption>>> getMonthlyElecHeatingConsumptions(@Url String url,
                                                                                              @Query("begin-month") String beginMonth,
                                                                                              @Query("end-month") String endMonth,
                                                                                              @Query("isEstimationWanted") boolean isGasEstimWanted);
   
   /**
    * Cost target analysis, with no query parameters.
    */
   @GET
   Single<Response<GetYearlyCostTargetsAnalysisResponse>> getYearlyCostTargetsAnalysis(@Url String url);

   /**
    * The argument named locale is sent under the ts key.
    */
   @GET
   Single<Response<RawSubscriptionsStatus>> getSubscriptionsStatus(@Url String url, @Query("ts") String locale);

   /**
    * Energy target reference for one fluid, sent under the fluid key.
    */
   @GET
   Single<Response<RawEnergyTargetReference>> getEnergyTargetReference(@Url String url, @Query("fluid") String fluidName);

   /**
    * Indoor temperatures between begin-ts and end-ts; the int step is sent as digits, so 30
    * becomes step=30, and aggregate is passed as given.
    */
   @GET
   Single<Response<RawIndoorTemperature>> getIndoorTemperatures(@Url String url,
                                                                @Query("begin-ts") String beginTsMillis,
                                                                @Query("end-ts") String endTsMillis,
                                                                @Query("step") int stepMinutes,
                                                                @Query("aggregate") String aggregateMethod);

   /**
    * Load curve over begin-date to end-date at an int step, with withCost sent as true or false.
    */
   @GET
   Single<Response<RawLoadCurve>> getLoadCurve(@Url String url,
                                               @Query("step") int stepMinutes,
                                               @Query("begin-date") String beginDateIso,
                                               @Query("end-date") String endDateIso,
                                               @Query("withCost") boolean withCost);
   /**
    * Daily gas consumptions; the argument named isValuated goes out under the valuated key.
    */
   @GET
   Single<Response<RawDailyGasConsumptions>> getDailyGasConsumptions(@Url String url,
                                                                     @Query("begin-date") String beginDate,
                                                                     @Query("end-date") String endDate,
                                                                     @Query("valuated") boolean isValuated);
   /**
    * Sends the cost targets as the PUT body; a non-success status fails the Completable.
    */
   @PUT
   Completable updateYearlyCostTargets(@Url String url, @Body RawYearlyCostTargets body);

   /**
    * The arguments named beginDateIso and endDateIso are sent under the keys begin-month and
    * end-month.
    */
   @GET
   Single<Response<List<RawMonthlyComparisonsItem>>> getMonthlyComparisons(@Url String url,
                                                                           @Query("begin-month") String beginDateIso,
                                                                           @Query("end-month") String endDateIso);
   /**
    * Daily stickers of one fluid between begin-date and end-date, returned as a list.
    */
   @GET
   Single<Response<List<RawDailySticker>>> getDailyStickers(@Url String url,
                                                            @Query("fluid") String fluid,
                                                            @Query("begin-date") String beginDateIso,
                                                            @Query("end-date") String endDateIso);
   /**
    * Daily weather uses the keys begin-day and end-day rather than begin-date and end-date.
    */
   @GET
   Single<Response<List<RawDailyWeather>>> getDailyWeather(@Url String url, @Query("begin-day") String begin, @Query("end-day") String end);

   /**
    * The daily electricity consumptions between both days (yyyy-MM-dd), read by the older
    * electricity repository.
    */
   @GET
   Single<Response<List<RawSmartDailyElecConsumption>>> getSmartDailyElecConsumptions(@Url String url,
                                                                                    @Query("begin-date") String beginDate,
                                                                                    @Query("end-date") String endDate);

   /**
    * The typical daily consumptions of the fluid (GAS), as the body itself: an HTTP error arrives
    * as an error of the Single.
    */
   @GET
   Single<List<RawTypicalDailyConsumption>> getTypicalDailyConsumptionsDTO(@Url String url, @Query("fluid") String fluid);
}

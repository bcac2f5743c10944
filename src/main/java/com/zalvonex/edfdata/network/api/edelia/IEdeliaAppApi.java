/*
 * Declares the Edelia application web service calls for Retrofit, returning RxJava 2 types. Every
 * method takes the complete address through @Url, so the caller builds each URL itself. The
 * Single<Response<...>> methods hand back an HTTP error status as a response to inspect; the
 * Completable ones fail on it. A null String query value drops that parameter from the request.
 */
package com.zalvonex.edfdata.network.api.edelia;

import com.zalvonex.edfdata.repository.comparison.remote.model.RawYearlyEnergyComparison;
import com.zalvonex.edfdata.repository.consumption.remote.model.RawElectricityForecastConsumptions;
import com.zalvonex.edfdata.repository.consumption.remote.model.RawMonthlyGasConsumptions;
import com.zalvonex.edfdata.repository.contract.model.RawElectricitySupplyContractChanges;
import com.zalvonex.edfdata.repository.contract.model.RawGasSupplyContractChanges;
import com.zalvonex.edfdata.repository.equilibre.model.RawGetSiteContent;
import com.zalvonex.edfdata.repository.iot.remote.model.RawIotStatus;
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity;
import com.zalvonex.edfdata.repository.profile.model.RawDetailedProfile;
import com.zalvonex.edfdata.repository.profile.model.RawProfile;
import com.zalvonex.edfdata.repository.releve.delete.model.DeleteElecIndexesBody;
import com.zalvonex.edfdata.repository.releve.delete.model.DeleteGasIndexesBody;
import com.zalvonex.edfdata.repository.releve.post.model.PostElectricityIndexesBody;
import com.zalvonex.edfdata.repository.releve.post.model.PostGasIndexesBody;
import com.zalvonex.edfdata.repository.releve.put.model.PutElectricityIndexesBody;
import com.zalvonex.edfdata.repository.releve.put.model.PutGasIndexesBody;
import com.zalvonex.edfdata.repository.removedconsumptions.model.RawRemovedConsumptions;
import com.zalvonex.edfdata.repository.similarHome.remote.model.RawSimilarHomeYearlyElectricityComparison;
import com.zalvonex.edfdata.repository.similarHome.remote.model.RawSimilarHomeYearlyGasComparison;
import com.zalvonex.edfdata.repository.tariffoption.remote.model.RawTariffHeadingGroupBreakDown;
import com.zalvonex.edfdata.repository.usagebreakdown.remote.model.GetUsageBreakDownsResponse;
import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia;
import com.zalvonex.edfetmoi.data.model.edelia.GasIndexEdelia;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IEdeliaAppApi {
   /**
    * Similar-home yearly gas comparison: years goes out under the begin-year key, and the body is
    * a list.
    */
   @GET
   Single<Response<List<RawSimilarHomeYearlyGasComparison>>> getSimilarHomeYearlyGasComparison(@Url String url,
                                                                                               @Query("begin-year") String years);

   /**
    * Site content, with no query parameters, so the address alone selects what is read.
    */
   @GET
   Single<Response<RawGetSiteContent>> getSiteContent(@Url String url);

   /**
    * encoded = true inserts years as given, so 2022,2023 keeps its comma instead of becoming
    * 2022%2C2023; the caller must escape anything else itself.
    */
   @GET
   Single<Response<List<RawYearlyEnergyComparison>>> getYearlyEnergyComparison(@Url String url,
                                                                               @Query(value = "years", encoded = true) String years);

   /**
    * Electricity counterpart of the similar-home gas comparison, with the same begin-year key.
    */
   @GET
   Single<Response<List<RawSimilarHomeYearlyElectricityComparison>>> getSimilarHomeYearlyElectricityComparison(@Url String url,
                                                                                                               @Query("begin-year") String years);

   @HTTP(method = "DELETE", hasBody = true)
   Completable deleteGasIndexes(@Url String url, @Body DeleteGasIndexesBody body);

   /**
    * Electricity indexes between begin-date and end-date, filtered by the types value.
    */
   @GET
   Single<Response<List<ElecIndexEdelia>>> getElecIndexes(@Url String url,
                                                          @Query("begin-date") String beginDate,
                                                          @Query("end-date") String endDate,
                                                          @Query("types") String types);

   /**
    * Electricity supply contract changes over the begin-month to end-month range, filtered by
    * types.
    */
   @GET
   Single<Response<List<RawElectricitySupplyContractChanges>>> getElectricitySupplyContractChanges(@Url String url,
                                                                                                   @Query("begin-month") String beginMonth,
                                                                                                   @Query("end-month") String endMonth,
                                                                                                   @Query("types") String types);

   /**
    * The offer and option identifiers go out under the keys offer and option.
    */
   @GET
   Single<Response<List<com.zalvonex.edfdata.repository.tariffchanges.model.RawTariffChanges>>> getTariffChanges(@Url String url,
                                                                                                               @Query("offer") String offerId,
                                                                                                               @Query("option") String optionId);

   /**
    * Replaces gas indexes; validateInput is sent as true or false next to the body.
    */
   @PUT
   Completable updateGasIndexes(@Url String url, @Query("validateInput") boolean validate, @Body PutGasIndexesBody body);

   /**
    * Creates gas indexes with the same validateInput flag as the update.
    */
   @POST
   Completable createGasIndexes(@Url String url, @Query("validateInput") boolean validate, @Body PostGasIndexesBody body);

   /**
    * Same request as getYearlyEnergyComparison, unencoded years included, under a plural name.
    */
   @GET
   Single<Response<List<RawYearlyEnergyComparison>>> getYearlyEnergyComparisons(@Url String url,
                                                                                @Query(value = "years", encoded = true) String years);

   /**
    * The arguments named beginYm and endYm are sent under the keys begin-date and end-date.
    */
   @GET
   Single<Response<List<GasIndexEdelia>>> getGasIndexes(@Url String url,
                                                        @Query("begin-date") String beginYm,
                                                        @Query("end-date") String endYm,
                                                        @Query("types") String types);

   /**
    * Detailed profile, with ts and the client version passed under the ts and version keys.
    */
   @GET
   Single<Response<RawDetailedProfile>> getDetailedProfile(@Url String url, @Query("ts") String ts, @Query("version") String clientVersion);

   /**
    * Same query keys as getDetailedProfile, but the body is read into RawProfile.
    */
   @GET
   Single<Response<RawProfile>> getProfile(@Url String url, @Query("ts") String ts, @Query("version") String clientVersion);

   @GET
   Single<Response<RawTariffHeadingGroupBreakDown>> getTariffHeadingGroupBreakDown(@Url String url, @Query("ts") String ts);

   @HTTP(method = "DELETE", hasBody = true)
   Completable deleteElecIndexes(@Url String url, @Body DeleteElecIndexesBody body);

   /**
    * Removed consumptions in a window bounded by minBeginTs and maxEndTs, both passed as strings.
    */
   @GET
   Single<Response<RawRemovedConsumptions>> getRemovedConsumptions(@Url String url,
                                                                   @Query("minBeginTs") String minBeginTs,
                                                                   @Query("maxEndTs") String maxEndTs);

   /**
    * Gas counterpart of getElectricitySupplyContractChanges, with the same month-range and types
    * keys.
    */
   @GET
   Single<Response<List<RawGasSupplyContractChanges>>> getGasSupplyContractChanges(@Url String url,
                                                                                    @Query("begin-month") String beginMonth,
                                                                                    @Query("end-month") String endMonth,
                                                                                    @Query("types") String types);

   /**
    * Electricity counterpart of updateGasIndexes.
    */
   @PUT
   Completable updateElecIndexes(@Url String url, @Query("validateInput") boolean validate, @Body PutElectricityIndexesBody body);

   /**
    * Unlike the index writes, this PUT returns Single<Response<...>>, so the saved profile is read
    * from the body and an error status must be checked on the Response.
    */
   @PUT
   Single<Response<DetailedProfileEntity>> updateDetailedProfile(@Url String url, @Body DetailedProfileEntity body);

   /**
    * Electricity counterpart of createGasIndexes.
    */
   @POST
   Completable createElecIndexes(@Url String url, @Query("validateInput") boolean validate, @Body PostElectricityIndexesBody body);

   @GET
   Single<Response<RawIotStatus>> getIotStatus(@Url String url);

   /**
    * Usage breakdowns for one ts value and one fluid.
    */
   @GET
   Single<Response<GetUsageBreakDownsResponse>> getUsageBreakDowns(@Url String url,
                                                                   @Query("ts") String ts,
                                                                   @Query("fluid") String fluid);

   /**
    * ended goes out as true or false; the result is the consumption.remote model, not the
    * monthlyconsumptions type of the same simple name used by IEdeliaNewsfeedApi.
    */
   @GET
   Single<Response<RawMonthlyGasConsumptions>> getMonthlyGasConsumptions(@Url String url,
                                                                         @Query("begin-month") String beginMonth,
                                                                         @Query("end-month") String endMonth,
                                                                         @Query("ended") boolean ended);

   /**
    * The forecast electricity consumption (energy and cost) of the fluid between both days
    * (yyyy-MM-dd), by the given strategy; the same query keys as the forecast request of the
    * shared consumption services.
    */
   @GET
   Single<Response<RawElectricityForecastConsumptions>> getElectricityForecastConsumptions(@Url String url,
                                                                                         @Query("fluid") String fluid,
                                                                                         @Query("beginDate") String beginDate,
                                                                                         @Query("endDate") String endDate,
                                                                                         @Query("strategy") String strategy);
}

package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes JSON imports for a fixed set of 39 model classes to each class's own RealmProxy. 28 of
 * them are handed to their proxy and 11 are always rejected. A model class must appear in both
 * import methods, and each class must take the same branch kind in both, or the two import paths
 * accept different types.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds or updates one object from an in-memory JSONObject. The update flag is passed to the
     * proxy unchanged, so this method itself never decides whether an existing object is
     * overwritten.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs before any branch, so its checks apply to the embedded and unknown types as well as
        // the importable ones.
        checkClass(clazz);

        // Matching uses Class.equals, which is exact identity. A subclass or proxy subclass of a
        // listed type matches no branch and ends in the missing-proxy exception. Branch order has
        // no effect on the result because no class can match two branches. An unlisted class is
        // compared against all 39 entries before it is rejected.
        if (clazz.equals(com.zalvonex.edfdata.database.YearlyGasConsumptionsRO.class)) {
            // clazz.cast checks at run time that the proxy's result really is an E. A mismatch
            // fails here with a ClassCastException rather than later at the caller.
            return clazz.cast(com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.TimespanRO.class)) {
            // Embedded types may only be created through a parent object. A top-level import of
            // one is refused before the JSON is read. The failure is an unchecked
            // IllegalArgumentException, not the declared JSONException, so callers catching only
            // JSONException will not see it.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.SuiviSprintRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.SeasonSearchRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_SeasonSearchRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.SeasonSearchContentRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_NewsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergyMeterRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_CostByTariffRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ConsumptionRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeUnitsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeUnitsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviStateMonitoringRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviReasonRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeSuiviReasonRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeSuiviRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviContentRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviConsentsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeSuiviConsentsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeMonitoringRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeLifeRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_BillPaymentRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.AromErrorRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_AromErrorRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Any class not listed above lands here. This covers types outside this module and
            // subclasses of listed types. The exception comes from the base mediator, so its type
            // and message are set there.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Stream variant of the import above. It takes no update flag, so the call has no way to
     * request overwriting an existing object. Each proxy reads the object from the reader's
     * current position.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before the reader is touched, so a rejected class leaves the stream exactly where
        // the caller left it.
        checkClass(clazz);

        // The same exact-class dispatch as the JSONObject path. The 28 importable and 11 embedded
        // types here must stay in step with that method.
        if (clazz.equals(com.zalvonex.edfdata.database.YearlyGasConsumptionsRO.class)) {
            // The proxy consumes the JSON object from the reader. After a normal return, the
            // reader is positioned past that object.
            return clazz.cast(com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.TimespanRO.class)) {
            // Thrown before anything is read from the reader, so the caller may skip or handle the
            // value itself. The failure is an IllegalArgumentException, not the declared
            // IOException.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.SuiviSprintRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.SeasonSearchRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_SeasonSearchRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.SeasonSearchContentRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_NewsRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergyMeterRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_CostByTariffRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ConsumptionRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeUnitsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeUnitsRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviStateMonitoringRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviReasonRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeSuiviReasonRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeSuiviRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviContentRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviConsentsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeSuiviConsentsRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeMonitoringRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeLifeRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_BillPaymentRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.AromErrorRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_AromErrorRORealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached without reading from the stream. The reader keeps its position, as on the
            // embedded-type branches.
            throw getMissingProxyClassException(clazz);
        }
    }

}

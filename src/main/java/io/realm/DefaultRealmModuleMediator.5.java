package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Routes insert calls for this module's model classes to the proxy class written for each one. A
 * model class added to the schema needs its own branch here, or inserting it falls through to the
 * missing-proxy error.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override

    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects are instances of a proxy subclass of the model class, so the superclass
        // is taken to get back the model class the branches below test for. Without this, every
        // managed object would reach the final else. Only one level is stripped, and a null object
        // throws NullPointerException here.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each test is an exact Class.equals match, not instanceof. An unmanaged subclass of a
        // model class therefore matches no branch. Since each class appears once, the order of the
        // branches does not change the result.
        if (clazz.equals(com.zalvonex.edfdata.database.YearlyGasConsumptionsRO.class)) {
            return com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.YearlyGasConsumptionsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            return com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.UpdatedConsentRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.TimespanRO.class)) {
            // This type and every other branch that throws the same message are embedded types.
            // They can only be stored as part of a parent object, so a direct insert is rejected
            // before any proxy is called.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.SuiviSprintRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
            return com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
            return com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SeasonSearchRO.class)) {
            return com_zalvonex_edfdata_database_SeasonSearchRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.SeasonSearchRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SeasonSearchContentRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
            return com_zalvonex_edfdata_database_NewsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.NewsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            return com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
            return com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
            return com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
            return com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.MonthlyElecComparisonRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
            return com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
            return com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.GasConsumptionRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergyMeterRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
            return com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.EnergiesByTariffRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
            return com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
            return com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ElecConsumptionRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
            return com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyWeatherRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
            return com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyLoadCurveRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
            return com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
            return com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyGasConsumptionRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
            return com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyElecConsumptionRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
            return com_zalvonex_edfdata_database_CostByTariffRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.CostByTariffRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ConsumptionRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeUnitsRO.class)) {
            return com_zalvonex_edfdata_database_ChallengeUnitsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ChallengeUnitsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviStateMonitoringRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviReasonRO.class)) {
            return com_zalvonex_edfdata_database_ChallengeSuiviReasonRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ChallengeSuiviReasonRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviRO.class)) {
            return com_zalvonex_edfdata_database_ChallengeSuiviRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ChallengeSuiviRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviContentRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviConsentsRO.class)) {
            return com_zalvonex_edfdata_database_ChallengeSuiviConsentsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ChallengeSuiviConsentsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeRO.class)) {
            return com_zalvonex_edfdata_database_ChallengeRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ChallengeRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeMonitoringRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeLifeRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
            return com_zalvonex_edfdata_database_BillPaymentRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.BillPaymentRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.AromErrorRO.class)) {
            return com_zalvonex_edfdata_database_AromErrorRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.AromErrorRO) object, cache);
        } else {
            // Reached for any class outside this module's schema, including a subclass of a listed
            // model class. The exception is thrown, so callers never get a return value for such
            // objects.
            throw getMissingProxyClassException(clazz);
        }
    }

}

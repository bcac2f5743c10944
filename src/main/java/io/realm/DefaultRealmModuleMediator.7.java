package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * This mediator serves the default module. insertOrUpdate picks the generated proxy for each model
 * class by an explicit chain of class checks rather than a lookup table.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes the object to its generated proxy; embedded types cannot be inserted on their own.
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is a generated proxy subclass of its model class, so the superclass is
        // taken to get the declared model type. Without this step every managed object would miss
        // all branches below and reach the missing-proxy exception. A null object fails the
        // instanceof test and then throws NullPointerException on getClass(). Only one level of
        // subclassing is stripped, and only for proxies.
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Matching uses equals, so only the exact model class is accepted. A plain user subclass
        // of a model type is not a proxy, matches no branch and ends in the missing-proxy
        // exception. Each model type needs its own branch here, and no two branches test the same
        // class, so their order does not change the result.
        if (clazz.equals(com.zalvonex.edfdata.database.YearlyGasConsumptionsRO.class)) {
            // The cache map goes unchanged into the proxy so that one insertOrUpdate call over an
            // object graph shares it. In Realm it records objects already written, which lets
            // repeated or cyclic references reuse their row instead of writing it again. The long
            // returned is whatever the proxy reports for the written row.
            return io.realm.com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.YearlyGasConsumptionsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.UpdatedConsentRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.TimespanRO.class)) {
            // The same message is thrown for every embedded type: TimespanRO, SuiviSprintRO,
            // SeasonSearchContentRO, LoadCurveConsumptionRO, EnergyMeterRO, CostRO, ConsumptionRO,
            // ChallengeSuiviStateMonitoringRO, ChallengeSuiviContentRO, ChallengeMonitoringRO and
            // ChallengeLifeRO. These branches are needed so such objects fail with a clear message
            // instead of the missing-proxy error. Such objects are written only as part of a
            // parent that refers to them.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.SuiviSprintRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SeasonSearchRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_SeasonSearchRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.SeasonSearchRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SeasonSearchContentRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_NewsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.NewsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.MonthlyElecComparisonRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.GasConsumptionRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergyMeterRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.EnergiesByTariffRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.ElecConsumptionRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.DailyWeatherRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.DailyLoadCurveRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.DailyGasConsumptionRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.DailyElecConsumptionRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_CostByTariffRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.CostByTariffRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ConsumptionRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeUnitsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_ChallengeUnitsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.ChallengeUnitsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviStateMonitoringRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviReasonRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_ChallengeSuiviReasonRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.ChallengeSuiviReasonRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_ChallengeSuiviRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.ChallengeSuiviRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviContentRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviConsentsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_ChallengeSuiviConsentsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.ChallengeSuiviConsentsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_ChallengeRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.ChallengeRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeMonitoringRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeLifeRO.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_BillPaymentRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.BillPaymentRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.AromErrorRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_AromErrorRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.AromErrorRO) object, cache);
        } else {
            // The exception is built by a helper and thrown here, so a class outside this module
            // never returns a row value. It also covers proxies of types that have no branch
            // above.
            throw getMissingProxyClassException(clazz);
        }
    }

}

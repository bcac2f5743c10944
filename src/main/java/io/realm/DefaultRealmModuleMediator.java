/*
 * Routes each persistence request Realm makes for this module to the proxy class of one of 39
 * model classes. Every method compares the object's class, or a proxy's superclass, against each
 * model class in an if-else chain and calls the matching proxy's static method. Schema setup uses
 * getModelClasses, getExpectedObjectSchemaInfoMap and createColumnInfo. Writes use copyOrUpdate,
 * insert and insertOrUpdate, reads use newInstance and createDetachedCopy, and imports use the two
 * JSON methods. Eleven classes are embedded, so insert, insertOrUpdate and JSON import throw
 * IllegalArgumentException for them, and only they reach a proxy's updateEmbeddedObject.
 */
package io.realm;

import com.zalvonex.edfdata.database.AromErrorRO;
import com.zalvonex.edfdata.database.BillPaymentRO;
import com.zalvonex.edfdata.database.ChallengeLifeRO;
import com.zalvonex.edfdata.database.ChallengeMonitoringRO;
import com.zalvonex.edfdata.database.ChallengeRO;
import com.zalvonex.edfdata.database.ChallengeSuiviConsentsRO;
import com.zalvonex.edfdata.database.ChallengeSuiviContentRO;
import com.zalvonex.edfdata.database.ChallengeSuiviRO;
import com.zalvonex.edfdata.database.ChallengeSuiviReasonRO;
import com.zalvonex.edfdata.database.ChallengeSuiviStateMonitoringRO;
import com.zalvonex.edfdata.database.ChallengeUnitsRO;
import com.zalvonex.edfdata.database.ConsumptionRO;
import com.zalvonex.edfdata.database.CostByTariffRO;
import com.zalvonex.edfdata.database.CostRO;
import com.zalvonex.edfdata.database.DailyElecConsumptionRO;
import com.zalvonex.edfdata.database.DailyGasConsumptionRO;
import com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO;
import com.zalvonex.edfdata.database.DailyLoadCurveRO;
import com.zalvonex.edfdata.database.DailyWeatherRO;
import com.zalvonex.edfdata.database.ElecConsumptionRO;
import com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO;
import com.zalvonex.edfdata.database.EnergiesByTariffRO;
import com.zalvonex.edfdata.database.EnergyMeterRO;
import com.zalvonex.edfdata.database.GasConsumptionRO;
import com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO;
import com.zalvonex.edfdata.database.LoadCurveConsumptionRO;
import com.zalvonex.edfdata.database.MonthlyElecComparisonRO;
import com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO;
import com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO;
import com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO;
import com.zalvonex.edfdata.database.NewsRO;
import com.zalvonex.edfdata.database.SeasonSearchContentRO;
import com.zalvonex.edfdata.database.SeasonSearchRO;
import com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO;
import com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO;
import com.zalvonex.edfdata.database.SuiviSprintRO;
import com.zalvonex.edfdata.database.TimespanRO;
import com.zalvonex.edfdata.database.UpdatedConsentRO;
import com.zalvonex.edfdata.database.YearlyGasConsumptionsRO;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import android.util.JsonReader;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import java.util.Collection;
import java.util.Iterator;
import io.realm.internal.Row;
import java.util.List;

/**
 * Declares the mediator, which extends RealmProxyMediator and is package-private with no instance
 * fields. Its behaviour depends only on each method's arguments and on the static MODEL_CLASSES
 * set. Each override repeats the same class-by-class dispatch. Adding, removing or renaming a
 * model class therefore means touching the static set, the schema map, both name lookups and every
 * chain. A chain that misses the class fails for it with getMissingProxyClassException, while
 * hasPrimaryKeyImpl quietly answers false.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 39 model classes served by this module. It is static and final, filled once by the
     * static initializer below and exposed through getModelClasses, so all callers share one
     * instance. Membership is by Class identity, and only model classes are in it, never their
     * proxy classes. Code holding a managed object must take the proxy's superclass before a
     * contains check can succeed.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashSet rounds capacity 39 up to a 64-bucket table, and with the default load factor of
        // 0.75 the resize threshold is 48. The 39 adds below stay under it, so the set fills
        // without rehashing. Adding more than nine further classes would cross the threshold,
        // which costs one resize and does not change the contents.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(39);
        // The add order has no effect on lookups, since HashSet keeps no order. It does match the
        // order of the chains in copyOrUpdate, createColumnInfo, createDetachedCopy, the JSON
        // methods, getClazzImpl, getSimpleClassNameImpl, getExpectedObjectSchemaInfoMap, the
        // single-object insert and both insertOrUpdate methods. That order runs from
        // YearlyGasConsumptionsRO down to AromErrorRO. Putting a new class at the same position
        // everywhere makes a missed chain easy to spot.
        modelClasses.add(YearlyGasConsumptionsRO.class);
        modelClasses.add(UpdatedConsentRO.class);
        modelClasses.add(TimespanRO.class);
        modelClasses.add(SuiviSprintRO.class);
        modelClasses.add(SmartYearlyConsumptionsRO.class);
        modelClasses.add(SmartMonthlyElecConsumptionsRO.class);
        modelClasses.add(SeasonSearchRO.class);
        modelClasses.add(SeasonSearchContentRO.class);
        modelClasses.add(NewsRO.class);
        modelClasses.add(MonthlyPaymentWithoutSurpriseInformationRO.class);
        modelClasses.add(MonthlyGasConsumptionsRO.class);
        modelClasses.add(MonthlyElecHeatingConsumptionRO.class);
        modelClasses.add(MonthlyElecComparisonRO.class);
        modelClasses.add(LoadCurveConsumptionRO.class);
        modelClasses.add(HourlyIndoorTemperaturesRO.class);
        modelClasses.add(GasConsumptionRO.class);
        modelClasses.add(EnergyMeterRO.class);
        modelClasses.add(EnergiesByTariffRO.class);
        modelClasses.add(ElectricityAutoConsumptionsRO.class);
        modelClasses.add(ElecConsumptionRO.class);
        modelClasses.add(DailyWeatherRO.class);
        modelClasses.add(DailyLoadCurveRO.class);
        modelClasses.add(DailyIndoorTemperaturesRO.class);
        modelClasses.add(DailyGasConsumptionRO.class);
        modelClasses.add(DailyElecConsumptionRO.class);
        modelClasses.add(CostRO.class);
        modelClasses.add(CostByTariffRO.class);
        modelClasses.add(ConsumptionRO.class);
        modelClasses.add(ChallengeUnitsRO.class);
        modelClasses.add(ChallengeSuiviStateMonitoringRO.class);
        modelClasses.add(ChallengeSuiviReasonRO.class);
        modelClasses.add(ChallengeSuiviRO.class);
        modelClasses.add(ChallengeSuiviContentRO.class);
        modelClasses.add(ChallengeSuiviConsentsRO.class);
        modelClasses.add(ChallengeRO.class);
        modelClasses.add(ChallengeMonitoringRO.class);
        modelClasses.add(ChallengeLifeRO.class);
        modelClasses.add(BillPaymentRO.class);
        modelClasses.add(AromErrorRO.class);
        // Only the unmodifiable wrapper is stored, and the local modelClasses reference ends with
        // this block. After class initialisation no code holds a handle through which the set
        // could change. Any add or remove on MODEL_CLASSES throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Takes nothing and initialises nothing. Every method either reads the static MODEL_CLASSES
     * set or works from its arguments, so any number of instances behave identically.
     */
    public DefaultRealmModuleMediator() {}

    /**
     * Copies obj into realm through the static copyOrUpdate of the proxy for obj's model class.
     * The update flag, cache map and import flags pass through unchanged, together with that
     * class's ColumnInfo looked up via realm.getSchema(). There is no checkClass call here, so the
     * chain is the only validation: a class outside the 39 reaches getMissingProxyClassException.
     * Embedded classes are not rejected at this level; their branches delegate exactly like the
     * top-level ones, so this method adds no rule about parentless embedded copies.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Proxy instances subclass the model class, so resolve back to the model class
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        // Trace: an unmanaged YearlyGasConsumptionsRO has clazz equal to
        // YearlyGasConsumptionsRO.class directly. A managed one is a proxy whose superclass is
        // that same class. Both forms take this first branch and reach the same proxy call.
        // Comparison uses equals, so a subclass of a model class that is not a proxy keeps its own
        // class and matches no branch.
        if (clazz.equals(YearlyGasConsumptionsRO.class)) {
            // getColumnInfo returns a general ColumnInfo, which is downcast to the proxy's nested
            // YearlyGasConsumptionsROColumnInfo. A schema entry of another type would make that
            // cast throw ClassCastException before the proxy runs. clazz.cast then verifies at
            // runtime that the proxy's result is an instance of the model class. The (E) cast only
            // satisfies the compiler and checks nothing.
            return (E) clazz.cast(com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.YearlyGasConsumptionsROColumnInfo) realm.getSchema().getColumnInfo(YearlyGasConsumptionsRO.class), (YearlyGasConsumptionsRO) obj, update, cache, flags));
        } else if (clazz.equals(UpdatedConsentRO.class)) {
            // hasPrimaryKeyImpl reports UpdatedConsentRO as a top-level class with a primary key,
            // so the update flag forwarded here applies to a class that has a key. What the proxy
            // does with update is decided in the proxy, not in this branch.
            return (E) clazz.cast(com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.UpdatedConsentROColumnInfo) realm.getSchema().getColumnInfo(UpdatedConsentRO.class), (UpdatedConsentRO) obj, update, cache, flags));
        } else if (clazz.equals(TimespanRO.class)) {
            // isEmbedded reports TimespanRO as embedded, yet this branch still forwards it to its
            // proxy. The embedded rejections in this mediator live in insert, insertOrUpdate and
            // the two JSON imports, and copyOrUpdate has none.
            return (E) clazz.cast(com_zalvonex_edfdata_database_TimespanRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_TimespanRORealmProxy.TimespanROColumnInfo) realm.getSchema().getColumnInfo(TimespanRO.class), (TimespanRO) obj, update, cache, flags));
        } else if (clazz.equals(SuiviSprintRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_SuiviSprintRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_SuiviSprintRORealmProxy.SuiviSprintROColumnInfo) realm.getSchema().getColumnInfo(SuiviSprintRO.class), (SuiviSprintRO) obj, update, cache, flags));
        } else if (clazz.equals(SmartYearlyConsumptionsRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.SmartYearlyConsumptionsROColumnInfo) realm.getSchema().getColumnInfo(SmartYearlyConsumptionsRO.class), (SmartYearlyConsumptionsRO) obj, update, cache, flags));
        } else if (clazz.equals(SmartMonthlyElecConsumptionsRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.SmartMonthlyElecConsumptionsROColumnInfo) realm.getSchema().getColumnInfo(SmartMonthlyElecConsumptionsRO.class), (SmartMonthlyElecConsumptionsRO) obj, update, cache, flags));
        } else if (clazz.equals(SeasonSearchRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_SeasonSearchRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_SeasonSearchRORealmProxy.SeasonSearchROColumnInfo) realm.getSchema().getColumnInfo(SeasonSearchRO.class), (SeasonSearchRO) obj, update, cache, flags));
        } else if (clazz.equals(SeasonSearchContentRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_SeasonSearchContentRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_SeasonSearchContentRORealmProxy.SeasonSearchContentROColumnInfo) realm.getSchema().getColumnInfo(SeasonSearchContentRO.class), (SeasonSearchContentRO) obj, update, cache, flags));
        } else if (clazz.equals(NewsRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_NewsRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_NewsRORealmProxy.NewsROColumnInfo) realm.getSchema().getColumnInfo(NewsRO.class), (NewsRO) obj, update, cache, flags));
        } else if (clazz.equals(MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            // Each branch names the model class in four places: the equals test, the getColumnInfo
            // argument, the cast of obj, and the prefix of the proxy and its ColumnInfo type. When
            // editing, all four must agree, because the equals test alone decides which casts run.
            // A long name such as this one is where a mismatch is easiest to miss.
            return (E) clazz.cast(com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.MonthlyPaymentWithoutSurpriseInformationROColumnInfo) realm.getSchema().getColumnInfo(MonthlyPaymentWithoutSurpriseInformationRO.class), (MonthlyPaymentWithoutSurpriseInformationRO) obj, update, cache, flags));
        } else if (clazz.equals(MonthlyGasConsumptionsRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.MonthlyGasConsumptionsROColumnInfo) realm.getSchema().getColumnInfo(MonthlyGasConsumptionsRO.class), (MonthlyGasConsumptionsRO) obj, update, cache, flags));
        } else if (clazz.equals(MonthlyElecHeatingConsumptionRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.MonthlyElecHeatingConsumptionROColumnInfo) realm.getSchema().getColumnInfo(MonthlyElecHeatingConsumptionRO.class), (MonthlyElecHeatingConsumptionRO) obj, update, cache, flags));
        } else if (clazz.equals(MonthlyElecComparisonRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.MonthlyElecComparisonROColumnInfo) realm.getSchema().getColumnInfo(MonthlyElecComparisonRO.class), (MonthlyElecComparisonRO) obj, update, cache, flags));
        } else if (clazz.equals(LoadCurveConsumptionRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_LoadCurveConsumptionRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_LoadCurveConsumptionRORealmProxy.LoadCurveConsumptionROColumnInfo) realm.getSchema().getColumnInfo(LoadCurveConsumptionRO.class), (LoadCurveConsumptionRO) obj, update, cache, flags));
        } else if (clazz.equals(HourlyIndoorTemperaturesRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.HourlyIndoorTemperaturesROColumnInfo) realm.getSchema().getColumnInfo(HourlyIndoorTemperaturesRO.class), (HourlyIndoorTemperaturesRO) obj, update, cache, flags));
        } else if (clazz.equals(GasConsumptionRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.GasConsumptionROColumnInfo) realm.getSchema().getColumnInfo(GasConsumptionRO.class), (GasConsumptionRO) obj, update, cache, flags));
        } else if (clazz.equals(EnergyMeterRO.class)) {
            // EnergyMeterRO is embedded and, per hasPrimaryKeyImpl, has no primary key, yet it is
            // forwarded with the caller's update flag like any other class. The flag is not
            // cleared for key-less classes at this level.
            return (E) clazz.cast(com_zalvonex_edfdata_database_EnergyMeterRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_EnergyMeterRORealmProxy.EnergyMeterROColumnInfo) realm.getSchema().getColumnInfo(EnergyMeterRO.class), (EnergyMeterRO) obj, update, cache, flags));
        } else if (clazz.equals(EnergiesByTariffRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.EnergiesByTariffROColumnInfo) realm.getSchema().getColumnInfo(EnergiesByTariffRO.class), (EnergiesByTariffRO) obj, update, cache, flags));
        } else if (clazz.equals(ElectricityAutoConsumptionsRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.ElectricityAutoConsumptionsROColumnInfo) realm.getSchema().getColumnInfo(ElectricityAutoConsumptionsRO.class), (ElectricityAutoConsumptionsRO) obj, update, cache, flags));
        } else if (clazz.equals(ElecConsumptionRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.ElecConsumptionROColumnInfo) realm.getSchema().getColumnInfo(ElecConsumptionRO.class), (ElecConsumptionRO) obj, update, cache, flags));
        } else if (clazz.equals(DailyWeatherRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.DailyWeatherROColumnInfo) realm.getSchema().getColumnInfo(DailyWeatherRO.class), (DailyWeatherRO) obj, update, cache, flags));
        } else if (clazz.equals(DailyLoadCurveRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.DailyLoadCurveROColumnInfo) realm.getSchema().getColumnInfo(DailyLoadCurveRO.class), (DailyLoadCurveRO) obj, update, cache, flags));
        } else if (clazz.equals(DailyIndoorTemperaturesRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.DailyIndoorTemperaturesROColumnInfo) realm.getSchema().getColumnInfo(DailyIndoorTemperaturesRO.class), (DailyIndoorTemperaturesRO) obj, update, cache, flags));
        } else if (clazz.equals(DailyGasConsumptionRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.DailyGasConsumptionROColumnInfo) realm.getSchema().getColumnInfo(DailyGasConsumptionRO.class), (DailyGasConsumptionRO) obj, update, cache, flags));
        } else if (clazz.equals(DailyElecConsumptionRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.DailyElecConsumptionROColumnInfo) realm.getSchema().getColumnInfo(DailyElecConsumptionRO.class), (DailyElecConsumptionRO) obj, update, cache, flags));
        } else if (clazz.equals(CostRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_CostRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_CostRORealmProxy.CostROColumnInfo) realm.getSchema().getColumnInfo(CostRO.class), (CostRO) obj, update, cache, flags));
        } else if (clazz.equals(CostByTariffRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_CostByTariffRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_CostByTariffRORealmProxy.CostByTariffROColumnInfo) realm.getSchema().getColumnInfo(CostByTariffRO.class), (CostByTariffRO) obj, update, cache, flags));
        } else if (clazz.equals(ConsumptionRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_ConsumptionRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_ConsumptionRORealmProxy.ConsumptionROColumnInfo) realm.getSchema().getColumnInfo(ConsumptionRO.class), (ConsumptionRO) obj, update, cache, flags));
        } else if (clazz.equals(ChallengeUnitsRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_ChallengeUnitsRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_ChallengeUnitsRORealmProxy.ChallengeUnitsROColumnInfo) realm.getSchema().getColumnInfo(ChallengeUnitsRO.class), (ChallengeUnitsRO) obj, update, cache, flags));
        } else if (clazz.equals(ChallengeSuiviStateMonitoringRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_ChallengeSuiviStateMonitoringRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_ChallengeSuiviStateMonitoringRORealmProxy.ChallengeSuiviStateMonitoringROColumnInfo) realm.getSchema().getColumnInfo(ChallengeSuiviStateMonitoringRO.class), (ChallengeSuiviStateMonitoringRO) obj, update, cache, flags));
        } else if (clazz.equals(ChallengeSuiviReasonRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_ChallengeSuiviReasonRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_ChallengeSuiviReasonRORealmProxy.ChallengeSuiviReasonROColumnInfo) realm.getSchema().getColumnInfo(ChallengeSuiviReasonRO.class), (ChallengeSuiviReasonRO) obj, update, cache, flags));
        } else if (clazz.equals(ChallengeSuiviRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_ChallengeSuiviRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_ChallengeSuiviRORealmProxy.ChallengeSuiviROColumnInfo) realm.getSchema().getColumnInfo(ChallengeSuiviRO.class), (ChallengeSuiviRO) obj, update, cache, flags));
        } else if (clazz.equals(ChallengeSuiviContentRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_ChallengeSuiviContentRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_ChallengeSuiviContentRORealmProxy.ChallengeSuiviContentROColumnInfo) realm.getSchema().getColumnInfo(ChallengeSuiviContentRO.class), (ChallengeSuiviContentRO) obj, update, cache, flags));
        } else if (clazz.equals(ChallengeSuiviConsentsRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_ChallengeSuiviConsentsRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_ChallengeSuiviConsentsRORealmProxy.ChallengeSuiviConsentsROColumnInfo) realm.getSchema().getColumnInfo(ChallengeSuiviConsentsRO.class), (ChallengeSuiviConsentsRO) obj, update, cache, flags));
        } else if (clazz.equals(ChallengeRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_ChallengeRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_ChallengeRORealmProxy.ChallengeROColumnInfo) realm.getSchema().getColumnInfo(ChallengeRO.class), (ChallengeRO) obj, update, cache, flags));
        } else if (clazz.equals(ChallengeMonitoringRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_ChallengeMonitoringRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_ChallengeMonitoringRORealmProxy.ChallengeMonitoringROColumnInfo) realm.getSchema().getColumnInfo(ChallengeMonitoringRO.class), (ChallengeMonitoringRO) obj, update, cache, flags));
        } else if (clazz.equals(ChallengeLifeRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_ChallengeLifeRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_ChallengeLifeRORealmProxy.ChallengeLifeROColumnInfo) realm.getSchema().getColumnInfo(ChallengeLifeRO.class), (ChallengeLifeRO) obj, update, cache, flags));
        } else if (clazz.equals(BillPaymentRO.class)) {
            return (E) clazz.cast(com_zalvonex_edfdata_database_BillPaymentRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_BillPaymentRORealmProxy.BillPaymentROColumnInfo) realm.getSchema().getColumnInfo(BillPaymentRO.class), (BillPaymentRO) obj, update, cache, flags));
        } else if (clazz.equals(AromErrorRO.class)) {
            // AromErrorRO is the last comparison, so an unmatched class has been tested against
            // all 39 by the time the else below runs.
            return (E) clazz.cast(com_zalvonex_edfdata_database_AromErrorRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_AromErrorRORealmProxy.AromErrorROColumnInfo) realm.getSchema().getColumnInfo(AromErrorRO.class), (AromErrorRO) obj, update, cache, flags));
        } else {
            // Ends the chain for any class other than the 39, including a subclass of a model
            // class and a proxy whose superclass is not itself a model class. Nothing has been
            // written when this throws, because every proxy call sits inside a matched branch.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Builds the ColumnInfo for one model class by passing the native schema description straight
     * to the proxy's static createColumnInfo. copyOrUpdate later downcasts the ColumnInfo it gets
     * from realm.getSchema() to the proxy's nested type, so the object built here and that cast
     * must stay in step for each class. One call covers one class, and clazz is expected to be the
     * model class itself, not a proxy.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Check the schema first.
        checkClass(clazz);
        // equals demands the exact model class. If checkClass above has not already stopped it, a
        // proxy class or a subclass falls through every branch to getMissingProxyClassException.
        if (clazz.equals(YearlyGasConsumptionsRO.class)) {
            // schemaInfo is passed on untouched because this mediator never reads it. Which table
            // or columns are found for YearlyGasConsumptionsRO is decided entirely by the proxy.
            return com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UpdatedConsentRO.class)) {
            return com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TimespanRO.class)) {
            return com_zalvonex_edfdata_database_TimespanRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SuiviSprintRO.class)) {
            return com_zalvonex_edfdata_database_SuiviSprintRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SmartYearlyConsumptionsRO.class)) {
            return com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SmartMonthlyElecConsumptionsRO.class)) {
            return com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SeasonSearchRO.class)) {
            return com_zalvonex_edfdata_database_SeasonSearchRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SeasonSearchContentRO.class)) {
            return com_zalvonex_edfdata_database_SeasonSearchContentRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewsRO.class)) {
            return com_zalvonex_edfdata_database_NewsRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            return com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MonthlyGasConsumptionsRO.class)) {
            return com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MonthlyElecHeatingConsumptionRO.class)) {
            return com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MonthlyElecComparisonRO.class)) {
            return com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LoadCurveConsumptionRO.class)) {
            return com_zalvonex_edfdata_database_LoadCurveConsumptionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HourlyIndoorTemperaturesRO.class)) {
            return com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GasConsumptionRO.class)) {
            return com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EnergyMeterRO.class)) {
            return com_zalvonex_edfdata_database_EnergyMeterRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EnergiesByTariffRO.class)) {
            return com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ElectricityAutoConsumptionsRO.class)) {
            return com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ElecConsumptionRO.class)) {
            return com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DailyWeatherRO.class)) {
            return com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DailyLoadCurveRO.class)) {
            return com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DailyIndoorTemperaturesRO.class)) {
            return com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DailyGasConsumptionRO.class)) {
            return com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DailyElecConsumptionRO.class)) {
            return com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CostRO.class)) {
            return com_zalvonex_edfdata_database_CostRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CostByTariffRO.class)) {
            return com_zalvonex_edfdata_database_CostByTariffRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConsumptionRO.class)) {
            return com_zalvonex_edfdata_database_ConsumptionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChallengeUnitsRO.class)) {
            return com_zalvonex_edfdata_database_ChallengeUnitsRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChallengeSuiviStateMonitoringRO.class)) {
            return com_zalvonex_edfdata_database_ChallengeSuiviStateMonitoringRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChallengeSuiviReasonRO.class)) {
            return com_zalvonex_edfdata_database_ChallengeSuiviReasonRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChallengeSuiviRO.class)) {
            return com_zalvonex_edfdata_database_ChallengeSuiviRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChallengeSuiviContentRO.class)) {
            return com_zalvonex_edfdata_database_ChallengeSuiviContentRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChallengeSuiviConsentsRO.class)) {
            return com_zalvonex_edfdata_database_ChallengeSuiviConsentsRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChallengeRO.class)) {
            return com_zalvonex_edfdata_database_ChallengeRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChallengeMonitoringRO.class)) {
            return com_zalvonex_edfdata_database_ChallengeMonitoringRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChallengeLifeRO.class)) {
            return com_zalvonex_edfdata_database_ChallengeLifeRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BillPaymentRO.class)) {
            return com_zalvonex_edfdata_database_BillPaymentRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AromErrorRO.class)) {
            return com_zalvonex_edfdata_database_AromErrorRORealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Fallback after all 39 comparisons fail; no ColumnInfo is built.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object through the proxy's createDetachedCopy, starting
     * at depth 0 with the caller's maxDepth and cache passed through. Unlike copyOrUpdate there is
     * no instanceof test, so realmObject must be a managed proxy. A plain model instance yields
     * the class its model extends, which matches no branch and ends in
     * getMissingProxyClassException. No checkClass call is made first.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass of a generated RealmProxy is the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The literal 0 is the current depth given to the proxy for this top-level object, while
        // maxDepth comes unchanged from the caller. This mediator does no depth arithmetic of its
        // own, so any limit on how far linked objects are copied is applied inside the proxy.
        if (clazz.equals(YearlyGasConsumptionsRO.class)) {
            // clazz came from realmObject itself, so the proxy's copy is cast back to that same
            // model class. clazz.cast would throw ClassCastException only if the proxy returned an
            // object of another class.
            return clazz.cast(com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.createDetachedCopy((YearlyGasConsumptionsRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UpdatedConsentRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.createDetachedCopy((UpdatedConsentRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TimespanRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_TimespanRORealmProxy.createDetachedCopy((TimespanRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SuiviSprintRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_SuiviSprintRORealmProxy.createDetachedCopy((SuiviSprintRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SmartYearlyConsumptionsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.createDetachedCopy((SmartYearlyConsumptionsRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SmartMonthlyElecConsumptionsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.createDetachedCopy((SmartMonthlyElecConsumptionsRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SeasonSearchRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_SeasonSearchRORealmProxy.createDetachedCopy((SeasonSearchRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SeasonSearchContentRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_SeasonSearchContentRORealmProxy.createDetachedCopy((SeasonSearchContentRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_NewsRORealmProxy.createDetachedCopy((NewsRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.createDetachedCopy((MonthlyPaymentWithoutSurpriseInformationRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MonthlyGasConsumptionsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.createDetachedCopy((MonthlyGasConsumptionsRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MonthlyElecHeatingConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.createDetachedCopy((MonthlyElecHeatingConsumptionRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MonthlyElecComparisonRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.createDetachedCopy((MonthlyElecComparisonRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoadCurveConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_LoadCurveConsumptionRORealmProxy.createDetachedCopy((LoadCurveConsumptionRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HourlyIndoorTemperaturesRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.createDetachedCopy((HourlyIndoorTemperaturesRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GasConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.createDetachedCopy((GasConsumptionRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EnergyMeterRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_EnergyMeterRORealmProxy.createDetachedCopy((EnergyMeterRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EnergiesByTariffRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.createDetachedCopy((EnergiesByTariffRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ElectricityAutoConsumptionsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.createDetachedCopy((ElectricityAutoConsumptionsRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ElecConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.createDetachedCopy((ElecConsumptionRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DailyWeatherRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.createDetachedCopy((DailyWeatherRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DailyLoadCurveRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.createDetachedCopy((DailyLoadCurveRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DailyIndoorTemperaturesRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.createDetachedCopy((DailyIndoorTemperaturesRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DailyGasConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.createDetachedCopy((DailyGasConsumptionRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DailyElecConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.createDetachedCopy((DailyElecConsumptionRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CostRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_CostRORealmProxy.createDetachedCopy((CostRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CostByTariffRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_CostByTariffRORealmProxy.createDetachedCopy((CostByTariffRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ConsumptionRORealmProxy.createDetachedCopy((ConsumptionRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChallengeUnitsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeUnitsRORealmProxy.createDetachedCopy((ChallengeUnitsRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChallengeSuiviStateMonitoringRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeSuiviStateMonitoringRORealmProxy.createDetachedCopy((ChallengeSuiviStateMonitoringRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChallengeSuiviReasonRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeSuiviReasonRORealmProxy.createDetachedCopy((ChallengeSuiviReasonRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChallengeSuiviRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeSuiviRORealmProxy.createDetachedCopy((ChallengeSuiviRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChallengeSuiviContentRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeSuiviContentRORealmProxy.createDetachedCopy((ChallengeSuiviContentRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChallengeSuiviConsentsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeSuiviConsentsRORealmProxy.createDetachedCopy((ChallengeSuiviConsentsRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChallengeRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeRORealmProxy.createDetachedCopy((ChallengeRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChallengeMonitoringRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeMonitoringRORealmProxy.createDetachedCopy((ChallengeMonitoringRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChallengeLifeRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeLifeRORealmProxy.createDetachedCopy((ChallengeLifeRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BillPaymentRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_BillPaymentRORealmProxy.createDetachedCopy((BillPaymentRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AromErrorRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_AromErrorRORealmProxy.createDetachedCopy((AromErrorRO) realmObject, 0, maxDepth, cache));
        } else {
            // An unmanaged model object ends up here, since its superclass is not one of the 39
            // model classes, as does any other unknown class. No copy is made.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Creates one object of clazz from a JSONObject, or updates one when update is true, through
     * the proxy's static createOrUpdateUsingJsonObject. checkClass runs before the chain. The 28
     * top-level classes then delegate, and the 11 embedded classes throw IllegalArgumentException,
     * since the message says they may not be imported without a parent. JSONException raised by
     * the proxy propagates to the caller untouched, and the result is cast to E through
     * clazz.cast.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // These tests spell the model classes with full package qualification, but they are the
        // same Class objects the imports name. They match exactly as the short names do in
        // copyOrUpdate, and the two forms can be mixed without changing behaviour.
        if (clazz.equals(com.zalvonex.edfdata.database.YearlyGasConsumptionsRO.class)) {
            // realm, json and update go to the proxy as given. This mediator neither reads keys
            // from json nor checks it for a primary key value, and leaves both to the proxy.
            return clazz.cast(com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.TimespanRO.class)) {
            // Thrown before any key of json is read, so a rejected call leaves json untouched and
            // writes nothing. Because TimespanRO is embedded, it can only come in as part of a
            // parent object's JSON.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.SuiviSprintRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
            // hasPrimaryKeyImpl answers true for SmartYearlyConsumptionsRO, so the update flag
            // forwarded on this branch applies to a class with a key.
            return clazz.cast(com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.SeasonSearchRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_SeasonSearchRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.SeasonSearchContentRO.class)) {
            // SeasonSearchRO two lines above delegates while SeasonSearchContentRO is refused,
            // because isEmbedded marks only SeasonSearchContentRO as embedded. The same
            // embedded-versus-top-level split decides every branch of this chain, however similar
            // two class names look.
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
            // LoadCurveConsumptionRO is embedded and refused, while DailyLoadCurveRO further down
            // is top-level and imported directly. The names share words but are treated
            // differently, so isEmbedded is the reliable guide.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergyMeterRO.class)) {
            // Per hasPrimaryKeyImpl EnergyMeterRO has no primary key, and per isEmbedded it is
            // embedded. Standalone import is therefore refused here, and it can only be read as a
            // nested value of a parent.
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
            // CostRO is embedded and refused, whereas CostByTariffRO on the next branch is
            // top-level and delegates. The two sit side by side in each chain, so an edit to one
            // should be checked against the other.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_CostByTariffRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ConsumptionRO.class)) {
            // ConsumptionRO is embedded, unlike ElecConsumptionRO and GasConsumptionRO, which
            // delegate. The class name alone does not tell which behaviour applies.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeUnitsRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_ChallengeUnitsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviStateMonitoringRO.class)) {
            // Within the ChallengeSuivi group, ChallengeSuiviStateMonitoringRO and
            // ChallengeSuiviContentRO are embedded and refused. ChallengeSuiviReasonRO,
            // ChallengeSuiviRO and ChallengeSuiviConsentsRO are top-level and delegate.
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
            // ChallengeMonitoringRO and ChallengeLifeRO are both embedded, so these two
            // consecutive branches throw, while ChallengeRO just above delegates.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeLifeRO.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_BillPaymentRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalvonex.edfdata.database.AromErrorRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_AromErrorRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached only by a class that checkClass did not already stop and that matches none
            // of the 39. json is left unread.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart of createOrUpdateUsingJsonObject: the proxy's createUsingJsonStream
     * reads one object from reader into realm. There is no update parameter, so this path cannot
     * ask the proxy to update an existing object the way the JSONObject path can. checkClass runs
     * first, and the embedded classes are refused with IllegalArgumentException. IOException
     * raised while the proxy reads propagates to the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        // The split mirrors createOrUpdateUsingJsonObject branch for branch, with the same eleven
        // classes refused and the same 28 delegated. A routing change in one import path needs the
        // same change in the other.
        if (clazz.equals(com.zalvonex.edfdata.database.YearlyGasConsumptionsRO.class)) {
            // Only realm and reader reach the proxy, so how far reader is advanced is decided by
            // the proxy, not here.
            return clazz.cast(com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            return clazz.cast(com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalvonex.edfdata.database.TimespanRO.class)) {
            // Thrown before the proxy reads anything, so reader has consumed no token in this
            // call. A caller that catches the exception still has the stream positioned where it
            // was.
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
            // No proxy is called, so reader is left as it was on entry.
            throw getMissingProxyClassException(clazz);
        }
    }



    /**
     * Turns a class name into its model class by exact, case-sensitive comparison with the 39
     * simple names. Each string equals its class's simple name, for example "CostRO" gives
     * CostRO.class. getSimpleClassNameImpl maps each class back to the same string, so the two
     * must change together or a class would not survive a name round trip. checkClassName runs
     * before any comparison.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className)  {
        checkClassName(className);

        // Comparisons run in order, so "AromErrorRO" is found only after 38 failed tests. Matching
        // is whole-string, so "CostRO" never matches "CostByTariffRO" and a name with trailing
        // spaces matches nothing.
        if (className.equals("YearlyGasConsumptionsRO")) {
            return YearlyGasConsumptionsRO.class;
        } else if (className.equals("UpdatedConsentRO")) {
            return UpdatedConsentRO.class;
        } else if (className.equals("TimespanRO")) {
            return TimespanRO.class;
        } else if (className.equals("SuiviSprintRO")) {
            return SuiviSprintRO.class;
        } else if (className.equals("SmartYearlyConsumptionsRO")) {
            return SmartYearlyConsumptionsRO.class;
        } else if (className.equals("SmartMonthlyElecConsumptionsRO")) {
            return SmartMonthlyElecConsumptionsRO.class;
        } else if (className.equals("SeasonSearchRO")) {
            return SeasonSearchRO.class;
        } else if (className.equals("SeasonSearchContentRO")) {
            return SeasonSearchContentRO.class;
        } else if (className.equals("NewsRO")) {
            return NewsRO.class;
        } else if (className.equals("MonthlyPaymentWithoutSurpriseInformationRO")) {
            return MonthlyPaymentWithoutSurpriseInformationRO.class;
        } else if (className.equals("MonthlyGasConsumptionsRO")) {
            return MonthlyGasConsumptionsRO.class;
        } else if (className.equals("MonthlyElecHeatingConsumptionRO")) {
            return MonthlyElecHeatingConsumptionRO.class;
        } else if (className.equals("MonthlyElecComparisonRO")) {
            return MonthlyElecComparisonRO.class;
        } else if (className.equals("LoadCurveConsumptionRO")) {
            return LoadCurveConsumptionRO.class;
        } else if (className.equals("HourlyIndoorTemperaturesRO")) {
            return HourlyIndoorTemperaturesRO.class;
        } else if (className.equals("GasConsumptionRO")) {
            return GasConsumptionRO.class;
        } else if (className.equals("EnergyMeterRO")) {
            return EnergyMeterRO.class;
        } else if (className.equals("EnergiesByTariffRO")) {
            return EnergiesByTariffRO.class;
        } else if (className.equals("ElectricityAutoConsumptionsRO")) {
            return ElectricityAutoConsumptionsRO.class;
        } else if (className.equals("ElecConsumptionRO")) {
            return ElecConsumptionRO.class;
        } else if (className.equals("DailyWeatherRO")) {
            return DailyWeatherRO.class;
        } else if (className.equals("DailyLoadCurveRO")) {
            return DailyLoadCurveRO.class;
        } else if (className.equals("DailyIndoorTemperaturesRO")) {
            return DailyIndoorTemperaturesRO.class;
        } else if (className.equals("DailyGasConsumptionRO")) {
            return DailyGasConsumptionRO.class;
        } else if (className.equals("DailyElecConsumptionRO")) {
            return DailyElecConsumptionRO.class;
        } else if (className.equals("CostRO")) {
            return CostRO.class;
        } else if (className.equals("CostByTariffRO")) {
            return CostByTariffRO.class;
        } else if (className.equals("ConsumptionRO")) {
            return ConsumptionRO.class;
        } else if (className.equals("ChallengeUnitsRO")) {
            return ChallengeUnitsRO.class;
        } else if (className.equals("ChallengeSuiviStateMonitoringRO")) {
            return ChallengeSuiviStateMonitoringRO.class;
        } else if (className.equals("ChallengeSuiviReasonRO")) {
            return ChallengeSuiviReasonRO.class;
        } else if (className.equals("ChallengeSuiviRO")) {
            return ChallengeSuiviRO.class;
        } else if (className.equals("ChallengeSuiviContentRO")) {
            return ChallengeSuiviContentRO.class;
        } else if (className.equals("ChallengeSuiviConsentsRO")) {
            return ChallengeSuiviConsentsRO.class;
        } else if (className.equals("ChallengeRO")) {
            return ChallengeRO.class;
        } else if (className.equals("ChallengeMonitoringRO")) {
            return ChallengeMonitoringRO.class;
        } else if (className.equals("ChallengeLifeRO")) {
            return ChallengeLifeRO.class;
        } else if (className.equals("BillPaymentRO")) {
            return BillPaymentRO.class;
        } else if (className.equals("AromErrorRO")) {
            return AromErrorRO.class;
        } else {
            // A name outside the 39 ends here if checkClassName has let it through. This includes
            // the fully qualified form of a known class, since only simple names are listed.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Collects, for each of the 39 model classes, the schema description its proxy reports through
     * getExpectedObjectSchemaInfo. A new HashMap is built on every call, so a caller that modifies
     * the result affects neither later calls nor MODEL_CLASSES. The key set must equal
     * MODEL_CLASSES. A class in one but not the other would be served without an expected schema,
     * or described without being a model class.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized with 39 like the set, so the map takes all 39 entries without resizing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(39);
        // Keys are model classes, never proxy classes, matching MODEL_CLASSES. Each value comes
        // from a fresh static call, so the proxies are asked again every time this map is built.
        infoMap.put(YearlyGasConsumptionsRO.class, io.realm.com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UpdatedConsentRO.class, io.realm.com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TimespanRO.class, io.realm.com_zalvonex_edfdata_database_TimespanRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SuiviSprintRO.class, io.realm.com_zalvonex_edfdata_database_SuiviSprintRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SmartYearlyConsumptionsRO.class, io.realm.com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SmartMonthlyElecConsumptionsRO.class, io.realm.com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SeasonSearchRO.class, io.realm.com_zalvonex_edfdata_database_SeasonSearchRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SeasonSearchContentRO.class, io.realm.com_zalvonex_edfdata_database_SeasonSearchContentRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NewsRO.class, io.realm.com_zalvonex_edfdata_database_NewsRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MonthlyPaymentWithoutSurpriseInformationRO.class, io.realm.com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MonthlyGasConsumptionsRO.class, io.realm.com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MonthlyElecHeatingConsumptionRO.class, io.realm.com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MonthlyElecComparisonRO.class, io.realm.com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoadCurveConsumptionRO.class, io.realm.com_zalvonex_edfdata_database_LoadCurveConsumptionRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HourlyIndoorTemperaturesRO.class, io.realm.com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GasConsumptionRO.class, io.realm.com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EnergyMeterRO.class, io.realm.com_zalvonex_edfdata_database_EnergyMeterRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EnergiesByTariffRO.class, io.realm.com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ElectricityAutoConsumptionsRO.class, io.realm.com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ElecConsumptionRO.class, io.realm.com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyWeatherRO.class, io.realm.com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyLoadCurveRO.class, io.realm.com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyIndoorTemperaturesRO.class, io.realm.com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyGasConsumptionRO.class, io.realm.com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyElecConsumptionRO.class, io.realm.com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.getExpectedObjectSchemaInfo());
        // Embedded classes such as CostRO are included too, because the map covers all 39 classes
        // whatever isEmbedded says.
        infoMap.put(CostRO.class, io.realm.com_zalvonex_edfdata_database_CostRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CostByTariffRO.class, io.realm.com_zalvonex_edfdata_database_CostByTariffRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConsumptionRO.class, io.realm.com_zalvonex_edfdata_database_ConsumptionRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChallengeUnitsRO.class, io.realm.com_zalvonex_edfdata_database_ChallengeUnitsRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChallengeSuiviStateMonitoringRO.class, io.realm.com_zalvonex_edfdata_database_ChallengeSuiviStateMonitoringRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChallengeSuiviReasonRO.class, io.realm.com_zalvonex_edfdata_database_ChallengeSuiviReasonRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChallengeSuiviRO.class, io.realm.com_zalvonex_edfdata_database_ChallengeSuiviRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChallengeSuiviContentRO.class, io.realm.com_zalvonex_edfdata_database_ChallengeSuiviContentRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChallengeSuiviConsentsRO.class, io.realm.com_zalvonex_edfdata_database_ChallengeSuiviConsentsRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChallengeRO.class, io.realm.com_zalvonex_edfdata_database_ChallengeRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChallengeMonitoringRO.class, io.realm.com_zalvonex_edfdata_database_ChallengeMonitoringRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChallengeLifeRO.class, io.realm.com_zalvonex_edfdata_database_ChallengeLifeRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BillPaymentRO.class, io.realm.com_zalvonex_edfdata_database_BillPaymentRORealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AromErrorRO.class, io.realm.com_zalvonex_edfdata_database_AromErrorRORealmProxy.getExpectedObjectSchemaInfo());
        // The map itself is returned, not an unmodifiable view, unlike the set from
        // getModelClasses. It belongs to this call alone, so changes to it affect nothing else.
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set from the static initializer without copying it. Every
     * call returns the same instance, and callers cannot change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Inverse of getClazzImpl: maps each model class to its simple name as a string literal rather
     * than through clazz.getSimpleName(). checkClass runs first. A proxy class then matches no
     * branch, because equals needs the exact model class, so callers must resolve managed objects
     * to the model class before asking.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Trace: for ChallengeSuiviRO.class the ChallengeSuiviStateMonitoringRO and
        // ChallengeSuiviReasonRO tests fail first, then its own branch returns "ChallengeSuiviRO".
        // Exact equality keeps classes with shared prefixes apart.
        if (clazz.equals(YearlyGasConsumptionsRO.class)) {
            return "YearlyGasConsumptionsRO";
        } else if (clazz.equals(UpdatedConsentRO.class)) {
            return "UpdatedConsentRO";
        } else if (clazz.equals(TimespanRO.class)) {
            return "TimespanRO";
        } else if (clazz.equals(SuiviSprintRO.class)) {
            return "SuiviSprintRO";
        } else if (clazz.equals(SmartYearlyConsumptionsRO.class)) {
            return "SmartYearlyConsumptionsRO";
        } else if (clazz.equals(SmartMonthlyElecConsumptionsRO.class)) {
            return "SmartMonthlyElecConsumptionsRO";
        } else if (clazz.equals(SeasonSearchRO.class)) {
            return "SeasonSearchRO";
        } else if (clazz.equals(SeasonSearchContentRO.class)) {
            return "SeasonSearchContentRO";
        } else if (clazz.equals(NewsRO.class)) {
            return "NewsRO";
        } else if (clazz.equals(MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            return "MonthlyPaymentWithoutSurpriseInformationRO";
        } else if (clazz.equals(MonthlyGasConsumptionsRO.class)) {
            return "MonthlyGasConsumptionsRO";
        } else if (clazz.equals(MonthlyElecHeatingConsumptionRO.class)) {
            return "MonthlyElecHeatingConsumptionRO";
        } else if (clazz.equals(MonthlyElecComparisonRO.class)) {
            return "MonthlyElecComparisonRO";
        } else if (clazz.equals(LoadCurveConsumptionRO.class)) {
            return "LoadCurveConsumptionRO";
        } else if (clazz.equals(HourlyIndoorTemperaturesRO.class)) {
            return "HourlyIndoorTemperaturesRO";
        } else if (clazz.equals(GasConsumptionRO.class)) {
            return "GasConsumptionRO";
        } else if (clazz.equals(EnergyMeterRO.class)) {
            return "EnergyMeterRO";
        } else if (clazz.equals(EnergiesByTariffRO.class)) {
            return "EnergiesByTariffRO";
        } else if (clazz.equals(ElectricityAutoConsumptionsRO.class)) {
            return "ElectricityAutoConsumptionsRO";
        } else if (clazz.equals(ElecConsumptionRO.class)) {
            return "ElecConsumptionRO";
        } else if (clazz.equals(DailyWeatherRO.class)) {
            return "DailyWeatherRO";
        } else if (clazz.equals(DailyLoadCurveRO.class)) {
            return "DailyLoadCurveRO";
        } else if (clazz.equals(DailyIndoorTemperaturesRO.class)) {
            return "DailyIndoorTemperaturesRO";
        } else if (clazz.equals(DailyGasConsumptionRO.class)) {
            return "DailyGasConsumptionRO";
        } else if (clazz.equals(DailyElecConsumptionRO.class)) {
            return "DailyElecConsumptionRO";
        } else if (clazz.equals(CostRO.class)) {
            return "CostRO";
        } else if (clazz.equals(CostByTariffRO.class)) {
            return "CostByTariffRO";
        } else if (clazz.equals(ConsumptionRO.class)) {
            return "ConsumptionRO";
        } else if (clazz.equals(ChallengeUnitsRO.class)) {
            return "ChallengeUnitsRO";
        } else if (clazz.equals(ChallengeSuiviStateMonitoringRO.class)) {
            return "ChallengeSuiviStateMonitoringRO";
        } else if (clazz.equals(ChallengeSuiviReasonRO.class)) {
            return "ChallengeSuiviReasonRO";
        } else if (clazz.equals(ChallengeSuiviRO.class)) {
            return "ChallengeSuiviRO";
        } else if (clazz.equals(ChallengeSuiviContentRO.class)) {
            return "ChallengeSuiviContentRO";
        } else if (clazz.equals(ChallengeSuiviConsentsRO.class)) {
            return "ChallengeSuiviConsentsRO";
        } else if (clazz.equals(ChallengeRO.class)) {
            return "ChallengeRO";
        } else if (clazz.equals(ChallengeMonitoringRO.class)) {
            return "ChallengeMonitoringRO";
        } else if (clazz.equals(ChallengeLifeRO.class)) {
            return "ChallengeLifeRO";
        } else if (clazz.equals(BillPaymentRO.class)) {
            return "BillPaymentRO";
        } else if (clazz.equals(AromErrorRO.class)) {
            return "AromErrorRO";
        } else {
            // Reached when clazz is none of the 39 and checkClass has not already thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Tells whether a model class has a primary key. It returns true for exactly the 28 classes
     * that isEmbedded reports as not embedded, and the eleven embedded classes have no branch and
     * get false. Unlike the other chains it tests with isAssignableFrom, so a proxy class gets the
     * same answer as its model. There is no checkClass call and no missing-proxy exception: an
     * unknown class simply yields false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Example: for the proxy of YearlyGasConsumptionsRO,
        // YearlyGasConsumptionsRO.class.isAssignableFrom(proxyClass) is true because the proxy
        // subclasses the model. The first branch therefore answers true without resolving the
        // superclass as the write paths do.
        if (YearlyGasConsumptionsRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (UpdatedConsentRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SmartYearlyConsumptionsRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SmartMonthlyElecConsumptionsRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SeasonSearchRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (NewsRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MonthlyPaymentWithoutSurpriseInformationRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MonthlyGasConsumptionsRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MonthlyElecHeatingConsumptionRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MonthlyElecComparisonRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (HourlyIndoorTemperaturesRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (GasConsumptionRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (EnergiesByTariffRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ElectricityAutoConsumptionsRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ElecConsumptionRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DailyWeatherRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DailyLoadCurveRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DailyIndoorTemperaturesRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DailyGasConsumptionRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DailyElecConsumptionRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CostByTariffRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ChallengeUnitsRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ChallengeSuiviReasonRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ChallengeSuiviRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ChallengeSuiviConsentsRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ChallengeRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (BillPaymentRO.class.isAssignableFrom(clazz)) {
            return true;
        } else if (AromErrorRO.class.isAssignableFrom(clazz)) {
            return true;
        } else {
            // Reached both by the eleven embedded classes, such as TimespanRO and CostRO, and by
            // any class outside the module; this method does not tell the two apart.
            return false;
        }
    }


    /**
     * Inserts one object by calling the proxy's static insert with realm, object and cache, and
     * returns the long that call produces. The class is resolved as in copyOrUpdate, with a proxy
     * standing for its superclass. The eleven embedded classes throw IllegalArgumentException
     * before anything is written, since the message requires them to be attached to a parent. The
     * lack of an update flag is the difference from insertOrUpdate.
     */
    @Override

    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // A raw Class is enough, because the class is only compared with equals. An object of a
        // subclass of a model class that is not a proxy keeps its own class here and matches no
        // branch.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.zalvonex.edfdata.database.YearlyGasConsumptionsRO.class)) {
            // cache goes to the proxy unchanged. This method neither reads nor clears it, so its
            // contents after the call are whatever the proxy recorded.
            return com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.YearlyGasConsumptionsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            return com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.UpdatedConsentRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.TimespanRO.class)) {
            // Thrown before any proxy call, so nothing is written for a standalone TimespanRO. Per
            // the message, it must be set on a parent object and the parent inserted instead.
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
            // A class outside the 39, such as the non-proxy subclass case above, stops here with
            // nothing inserted.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * Generated module mediator that routes Realm model objects to their matching proxy classes.
     */

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // Bulk insert in two steps. The first element goes through its proxy's single-object
        // insert. If more remain, the same iterator goes to that proxy's insert(realm, iterator,
        // cache) for the rest. The first element's class chooses the proxy for the whole
        // collection, and this method does not check later elements itself. An empty collection
        // does nothing and throws nothing.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache serves the whole call and is shared by the single insert and the bulk call, so
        // entries recorded for the first element are present while the rest are processed.
        // Capacity follows objects.size(): for 500 objects HashMap allocates 512 buckets with a
        // resize threshold of 384. The map grows only if the proxies record more than 384 entries.
        java.util.Map<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // For an empty collection the whole body is skipped, so even a call that would otherwise
        // be refused for embedded objects returns normally.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            // Only the first element's class is taken, so a collection mixing model classes is
            // routed by whichever class comes first.
            Class clazz = ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // This chain uses a different order from the single-object insert: the eleven embedded
            // classes and ChallengeUnitsRO come first, then the other top-level classes. Order
            // does not change the outcome, since each class matches at most one branch.
            if (clazz.equals(com.zalvonex.edfdata.database.EnergyMeterRO.class)) {
                // Refusing an embedded first element here means the call writes nothing at all,
                // because no insert has run yet.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.ConsumptionRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.TimespanRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.CostRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeUnitsRO.class)) {
                // ChallengeUnitsRO is top-level (isEmbedded false, hasPrimaryKeyImpl true) and is
                // inserted even though its branch sits among the embedded ones.
                com_zalvonex_edfdata_database_ChallengeUnitsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ChallengeUnitsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviStateMonitoringRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.SeasonSearchContentRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.SuiviSprintRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviContentRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeMonitoringRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeLifeRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
                // From this branch down, the remaining 27 classes are all top-level. The long
                // returned by the proxy's insert is discarded because this method returns void.
                com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
                com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyLoadCurveRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
                com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyWeatherRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
                com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ElecConsumptionRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
                com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
                com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.EnergiesByTariffRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
                com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.GasConsumptionRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
                com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
                com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.MonthlyElecComparisonRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
                com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
                com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
                com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
                com_zalvonex_edfdata_database_NewsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.NewsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.SeasonSearchRO.class)) {
                com_zalvonex_edfdata_database_SeasonSearchRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.SeasonSearchRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
                com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
                com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
                com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.UpdatedConsentRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.YearlyGasConsumptionsRO.class)) {
                com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.YearlyGasConsumptionsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
                com_zalvonex_edfdata_database_CostByTariffRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.CostByTariffRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeRO.class)) {
                com_zalvonex_edfdata_database_ChallengeRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ChallengeRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviConsentsRO.class)) {
                com_zalvonex_edfdata_database_ChallengeSuiviConsentsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ChallengeSuiviConsentsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviRO.class)) {
                com_zalvonex_edfdata_database_ChallengeSuiviRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ChallengeSuiviRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviReasonRO.class)) {
                com_zalvonex_edfdata_database_ChallengeSuiviReasonRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ChallengeSuiviReasonRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
                com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyElecConsumptionRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
                com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyGasConsumptionRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
                com_zalvonex_edfdata_database_BillPaymentRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.BillPaymentRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.AromErrorRO.class)) {
                com_zalvonex_edfdata_database_AromErrorRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.AromErrorRO) object, cache);
            } else {
                // An unknown first element stops the call before anything is written.
                throw getMissingProxyClassException(clazz);
            }
            // Entered only when a second element exists. By now the first element has been
            // inserted, and an exception from the bulk call does not undo that insert within this
            // method.
            if (iterator.hasNext()) {
                // The second chain keeps the first chain's order and its eleven refusals, so both
                // chains need a branch when a model class is added.
                if (clazz.equals(com.zalvonex.edfdata.database.EnergyMeterRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.ConsumptionRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.TimespanRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.CostRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeUnitsRO.class)) {
                    // The iterator is handed over already advanced past the first element. The
                    // proxy's bulk insert continues from the second element with the shared cache.
                    com_zalvonex_edfdata_database_ChallengeUnitsRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviStateMonitoringRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.SeasonSearchContentRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.SuiviSprintRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviContentRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeMonitoringRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeLifeRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
                    com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
                    com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
                    com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
                    com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
                    com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
                    com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
                    com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
                    com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
                    com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
                    com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
                    com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
                    com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
                    com_zalvonex_edfdata_database_NewsRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.SeasonSearchRO.class)) {
                    com_zalvonex_edfdata_database_SeasonSearchRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
                    com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
                    com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
                    com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.YearlyGasConsumptionsRO.class)) {
                    com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
                    com_zalvonex_edfdata_database_CostByTariffRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeRO.class)) {
                    com_zalvonex_edfdata_database_ChallengeRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviConsentsRO.class)) {
                    com_zalvonex_edfdata_database_ChallengeSuiviConsentsRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviRO.class)) {
                    com_zalvonex_edfdata_database_ChallengeSuiviRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeSuiviReasonRO.class)) {
                    com_zalvonex_edfdata_database_ChallengeSuiviReasonRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
                    com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
                    com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
                    com_zalvonex_edfdata_database_BillPaymentRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.AromErrorRO.class)) {
                    com_zalvonex_edfdata_database_AromErrorRORealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }

            }
        }
    }


    // Routes the object to its generated proxy; embedded types cannot be inserted on their own.
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Upserts one object with the same routing as the single-object insert, but each top-level
        // branch calls the proxy's insertOrUpdate and returns the long it produces. The annotation
        // covers the unchecked cast, which holds because the class is either the object's own
        // model class or a proxy's superclass. Like insert, this method makes no checkClass call.
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The 28 classes routed to a proxy here are exactly those hasPrimaryKeyImpl answers true
        // for. The eleven it answers false for are the embedded classes that throw.
        if (clazz.equals(com.zalvonex.edfdata.database.YearlyGasConsumptionsRO.class)) {
            // Proxy names here are fully qualified with io.realm, although this class is already
            // in that package. They are the same proxy classes used elsewhere, so behaviour
            // matches the other chains.
            return io.realm.com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.YearlyGasConsumptionsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.UpdatedConsentRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.TimespanRO.class)) {
            // Same exception type and message as the single-object insert, so a caller cannot tell
            // from the exception which of the two paths refused the object.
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
            // Unknown class: nothing is written and no value is returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * Mediator that routes Realm model objects to their proxy classes.
     */

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Bulk upsert in the same two steps as insert(Realm, Collection). The first element goes
        // through the single-object insertOrUpdate, and the rest through the proxy's
        // insertOrUpdate(realm, it, cache). Unlike the bulk insert, both chains here keep the
        // YearlyGasConsumptionsRO-to-AromErrorRO order of the single-object methods. An empty
        // collection returns without any proxy call.
        Iterator<? extends RealmModel> it = objects.iterator();
        // Capacity comes from objects.size(). For 10 objects HashMap allocates 16 buckets with
        // threshold 12, so the cache grows only once the proxies record more than 12 entries.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if(it.hasNext()) {
            // next() is called only after hasNext() confirmed an element, so a non-empty
            // collection never raises NoSuchElementException here.
            RealmModel first = it.next();
            // The model class of the first element decides how the whole collection is handled
            Class superclass;
            // Despite its name, superclass holds the object's own class when first is unmanaged,
            // and the proxy's superclass only when first is managed.
            if (first instanceof RealmObjectProxy) {
                superclass = first.getClass().getSuperclass();
            } else {
                superclass = first.getClass();
            }
            if (superclass.equals(YearlyGasConsumptionsRO.class)) {
                // For a managed first element this cast succeeds because the proxy subclasses the
                // model. For an unmanaged one the object already is the model type.
                com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.insertOrUpdate(realm, (YearlyGasConsumptionsRO) first, cache);
            } else if (superclass.equals(UpdatedConsentRO.class)) {
                com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.insertOrUpdate(realm, (UpdatedConsentRO) first, cache);
            } else if (superclass.equals(TimespanRO.class)) {
                // Thrown before any upsert, so a collection led by an embedded object leaves the
                // realm unchanged by this call.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(SuiviSprintRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(SmartYearlyConsumptionsRO.class)) {
                com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.insertOrUpdate(realm, (SmartYearlyConsumptionsRO) first, cache);
            } else if (superclass.equals(SmartMonthlyElecConsumptionsRO.class)) {
                com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.insertOrUpdate(realm, (SmartMonthlyElecConsumptionsRO) first, cache);
            } else if (superclass.equals(SeasonSearchRO.class)) {
                com_zalvonex_edfdata_database_SeasonSearchRORealmProxy.insertOrUpdate(realm, (SeasonSearchRO) first, cache);
            } else if (superclass.equals(SeasonSearchContentRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(NewsRO.class)) {
                com_zalvonex_edfdata_database_NewsRORealmProxy.insertOrUpdate(realm, (NewsRO) first, cache);
            } else if (superclass.equals(MonthlyPaymentWithoutSurpriseInformationRO.class)) {
                com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.insertOrUpdate(realm, (MonthlyPaymentWithoutSurpriseInformationRO) first, cache);
            } else if (superclass.equals(MonthlyGasConsumptionsRO.class)) {
                com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.insertOrUpdate(realm, (MonthlyGasConsumptionsRO) first, cache);
            } else if (superclass.equals(MonthlyElecHeatingConsumptionRO.class)) {
                com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.insertOrUpdate(realm, (MonthlyElecHeatingConsumptionRO) first, cache);
            } else if (superclass.equals(MonthlyElecComparisonRO.class)) {
                com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.insertOrUpdate(realm, (MonthlyElecComparisonRO) first, cache);
            } else if (superclass.equals(LoadCurveConsumptionRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(HourlyIndoorTemperaturesRO.class)) {
                com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.insertOrUpdate(realm, (HourlyIndoorTemperaturesRO) first, cache);
            } else if (superclass.equals(GasConsumptionRO.class)) {
                com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.insertOrUpdate(realm, (GasConsumptionRO) first, cache);
            } else if (superclass.equals(EnergyMeterRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(EnergiesByTariffRO.class)) {
                com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.insertOrUpdate(realm, (EnergiesByTariffRO) first, cache);
            } else if (superclass.equals(ElectricityAutoConsumptionsRO.class)) {
                com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.insertOrUpdate(realm, (ElectricityAutoConsumptionsRO) first, cache);
            } else if (superclass.equals(ElecConsumptionRO.class)) {
                com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.insertOrUpdate(realm, (ElecConsumptionRO) first, cache);
            } else if (superclass.equals(DailyWeatherRO.class)) {
                com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.insertOrUpdate(realm, (DailyWeatherRO) first, cache);
            } else if (superclass.equals(DailyLoadCurveRO.class)) {
                com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.insertOrUpdate(realm, (DailyLoadCurveRO) first, cache);
            } else if (superclass.equals(DailyIndoorTemperaturesRO.class)) {
                com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.insertOrUpdate(realm, (DailyIndoorTemperaturesRO) first, cache);
            } else if (superclass.equals(DailyGasConsumptionRO.class)) {
                com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.insertOrUpdate(realm, (DailyGasConsumptionRO) first, cache);
            } else if (superclass.equals(DailyElecConsumptionRO.class)) {
                com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.insertOrUpdate(realm, (DailyElecConsumptionRO) first, cache);
            } else if (superclass.equals(CostRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(CostByTariffRO.class)) {
                com_zalvonex_edfdata_database_CostByTariffRORealmProxy.insertOrUpdate(realm, (CostByTariffRO) first, cache);
            } else if (superclass.equals(ConsumptionRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(ChallengeUnitsRO.class)) {
                com_zalvonex_edfdata_database_ChallengeUnitsRORealmProxy.insertOrUpdate(realm, (ChallengeUnitsRO) first, cache);
            } else if (superclass.equals(ChallengeSuiviStateMonitoringRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(ChallengeSuiviReasonRO.class)) {
                com_zalvonex_edfdata_database_ChallengeSuiviReasonRORealmProxy.insertOrUpdate(realm, (ChallengeSuiviReasonRO) first, cache);
            } else if (superclass.equals(ChallengeSuiviRO.class)) {
                com_zalvonex_edfdata_database_ChallengeSuiviRORealmProxy.insertOrUpdate(realm, (ChallengeSuiviRO) first, cache);
            } else if (superclass.equals(ChallengeSuiviContentRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(ChallengeSuiviConsentsRO.class)) {
                com_zalvonex_edfdata_database_ChallengeSuiviConsentsRORealmProxy.insertOrUpdate(realm, (ChallengeSuiviConsentsRO) first, cache);
            } else if (superclass.equals(ChallengeRO.class)) {
                com_zalvonex_edfdata_database_ChallengeRORealmProxy.insertOrUpdate(realm, (ChallengeRO) first, cache);
            } else if (superclass.equals(ChallengeMonitoringRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(ChallengeLifeRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (superclass.equals(BillPaymentRO.class)) {
                com_zalvonex_edfdata_database_BillPaymentRORealmProxy.insertOrUpdate(realm, (BillPaymentRO) first, cache);
            } else if (superclass.equals(AromErrorRO.class)) {
                com_zalvonex_edfdata_database_AromErrorRORealmProxy.insertOrUpdate(realm, (AromErrorRO) first, cache);
            } else {
                throw getMissingProxyClassException(superclass);
            }
            // Entered only when a second element exists. The iterator already points past first,
            // so each proxy's bulk upsert starts at the second element and shares the cache used
            // for first.
            if(it.hasNext()) {
                if (superclass.equals(YearlyGasConsumptionsRO.class)) {
                    com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(UpdatedConsentRO.class)) {
                    com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(TimespanRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(SuiviSprintRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(SmartYearlyConsumptionsRO.class)) {
                    com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(SmartMonthlyElecConsumptionsRO.class)) {
                    com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(SeasonSearchRO.class)) {
                    com_zalvonex_edfdata_database_SeasonSearchRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(SeasonSearchContentRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(NewsRO.class)) {
                    com_zalvonex_edfdata_database_NewsRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(MonthlyPaymentWithoutSurpriseInformationRO.class)) {
                    com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(MonthlyGasConsumptionsRO.class)) {
                    com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(MonthlyElecHeatingConsumptionRO.class)) {
                    com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(MonthlyElecComparisonRO.class)) {
                    com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(LoadCurveConsumptionRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(HourlyIndoorTemperaturesRO.class)) {
                    com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(GasConsumptionRO.class)) {
                    com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(EnergyMeterRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(EnergiesByTariffRO.class)) {
                    com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(ElectricityAutoConsumptionsRO.class)) {
                    com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(ElecConsumptionRO.class)) {
                    com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(DailyWeatherRO.class)) {
                    com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(DailyLoadCurveRO.class)) {
                    com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(DailyIndoorTemperaturesRO.class)) {
                    com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(DailyGasConsumptionRO.class)) {
                    com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(DailyElecConsumptionRO.class)) {
                    com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(CostRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(CostByTariffRO.class)) {
                    com_zalvonex_edfdata_database_CostByTariffRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(ConsumptionRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(ChallengeUnitsRO.class)) {
                    com_zalvonex_edfdata_database_ChallengeUnitsRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(ChallengeSuiviStateMonitoringRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(ChallengeSuiviReasonRO.class)) {
                    com_zalvonex_edfdata_database_ChallengeSuiviReasonRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(ChallengeSuiviRO.class)) {
                    com_zalvonex_edfdata_database_ChallengeSuiviRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(ChallengeSuiviContentRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(ChallengeSuiviConsentsRO.class)) {
                    com_zalvonex_edfdata_database_ChallengeSuiviConsentsRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(ChallengeRO.class)) {
                    com_zalvonex_edfdata_database_ChallengeRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(ChallengeMonitoringRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(ChallengeLifeRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (superclass.equals(BillPaymentRO.class)) {
                    com_zalvonex_edfdata_database_BillPaymentRORealmProxy.insertOrUpdate(realm, it, cache);
                } else if (superclass.equals(AromErrorRO.class)) {
                    com_zalvonex_edfdata_database_AromErrorRORealmProxy.insertOrUpdate(realm, it, cache);
                } else {
                    throw getMissingProxyClassException(superclass);
                }
            }
        }
    }

    /*
     * Maps each of the 39 model classes in com.zalvonex.edfdata.database to its generated proxy.
     * isEmbedded, newInstance and updateEmbeddedObject each list the same classes in the same order,
     * so a new model class needs a branch in all three, with the embedded flag matching its
     * updateEmbeddedObject branch.
     */

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Answers whether a model class is embedded. It returns true for the eleven classes that
        // insert, insertOrUpdate and both JSON imports refuse on their own, and false for the 28
        // that hasPrimaryKeyImpl marks true. There is no checkClass call, and matching is by
        // equals, so a proxy class or any unknown class reaches getMissingProxyClassException
        // instead of an answer.
        if (clazz.equals(SmartYearlyConsumptionsRO.class)) {
            return false;
        } else if (clazz.equals(ChallengeSuiviStateMonitoringRO.class)) {
            // ChallengeSuiviStateMonitoringRO answers true, so its updateEmbeddedObject branch
            // calls the proxy while its insert, insertOrUpdate and JSON branches throw.
            return true;
        } else if (clazz.equals(SuiviSprintRO.class)) {
            return true;
        } else if (clazz.equals(HourlyIndoorTemperaturesRO.class)) {
            return false;
        } else if (clazz.equals(SeasonSearchContentRO.class)) {
            return true;
        } else if (clazz.equals(ChallengeUnitsRO.class)) {
            return false;
        } else if (clazz.equals(AromErrorRO.class)) {
            return false;
        } else if (clazz.equals(MonthlyElecComparisonRO.class)) {
            return false;
        } else if (clazz.equals(DailyElecConsumptionRO.class)) {
            return false;
        } else if (clazz.equals(ChallengeLifeRO.class)) {
            // Trace: isEmbedded(ChallengeLifeRO.class) fails the nine comparisons above and
            // returns true at this tenth test.
            return true;
        } else if (clazz.equals(ChallengeRO.class)) {
            return false;
        } else if (clazz.equals(MonthlyGasConsumptionsRO.class)) {
            return false;
        } else if (clazz.equals(EnergiesByTariffRO.class)) {
            return false;
        } else if (clazz.equals(ChallengeSuiviContentRO.class)) {
            return true;
        } else if (clazz.equals(MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            return false;
        } else if (clazz.equals(DailyGasConsumptionRO.class)) {
            return false;
        } else if (clazz.equals(DailyWeatherRO.class)) {
            return false;
        } else if (clazz.equals(ChallengeMonitoringRO.class)) {
            return true;
        } else if (clazz.equals(DailyIndoorTemperaturesRO.class)) {
            return false;
        } else if (clazz.equals(ElectricityAutoConsumptionsRO.class)) {
            return false;
        } else if (clazz.equals(ConsumptionRO.class)) {
            return true;
        } else if (clazz.equals(ChallengeSuiviReasonRO.class)) {
            return false;
        } else if (clazz.equals(SmartMonthlyElecConsumptionsRO.class)) {
            return false;
        } else if (clazz.equals(SeasonSearchRO.class)) {
            return false;
        } else if (clazz.equals(ChallengeSuiviRO.class)) {
            return false;
        } else if (clazz.equals(YearlyGasConsumptionsRO.class)) {
            return false;
        } else if (clazz.equals(NewsRO.class)) {
            return false;
        } else if (clazz.equals(EnergyMeterRO.class)) {
            return true;
        } else if (clazz.equals(MonthlyElecHeatingConsumptionRO.class)) {
            return false;
        } else if (clazz.equals(ChallengeSuiviConsentsRO.class)) {
            return false;
        } else if (clazz.equals(CostRO.class)) {
            return true;
        } else if (clazz.equals(TimespanRO.class)) {
            return true;
        } else if (clazz.equals(GasConsumptionRO.class)) {
            return false;
        } else if (clazz.equals(LoadCurveConsumptionRO.class)) {
            return true;
        } else if (clazz.equals(CostByTariffRO.class)) {
            return false;
        } else if (clazz.equals(DailyLoadCurveRO.class)) {
            return false;
        } else if (clazz.equals(BillPaymentRO.class)) {
            return false;
        } else if (clazz.equals(ElecConsumptionRO.class)) {
            return false;
        } else if (clazz.equals(UpdatedConsentRO.class)) {
            return false;
        } else {
            // A proxy class is not matched here, so callers must pass the model class itself,
            // which for a managed object is its superclass.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy for clazz tied to a row. The proxy constructors take no arguments, so
     * baseRealm, row, columnInfo, acceptDefaultValue and excludeFields go into the context from
     * BaseRealm.objectContext just before construction. The context is cleared again before the
     * method returns. One proxy is built per call and returned as E through clazz.cast.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once, before the try, so the finally block clears the very object that was set
        // even when a later step throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Set before checkClass, so even a class that is then refused goes through a full
            // set-and-clear cycle. The (BaseRealm) cast throws ClassCastException for any other
            // type of baseRealm. Because the cast is inside the try, that failure still leads to
            // clear().
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(SmartYearlyConsumptionsRO.class)) {
                // Each branch constructs exactly one proxy while the context holds the values set
                // above. Embedded and top-level classes are built the same way here.
                return clazz.cast(new com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy());
            } else if (clazz.equals(ChallengeSuiviStateMonitoringRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_ChallengeSuiviStateMonitoringRORealmProxy());
            } else if (clazz.equals(SuiviSprintRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_SuiviSprintRORealmProxy());
            } else if (clazz.equals(HourlyIndoorTemperaturesRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy());
            } else if (clazz.equals(SeasonSearchContentRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_SeasonSearchContentRORealmProxy());
            } else if (clazz.equals(ChallengeUnitsRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_ChallengeUnitsRORealmProxy());
            } else if (clazz.equals(AromErrorRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_AromErrorRORealmProxy());
            } else if (clazz.equals(MonthlyElecComparisonRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy());
            } else if (clazz.equals(DailyElecConsumptionRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy());
            } else if (clazz.equals(ChallengeLifeRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_ChallengeLifeRORealmProxy());
            } else if (clazz.equals(ChallengeRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_ChallengeRORealmProxy());
            } else if (clazz.equals(MonthlyGasConsumptionsRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy());
            } else if (clazz.equals(EnergiesByTariffRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy());
            } else if (clazz.equals(ChallengeSuiviContentRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_ChallengeSuiviContentRORealmProxy());
            } else if (clazz.equals(MonthlyPaymentWithoutSurpriseInformationRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy());
            } else if (clazz.equals(DailyGasConsumptionRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy());
            } else if (clazz.equals(DailyWeatherRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_DailyWeatherRORealmProxy());
            } else if (clazz.equals(ChallengeMonitoringRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_ChallengeMonitoringRORealmProxy());
            } else if (clazz.equals(DailyIndoorTemperaturesRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy());
            } else if (clazz.equals(ElectricityAutoConsumptionsRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy());
            } else if (clazz.equals(ConsumptionRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_ConsumptionRORealmProxy());
            } else if (clazz.equals(ChallengeSuiviReasonRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_ChallengeSuiviReasonRORealmProxy());
            } else if (clazz.equals(SmartMonthlyElecConsumptionsRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy());
            } else if (clazz.equals(SeasonSearchRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_SeasonSearchRORealmProxy());
            } else if (clazz.equals(ChallengeSuiviRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_ChallengeSuiviRORealmProxy());
            } else if (clazz.equals(YearlyGasConsumptionsRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy());
            } else if (clazz.equals(NewsRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_NewsRORealmProxy());
            } else if (clazz.equals(EnergyMeterRO.class)) {
                // EnergyMeterRO gets a proxy here exactly like a top-level class. newInstance
                // makes no embedded distinction, unlike insert and the JSON imports.
                return clazz.cast(new com_zalvonex_edfdata_database_EnergyMeterRORealmProxy());
            } else if (clazz.equals(MonthlyElecHeatingConsumptionRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy());
            } else if (clazz.equals(ChallengeSuiviConsentsRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_ChallengeSuiviConsentsRORealmProxy());
            } else if (clazz.equals(CostRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_CostRORealmProxy());
            } else if (clazz.equals(TimespanRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_TimespanRORealmProxy());
            } else if (clazz.equals(GasConsumptionRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_GasConsumptionRORealmProxy());
            } else if (clazz.equals(LoadCurveConsumptionRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_LoadCurveConsumptionRORealmProxy());
            } else if (clazz.equals(CostByTariffRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_CostByTariffRORealmProxy());
            } else if (clazz.equals(DailyLoadCurveRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy());
            } else if (clazz.equals(BillPaymentRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_BillPaymentRORealmProxy());
            } else if (clazz.equals(ElecConsumptionRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy());
            } else if (clazz.equals(UpdatedConsentRO.class)) {
                return clazz.cast(new com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy());
            } else {
                // An unknown class throws from inside the try, so the context is still cleared
                // before the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, normal or exceptional, so no realm, row or column info from this
            // call stays in the context for a later construction to pick up.
            objectContext.clear();
        }
    }

    /**
     * Returns the constant true. No flag stands behind it, so the answer never changes at runtime.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Hands an unmanaged embedded object and its managed counterpart realmSource to the proxy's
     * static updateEmbeddedObject, passing realm, cache and flags through. Only the eleven
     * embedded classes delegate. Each of the 28 others throws the exception built by
     * getNotEmbeddedClassException from its fully qualified class name, and any other class gets
     * getMissingProxyClassException. The branch is chosen from realmSource alone, and
     * unmanagedSource is not inspected before the casts.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E realmSource, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a proxy, so its superclass is the model class.
        Class<?> clazz = realmSource.getClass().getSuperclass();

        // SmartYearlyConsumptionsRO is not embedded, so the request is refused with an exception
        // naming its full class name rather than being passed on or ignored.
        if (clazz.equals(SmartYearlyConsumptionsRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO");
        } else if (clazz.equals(ChallengeSuiviStateMonitoringRO.class)) {
            // Neither argument is type-checked before these casts. An unmanagedSource of another
            // class would make the first cast throw ClassCastException before the proxy runs.
            com_zalvonex_edfdata_database_ChallengeSuiviStateMonitoringRORealmProxy.updateEmbeddedObject(realm, (ChallengeSuiviStateMonitoringRO) unmanagedSource, (ChallengeSuiviStateMonitoringRO) realmSource, cache, flags);
        } else if (clazz.equals(SuiviSprintRO.class)) {
            com_zalvonex_edfdata_database_SuiviSprintRORealmProxy.updateEmbeddedObject(realm, (SuiviSprintRO) unmanagedSource, (SuiviSprintRO) realmSource, cache, flags);
        } else if (clazz.equals(HourlyIndoorTemperaturesRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO");
        } else if (clazz.equals(SeasonSearchContentRO.class)) {
            com_zalvonex_edfdata_database_SeasonSearchContentRORealmProxy.updateEmbeddedObject(realm, (SeasonSearchContentRO) unmanagedSource, (SeasonSearchContentRO) realmSource, cache, flags);
        } else if (clazz.equals(ChallengeUnitsRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.ChallengeUnitsRO");
        } else if (clazz.equals(AromErrorRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.AromErrorRO");
        } else if (clazz.equals(MonthlyElecComparisonRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.MonthlyElecComparisonRO");
        } else if (clazz.equals(DailyElecConsumptionRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.DailyElecConsumptionRO");
        } else if (clazz.equals(ChallengeLifeRO.class)) {
            com_zalvonex_edfdata_database_ChallengeLifeRORealmProxy.updateEmbeddedObject(realm, (ChallengeLifeRO) unmanagedSource, (ChallengeLifeRO) realmSource, cache, flags);
        } else if (clazz.equals(ChallengeRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.ChallengeRO");
        } else if (clazz.equals(MonthlyGasConsumptionsRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO");
        } else if (clazz.equals(EnergiesByTariffRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.EnergiesByTariffRO");
        } else if (clazz.equals(ChallengeSuiviContentRO.class)) {
            com_zalvonex_edfdata_database_ChallengeSuiviContentRORealmProxy.updateEmbeddedObject(realm, (ChallengeSuiviContentRO) unmanagedSource, (ChallengeSuiviContentRO) realmSource, cache, flags);
        } else if (clazz.equals(MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO");
        } else if (clazz.equals(DailyGasConsumptionRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.DailyGasConsumptionRO");
        } else if (clazz.equals(DailyWeatherRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.DailyWeatherRO");
        } else if (clazz.equals(ChallengeMonitoringRO.class)) {
            com_zalvonex_edfdata_database_ChallengeMonitoringRORealmProxy.updateEmbeddedObject(realm, (ChallengeMonitoringRO) unmanagedSource, (ChallengeMonitoringRO) realmSource, cache, flags);
        } else if (clazz.equals(DailyIndoorTemperaturesRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO");
        } else if (clazz.equals(ElectricityAutoConsumptionsRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO");
        } else if (clazz.equals(ConsumptionRO.class)) {
            com_zalvonex_edfdata_database_ConsumptionRORealmProxy.updateEmbeddedObject(realm, (ConsumptionRO) unmanagedSource, (ConsumptionRO) realmSource, cache, flags);
        } else if (clazz.equals(ChallengeSuiviReasonRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.ChallengeSuiviReasonRO");
        } else if (clazz.equals(SmartMonthlyElecConsumptionsRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO");
        } else if (clazz.equals(SeasonSearchRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.SeasonSearchRO");
        } else if (clazz.equals(ChallengeSuiviRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.ChallengeSuiviRO");
        } else if (clazz.equals(YearlyGasConsumptionsRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.YearlyGasConsumptionsRO");
        } else if (clazz.equals(NewsRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.NewsRO");
        } else if (clazz.equals(EnergyMeterRO.class)) {
            // EnergyMeterRO is one of the eleven delegating branches. As for each of them, realm,
            // cache and the caller's import flags reach the proxy unchanged.
            com_zalvonex_edfdata_database_EnergyMeterRORealmProxy.updateEmbeddedObject(realm, (EnergyMeterRO) unmanagedSource, (EnergyMeterRO) realmSource, cache, flags);
        } else if (clazz.equals(MonthlyElecHeatingConsumptionRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO");
        } else if (clazz.equals(ChallengeSuiviConsentsRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.ChallengeSuiviConsentsRO");
        } else if (clazz.equals(CostRO.class)) {
            com_zalvonex_edfdata_database_CostRORealmProxy.updateEmbeddedObject(realm, (CostRO) unmanagedSource, (CostRO) realmSource, cache, flags);
        } else if (clazz.equals(TimespanRO.class)) {
            com_zalvonex_edfdata_database_TimespanRORealmProxy.updateEmbeddedObject(realm, (TimespanRO) unmanagedSource, (TimespanRO) realmSource, cache, flags);
        } else if (clazz.equals(GasConsumptionRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.GasConsumptionRO");
        } else if (clazz.equals(LoadCurveConsumptionRO.class)) {
            com_zalvonex_edfdata_database_LoadCurveConsumptionRORealmProxy.updateEmbeddedObject(realm, (LoadCurveConsumptionRO) unmanagedSource, (LoadCurveConsumptionRO) realmSource, cache, flags);
        } else if (clazz.equals(CostByTariffRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.CostByTariffRO");
        } else if (clazz.equals(DailyLoadCurveRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.DailyLoadCurveRO");
        } else if (clazz.equals(BillPaymentRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.BillPaymentRO");
        } else if (clazz.equals(ElecConsumptionRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.ElecConsumptionRO");
        } else if (clazz.equals(UpdatedConsentRO.class)) {
            // The last of the 39 tests; like every top-level class, UpdatedConsentRO is refused
            // through getNotEmbeddedClassException.
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.UpdatedConsentRO");
        } else {
            // Reached when realmSource's superclass is none of the 39. One case is an unmanaged
            // object passed as realmSource, since its superclass is not a model class.
            throw getMissingProxyClassException(clazz);
        }
    }
}

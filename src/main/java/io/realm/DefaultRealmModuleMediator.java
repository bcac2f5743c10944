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

/**
 * Mediator for the default Realm module. It maps each model class in this module to its per-class
 * proxy. A model class has to appear both in MODEL_CLASSES and as a branch in copyOrUpdate. If it
 * is in the set but has no branch, copyOrUpdate throws for it at run time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every model class this mediator handles. It is filled once during class initialisation and
     * never changes after that, so all instances share it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity hint of 39 matches the 39 add calls below. HashSet rounds 39 up to a table
        // of 64 with a resize threshold of 48 at the default 0.75 load factor. So all 39 entries
        // fit without a rehash. If you add more than 9 classes, raise the hint or accept one
        // rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(39);
        // The order of these calls does not matter, because HashSet keeps no insertion order.
        // Adding the same class twice leaves one entry, so a duplicate line would change nothing.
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
        // The wrapper makes any add or remove through MODEL_CLASSES throw
        // UnsupportedOperationException. The backing set is only reachable inside this block, so
        // the contents stay fixed after initialisation. Because the field is assigned in a static
        // initialiser, every thread sees the fully built set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * No-argument constructor. The instance holds no state of its own; everything it needs is in
     * the static set and the per-class proxies.
     */
    public DefaultRealmModuleMediator() {}

    /**
     * Copies obj into realm, or updates the matching stored object, through the proxy for obj's
     * model class. It also resolves the column info for that class from realm's schema. The update
     * flag, cache and flags are passed to the proxy call unchanged. A null obj fails with
     * NullPointerException: instanceof is false for null, so obj.getClass() runs on null.
     * Resolving a proxy through getSuperclass() works only when the proxy class directly extends
     * the model class. Deeper subclassing would resolve to the wrong class and fall through to the
     * exception.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Proxy instances subclass the model class, so resolve back to the model class
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        // Matching uses equals, not isAssignableFrom. A plain subclass of a model class that is
        // not a proxy matches no branch and throws. At most one branch can match, so branch order
        // never changes the result. It only changes how many comparisons run: a class near the
        // end, such as AromErrorRO, is checked against all 39.
        if (clazz.equals(YearlyGasConsumptionsRO.class)) {
            // The cast to the specific ColumnInfo type relies on the schema returning that proxy's
            // column info for the class asked for. The column info must be looked up with the same
            // class as the branch. If you mix classes across branches, this fails with
            // ClassCastException. clazz.cast checks the proxy result at run time before the
            // unchecked cast to E.
            return (E) clazz.cast(com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.YearlyGasConsumptionsROColumnInfo) realm.getSchema().getColumnInfo(YearlyGasConsumptionsRO.class), (YearlyGasConsumptionsRO) obj, update, cache, flags));
        } else if (clazz.equals(UpdatedConsentRO.class)) {
            // Each branch follows the same three-part pattern: the proxy's copyOrUpdate, that
            // proxy's ColumnInfo type, and the model class cast. All three must name the same
            // model class.
            return (E) clazz.cast(com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.UpdatedConsentROColumnInfo) realm.getSchema().getColumnInfo(UpdatedConsentRO.class), (UpdatedConsentRO) obj, update, cache, flags));
        } else if (clazz.equals(TimespanRO.class)) {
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
            // The last branch is reached only after every other comparison fails, so new branches
            // can go anywhere in the chain. Each new class still needs an import, an entry in
            // MODEL_CLASSES and a branch here.
            return (E) clazz.cast(com_zalvonex_edfdata_database_AromErrorRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_AromErrorRORealmProxy.AromErrorROColumnInfo) realm.getSchema().getColumnInfo(AromErrorRO.class), (AromErrorRO) obj, update, cache, flags));
        } else {
            // Any class not listed above ends here. This includes model classes that belong to a
            // different module. For those, the method throws rather than returning null, so
            // callers never receive a null copy.
            throw getMissingProxyClassException(clazz);
        }
    }

}

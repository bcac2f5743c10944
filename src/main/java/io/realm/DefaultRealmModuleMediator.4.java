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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Adding a model to this module means updating every lookup here: the name-to-class chain, the
 * class-to-name chain, the schema map and its capacity, the primary-key list when the model has
 * one, and MODEL_CLASSES.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The set of model classes this module serves. It should hold the same 39 classes that the
     * lookups below accept; a class in one place but not the others makes name lookup, schema
     * building and primary key checks disagree.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Maps a stored class name back to its model class. The match is exact and case-sensitive, so
     * a name must be spelled exactly as getSimpleClassNameImpl returns it. The two methods must
     * stay inverse of each other for every model.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className)  {
        checkClassName(className);

        // Each branch compares whole strings with equals, so the order of the branches never
        // changes the result; it only sets how many comparisons a late entry such as "AromErrorRO"
        // costs (39).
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
            // A name not listed above ends here rather than returning null, so callers never
            // receive a null class.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds a new map on every call, with one entry per model class, each paired with the schema
     * its proxy expects. The capacity of 39 is the model count. With HashMap's default load factor
     * of 0.75, the table rounds up to 64 buckets and resizes only past 48 entries, so all 39 fit
     * without a rehash. Keep the capacity in step when models are added or removed.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(39);
        // Each proxy class is named after the model's fully qualified name, with dots replaced by
        // underscores and "RealmProxy" appended. A model class whose proxy is renamed or absent
        // fails here when the class loads, not at lookup.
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
        return infoMap;
    }

    /**
     * Returns the shared MODEL_CLASSES set itself, not a copy, so every caller sees the same
     * instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the name under which a model class is stored. It uses equals, not isAssignableFrom,
     * so only the exact model class matches; a subclass passed here reaches the exception at the
     * end. Each string must equal the one tested in getClazzImpl for the same class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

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
            // Any class outside the 39 listed models is rejected here instead of mapping to a
            // default name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Only 28 of the 39 models report a primary key. TimespanRO, SuiviSprintRO,
     * SeasonSearchContentRO, LoadCurveConsumptionRO, EnergyMeterRO, CostRO, ConsumptionRO,
     * ChallengeSuiviStateMonitoringRO, ChallengeMonitoringRO, ChallengeLifeRO and
     * ChallengeSuiviContentRO fall through to false. This answer must match the primary key
     * declared on each model, so change it together with the model.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Unlike the other lookups, this uses isAssignableFrom, so a subclass of a listed model
        // (such as its proxy) also reports a primary key. There is no class check first, so an
        // unknown class gets false instead of an exception. A null class throws
        // NullPointerException from isAssignableFrom.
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
            return false;
        }
    }

}

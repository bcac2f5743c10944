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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Maps each model class of this module to its generated proxy. A model added to or removed from
 * the schema needs a matching branch in both methods below; a class with no branch reaches the
 * final throw.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column metadata for one model class. The class must be the model class itself,
     * because matching uses equals, not instanceof: a proxy class or a subclass of a model falls
     * through to the exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Check the schema first.
        checkClass(clazz);
        // The branches test distinct classes with equals, so at most one can match and their order
        // does not change the result. Order only sets how many comparisons run before a match, and
        // the last class listed takes the most.
        if (clazz.equals(YearlyGasConsumptionsRO.class)) {
            // The schemaInfo passed in is handed on unchanged, so each proxy reads its own table
            // layout from the same schema snapshot.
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
            // Reached only for a class that has no branch here. Throwing stops the caller from
            // getting a null ColumnInfo and failing later at a column lookup instead.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and of the objects it links to, down to
     * maxDepth levels. The cache is shared through the whole copy, so an object reached twice maps
     * to the same copy instead of being copied again.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass of a generated RealmProxy is the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The branch is chosen from the superclass of the argument's runtime class, not from the
        // class itself. A plain, unmanaged model instance has a runtime class that is the model
        // class, so its superclass is not that model and it does not land on its own branch;
        // callers must pass a managed proxy instance.
        if (clazz.equals(YearlyGasConsumptionsRO.class)) {
            // The literal 0 is the starting depth of the top object, and each level of links is
            // counted up from there against maxDepth. With maxDepth 0 only the top object's own
            // fields are copied; with maxDepth 1 its direct links are copied too.
            return clazz.cast(com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.createDetachedCopy((YearlyGasConsumptionsRO) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UpdatedConsentRO.class)) {
            // Every branch below has the same shape: cast to the matched model, copy from depth 0
            // with the caller's maxDepth and cache, then cast back to E. A new branch should keep
            // the model in the cast, the proxy called and the class tested all the same, or the
            // copy goes to the wrong proxy.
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
            // Reached for a model this module does not contain, and also for an unmanaged instance
            // whose superclass is not a model class listed here, because the class checked is the
            // superclass.
            throw getMissingProxyClassException(clazz);
        }
    }

}

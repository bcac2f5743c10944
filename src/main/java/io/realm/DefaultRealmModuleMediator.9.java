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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps each of the 39 model classes in com.zalvonex.edfdata.database to its generated proxy.
 * isEmbedded, newInstance and updateEmbeddedObject each list the same classes in the same order,
 * so a new model class needs a branch in all three, with the embedded flag matching its
 * updateEmbeddedObject branch.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Reports whether a model class is stored only inside a parent object rather than as a
     * standalone row. Eleven classes answer true and the other 28 false. The answer must match
     * updateEmbeddedObject: every class answering true delegates there, and every class answering
     * false throws there.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Matching uses Class.equals, so only the exact model class is recognised. A subclass of a
        // model class falls through to the final branch.
        if (clazz.equals(SmartYearlyConsumptionsRO.class)) {
            return false;
        } else if (clazz.equals(ChallengeSuiviStateMonitoringRO.class)) {
            // This is the first embedded class in the chain. The remaining embedded ones are
            // SuiviSprintRO, SeasonSearchContentRO, ChallengeLifeRO, ChallengeSuiviContentRO,
            // ChallengeMonitoringRO, ConsumptionRO, EnergyMeterRO, CostRO, TimespanRO and
            // LoadCurveConsumptionRO.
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
            // A class outside this module is an error, not a default of false, so a wrong class
            // cannot be treated as a standalone table.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The cast annotation covers the clazz.cast calls, which turn each concrete proxy into the
     * generic E the caller asked for.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The object context is taken per thread, so concurrent newInstance calls on different
        // threads do not share the row and realm being bound.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context has to be filled before the proxy constructor runs, because the
            // constructed proxy is handed its realm, row, column info and field settings through
            // this context, not through constructor arguments.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set. If it throws, the finally block still
            // clears the context, so no half-filled state is left for the next call on this
            // thread.
            checkClass(clazz);

            if (clazz.equals(SmartYearlyConsumptionsRO.class)) {
                // Each branch builds the proxy subclass, never the plain model class. Only the
                // proxy can be bound to the row placed in the context above.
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
                // An unknown class throws here. The finally block below still runs, so the context
                // is cleared on this path too.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means a later construction on the same thread can never pick up
            // a stale row or realm. This holds whether a proxy was returned or an exception was
            // thrown.
            objectContext.clear();
        }
    }

    /**
     * Tells the Realm runtime that the bytecode transformer was applied to this module's model
     * classes.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Copies the values of an unmanaged object into an existing managed embedded object. This only
     * works for the eleven classes that isEmbedded reports as embedded. realmSource must be a
     * managed proxy for the class lookup below to resolve to a model class.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E realmSource, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The managed object is a proxy, so its superclass is the model class.
        Class<?> clazz = realmSource.getClass().getSuperclass();

        // The branches follow the same order as isEmbedded. Every class listed there as false
        // throws here instead of being updated, which keeps the two methods consistent.
        if (clazz.equals(SmartYearlyConsumptionsRO.class)) {
            // A standalone class cannot be updated in place as an embedded child, so the request
            // is rejected with the class's fully qualified name.
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO");
        } else if (clazz.equals(ChallengeSuiviStateMonitoringRO.class)) {
            // The generated proxy does the field-by-field update. cache and flags are passed
            // through unchanged, so nested objects already handled in this import are reused and
            // the caller's import options still apply.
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
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.UpdatedConsentRO");
        } else {
            // The class resolved from the proxy's superclass is not part of this module. The same
            // missing-proxy error is raised as in the other two methods.
            throw getMissingProxyClassException(clazz);
        }
    }
}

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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Mediator that routes Realm model objects to their proxy classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts the objects of one collection or updates existing ones, through the generated proxy
     * of their model class. An empty collection writes nothing and returns normally. A null
     * collection fails with a NullPointerException on the first statement, and a null first
     * element fails when its class is read.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator serves both the single write of the first element and the bulk write
        // of the rest, so each element is visited exactly once. Handing a fresh iterator to the
        // second step would write the first element twice.
        Iterator<? extends RealmModel> it = objects.iterator();
        // One cache is shared by the first-element write and the bulk write, so both steps see the
        // objects already handled in this call. Sizing it to the element count limits rehashing.
        // For example, 40 objects gives a table of 64 slots, which holds 48 entries before it has
        // to grow.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Without this guard an empty collection would make next() throw NoSuchElementException.
        if(it.hasNext()) {
            // Consumes the first element, so from here on the iterator points at the second one,
            // which the bulk step below relies on.
            RealmModel first = it.next();
            // The model class of the first element decides how the whole collection is handled
            Class superclass;
            // Objects read from a Realm are instances of a generated subclass of the model class,
            // so the model class is one level up. Objects created with new are already the model
            // class itself. Either kind of first element resolves to the same branch.
            if (first instanceof RealmObjectProxy) {
                superclass = first.getClass().getSuperclass();
            } else {
                superclass = first.getClass();
            }
            // Matching uses exact class equality, not instanceof. A plain subclass of a model
            // class therefore matches no branch and ends in the missing-proxy exception. The cast
            // in each branch cannot fail, because equality was just checked.
            if (superclass.equals(YearlyGasConsumptionsRO.class)) {
                // The first element is written on its own with the shared cache, before the
                // remaining elements, so its entry is already in the cache when the bulk write
                // runs.
                com_zalvonex_edfdata_database_YearlyGasConsumptionsRORealmProxy.insertOrUpdate(realm, (YearlyGasConsumptionsRO) first, cache);
            } else if (superclass.equals(UpdatedConsentRO.class)) {
                com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.insertOrUpdate(realm, (UpdatedConsentRO) first, cache);
            } else if (superclass.equals(TimespanRO.class)) {
                // These types can only be stored as part of a parent object, so the call fails
                // here. Because this happens on the first element, nothing from the collection has
                // been written when the exception is thrown. The same holds for every other
                // embedded type in this chain.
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
                // Reached for any class that is not listed in this module. The check runs before
                // any write, so the collection is rejected as a whole and none of its elements are
                // stored.
                throw getMissingProxyClassException(superclass);
            }
            // Only the elements after the first go through this step. A collection with a single
            // element skips it entirely.
            if(it.hasNext()) {
                // The class found for the first element is reused as is, and the remaining
                // elements are not inspected here. A collection that mixes model types is handed
                // whole to the bulk method of the first element's type. The branch order mirrors
                // the chain above, so a model class added to the module needs a matching entry in
                // both chains, or its later elements end in the exception at the bottom.
                if (superclass.equals(YearlyGasConsumptionsRO.class)) {
                    // Hands over the partly consumed iterator together with the same cache. The
                    // proxy continues from the second element and can see what the first write
                    // stored.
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
                    // Kept in step with the first chain. For a class that reached this point, the
                    // first chain has already returned through its own proxy, so this exception
                    // only signals that the two chains list different classes.
                    throw getMissingProxyClassException(superclass);
                }
            }
        }
    }
}

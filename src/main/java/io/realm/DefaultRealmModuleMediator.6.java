package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.Iterator;

/**
 * Generated module mediator that routes Realm model objects to their matching proxy classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every object in the collection using the proxy chosen by the class of the first
     * element only. Later elements are never checked against that class here, so callers should
     * pass a collection holding a single model class. An empty collection writes nothing and
     * throws nothing, even if it is typed as an embedded class.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A null collection fails here with a NullPointerException before the cache is built. The
        // iterator is shared by both dispatch chains below, so its position carries over from one
        // to the other.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Sized to the collection so the map should not need to grow while the batch is written.
        // The same map goes to the single-object call and to the iterator call, so both halves of
        // the batch share one record of objects already handled.
        java.util.Map<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // Only the first element is read at this point. The rest stay in the iterator for the bulk
        // call below.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            // Objects already managed by Realm are instances of a generated proxy subclass that
            // implements RealmObjectProxy, so the superclass is the model class the chains below
            // compare against. A plain unmanaged instance already has the model class. A null
            // first element fails here with a NullPointerException.
            Class clazz = ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The chain matches on exact class equality, so a subclass of a model class falls
            // through to the missing-proxy exception. Embedded classes throw
            // IllegalArgumentException on the first element, so nothing from the batch is written
            // for them. They can only be stored through a parent object.
            if (clazz.equals(com.zalvonex.edfdata.database.EnergyMeterRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.ConsumptionRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.TimespanRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.CostRO.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeUnitsRO.class)) {
                // Writes the first element on its own through the typed overload. The cast is
                // valid because clazz was resolved from this same object.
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
                // Any class not listed above ends here, for example a model that is not part of
                // this module. The exception is thrown before anything from the batch is written.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here after the single insert. Otherwise the iterator
            // is already past the first element, so the iterator overload only sees the remaining
            // elements and the first is not inserted twice.
            if (iterator.hasNext()) {
                // This chain must list the same classes and the same proxies as the one above. A
                // class handled above but missing here would write the first element and then
                // throw for the rest, leaving a partial batch.
                if (clazz.equals(com.zalvonex.edfdata.database.EnergyMeterRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.ConsumptionRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.TimespanRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.CostRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.ChallengeUnitsRO.class)) {
                    // Hands the remaining elements to the same proxy that wrote the first one. The
                    // shared cache keeps the whole batch in one record of handled objects.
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
                    // This point is reached only if the two chains disagree about which classes
                    // they handle. In that case the first element has already been written.
                    throw getMissingProxyClassException(clazz);
                }

            }
        }
    }
}

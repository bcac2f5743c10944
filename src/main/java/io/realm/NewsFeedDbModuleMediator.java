/*
 * Routes Realm's per-model operations to the proxy class of one of 21 model classes held in
 * MODEL_CLASSES. Each routing method resolves a Class, either passed in, looked up by simple name,
 * or taken from an object (its superclass when the object is a proxy). It then walks an equality
 * chain over the model classes and forwards to that model's static proxy method, or throws when
 * nothing matches. LoadCurveConsumptionRO is the one embedded model: it has no primary key, is
 * refused by standalone import and insert, and is the only class updateEmbeddedObject forwards.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every override resolves its input to one model class and forwards, so this class holds no
 * per-call state of its own. The chains in each method list the models in the order of the add
 * calls that build MODEL_CLASSES. That order does not change results, because each branch is an
 * exact equality test and at most one can match. A model added to the module needs an entry in
 * MODEL_CLASSES and in getExpectedObjectSchemaInfoMap, a branch in every chain, and, if it has a
 * primary key, a term in hasPrimaryKeyImpl. Without a branch, calls for it reach the missing-proxy
 * exception at the end of that chain.
 */
@RealmModule
class NewsFeedDbModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of model classes this mediator serves. It is built once when the class is
     * initialised and then wrapped read-only, so the same instance can be returned to every caller
     * of getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 21 equals the number of add calls that follow. If a model is
        // added or removed, this number and the map capacity in getExpectedObjectSchemaInfoMap
        // drift apart from the real count, though a HashSet still grows as needed.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(21);
        // Each add stores the model class itself, never its proxy class. Lookups that start from a
        // managed object must therefore take the superclass first, as copyOrUpdate and the insert
        // methods do.
        modelClasses.add(com.zalvonex.edfdata.database.ElecConsumptionRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.DailyLoadCurveRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.DailyWeatherRO.class);
        // LoadCurveConsumptionRO is listed alongside the others even though it is embedded.
        // Membership here says only that the module knows the class, not that it can be inserted
        // or imported on its own.
        modelClasses.add(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.CostByTariffRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.BillPaymentRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.EnergiesByTariffRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.NewsRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.UpdatedConsentRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.GasConsumptionRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class);
        modelClasses.add(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class);
        // Collections.unmodifiableSet makes any add or remove through the returned view throw
        // UnsupportedOperationException. The local modelClasses reference is not kept anywhere
        // else, so the contents cannot change after this block.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Takes no arguments and sets nothing, since the only field is static and already filled by
     * the initializer above.
     */
    public NewsFeedDbModuleMediator() {}

    /**
     * Copies an object into the Realm, or updates the stored copy when update is true, by handing
     * it to its model's proxy copyOrUpdate together with that model's column info. The cache and
     * flags are passed through unchanged, so nested copies made by the proxy share them. No
     * checkClass call is made here; a class outside the chain reaches the missing-proxy exception
     * instead. The result is cast back to the resolved model class before it is returned.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of a proxy subclass, so its own class never equals a
        // model class; taking getSuperclass maps it back. For example, a managed NewsRO is a
        // com_zalvonex_edfdata_database_NewsRORealmProxy whose superclass is NewsRO, so it matches
        // the NewsRO branch, while an unmanaged NewsRO matches the same branch directly. A null
        // obj fails here with NullPointerException, because instanceof is false for null and
        // getClass is then called on it.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        // Left unassigned at declaration. Every branch either assigns it or throws, so it is
        // definitely assigned before the cast at the end.
        E realmObject;
        // The column info is looked up from the Realm's schema by the model class and cast to the
        // proxy's own ColumnInfo subclass. The cast holds only if the schema returns that subclass
        // for the class. A mismatch would fail here with ClassCastException before the proxy is
        // called.
        if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.ElecConsumptionROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.ElecConsumptionRO.class), (com.zalvonex.edfdata.database.ElecConsumptionRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.DailyLoadCurveROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.DailyLoadCurveRO.class), (com.zalvonex.edfdata.database.DailyLoadCurveRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.DailyWeatherROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.DailyWeatherRO.class), (com.zalvonex.edfdata.database.DailyWeatherRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
            // Unlike insert, insertOrUpdate and the JSON importers, this chain forwards the
            // embedded LoadCurveConsumptionRO to its proxy instead of throwing. Any limits on
            // copying it without a parent are left to that proxy method.
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_LoadCurveConsumptionRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_LoadCurveConsumptionRORealmProxy.LoadCurveConsumptionROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class), (com.zalvonex.edfdata.database.LoadCurveConsumptionRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.DailyIndoorTemperaturesROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class), (com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_CostByTariffRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_CostByTariffRORealmProxy.CostByTariffROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.CostByTariffRO.class), (com.zalvonex.edfdata.database.CostByTariffRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.MonthlyGasConsumptionsROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class), (com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.HourlyIndoorTemperaturesROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class), (com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.ElectricityAutoConsumptionsROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class), (com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_BillPaymentRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_BillPaymentRORealmProxy.BillPaymentROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.BillPaymentRO.class), (com.zalvonex.edfdata.database.BillPaymentRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.SmartMonthlyElecConsumptionsROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class), (com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.DailyGasConsumptionROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class), (com.zalvonex.edfdata.database.DailyGasConsumptionRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.SmartYearlyConsumptionsROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class), (com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.EnergiesByTariffROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.EnergiesByTariffRO.class), (com.zalvonex.edfdata.database.EnergiesByTariffRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
            // Same pattern as every other branch: schema column info for NewsRO, the object cast
            // to NewsRO, and update, cache and flags passed through as received.
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_NewsRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_NewsRORealmProxy.NewsROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.NewsRO.class), (com.zalvonex.edfdata.database.NewsRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.UpdatedConsentROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.UpdatedConsentRO.class), (com.zalvonex.edfdata.database.UpdatedConsentRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.GasConsumptionROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.GasConsumptionRO.class), (com.zalvonex.edfdata.database.GasConsumptionRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.MonthlyPaymentWithoutSurpriseInformationROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class), (com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.MonthlyElecHeatingConsumptionROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class), (com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.DailyElecConsumptionROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class), (com.zalvonex.edfdata.database.DailyElecConsumptionRO) obj, update, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
            realmObject = (E) io.realm.com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.copyOrUpdate(realm, (com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.MonthlyElecComparisonROColumnInfo) realm.getSchema().getColumnInfo(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class), (com.zalvonex.edfdata.database.MonthlyElecComparisonRO) obj, update, cache, flags);
        } else {
            // Reached for any class that is none of the 21 models, for example a RealmModel from
            // another module. It is also reached for an object whose superclass is not a model
            // because it sits deeper in a class hierarchy. The exception comes from the inherited
            // getMissingProxyClassException and is thrown here.
            throw getMissingProxyClassException(clazz);
        }
        // clazz.cast re-checks at runtime that the proxy's result is an instance of the resolved
        // model class. The outer unchecked (E) cast alone would not check this.
        return (E) clazz.cast(realmObject);
    }

    /**
     * Builds the column index information for one model from the native schema description by
     * calling that model's proxy createColumnInfo. The returned ColumnInfo is what copyOrUpdate
     * later reads back through realm.getSchema().getColumnInfo and casts to the proxy-specific
     * subclass. The two therefore have to come from the same proxy.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited checkClass runs before any branch, so whatever it rejects never reaches
        // the chain. A class that passes it but matches no branch still ends at the missing-proxy
        // exception below.
        checkClass(clazz);
        if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
            // schemaInfo is passed straight through. Each proxy reads its own table description
            // from it, and this method never inspects it.
            return io.realm.com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_LoadCurveConsumptionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_CostByTariffRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_BillPaymentRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
            // NewsRO follows the same one-line forward as the rest. No model in this chain is
            // special-cased, and the embedded LoadCurveConsumptionRO also gets column info, since
            // its columns still need indexes when stored under a parent.
            return io.realm.com_zalvonex_edfdata_database_NewsRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Only reachable for a class that passed checkClass but is not one of the 21 listed
            // models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a managed object, following links down to maxDepth, by calling
     * the model proxy's createDetachedCopy with a starting depth of 0. The cache maps
     * already-copied objects to their copy data. Passing it through lets the proxies reuse a copy
     * when the same object is reached twice in the graph instead of copying it again.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass is taken unconditionally, so realmObject is expected to be a managed
        // proxy. A plain unmanaged model instance resolves to its own parent class, which is not
        // in the chain, and ends at the missing-proxy exception.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        E unmanagedObject;
        if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
            // The literal 0 is the level this call starts at, and maxDepth is the limit the proxy
            // compares against while descending into linked objects. The same cache instance flows
            // into every nested copy.
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.ElecConsumptionRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.DailyLoadCurveRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.DailyWeatherRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
            // The embedded LoadCurveConsumptionRO is detached like any other model. Only the
            // insert and import paths refuse it.
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_LoadCurveConsumptionRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.LoadCurveConsumptionRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_CostByTariffRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.CostByTariffRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_BillPaymentRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.BillPaymentRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.DailyGasConsumptionRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.EnergiesByTariffRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_NewsRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.NewsRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.UpdatedConsentRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.GasConsumptionRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.DailyElecConsumptionRO)realmObject, 0, maxDepth, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
            unmanagedObject = (E) io.realm.com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.createDetachedCopy((com.zalvonex.edfdata.database.MonthlyElecComparisonRO)realmObject, 0, maxDepth, cache);
        } else {
            // Thrown when the superclass is not a model, which includes the unmanaged-input case
            // described at the top of this method.
            throw getMissingProxyClassException(clazz);
        }
        // Checked cast of the detached copy back to the model class. A proxy returning an object
        // of another class would fail here with ClassCastException.
        return (E) clazz.cast(unmanagedObject);
    }

    /**
     * Creates a managed object from a JSONObject, or updates an existing one when update is true,
     * through the model proxy's createOrUpdateUsingJsonObject. JSONException from malformed or
     * mistyped fields propagates to the caller unchanged. The embedded model is refused outright,
     * because it cannot be stored without a parent object.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs first, so a class it rejects is refused before the embedded check or any
        // proxy call.
        checkClass(clazz);
        // Starts as null. Every matching branch assigns it and every other path throws, so null
        // comes back only if a proxy itself returns null.
        E obj = null;
        if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
            // update is forwarded unchanged. Whether an existing row is matched and overwritten is
            // decided inside the proxy.
            obj = (E) io.realm.com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
            // Thrown before any JSON is read or any row is written, so a refused
            // LoadCurveConsumptionRO import leaves the Realm unchanged.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_CostByTariffRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_BillPaymentRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_NewsRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else {
            // Reached only by a class that passed checkClass but matched none of the 21 branches.
            throw getMissingProxyClassException(clazz);
        }
        // clazz.cast(null) returns null instead of throwing, so a null from a proxy passes
        // through; any other object is checked against clazz.
        return clazz.cast(obj);
    }

    /**
     * Reads one object from a streaming JsonReader and creates it in the Realm through the model
     * proxy's createUsingJsonStream. There is no update flag, so this path only creates.
     * IOException from the reader propagates to the caller. How much of the stream is consumed is
     * decided by the proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class check comes before the reader is touched, so a rejected class leaves the
        // stream position where it was.
        checkClass(clazz);
        E obj = null;
        if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
            // The reader is handed over as-is. The proxy is expected to read the object starting
            // at the reader's current position.
            obj = (E) io.realm.com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
            // Refused before the reader is advanced, matching the JSONObject path above, since an
            // embedded object needs a parent to attach to.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_CostByTariffRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_BillPaymentRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_NewsRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.createUsingJsonStream(realm, reader);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
            obj = (E) io.realm.com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.createUsingJsonStream(realm, reader);
        } else {
            // The same fallback as the other chains, for a class that passed checkClass but is not
            // a listed model.
            throw getMissingProxyClassException(clazz);
        }
        // Null-tolerant checked cast; any non-null result must be an instance of clazz.
        return clazz.cast(obj);
    }

    /**
     * Turns a simple class name back into the model Class; it is the reverse of
     * getSimpleClassNameImpl. The inherited checkClassName runs first, and the chain then compares
     * names with String.equals.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Runs before any comparison, so any name it rejects never reaches the chain or the
        // exception at its end.
        checkClassName(className);
        Class<? extends RealmModel> clazz;
        // Matching is exact and case-sensitive. "NewsRO" returns NewsRO.class, while "newsro" or a
        // fully qualified name matches no branch and ends at the missing-proxy exception.
        if (className.equals("ElecConsumptionRO")) {
            clazz = com.zalvonex.edfdata.database.ElecConsumptionRO.class;
        } else if (className.equals("DailyLoadCurveRO")) {
            clazz = com.zalvonex.edfdata.database.DailyLoadCurveRO.class;
        } else if (className.equals("DailyWeatherRO")) {
            clazz = com.zalvonex.edfdata.database.DailyWeatherRO.class;
        } else if (className.equals("LoadCurveConsumptionRO")) {
            // The embedded model resolves by name like any other. Name lookup does not restrict
            // what may later be done with the class.
            clazz = com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class;
        } else if (className.equals("DailyIndoorTemperaturesRO")) {
            clazz = com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class;
        } else if (className.equals("CostByTariffRO")) {
            clazz = com.zalvonex.edfdata.database.CostByTariffRO.class;
        } else if (className.equals("MonthlyGasConsumptionsRO")) {
            clazz = com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class;
        } else if (className.equals("HourlyIndoorTemperaturesRO")) {
            clazz = com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class;
        } else if (className.equals("ElectricityAutoConsumptionsRO")) {
            clazz = com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class;
        } else if (className.equals("BillPaymentRO")) {
            clazz = com.zalvonex.edfdata.database.BillPaymentRO.class;
        } else if (className.equals("SmartMonthlyElecConsumptionsRO")) {
            clazz = com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class;
        } else if (className.equals("DailyGasConsumptionRO")) {
            clazz = com.zalvonex.edfdata.database.DailyGasConsumptionRO.class;
        } else if (className.equals("SmartYearlyConsumptionsRO")) {
            clazz = com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class;
        } else if (className.equals("EnergiesByTariffRO")) {
            clazz = com.zalvonex.edfdata.database.EnergiesByTariffRO.class;
        } else if (className.equals("NewsRO")) {
            clazz = com.zalvonex.edfdata.database.NewsRO.class;
        } else if (className.equals("UpdatedConsentRO")) {
            clazz = com.zalvonex.edfdata.database.UpdatedConsentRO.class;
        } else if (className.equals("GasConsumptionRO")) {
            clazz = com.zalvonex.edfdata.database.GasConsumptionRO.class;
        } else if (className.equals("MonthlyPaymentWithoutSurpriseInformationRO")) {
            clazz = com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class;
        } else if (className.equals("MonthlyElecHeatingConsumptionRO")) {
            clazz = com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class;
        } else if (className.equals("DailyElecConsumptionRO")) {
            clazz = com.zalvonex.edfdata.database.DailyElecConsumptionRO.class;
        } else if (className.equals("MonthlyElecComparisonRO")) {
            clazz = com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class;
        } else {
            // This overload receives the unmatched name string, not a Class, because no class was
            // found.
            throw getMissingProxyClassException(className);
        }
        // Only assigned classes reach here. Every unmatched name has already thrown, so the result
        // is never null.
        return clazz;
    }

    /**
     * Describes the schema each model expects, keyed by model class, by asking each proxy for its
     * getExpectedObjectSchemaInfo. All 21 models appear, including the embedded one, so the key
     * set matches MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh HashMap is built on every call, so callers may change their copy without
        // affecting the next caller. The capacity of 21 matches the number of put calls below.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(21);
        map.put(com.zalvonex.edfdata.database.ElecConsumptionRO.class, io.realm.com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.DailyLoadCurveRO.class, io.realm.com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.DailyWeatherRO.class, io.realm.com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.getExpectedObjectSchemaInfo());
        // The embedded LoadCurveConsumptionRO needs a schema entry too, because its fields are
        // stored inside parent objects that reference it.
        map.put(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class, io.realm.com_zalvonex_edfdata_database_LoadCurveConsumptionRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class, io.realm.com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.CostByTariffRO.class, io.realm.com_zalvonex_edfdata_database_CostByTariffRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class, io.realm.com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class, io.realm.com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class, io.realm.com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.BillPaymentRO.class, io.realm.com_zalvonex_edfdata_database_BillPaymentRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class, io.realm.com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class, io.realm.com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class, io.realm.com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.EnergiesByTariffRO.class, io.realm.com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.NewsRO.class, io.realm.com_zalvonex_edfdata_database_NewsRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.UpdatedConsentRO.class, io.realm.com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.GasConsumptionRO.class, io.realm.com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class, io.realm.com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class, io.realm.com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class, io.realm.com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class, io.realm.com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.getExpectedObjectSchemaInfo());
        // Returned as a plain mutable HashMap, unlike getModelClasses, which returns the read-only
        // set.
        return map;
    }

    /**
     * Returns the shared read-only class set built in the static initializer, so every call
     * returns the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // No copy is made. Mutation attempts through the returned set throw
        // UnsupportedOperationException from the unmodifiable wrapper.
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to its simple name, the inverse of getClazzImpl. The strings here must
     * stay identical to those tested there, so that getClazzImpl(getSimpleClassNameImpl(c))
     * returns c for each of the 21 models.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validates clazz with the inherited checkClass before matching. A proxy subclass would
        // match no branch here, since equality is exact.
        checkClass(clazz);

        if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
            // The name carries no package. Two model classes with the same simple name in
            // different packages could not both be told apart through these two methods.
            return "ElecConsumptionRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
            return "DailyLoadCurveRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
            return "DailyWeatherRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
            // The embedded model gets a simple name like the others.
            return "LoadCurveConsumptionRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
            return "DailyIndoorTemperaturesRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
            return "CostByTariffRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
            return "MonthlyGasConsumptionsRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
            return "HourlyIndoorTemperaturesRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
            return "ElectricityAutoConsumptionsRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
            return "BillPaymentRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
            return "SmartMonthlyElecConsumptionsRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
            return "DailyGasConsumptionRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
            return "SmartYearlyConsumptionsRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
            return "EnergiesByTariffRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
            return "NewsRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            return "UpdatedConsentRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
            return "GasConsumptionRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            return "MonthlyPaymentWithoutSurpriseInformationRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
            return "MonthlyElecHeatingConsumptionRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
            return "DailyElecConsumptionRO";
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
            return "MonthlyElecComparisonRO";
        } else {
            // Reached for a class that passed checkClass but is not one of the models above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a class's model has a primary key by OR-ing isAssignableFrom tests over 20
     * of the 21 models. LoadCurveConsumptionRO is the one left out, so it reports false. There is
     * no checkClass and no exception path: a class from outside the module simply yields false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom accepts the model class and any subclass of it. A proxy class such as
        // com_zalvonex_edfdata_database_NewsRORealmProxy therefore returns true through the NewsRO
        // term, which the equality chains elsewhere would not match. Evaluation stops at the first
        // true term, and a null clazz throws NullPointerException on the first test.
        return com.zalvonex.edfdata.database.ElecConsumptionRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.DailyLoadCurveRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.DailyWeatherRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.CostByTariffRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.BillPaymentRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.DailyGasConsumptionRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.EnergiesByTariffRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.NewsRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.UpdatedConsentRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.GasConsumptionRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.DailyElecConsumptionRO.class.isAssignableFrom(clazz) ||
            com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class.isAssignableFrom(clazz);
    }

    /**
     * Inserts one object through its model proxy's insert and returns the long that call produces.
     * The caller's cache map is passed through so that nested objects reached during the same
     * operation share one map. The embedded model is refused, because it cannot be stored on its
     * own.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Same proxy-to-model mapping as copyOrUpdate: a managed object resolves to its
        // superclass, an unmanaged one to its own class. A null object fails here with
        // NullPointerException.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
            // The object is cast to the model type the branch just matched, so the cast cannot
            // fail. The proxy's return value is passed back unchanged.
            return io.realm.com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ElecConsumptionRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyLoadCurveRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyWeatherRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
            // Thrown before anything is written, so an embedded object passed here leaves the
            // Realm untouched.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_CostByTariffRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.CostByTariffRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_BillPaymentRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.BillPaymentRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyGasConsumptionRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.EnergiesByTariffRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_NewsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.NewsRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.UpdatedConsentRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.GasConsumptionRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyElecConsumptionRO) object, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.MonthlyElecComparisonRO) object, cache);
        } else {
            // Reached for a class, or the superclass of a proxy, that is not one of the 21 models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert for a collection whose elements share one model class. The first element is
     * inserted on its own through the single-object proxy insert. The same iterator, already past
     * that element, is then handed to the proxy's iterator-based insert for the rest. A single
     * cache map is shared by both calls for the whole batch.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator is used throughout. Because it is shared, the proxy's bulk call
        // continues after the first element, so no element is inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the collection. An empty collection still allocates it, but
        // nothing is inserted and no exception is thrown. A null collection fails earlier, at
        // objects.iterator().
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only this first element's class is examined. The later elements go to the same
            // model's proxy without being checked here, so a collection mixing models is left to
            // whatever the proxy does with an element of another type.
            if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
                io.realm.com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ElecConsumptionRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
                io.realm.com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyLoadCurveRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
                io.realm.com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyWeatherRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
                // An embedded first element stops the whole batch before any element is written.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
                io.realm.com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
                io.realm.com_zalvonex_edfdata_database_CostByTariffRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.CostByTariffRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
                io.realm.com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
                io.realm.com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
                io.realm.com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
                io.realm.com_zalvonex_edfdata_database_BillPaymentRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.BillPaymentRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
                io.realm.com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
                io.realm.com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyGasConsumptionRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
                io.realm.com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
                io.realm.com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.EnergiesByTariffRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
                io.realm.com_zalvonex_edfdata_database_NewsRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.NewsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
                io.realm.com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.UpdatedConsentRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
                io.realm.com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.GasConsumptionRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
                io.realm.com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
                io.realm.com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
                io.realm.com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.DailyElecConsumptionRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
                io.realm.com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.insert(realm, (com.zalvonex.edfdata.database.MonthlyElecComparisonRO) object, cache);
            } else {
                // A first element of an unknown class also stops the batch before anything is
                // written.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, so the batch then ends after the single insert
            // above. For three NewsRO objects, the first goes through the NewsRO single insert,
            // and this branch then passes the iterator with two elements left to the NewsRO bulk
            // insert.
            if (iterator.hasNext()) {
                if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
                    // The second chain repeats the first because clazz is a runtime value: the
                    // proxy's iterator overload must be chosen again by the same equality tests.
                    io.realm.com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_CostByTariffRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_BillPaymentRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_NewsRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.insert(realm, iterator, cache);
                } else {
                    // Mirrors the first chain's fallback, using the clazz already resolved from
                    // the first element.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts one object or updates the existing stored copy through the model proxy's
     * insertOrUpdate and returns the long that call produces. Routing, cache sharing and the
     * refusal of the embedded model match the plain insert above. Only the proxy method called
     * differs.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // The managed or unmanaged object is mapped to its model class exactly as in insert. A
        // null obj throws NullPointerException here.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
            // The cast matches the branch test. The proxy decides whether the object is added as
            // new or merged into an existing row.
            return io.realm.com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.ElecConsumptionRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.DailyLoadCurveRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.DailyWeatherRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
            // Refused before any write. An embedded object can only be stored or updated through
            // its parent.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_CostByTariffRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.CostByTariffRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_BillPaymentRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.BillPaymentRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.DailyGasConsumptionRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.EnergiesByTariffRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_NewsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.NewsRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.UpdatedConsentRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.GasConsumptionRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.DailyElecConsumptionRO) obj, cache);
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
            return io.realm.com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.MonthlyElecComparisonRO) obj, cache);
        } else {
            // Fallback for a class, or proxy superclass, that is not among the listed models.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert-or-update with the same two-phase shape as the bulk insert: the first element
     * goes through the single-object proxy call, and the remainder goes through the proxy's
     * iterator overload. One cache map is shared across both phases and all elements.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Allocated even for an empty collection, in which case the method returns without
        // touching the Realm.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything below, so no class check and no exception happens
        // for it.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element's class chooses the proxy. Later elements are not checked
            // against it here.
            if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
                io.realm.com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.ElecConsumptionRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
                io.realm.com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.DailyLoadCurveRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
                io.realm.com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.DailyWeatherRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
                // An embedded first element aborts the batch before any element is inserted or
                // updated.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
                io.realm.com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
                io.realm.com_zalvonex_edfdata_database_CostByTariffRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.CostByTariffRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
                io.realm.com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
                io.realm.com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
                io.realm.com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
                io.realm.com_zalvonex_edfdata_database_BillPaymentRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.BillPaymentRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
                io.realm.com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
                io.realm.com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.DailyGasConsumptionRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
                io.realm.com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
                io.realm.com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.EnergiesByTariffRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
                io.realm.com_zalvonex_edfdata_database_NewsRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.NewsRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
                io.realm.com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.UpdatedConsentRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
                io.realm.com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.GasConsumptionRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
                io.realm.com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
                io.realm.com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
                io.realm.com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.DailyElecConsumptionRO) object, cache);
            } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
                io.realm.com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.insertOrUpdate(realm, (com.zalvonex.edfdata.database.MonthlyElecComparisonRO) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held one element. Otherwise the iterator, already past
            // the first element, carries all remaining elements into one proxy call.
            if (iterator.hasNext()) {
                if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
                    // Same branch order as the chain above. The chosen overload takes the iterator
                    // instead of a single object.
                    io.realm.com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_DailyWeatherRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_CostByTariffRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_BillPaymentRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_NewsRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_GasConsumptionRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
                    io.realm.com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Same fallback as the first chain for this clazz.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Reports whether a model class is embedded; it is true only for LoadCurveConsumptionRO and
     * false for the other 20. No checkClass runs here, and the matching is by exact equality.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Because of exact equality, passing a proxy class such as
        // com_zalvonex_edfdata_database_NewsRORealmProxy.class matches no branch and reaches the
        // exception. hasPrimaryKeyImpl, by contrast, accepts subclasses.
        if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
            // The only branch returning true. This is the same class that the insert and JSON
            // paths refuse and that updateEmbeddedObject forwards.
            return true;
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
            return false;
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
            return false;
        } else {
            // Any class other than the 21 models, including proxy subclasses, ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object for a model class. The proxy constructors take no arguments, so the
     * realm, row, column info, default-value flag and excluded fields reach the new object only
     * through the per-thread object context filled here. That context is set before construction
     * and cleared afterwards on every exit path.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and reused for set and clear, so both act on the same
        // instance for this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try starts before set, so the finally clears the context even when set, checkClass
        // or a constructor throws.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. A value of another type
            // throws ClassCastException, and the finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled. A rejected class therefore still passes
            // through the finally and leaves the context cleared.
            checkClass(clazz);

            if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
                // Each branch constructs the matching proxy, a subclass of the model, so
                // clazz.cast succeeds and returns it typed as E.
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_ElecConsumptionRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_DailyLoadCurveRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_DailyWeatherRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
                // The embedded model also gets a proxy instance here. Creating one is not
                // restricted the way standalone insertion is.
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_LoadCurveConsumptionRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_DailyIndoorTemperaturesRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_CostByTariffRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_MonthlyGasConsumptionsRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_HourlyIndoorTemperaturesRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_ElectricityAutoConsumptionsRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_BillPaymentRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_SmartMonthlyElecConsumptionsRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_DailyGasConsumptionRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_SmartYearlyConsumptionsRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_EnergiesByTariffRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_NewsRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_UpdatedConsentRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_GasConsumptionRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_MonthlyPaymentWithoutSurpriseInformationRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_MonthlyElecHeatingConsumptionRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_DailyElecConsumptionRORealmProxy());
            } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
                return clazz.cast(new io.realm.com_zalvonex_edfdata_database_MonthlyElecComparisonRORealmProxy());
            } else {
                // Thrown inside the try, so the context is cleared before the exception leaves the
                // method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing is what keeps one construction's row and column info from being seen by the
            // next proxy built on this thread.
            objectContext.clear();
        }
    }

    /**
     * Returns a constant true to the base mediator and reads no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
    /**
     * Copies an unmanaged source into a managed embedded target through the proxy's
     * updateEmbeddedObject, passing cache and flags along. Only LoadCurveConsumptionRO is
     * forwarded. Every other model throws the not-embedded exception with its fully qualified
     * name, and a non-model ends at the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class is taken from managedTarget's superclass, so the target must be a managed
        // proxy. The source's class is never examined.
        Class<?> clazz = managedTarget.getClass().getSuperclass();
        if (clazz.equals(com.zalvonex.edfdata.database.ElecConsumptionRO.class)) {
            // Each non-embedded model gets its own branch, so the exception names the exact class
            // that was wrongly passed as an embedded target.
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.ElecConsumptionRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyLoadCurveRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.DailyLoadCurveRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyWeatherRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.DailyWeatherRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.LoadCurveConsumptionRO.class)) {
            // Both arguments are cast to LoadCurveConsumptionRO. The branch test checked only the
            // target, so a source of another type would fail here with ClassCastException.
            io.realm.com_zalvonex_edfdata_database_LoadCurveConsumptionRORealmProxy.updateEmbeddedObject(realm, (com.zalvonex.edfdata.database.LoadCurveConsumptionRO) unmanagedSource, (com.zalvonex.edfdata.database.LoadCurveConsumptionRO) managedTarget, cache, flags);
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.DailyIndoorTemperaturesRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.CostByTariffRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.CostByTariffRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.MonthlyGasConsumptionsRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.HourlyIndoorTemperaturesRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.ElectricityAutoConsumptionsRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.BillPaymentRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.BillPaymentRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.SmartMonthlyElecConsumptionsRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyGasConsumptionRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.DailyGasConsumptionRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.SmartYearlyConsumptionsRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.EnergiesByTariffRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.EnergiesByTariffRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.NewsRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.NewsRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.UpdatedConsentRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.UpdatedConsentRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.GasConsumptionRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.GasConsumptionRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.MonthlyPaymentWithoutSurpriseInformationRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.MonthlyElecHeatingConsumptionRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.DailyElecConsumptionRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.DailyElecConsumptionRO");
        } else if (clazz.equals(com.zalvonex.edfdata.database.MonthlyElecComparisonRO.class)) {
            throw getNotEmbeddedClassException("com.zalvonex.edfdata.database.MonthlyElecComparisonRO");
        } else {
            // Reached when the target's superclass is not a listed model, for example when an
            // unmanaged object is passed as the target.
            throw getMissingProxyClassException(clazz);
        }
    }

}

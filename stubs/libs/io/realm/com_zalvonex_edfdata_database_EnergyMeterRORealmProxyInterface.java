// Stand-in for the accessor interface Realm's annotation processor generates for
// com.zalvonex.edfdata.database.EnergyMeterRO (its one field, total).
package io.realm;

public interface com_zalvonex_edfdata_database_EnergyMeterRORealmProxyInterface {

    float realmGet$total();

    void realmSet$total(float value);
}

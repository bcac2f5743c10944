// Stand-in for the accessor interface Realm's annotation processor generates for
// com.zalvonex.edfdata.database.CostRO (its one field, total).
package io.realm;

public interface com_zalvonex_edfdata_database_CostRORealmProxyInterface {

    float realmGet$total();

    void realmSet$total(float value);
}

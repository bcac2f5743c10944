/*
 * Embedded Realm object holding one float cost total, identified by the CHALLENGE_SUIVI_COST
 * prefix. Every accessor goes through the realmGet$total/realmSet$total pair, so a Realm proxy
 * subclass can override that pair and redirect reads and writes to the stored object. Each
 * constructor injects the Realm object context first when the instance is such a proxy.
 */
package com.zalvonex.edfdata.database;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.com_zalvonex_edfdata_database_CostRORealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass(embedded = true)
public class CostRO extends RealmObject implements IRealmObject, com_zalvonex_edfdata_database_CostRORealmProxyInterface {
    public static final int $stable = 8;
    private float total;

    public CostRO() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts total at NaN, so a never-set total differs from a real zero.
        realmSet$total(Float.NaN);
    }

    public CostRO(float total) {
        // this() first stores NaN, then the given total overwrites it below.
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$total(total);
    }

    public final float getTotal() {
        return realmGet$total();
    }

    public final void setTotal(float f) {
        realmSet$total(f);
    }

    @Override
    public String getIdentifierPrefix() {
        return "CHALLENGE_SUIVI_COST";
    }

    @Override
    public float realmGet$total() {
        return this.total;
    }

    @Override
    public void realmSet$total(float f) {
        this.total = f;
    }
}

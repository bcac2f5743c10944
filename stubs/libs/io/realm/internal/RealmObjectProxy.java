// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of generated
// proxies. The in-memory Realm makes no proxies, so no object implements it at run time.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}

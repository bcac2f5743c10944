// Stand-in for Realm Java's io.realm.RealmResults (the in-memory Realm of stubs/libs/io/realm):
// the stored objects a query matched, taken when the query ran.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = new ArrayList<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Queries run at once here, so results are always loaded. */
    public boolean isLoaded() {
        return true;
    }

    /** Removes every object of these results from the Realm; true if there was any. */
    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        realm.deleteObjects(new ArrayList<Object>(items));
        items.clear();
        return true;
    }
}

// Stand-in for Realm Java's io.realm.RealmList (the in-memory Realm of stubs/libs/io/realm):
// a plain list held by a model object's field.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}

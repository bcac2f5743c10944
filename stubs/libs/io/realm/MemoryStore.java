// Part of the stand-in for Realm Java (the in-memory Realm of stubs/libs/io/realm): the objects
// of one configuration, per model class, with one write transaction at a time.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class MemoryStore {

    private static final Map<String, MemoryStore> STORES = new HashMap<>();

    static synchronized MemoryStore of(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.getRealmFileName(), name -> new MemoryStore());
    }

    /**
     * Removes the store even while Realms of this configuration are open, and those Realms keep
     * using the removed store; the library's Realm.deleteRealm throws IllegalStateException while
     * any instance is open.
     */
    static synchronized boolean delete(RealmConfiguration configuration) {
        return STORES.remove(configuration.getRealmFileName()) != null;
    }

    /** Held from beginTransaction to commit or cancel. */
    final ReentrantLock writeLock = new ReentrantLock();

    private Map<Class<?>, List<Object>> objects = new HashMap<>();
    private Map<Class<?>, List<Object>> beforeTransaction;
    private final Set<Class<?>> changed = new HashSet<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    interface Listener {
        void onChange(Set<Class<?>> changedClasses);
    }

    void addListener(Listener listener) {
        listeners.add(listener);
    }

    void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    synchronized List<Object> objectsOf(Class<?> clazz) {
        List<Object> list = objects.get(clazz);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    synchronized Object findByPrimaryKey(Class<?> clazz, Object key) {
        List<Object> list = objects.get(clazz);
        if (list != null && key != null) {
            for (Object object : list) {
                if (ModelFields.same(ModelFields.primaryKeyValue(object), key)) {
                    return object;
                }
            }
        }
        return null;
    }

    synchronized void add(Object object) {
        objects.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        changed.add(object.getClass());
    }

    /** Marks a stored object's class as changed after its fields were written. */
    synchronized void updated(Object object) {
        changed.add(object.getClass());
    }

    synchronized void remove(Object object) {
        List<Object> list = objects.get(object.getClass());
        if (list != null && list.removeIf(stored -> stored == object)) {
            changed.add(object.getClass());
        }
    }

    synchronized void removeAll(Class<?> clazz) {
        if (objects.remove(clazz) != null) {
            changed.add(clazz);
        }
    }

    synchronized void clear() {
        changed.addAll(objects.keySet());
        objects.clear();
    }

    /** Called with writeLock held: keeps what to restore on cancel. */
    synchronized void begin() {
        beforeTransaction = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> entry : objects.entrySet()) {
            beforeTransaction.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        changed.clear();
    }

    /** Called with writeLock held; listeners hear of the change after the lock is let go. */
    Set<Class<?>> commit() {
        synchronized (this) {
            beforeTransaction = null;
            Set<Class<?>> done = new HashSet<>(changed);
            changed.clear();
            return done;
        }
    }

    synchronized void cancel() {
        if (beforeTransaction != null) {
            objects = beforeTransaction;
            beforeTransaction = null;
        }
        changed.clear();
    }

    /**
     * Calls each listener at once on the calling thread; the library delivers change notifications
     * later, on the Looper thread of each listening Realm.
     */
    void notifyListeners(Set<Class<?>> changedClasses) {
        if (changedClasses.isEmpty()) {
            return;
        }
        for (Listener listener : listeners) {
            listener.onChange(changedClasses);
        }
    }
}

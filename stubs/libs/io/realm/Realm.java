// Stand-in for Realm Java's io.realm.Realm. Realm's native library cannot load on a desktop JVM,
// so this Realm keeps the objects in memory (one store per configuration name, per model
// class) for as long as the process runs.
// - Objects written are copied in (their linked model objects too: those with a primary key are
//   stored on their own as well, embedded ones only inside their parent); queries answer the
//   stored objects; copyFromRealm gives detached copies.
// - As with the library, one thread gets one Realm per configuration, counted: each
//   getInstance needs its close. A Realm is not tied to its thread otherwise.
// - A write transaction is one writer at a time; cancel restores the objects it added or
//   removed (not field changes made on stored objects). A write made outside a transaction is
//   committed at once.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Realm implements Closeable {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ExecutorService ASYNC_WRITES = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "realm-async-transaction");
        thread.setDaemon(true);
        return thread;
    });

    /** Each thread's open Realm per configuration name. */
    private static final ThreadLocal<java.util.Map<String, Realm>> OPEN =
            ThreadLocal.withInitial(java.util.HashMap::new);

    private final RealmConfiguration configuration;
    private final MemoryStore store;
    private int references;
    private boolean closed;
    private boolean inTransaction;
    private final List<Object[]> changeListeners = new ArrayList<>();

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = MemoryStore.of(configuration);
    }

    /**
     * Keeps the application context. The in-memory store needs none, so a Realm can also be had
     * before init (the library would refuse).
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** The configuration set as default, else the one named default.realm. */
    public static synchronized RealmConfiguration getDefaultConfiguration() {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration(RealmConfiguration.DEFAULT_REALM_NAME, 0);
        }
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        return getInstance(getDefaultConfiguration());
    }

    /** This thread's Realm of this configuration (opened if needed); each call needs a close. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        java.util.Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.getRealmFileName());
        if (realm == null || realm.closed) {
            realm = new Realm(configuration);
            open.put(configuration.getRealmFileName(), realm);
        }
        realm.references++;
        return realm;
    }

    /** Drops every object stored under this configuration. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return MemoryStore.delete(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** Closes this instance once every getInstance that returned it has been closed. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (--references > 0) {
            return;
        }
        OPEN.get().remove(configuration.getRealmFileName(), this);
        if (inTransaction) {
            cancelTransaction();
        }
        removeAllChangeListeners();
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        Set<Class<?>> changed = store.commit();
        inTransaction = false;
        store.writeLock.unlock();
        store.notifyListeners(changed);
    }

    public void cancelTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.cancel();
        inTransaction = false;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    /**
     * Runs the transaction on a background thread with its own Realm; the callbacks come back on
     * the calling thread's Looper when it has one, else on the background thread.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction,
                                                  final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Looper looper = Looper.myLooper();
        final Handler handler = looper != null ? new Handler(looper) : null;
        final RealmConfiguration config = configuration;
        final Future<?> future = ASYNC_WRITES.submit(() -> {
            Throwable failure = null;
            Realm background = Realm.getInstance(config);
            try {
                background.executeTransaction(transaction);
            } catch (Throwable t) {
                failure = t;
            } finally {
                background.close();
            }
            final Throwable error = failure;
            Runnable callback = () -> {
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(error);
                }
            };
            if (handler != null) {
                handler.post(callback);
            } else {
                callback.run();
            }
        });
        return new RealmAsyncTask() {
            private boolean cancelled;

            @Override
            public void cancel() {
                cancelled = true;
                future.cancel(false);
            }

            @Override
            public boolean isCancelled() {
                return cancelled;
            }
        };
    }

    /** Runs one write: inside the open transaction, or as a transaction of its own. */
    private <T> T write(java.util.function.Supplier<T> change) {
        checkOpen();
        if (inTransaction) {
            return change.get();
        }
        beginTransaction();
        try {
            T result = change.get();
            commitTransaction();
            return result;
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
    }

    // ---- writes ----

    private Object put(Object copy, boolean update) {
        Field key = ModelFields.primaryKey(copy.getClass());
        if (key != null) {
            Object keyValue = ModelFields.primaryKeyValue(copy);
            Object existing = store.findByPrimaryKey(copy.getClass(), keyValue);
            if (existing != null) {
                if (!update) {
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + keyValue + " .");
                }
                // The stored object takes the new values, so those holding it see them.
                try {
                    for (Field field : ModelFields.of(copy.getClass())) {
                        field.set(existing, field.get(copy));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                store.updated(existing);
                return existing;
            }
        }
        store.add(copy);
        return copy;
    }

    private Object copyIn(Object object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (update && ModelFields.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        Object copy = ModelFields.copy(object, (original, linked) ->
                ModelFields.isEmbedded(linked.getClass()) ? linked
                        : put(linked, update || ModelFields.primaryKey(linked.getClass()) == null));
        return put(copy, update);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        return write(() -> (E) copyIn(object, false));
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return write(() -> {
            List<E> copies = new ArrayList<>();
            for (E object : objects) {
                copies.add(copyToRealm(object));
            }
            return copies;
        });
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return write(() -> (E) copyIn(object, true));
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return write(() -> {
            List<E> copies = new ArrayList<>();
            for (E object : objects) {
                copies.add(copyToRealmOrUpdate(object));
            }
            return copies;
        });
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        write(() -> {
            for (RealmModel object : objects) {
                copyIn(object, false);
            }
            return null;
        });
    }

    /** Like insert, but an object whose primary key is stored replaces it. */
    public void insertOrUpdate(RealmModel object) {
        write(() -> copyIn(object, ModelFields.primaryKey(object.getClass()) != null));
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        write(() -> {
            for (RealmModel object : objects) {
                copyIn(object, ModelFields.primaryKey(object.getClass()) != null);
            }
            return null;
        });
    }

    /** A detached deep copy of a stored object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        return (E) ModelFields.copy(object, null);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        write(() -> {
            store.removeAll(clazz);
            return null;
        });
    }

    public void deleteAll() {
        write(() -> {
            store.clear();
            return null;
        });
    }

    void deleteObjects(List<Object> objects) {
        write(() -> {
            for (Object object : objects) {
                store.remove(object);
            }
            return null;
        });
    }

    // ---- reads ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    <E> List<E> objectsOf(Class<E> clazz) {
        checkOpen();
        return (List<E>) store.objectsOf(clazz);
    }

    /** Called after each commit of this configuration's store, until removed or closed. */
    public void addChangeListener(final RealmChangeListener<Realm> listener) {
        checkOpen();
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        MemoryStore.Listener storeListener = changed -> {
            if (!closed) {
                listener.onChange(this);
            }
        };
        changeListeners.add(new Object[]{listener, storeListener});
        store.addListener(storeListener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        for (Object[] pair : new ArrayList<>(changeListeners)) {
            if (pair[0] == listener) {
                store.removeListener((MemoryStore.Listener) pair[1]);
                changeListeners.remove(pair);
            }
        }
    }

    public void removeAllChangeListeners() {
        for (Object[] pair : changeListeners) {
            store.removeListener((MemoryStore.Listener) pair[1]);
        }
        changeListeners.clear();
    }

    public interface Transaction {

        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}

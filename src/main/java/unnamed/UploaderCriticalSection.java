/*
 * Critical section that queries the SQLite event store for one transport context while the
 * synchronization guard is held. Type 0 returns a Boolean and any other type an Iterable; both
 * call f on the store with a d query built from the store, the context and the selector 0 or 1.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int type;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploaderCriticalSection(Uploader uploader, TransportContext transportContext, int type) {
        this.type = type;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Object result;
        switch (this.type) {
            case 0:
                SQLiteEventStore sqliteEventStore = (SQLiteEventStore) this.uploader.c;
                // getClass() throws NullPointerException if the uploader's event store field c is
                // null.
                sqliteEventStore.getClass();
                result = sqliteEventStore.f(new com.google.android.datatransport.runtime.scheduling.persistence.d(sqliteEventStore, this.transportContext, 0));
                // Unboxing and reboxing throws NullPointerException if the query returns null, and
                // the cast throws ClassCastException if it returns something that is not a
                // Boolean.
                return Boolean.valueOf(((Boolean) result).booleanValue());
            default:
                SQLiteEventStore sqliteEventStore2 = (SQLiteEventStore) this.uploader.c;
                sqliteEventStore2.getClass();
                result = sqliteEventStore2.f(new com.google.android.datatransport.runtime.scheduling.persistence.d(sqliteEventStore2, this.transportContext, 1));
                // A plain cast: the Iterable from f is returned as is, and any other type throws
                // ClassCastException.
                return (Iterable) result;
        }
    }
}

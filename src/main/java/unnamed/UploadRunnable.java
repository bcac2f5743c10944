/*
 * Runnable that performs one upload attempt for a transport context. It first runs a critical
 * section built around the event store through the synchronization guard, then uploads if a
 * network is connected. Offline, or when the guard throws SynchronizationException, it asks the
 * JobInfoScheduler for another attempt with the attempt number plus one. The callback given at
 * construction runs last on every path, including when an exception escapes.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class UploadRunnable implements Runnable {
    public final int attemptNumber;
    public final Uploader uploader;
    public final Runnable callback;
    public final TransportContext transportContext;

    public UploadRunnable(Uploader uploader, TransportContext transportContext, int attemptNumber, Runnable runnable) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
        this.callback = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TransportContext transportContext = this.transportContext;
        int attemptNumber = this.attemptNumber;
        Runnable runnable = this.callback;
        Uploader uploader = this.uploader;
        WorkScheduler workScheduler = uploader.d;
        SynchronizationGuard synchronizationGuard = uploader.f;
        try {
            EventStore eventStore = uploader.c;
            // A null store throws NullPointerException here; that exception is not caught below,
            // but the callback in finally still runs.
            Objects.requireNonNull(eventStore);
            MultiCallbackLibraryTasks multiCallback = new MultiCallbackLibraryTasks(eventStore, 12);
            // The guard is cast to SQLiteEventStore, so this code works only when the guard object
            // is a SQLiteEventStore.
            SQLiteEventStore sqliteEventStore = (SQLiteEventStore) synchronizationGuard;
            sqliteEventStore.j(multiCallback);
            Context context = uploader.a;
            // "connectivity" is Context.CONNECTIVITY_SERVICE; a null NetworkInfo means no active
            // network, which counts as offline.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                // Returning here still runs the finally block, so the callback also runs after a
                // connected upload.
                uploader.a(transportContext, attemptNumber);
                return;
            }
            // No connectivity: reschedule the upload for the next attempt
            SQLiteDatabase database = sqliteEventStore.c();
            sqliteEventStore.i(new com.google.android.datatransport.runtime.scheduling.persistence.b(database, 1),
                    new com.google.android.datatransport.runtime.scheduling.persistence.a(3));
            // setTransactionSuccessful is reached only if the scheduler call returns;
            // endTransaction in finally then commits, or rolls back after a throw. Example:
            // attempt 2 while offline schedules attempt 3, with false as the third argument.
            try {
                ((JobInfoScheduler) workScheduler).a(transportContext, attemptNumber + 1, false);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } catch (SynchronizationException unused) {
            ((JobInfoScheduler) workScheduler).a(transportContext, attemptNumber + 1, false);
        } finally {
            // Runs after an upload, a reschedule or an escaping exception alike.
            runnable.run();
        }
    }
}

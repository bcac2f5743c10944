/*
 * A Firebase Provider whose get builds one of two objects, depending on which constructor filled
 * value. The FirebaseApp constructor yields a DataCollectionConfigStorage keyed by the app's d()
 * result. The String constructor yields whatever DefaultHeartBeatController.a returns for the
 * context and that string.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Publisher;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.DataCollectionConfigStorage;

public final class ConfigStorageProvider implements Provider {
    public final int kind;
    public final Context context;
    public final Object value;

    public ConfigStorageProvider(Context context, String value) {
        // kind is fixed by the constructor, so get always casts value back to the type this
        // constructor stored, here a String.
        kind = 1;
        this.context = context;
        this.value = value;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        Object value = this.value;
        switch (this.kind) {
            case 0:
                FirebaseApp app = (FirebaseApp) value;
                Object lock = FirebaseApp.j;
                String key = app.d();
                app.d.a(Publisher.class);
                return new DataCollectionConfigStorage(context, key);
            default:
                String applicationId = (String) value;
                return DefaultHeartBeatController.a(context, applicationId);
        }
    }

    public ConfigStorageProvider(FirebaseApp value, Context context) {
        // Kind 0 tells get to treat value as a FirebaseApp.
        kind = 0;
        this.value = value;
        this.context = context;
    }
}

/*
 * Callback that applies one stored key and value to the list passed to a, using a static
 * BatchUserDataEditor method chosen by type.
 */
package unnamed;

import com.batch.android.BatchUserDataEditor;

import java.net.URI;
import java.util.Date;

public final class BatchUserDataSetter implements com.batch.android.b1.h {
    public final Object time;
    public final String key;
    public final int type;

    public BatchUserDataSetter(String key, int keyType, Object dateInput) {
        this.type = keyType;
        this.key = key;
        this.time = dateInput;
    }

    @Override // com.batch.android.b1.h
    public final void a(com.batch.android.b1.b dateList) throws com.batch.android.b1.e {
        String key = this.key;
        Object time = this.time;
        switch (this.type) {
            // Type 0 expects time to hold a URI and any other type expects a Date; a mismatched
            // value throws ClassCastException when a runs, not at construction.
            case 0:
                BatchUserDataEditor.f(key, (URI) time, dateList);
                return;
            default:
                BatchUserDataEditor.l(key, (Date) time, dateList);
                return;
        }
    }
}

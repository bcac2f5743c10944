/*
 * User-data callback whose a method forwards to one of three static BatchUserDataEditor methods,
 * picked by kind and given the stored value together with the received user data.
 */
package unnamed;

import com.batch.android.BatchUserDataEditor;

public final class BatchUserDataAction implements com.batch.android.b1.h {
    public final int kind;
    public final Object value;

    public BatchUserDataAction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void a(com.batch.android.b1.b userData) throws com.batch.android.b1.e, com.batch.android.m0.k.b {
        // Kinds 0 and 1 cast value to String and any other kind casts it to BatchUserDataEditor,
        // so a value of the wrong type fails with ClassCastException only when a runs.
        switch (this.kind) {
            case 0: BatchUserDataEditor.o((String) this.value, userData);
                return;
            case 1: BatchUserDataEditor.g((String) this.value, userData);
                return;
            default: BatchUserDataEditor.e((BatchUserDataEditor) this.value, userData);
                return;
        }
    }
}

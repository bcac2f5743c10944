/*
 * Applies one key and value to an editor by calling one of three static BatchUserDataEditor
 * methods chosen by kind.
 */
package unnamed;

import com.batch.android.BatchUserDataEditor;

public final class UserDataSetter implements com.batch.android.b1.h {
    public final int kind;
    public final String key;
    public final String value;

    public UserDataSetter(String key, String value, int kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void a(com.batch.android.b1.b editor) throws com.batch.android.b1.e {
        String value = this.value;
        String key = this.key;
        // Kind 0 calls h, 1 calls j and any other kind calls d, each receiving key, value and
        // editor in that order. Their failures surface as the com.batch.android.b1.e that a
        // declares.
        switch (this.kind) {
            case 0:
                BatchUserDataEditor.h(key, value, editor);
                return;
            case 1:
                BatchUserDataEditor.j(key, value, editor);
                return;
            default:
                BatchUserDataEditor.d(key, value, editor);
                return;
        }
    }
}

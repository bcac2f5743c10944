/*
 * Implements MakeCalls by holding the Android Context passed to the constructor in a public final
 * field.
 */
package viewmodels.misc.contact.domain;

import android.content.Context;

public final class AndroidMakeCalls implements MakeCalls {
    
    public final Context context;
    
    public AndroidMakeCalls(Context context) {
        this.context = context;
    }
}

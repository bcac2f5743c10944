/*
 * Implements MakeCalls by keeping the Android Context passed to its constructor, which is the only
 * state it holds.
 */
package features.contact.domain;

import android.content.Context;

public final class AndroidMakeCalls implements MakeCalls {

    public final Context context;

    public AndroidMakeCalls(Context context) {
        this.context = context;
    }

}

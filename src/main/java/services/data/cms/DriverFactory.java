/*
 * Keeps the Android Context passed in at construction as its only state and defines no methods.
 */
package services.data.cms;

import android.content.Context;

public final class DriverFactory {

    public final Context context;

    public DriverFactory(Context context) {
        this.context = context;
    }

}

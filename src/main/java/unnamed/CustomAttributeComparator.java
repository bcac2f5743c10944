/*
 * Orders Crashlytics custom attributes by applying compareTo to the values their b() methods
 * return. Arguments of any other type fail with ClassCastException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

public final class CustomAttributeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        CrashlyticsReport.CustomAttribute firstAttribute = (CrashlyticsReport.CustomAttribute) first;
        CrashlyticsReport.CustomAttribute secondAttribute = (CrashlyticsReport.CustomAttribute) second;
        return firstAttribute.b().compareTo(secondAttribute.b());
    }
}

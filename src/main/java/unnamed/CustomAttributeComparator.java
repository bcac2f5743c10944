package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

/**
 * Orders custom attributes by the compareTo of their b() values; a null b() on the left throws
 * NullPointerException.
 */
public final class CustomAttributeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        CrashlyticsReport.CustomAttribute customAttribute = (CrashlyticsReport.CustomAttribute) obj;
        CrashlyticsReport.CustomAttribute customAttribute2 = (CrashlyticsReport.CustomAttribute) obj2;
        return customAttribute.b().compareTo(customAttribute2.b());
    }
}

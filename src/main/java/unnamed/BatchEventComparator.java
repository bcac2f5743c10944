package unnamed;

import com.batch.android.BatchEventData;

import java.util.Comparator;

public final class BatchEventComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Strings, otherwise the cast throws ClassCastException.
        return BatchEventData.b((String) obj, (String) obj2);
    }
}

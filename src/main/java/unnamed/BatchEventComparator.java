/*
 * Comparator that orders two String keys by delegating to BatchEventData.b; a non-String argument
 * throws ClassCastException at the cast.
 */
package unnamed;

import com.batch.android.BatchEventData;

import java.util.Comparator;

public final class BatchEventComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return BatchEventData.b((String) first, (String) second);
    }
}

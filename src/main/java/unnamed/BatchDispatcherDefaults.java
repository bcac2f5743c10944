/*
 * Fallback getters for a dispatcher's status and id that ignore their argument and always return 0
 * and null.
 */
package unnamed;

import com.batch.android.BatchEventDispatcher;

public abstract class BatchDispatcherDefaults {
   public static int getDispatcherStatus(BatchEventDispatcher dispatcher) {
      return 0;
   }

   public static String getDispatcherId(BatchEventDispatcher dispatcher) {
      return null;
   }
}

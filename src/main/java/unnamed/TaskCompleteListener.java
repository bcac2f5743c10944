/*
 * Play Core OnCompleteListener that ignores the finished task, so attaching it adds no handling
 * for either success or failure.
 */
package unnamed;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    @Override // com.google.android.play.core.tasks.OnCompleteListener
    public final void onComplete(Task task) {
    }
}

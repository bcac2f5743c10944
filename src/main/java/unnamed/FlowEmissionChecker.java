/*
 * Fold step that checks the context of an emitting coroutine against the collector's
 * collectContext, one element at a time. When the key is Job.Key.a, it walks from the emitting job
 * up through ScopeCoroutine parents. It throws IllegalStateException unless that walk reaches the
 * collector's element, and counts the element only when that element is non-null. For any other
 * key it returns the running count plus one when the element is the same instance as the
 * collector's, and Integer.MIN_VALUE otherwise.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class FlowEmissionChecker implements Function2 {

    public final SafeCollector collector;

    public FlowEmissionChecker(SafeCollector collector) {
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object result, Object element) {
        // Running count from earlier elements, passed in boxed as an Integer.
        final int oldResult = (int) result;
        final CoroutineContext.Element newElement = (CoroutineContext.Element) element;

        CoroutineContext.Key<?> key = newElement.getKey();
        CoroutineContext.Element expectedElement = collector.collectContext.get(key);
        if (key == Job.Key.a) {
            final Job expectedJob = (Job) expectedElement;

            Job job = (Job) newElement;

            // Walk up the scope coroutines until the expected job or a non-scope job is reached
            while (job != null) {
                // Only ScopeCoroutine links are followed; a job of any other kind stops the walk,
                // so it must itself be the expected job.
                if (job == expectedJob || !(job instanceof ScopeCoroutine))
                    break;
                // The parent comes from the ChildHandle read from JobSupport.b for this job; a
                // missing handle ends the walk with job null.
                ChildHandle handle = (ChildHandle) JobSupport.b.get((ScopeCoroutine) job);
                job = handle != null ? handle.getParent() : null;
            }

            // Check if a different child was emitted
            if (job != expectedJob) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n"
                                + "\t\tChild of " + job + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is"
                                + " not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction "
                                + "please use 'channelFlow' builder instead of 'flow'").toString());
            }

            // A null expected job passes only if the walk also ended at null, and then the element
            // adds nothing to the count.
            if (expectedJob != null) {
                return oldResult + 1;
            }
        } else {
            if (newElement != expectedElement) {
                // Integer.MIN_VALUE marks a mismatch; later elements add at most one each, so the
                // folded total stays negative.
                return Integer.MIN_VALUE;
            }
            return oldResult + 1;
        }

        return oldResult;
    }
}

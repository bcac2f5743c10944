/*
 * Declares the network call that returns the enabler list as a Flow.
 */
package domains.enablers;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface EnablersRequest {
    Flow<List<EnablerEntity>> getEnablers();
}

/*
 * Keeps an untyped HashSet of listeners, created empty with each notifier.
 */
package viewmodels.suiviconso.controlEvent;

import java.util.HashSet;

public final class SuiviConsoExternalControlEventNotifier {
    
    public final HashSet listeners = new HashSet<>();
}

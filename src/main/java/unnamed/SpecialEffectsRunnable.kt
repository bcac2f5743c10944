/*
 * Defers handing one fragment operation to the controller's a method; the controller must be a
 * DefaultSpecialEffectsController.
 */
package unnamed

import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController

class SpecialEffectsRunnable(val controller: Any, val operation: SpecialEffectsController.Operation) : Runnable {
    override fun run() {
        (controller as DefaultSpecialEffectsController).a(operation)
    }
}

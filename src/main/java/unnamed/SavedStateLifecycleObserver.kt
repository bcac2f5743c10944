/*
 * Lifecycle observer that sets the registry's f to true on ON_START and to false on ON_STOP. Every
 * other event leaves f unchanged.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

class SavedStateLifecycleObserver(
  val registry: SavedStateRegistry
) : LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event): Unit {
    if (event === Lifecycle.Event.ON_START) {
      this@SavedStateLifecycleObserver.registry.f = true
    } else if (event === Lifecycle.Event.ON_STOP) {
      this@SavedStateLifecycleObserver.registry.f = false
    }
  }
}

/*
 * Reacts to lifecycle events in one of two ways fixed by mode: mode 0 removes a menu provider from
 * a MenuHostHelper once the owner is destroyed, and any other mode, on the watched event,
 * refreshes a permission state through a(). target and payload are cast per mode, so wrong runtime
 * types throw ClassCastException.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionStatus

class LifecycleEventDispatcher(
    val mode: Int,
    val target: Any,
    val payload: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (mode) {
            0 -> {
                val helper = target as MenuHostHelper
                val provider = payload as MenuProvider
                when {
                    event == Lifecycle.Event.ON_DESTROY -> helper.removeMenuProvider(provider)
                }
            }

            else -> {
                val requestedEvent = target as Lifecycle.Event
                val state = payload as MutablePermissionState
                if (event == requestedEvent) {
                    val currentState = state.d.value as PermissionStatus

                    // A Granted status is kept; any other status is replaced by whatever a()
                    // returns.
                    if (currentState != PermissionStatus.Granted) {
                        state.d.value = state.a()
                    }
                }
            }
        }
    }
}

/*
 * Starts the system permission request for a PermissionState through the launcher held by its
 * mutable implementation. It fails fast when no launcher is attached.
 */
package features.contact.android

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
private suspend fun launchPermissionRequest(permissionState: PermissionState){
    // This cast throws ClassCastException for any PermissionState that is not a
    // MutablePermissionState.
    val mutablePermissionState = permissionState as MutablePermissionState
    if (mutablePermissionState.launcher != null) {
        mutablePermissionState.launcher!!.launch(mutablePermissionState.permission)
    } else {
        throw IllegalStateException(
            "ActivityResultLauncher cannot be null"
        )
    }
}

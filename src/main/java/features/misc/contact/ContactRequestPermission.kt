package features.misc.contact

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

// Throws IllegalStateException when the permission launcher is not set up yet.
@OptIn(ExperimentalPermissionsApi::class)
private suspend fun ContactRequestPermission(permissionState: PermissionState) {
    // Returns at once; the user's answer shows up later in permissionState.status.
    permissionState.launchPermissionRequest()
}

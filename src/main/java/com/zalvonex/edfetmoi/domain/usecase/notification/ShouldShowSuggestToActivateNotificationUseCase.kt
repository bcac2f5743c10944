package com.zalvonex.edfetmoi.domain.usecase.notification

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Whether the screen that suggests activating notifications is shown after sign-in: it was not
 * shown before and the app may not post notifications yet (switched off, or, from Android 13, the
 * permission not granted).
 */
class ShouldShowSuggestToActivateNotificationUseCase(
    val areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase,
    val isSuggestToActivateNotificationShownUseCase: IsSuggestToActivateNotificationShownUseCase,
    val context: Context
) {

    fun execute(): Boolean {
        if (isSuggestToActivateNotificationShownUseCase.execute()) return false
        val permissionMissing = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED
        return permissionMissing || !areNotificationsEnabledUseCase.execute()
    }
}

package com.zalvonex.edfetmoi.base

import androidx.fragment.app.FragmentActivity
import toothpick.Scope
import toothpick.Toothpick
import toothpick.smoothie.module.SmoothieAndroidXActivityModule

/**
 * The activity's scope under the root scope. The app's activities open it themselves
 * (BaseActivity); for any other activity it is opened here, with the activity's bindings.
 */
internal fun activityScope(activity: FragmentActivity): Scope {
    val alreadyOpen = Toothpick.isScopeOpen(activity)
    val scope = Toothpick.openRootScope().openSubScope(activity)
    if (!alreadyOpen) {
        scope.installModules(SmoothieAndroidXActivityModule(activity))
    }
    return scope
}

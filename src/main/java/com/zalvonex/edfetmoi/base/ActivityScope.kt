package com.zalvonex.edfetmoi.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                Toothpick.closeScope(activity)
            }
        })
    }
    return scope
}

package com.zalvonex.edfetmoi.presentation.feature.dashboard

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment

/**
 * Hosts a fragment of the given class inside Compose, in a FragmentContainerView of its own. The
 * fragment is added to the child fragment manager of the fragment that owns the composition (or
 * to the activity's when there is none) and removed when it leaves the composition. Both
 * transactions are committed allowing state loss, so a tile composed or removed after the host
 * saved its state does not throw.
 *
 * [arguments] are set on the fragment once, when it is created; [onUpdate] runs after each
 * (re)composition with the hosted fragment.
 */
@Composable
fun <T : Fragment> AndroidFragmentAllowStateLoss(
    clazz: Class<T>,
    modifier: Modifier = Modifier,
    arguments: Bundle = Bundle.EMPTY,
    onUpdate: (T) -> Unit = {},
) {
    val updateCallback = rememberUpdatedState(onUpdate)
    val hashKey = currentCompositeKeyHash
    val view = LocalView.current
    val context = LocalContext.current
    val fragmentManager: FragmentManager = remember(view) {
        try {
            view.findFragment<Fragment>().childFragmentManager
        } catch (e: IllegalStateException) {
            (context as FragmentActivity).supportFragmentManager
        }
    }
    val containerId = rememberSaveable { mutableIntStateOf(View.generateViewId()) }
    val container = remember { FragmentContainerView(context).apply { id = containerId.intValue } }

    AndroidView({ container }, modifier) {
        @Suppress("UNCHECKED_CAST")
        (fragmentManager.findFragmentById(container.id) as? T)?.let { updateCallback.value(it) }
    }

    DisposableEffect(fragmentManager, clazz) {
        val fragment = fragmentManager.findFragmentById(container.id)
            ?: fragmentManager.fragmentFactory.instantiate(context.classLoader, clazz.name).apply {
                setArguments(arguments)
            }
        if (!fragment.isAdded) {
            fragmentManager
                .beginTransaction()
                .setReorderingAllowed(true)
                .add(container, fragment, "$hashKey")
                .commitNowAllowingStateLoss()
            @Suppress("UNCHECKED_CAST")
            updateCallback.value(fragment as T)
        }
        onDispose {
            if (!fragmentManager.isDestroyed) {
                fragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commitNowAllowingStateLoss()
            }
        }
    }
}

/**
 * [AndroidFragmentAllowStateLoss] for the fragment class given as type argument.
 */
@Composable
inline fun <reified T : Fragment> AndroidFragmentAllowStateLoss(
    modifier: Modifier = Modifier,
    arguments: Bundle = Bundle.EMPTY,
    noinline onUpdate: (T) -> Unit = {},
) {
    AndroidFragmentAllowStateLoss(T::class.java, modifier, arguments, onUpdate)
}

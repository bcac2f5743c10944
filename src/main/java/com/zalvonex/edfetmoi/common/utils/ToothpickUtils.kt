package com.zalvonex.edfetmoi.common.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import toothpick.Scope
import toothpick.Toothpick

/**
 * Static access to what the Toothpick root scope holds, for code that gets no injection:
 * the Application (bound in the root scope by WrappingApplication), its resources and
 * preferences.
 * Several names stand for the same accessor; the callers use each of them.
 */
object ToothpickUtils {

    /** The root scope; WrappingApplication opens it and installs the app's modules. */
    @JvmStatic
    fun rootScope(): Scope = Toothpick.openRootScope()

    @JvmStatic
    fun getApplication(): Application = rootScope().getInstance(Application::class.java)

    @JvmStatic
    fun getContext(): Context = getApplication().applicationContext

    @JvmStatic
    fun getAppContext(): Context = getContext()

    @JvmStatic
    fun appContext(): Context = getContext()

    /** Context handed to the image loading helpers. */
    @JvmStatic
    fun getImageLoader(): Context = getContext()

    @JvmStatic
    fun imageLoader(): Context = getContext()

    @JvmStatic
    fun getAppScope(): Context = getContext()

    @JvmStatic
    fun getResources(): Resources = getContext().resources

    @JvmStatic
    fun getString(@StringRes resId: Int): String = getContext().getString(resId)

    @JvmStatic
    fun l(@StringRes resId: Int): String = getString(resId)

    @JvmStatic
    fun g(@StringRes resId: Int): String = getString(resId)

    @JvmStatic
    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        getContext().getString(resId, *formatArgs)

    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(getContext(), resId)

    @JvmStatic
    @JvmOverloads
    fun getSharedPreferences(name: String, mode: Int = Context.MODE_PRIVATE): SharedPreferences =
        getContext().getSharedPreferences(name, mode)
}

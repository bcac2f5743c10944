package com.zalvonex.edfetmoi.presentation.feature.splash.presentation

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfetmoi.databinding.ActivitySplashscreenBinding
import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateState
import com.zalvonex.edfetmoi.presentation.common.base.BaseActivity
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFFragmentActivityPublic
import com.zalvonex.edfetmoi.presentation.feature.splash.`ISplashContract$ViewModel`
import com.zalvonex.edfetmoi.presentation.feature.splash.`ISplashContract$ViewNavigation`
import com.zalvonex.edfetmoi.presentation.feature.splash.SplashModule
import com.zalvonex.edfetmoi.presentation.feature.splash.SplashNavigator
import toothpick.Toothpick
import toothpick.config.Module

/**
 * The launcher. Its view model runs the start (security check, old credentials wipe, version
 * check, maintenance, CMS synchronisation) and, one second after the maintenance fetch starts,
 * publishes the update state: the public shell then opens, on the update screen when an update
 * is needed. A link the app was opened with (deep link, sign-in redirect) is handed on to the
 * public shell.
 *
 * Toothpick fills [binding], [viewModel] and [navigator] (SplashActivity__MemberInjector) from
 * the activity's scope, where the splash bindings are installed.
 */
class SplashActivity : BaseActivity() {

    @JvmField
    var binding: ActivitySplashscreenBinding? = null

    @JvmField
    var viewModel: `ISplashContract$ViewModel`? = null

    @JvmField
    var navigator: `ISplashContract$ViewNavigation`? = null

    /** The layout is the binding's root, set once the binding is injected. */
    override fun getLayoutId(): Int = -1

    override fun initScope() {
        super.initScope()
        val activity = this
        Toothpick.openRootScope()
            .openSubScope(this)
            .installModules(SplashModule(), object : Module() {
                init {
                    bind(ActivitySplashscreenBinding::class.java)
                        .toInstance(ActivitySplashscreenBinding.inflate(layoutInflater))
                    bind(`ISplashContract$ViewModel`::class.java)
                        .toInstance(ViewModelProvider(activity)[SplashViewModel::class.java])
                    bind(`ISplashContract$ViewNavigation`::class.java).to(SplashNavigator::class.java)
                }
            })
            .inject(this)
    }

    override fun onPostInit() {
        super.onPostInit()
        binding?.let { setContentView(it.root) }
        (viewModel as SplashViewModel).splashState.observe(this) { state ->
            when (state) {
                is AppUpdateState.NeedUpdate -> EDFFragmentActivityPublic.startForceUpdate(this, state.appUpdateEntity)
                else -> startActivity(publicShellIntent())
            }
            finish()
        }
    }

    /** The public shell, with the link (action and data) the app was opened with. */
    private fun publicShellIntent(): Intent =
        Intent(this, EDFFragmentActivityPublic::class.java).apply {
            intent?.let { launch ->
                action = launch.action
                data = launch.data
            }
        }
}

/*
 * Shows a connection help page in a WebView inside the public host activity and turns taps on its
 * links into app actions. The WebView client intercepts every navigation. Links under the help
 * prefix are tagged and loaded in place. Keywords in other URLs trigger login or register
 * redirection through the shared authentication view model, the system settings, the contact tab,
 * or opening through the navigator. Back presses step through WebView history until the start
 * page. exitHelp disables the back callback before passing the press on, so the host then handles
 * it.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.help

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.FragmentAuthenticationNeedHelpBinding
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationRedirectionState
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.authentication.AuthenticationViewModel
import com.zalvonex.edfetmoi.presentation.feature.navigation.BottomMenuItem
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFFragmentActivityPublic
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFPublicActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthenticationNeedHelpFragment : KoinBaseFragment(authenticationNeedHelpModule) {

    companion object {
        /**
         * It lives in the companion so the WebView client callbacks can toggle the overlay. It
         * reads binding, so it must only run after onCreateView has inflated it.
         */
        private fun AuthenticationNeedHelpFragment.setLoaderVisible(isVisible: Boolean) {
            binding.authenticationNeedHelpWaiting.root.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private val viewModel: AuthenticationNeedHelpViewModel by viewModel()
    /**
     * Activity-scoped, so a redirection state written here is held by the host's instance rather
     * than by one owned by this fragment.
     */
    private val authViewModel: AuthenticationViewModel by sharedViewModel()
    private val navigator: AuthenticationNeedHelpNavigator by inject()

    /**
     * Set in onCreate by casting the host. Any other host type makes the cast throw, so this
     * fragment requires an EDFPublicActivity host.
     */
    private lateinit var edfPublicActivity: EDFPublicActivity

    /**
     * Created in onViewCreated; exitHelp reads it, so exitHelp must not be called before the view
     * exists.
     */
    private lateinit var callback: OnBackPressedCallback

    lateinit var binding: FragmentAuthenticationNeedHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        edfPublicActivity = hostActivity() as EDFPublicActivity
    }

    override fun onResume() {
        super.onResume()

        // On affiche le menu close
        edfPublicActivity.closeMenuItem?.isVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        edfPublicActivity.setTitle(getString(ResourcesR.string.authentication_need_help_title))

        binding.authenticationNeedHelpWebView.settings.run {
            javaScriptEnabled = true
            allowContentAccess = true
            domStorageEnabled = true
            allowFileAccess = true
        }

        (edfPublicActivity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // On tablets the activity's own back button leaves help directly, without stepping through
        // WebView history.
        if (UIHelpers.isTablet()) {
            activity?.findViewById<View?>(R.id.bouton_back_private)?.run {
                setOnClickListener { exitHelp() }
            }
        }

        binding.authenticationNeedHelpWebView.run {
            webViewClient = object : WebViewClient() {
                // Returns true for every URL, so the WebView never navigates on its own; pages
                // only stay in it through the explicit loadUrl in the first branch.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    var urlString = request?.url.toString()

                    // Branches are tested in order, so a help-prefix URL stays in the WebView even
                    // if it also contains one of the keywords below, such as connexion_edfetmoi.
                    if (urlString.startsWith(
                            "https://customer-portal.example/content/app/administration-fonctionnelle/aide-a-la-connexion",
                            ignoreCase = false,
                        )
                    ) {
                        if (urlString.contains("customer-portal.example")) {
                            // The use case receives the builder and the URL is rebuilt from it
                            // afterwards, so whatever it adds to the builder ends up in the loaded
                            // URL.
                            val builder = Uri.parse(urlString).buildUpon()
                            viewModel.addCpTagParametersToUriUseCase(
                                builder,
                                AppViewType.EXTERNALBROWSER,
                            )
                            urlString = builder.build().toString()
                        }
                        view?.loadUrl(urlString)
                    } else if (urlString.contains("connexion_edfetmoi", ignoreCase = false)) {
                        // Sets the redirection on the activity-scoped view model, then pops this
                        // fragment off the back stack.
                        authViewModel.redirectionState.value = AuthenticationRedirectionState.REDIRECT_TO_LOGIN
                        hostActivity().supportFragmentManager.popBackStack()
                    } else if (urlString.contains("creation_ec_edfetmoi", ignoreCase = false)) {
                        val activity = hostActivity()
                        // Register redirection depends on the remote enabler. When it is on, the
                        // state becomes REDIRECT_TO_REGISTER and this fragment is popped. When it
                        // is off, a failure dialog with the service-unavailable text and an OK
                        // button is shown and the fragment stays.
                        if (navigator.isRegisterActiveUseCase.configurationRepository
                                .getRemoteEnabler(EnablerQuery.IsParcoursCreaEcActive()).isEnable
                        ) {
                            authViewModel.redirectionState.value = AuthenticationRedirectionState.REDIRECT_TO_REGISTER
                            activity.supportFragmentManager.popBackStack()
                        } else {
                            EDFAlertDialogUtils.showAlertDialog(
                                activity,
                                EDFAlertDialogType.FAILURE,
                                null,
                                navigator.context.getString(ResourcesR.string.msg_service_unavailable_try_again_text),
                                ResourcesR.string.common_ok,
                            )
                        }
                    } else if (urlString.contains("system_settings", ignoreCase = false)) {
                        var intent = Intent("android.settings.SYSTEM_UPDATE_SETTINGS", null)
                        // Repli sur les paramètres généraux si aucun écran de mise à jour système n'existe
                        if (navigator.context.packageManager
                                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()
                        ) {
                            intent = Intent(Settings.ACTION_SETTINGS)
                        }
                        // NEW_TASK lets the start succeed even when navigator.context is not an
                        // Activity context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        navigator.context.startActivity(intent)
                    } else if (urlString.contains("contact-edfetmoi-nonconnecte")) {
                        val activity = hostActivity()
                        // Help is popped first. The contact tab is selected only when the host is
                        // an EDFFragmentActivityPublic; otherwise the pop is the only effect.
                        activity.supportFragmentManager.popBackStack()

                        (activity as? EDFFragmentActivityPublic)?.selectMenuItem(
                            BottomMenuItem.CONTACT,
                        )
                    } else {
                        // Any other URL goes to the navigator with the host activity and a null
                        // third argument, and the WebView stays on its current page.
                        navigator.openUri(Uri.parse(urlString), hostActivity(), null)
                    }

                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Both finish and error hide the loader, so a failed load does not leave the
                    // overlay showing.
                    setLoaderVisible(false)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    setLoaderVisible(true)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                    setLoaderVisible(false)
                }
            }

            loadUrl(viewModel.buildUrl())
        }

        callback = object : OnBackPressedCallback(enabled = true) {
            override fun handleOnBackPressed() {
                // On the start page, back leaves help. The check passes when the current URL is
                // contained in buildUrl(), for example the initial URL itself. On a deeper page
                // the WebView goes back one page, or exits when it has no history.
                if (binding.authenticationNeedHelpWebView.url != null &&
                    viewModel.buildUrl().contains(binding.authenticationNeedHelpWebView.url!!)
                ) {
                    exitHelp()
                } else {
                    // On regarde si on peut revenir en arrière dans l'historique des pages (webview).
                    val canGoBack = binding.authenticationNeedHelpWebView.canGoBack()
                    if (canGoBack) {
                        binding.authenticationNeedHelpWebView.goBack()
                    }
                    if (!canGoBack) {
                        exitHelp()
                    }
                }
            }
        }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and a
        // recreated view registers a fresh one.
        hostActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAuthenticationNeedHelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Repeats the onResume step to cover a menu that is built after this fragment has resumed.
        edfPublicActivity.closeMenuItem?.isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            ResourcesR.id.action_close -> {
                exitHelp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun exitHelp() {
        callback.run {
            // This must happen first: while the callback is still enabled, onBackPressed would
            // re-enter handleOnBackPressed, which can call exitHelp again. The callback stays
            // disabled afterwards.
            isEnabled = false
        }
        hostActivity().onBackPressed()
    }
}

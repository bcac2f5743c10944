/*
 * Drives the equipment pilotage screen by turning repository data and WebView callbacks into a UI
 * state, a navigation state and one-off events that a view collects. Each pilotage info from the
 * repository is stored in currentPilotageInfoEntity and restarts the IoT status collection. The
 * onboarding, bottom sheet and WebView builders read that stored info, so they must not run before
 * its first emission. Every request to show a page goes through webViewDisplayingTrigger: the init
 * pipeline shows the loader and fetches session cookies, then showWebView picks an address from
 * the trigger type and the navigation flags, or keeps the page shown and hides the loader. WebView
 * redirections are matched on their callback value and current address to change navigation,
 * reload, or show coded errors.
 */
package viewmodels.pilotage

import com.zalvonex.edfetmoi.services.observability.log.LogUtils
import domains.pilotage.entities.IotStatus
import domains.pilotage.entities.IotStatusEntity
import domains.pilotage.entities.PilotageInfoEntity
import domains.pilotage.entities.ProviderStatusEntity
import domains.pilotage.spi.PilotageRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import services.configuration.spi.Config
import services.tracking.CommonTrackingUtils
import services.tracking.CommonTrackingUtilsImpl
import services.utils.AppViewType
import services.utils.Strings
import services.utils.ViewModel
import services.webview.entities.AuthenticatedWebViewCookiesEntity
import services.webview.entities.WebViewTypeEnum
import services.webview.spi.AddAppTrackParameterToUrl
import java.util.Locale

/**
 * The tracking, click and error methods cast trackingUtils to CommonTrackingUtilsImpl, so any
 * other implementation makes them throw ClassCastException.
 */
class PilotageViewModel(
    internal val repository: PilotageRepository,
    private val addTrackParameterToUrl: AddAppTrackParameterToUrl,
    val strings: Strings,
    private val config: Config,
    private val embedded: Boolean,
    var routineType: String,
    internal val trackingUtils: CommonTrackingUtils,
    internal val trackingValues: PilotageTrackingValues
) : ViewModel() {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Resolved once at construction, and reused by every state built here that carries a loader
     * label.
     */
    private val loadingLabel: String = strings.resolve("common_loading")
    /**
     * Set by each emission of repository.savePilotageInfo(true) in init. Reading it before the
     * first emission throws UninitializedPropertyAccessException, which
     * getCurrentPilotageInfoEntity, refreshUiState, refreshBottomSheet and showWebView would do.
     */
    internal lateinit var currentPilotageInfoEntity: PilotageInfoEntity

    /**
     * Starts on the loader until a builder replaces it. Some paths assign a whole new
     * PilotageUiState, dropping the webview, labels and error; others copy or update only a few
     * fields.
     */
    val mutableUiState = MutableStateFlow(PilotageUiState(isLoading = true))
    val uiState: StateFlow<PilotageUiState> = mutableUiState.asStateFlow()

    /**
     * Holds the offboardOpen and routinesOpen flags that showWebView reads to choose the full-page
     * address; the redirection and reset methods change it.
     */
    private val mutableNavigation = MutableStateFlow(PilotageNavigation())
    val navigation: StateFlow<PilotageNavigation> = mutableNavigation.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped, and emit
     * suspends the launching coroutine until collectors take the event.
     */
    private val mutableEvents = MutableSharedFlow<ViewEvent>()
    val events: SharedFlow<ViewEvent> = mutableEvents
    
    private val mutableActions = MutableSharedFlow<PilotageViewAction>()
    val actions: SharedFlow<PilotageViewAction> = mutableActions

    /**
     * No replay, so only triggers emitted while the init collector is subscribed are handled.
     */
    private val mutableWebViewDisplayingTrigger = MutableSharedFlow<WebViewTypeEnum>()

    /** The WebView type to show next, as the view model's click and redirection actions emit it. */
    internal val webViewDisplayingTrigger: MutableSharedFlow<WebViewTypeEnum>
        get() = mutableWebViewDisplayingTrigger

    init {
        // Every trigger shows the loader first. flatMapLatest then cancels any cookie request
        // still running from an earlier trigger, so only the newest WebView type fetches cookies
        // and opens its page with them.
        mutableWebViewDisplayingTrigger.onEach {
            emitUiLoadingState()
        }.flatMapLatest {
            getCookies(it)
        }.launchIn(viewModelScope)

        // Each pilotage info is stored first. flatMapLatest then cancels the previous IoT status
        // collection and starts a new one, whose statuses are passed to IotStatusHandler with this
        // view model.
        repository.savePilotageInfo(true).onEach {
            currentPilotageInfoEntity = it
        }.flatMapLatest {
            getIotStatus().onEach { IotStatusHandler(this).invoke(it) }
        }.launchIn(viewModelScope)
    }

    //region  [PILOTAGE]
    fun getCurrentPilotageInfoEntity(): PilotageInfoEntity = currentPilotageInfoEntity
    
    /** Immediately update the displayed content and resume the WebView automation. */
    fun setAsFullPageView() {
        // Clears displayDefaultView before emitting FULL. showWebView then opens the edition,
        // routines or onboarding page from the navigation flags, or keeps the page already shown.
        viewModelScope.launch() {
            mutableNavigation.value = mutableNavigation.value.copy(displayDefaultView = false)
            mutableWebViewDisplayingTrigger.emit(WebViewTypeEnum.FULL)
        }
    }

    /** Display the onboarding screen built from the current pilotage info */
    fun refreshUiState() {
        (trackingUtils as CommonTrackingUtilsImpl).sendPageViewEvent(trackingValues.connexionEquipementValues)
        // Launches the EMBBED trigger, which fetches cookies and then only hides the loader, since
        // EMBBED maps to no address in showWebView.
        setAsEmbeddedView()
        val pilotageInfo = getCurrentPilotageInfoEntity()
        // Slides and articles get the configured base URL prefixed to their image path and are
        // sorted by their number after toInt, so slides numbered 2 and 1 come out as 1 then 2.
        val promotionLabels = PilotageUiState.PromotionLabels(
            menuEquipmentLabel = pilotageInfo.pilotageMainTitle,
            connectEquipmentsMainTitle = pilotageInfo.connectEquipmentMainTitle,
            slidersList = pilotageInfo.slidersList.map {
                PilotageUiState.PilotageSlide(
                    slideNumber = it.slideNumber.toInt(),
                    image = config.config.baseUrl + it.image,
                    title = it.title,
                    content = it.content,
                )
            }.sortedBy { it.slideNumber },
            connectEquipmentsButtonLabel = pilotageInfo.connectEquipmentsButtonLabel,
            connectEquipmentsSecondaryTitle = pilotageInfo.connectEquipmentsSecondaryTitle,
            connectEquipmentsSecondaryDescription = pilotageInfo.connectEquipmentsSecondaryDescription,
            articlesList = pilotageInfo.articlesList.map {
                PilotageUiState.PilotageArticle(
                    articleNumber = it.articleNumber.toInt(),
                    image = config.config.baseUrl + it.image,
                    content = it.content,
                    buttonLabel = it.buttonLabel,
                    buttonUrl = it.buttonUrl,
                )
            }.sortedBy { it.articleNumber },
        )
        // A new state, not a copy: any webview, error or bottom sheet labels shown before are
        // cleared, leaving the onboarding promotion screen.
        val pilotageUiState = PilotageUiState(
            isLoading = false,
            promotionLabels = promotionLabels,
            menuPilotageLabel = pilotageInfo.pilotageMainTitle,
            commonLoaderLabel = loadingLabel,
        )
        mutableUiState.value = pilotageUiState
    }

    fun getJsFormatedRefreshedTokenPeriodically(): Flow<String> =
        repository.observeRefreshedTokenScript()
            .catch {
                // After the first upstream error this catch logs it and the flow completes, so no
                // further token scripts arrive from this flow.
                LogUtils.logErrorTag("periodic token error : $it")
            }

    /** The user should be able to retry the login action */
    private fun getCookies(webViewType: WebViewTypeEnum): Flow<List<AuthenticatedWebViewCookiesEntity>> =
        repository.getCookies()
            .onEach { showWebView(webViewType, it) }
            .catch {
                // The catch sits after onEach, so a failure inside showWebView also ends here. The
                // full-page error replaces the whole state and the cookie flow completes.
                showError(
                    title = strings.resolve("msg_unavailable_service_title"),
                    errorCode = "EM_0120",
                    fullPageView = true,
                )
            }
            .onEmpty {
                // This empty list is emitted downstream of onEach, so it never reaches
                // showWebView.
                emit(emptyList())
            }

    private fun getIotStatus(): Flow<IotStatusEntity> =
        repository.getIotStatus()
            .catch {
                // After an error the status flow completes. Statuses resume only when a new
                // pilotage info emission restarts it through flatMapLatest in init.
                LogUtils.logErrorTag(it.toString())
                showError(
                    title = strings.resolve("msg_unavailable_service_title"),
                    errorCode = "EM_0120",
                    fullPageView = true,
                )
            }

    /**
     * Opens the web page that [webViewType] asks for with the session [cookies]: the equipment
     * dashboard (PILOTAGE, SWITCH_TO_STATUS_TAB) or, in full page (FULL), the equipment edition
     * when the offboarding view is open, the routines when they are open, else the page shown or,
     * with none, the connection of equipments. The page shown is kept (EMBBED, or the same page
     * asked again): the loader is then hidden.
     */
    private suspend fun showWebView(webViewType: WebViewTypeEnum, cookies: List<AuthenticatedWebViewCookiesEntity>) {
        // The info and the shown webview are read once, after the cookies have arrived, so the
        // state at that moment decides the page.
        val info = currentPilotageInfoEntity
        val shown = uiState.value.webview
        val url = when (webViewType) {
            WebViewTypeEnum.PILOTAGE, WebViewTypeEnum.SWITCH_TO_STATUS_TAB -> info.urlDashboardWebview.split("#").let { parts ->
                // The tracking parameter goes before the page's fragment.
                addTrackParameterToUrl.addAppTrackParameter(parts[0], AppViewType.WEBVIEW) + parts.drop(1).joinToString("") { "#$it" }
            }
            WebViewTypeEnum.FULL -> when {
                // offboardOpen is checked before routinesOpen, so with both set the edition page
                // wins.
                navigation.value.offboardOpen -> webAppUrl(info.urlWebviewBottomSheetFirstItem, "&route=EDITION", info.urlWebviewExitBottomSheetFirstItem)
                navigation.value.routinesOpen -> webAppUrl(info.urlWebviewBottomSheetSecondItem, "", info.urlWebviewExitBottomSheetSecondItem)
                shown != null -> null
                else -> webAppUrl(info.urlOnBoarding, "&route=CONNECTION", info.urlExitOnBoarding)
            }
            else -> null
        }
        // Addresses are compared up to the first '?', so a page that differs only in its query is
        // kept. With nothing shown the right side is null and never matches, so a built address
        // always opens.
        if (url == null || url.substringBefore('?') == shown?.url?.substringBefore('?')) {
            emitUiIdleState()
            return
        }
        // A new state, not a copy: the error, bottom sheet labels and sheet flag return to their
        // defaults. Each cookie becomes "key=value; path", so key sid, value 42 and path / give
        // "sid=42; /".
        mutableUiState.value = PilotageUiState(
            isLoading = false,
            webview = PilotageUiState.WebViewWithParams(
                url = url,
                exitUrl = when {
                    // Uses the same precedence as the address choice. PILOTAGE,
                    // SWITCH_TO_STATUS_TAB and the onboarding page all fall back to
                    // urlExitOnBoarding.
                    webViewType == WebViewTypeEnum.FULL && navigation.value.offboardOpen -> info.urlWebviewExitBottomSheetFirstItem
                    webViewType == WebViewTypeEnum.FULL && navigation.value.routinesOpen -> info.urlWebviewExitBottomSheetSecondItem
                    else -> info.urlExitOnBoarding
                },
                isFullPage = webViewType == WebViewTypeEnum.FULL,
                headers = emptyList(),
                cookies = cookies.map { "${it.key}=${it.value}; ${it.path}" },
                sessionStorageInitSessionData = SessionStorageJsProvider(this)(),
                refreshTokenJsEvent = RefreshTokenJsProvider(this)(),
                webviewType = webViewType,
            ),
            menuPilotageLabel = info.pilotageMainTitle,
            commonLoaderLabel = loadingLabel,
        )
    }

    /** A page of the equipment web app: its address, tagged, with the route and the exit address. */
    private fun webAppUrl(pageUrl: String, route: String, exitUrl: String): String =
        addTrackParameterToUrl.addAppTrackParameter("$pageUrl/", AppViewType.WEBVIEW) +
            "$route&applicationid=YOUR_APPLICATION_ID&exiturl=" + java.net.URLEncoder.encode(exitUrl, "UTF-8")

    /** True when at least one provider is registered */
    internal fun hasRegisteredProvider(providers: List<ProviderStatusEntity>): Boolean =
        providers.firstOrNull { it.status == IotStatus.REGISTERED } != null
    //endregion

    //region  [ONBOARDING]
    /** Update state to set the computing onboarding view loader */
    fun onBoardingClick() = run {
        (trackingUtils as CommonTrackingUtilsImpl).sendClickEvent(trackingValues.connecterEquipementEvent)
        // The loader and the OnBoardingClick event are emitted in their own coroutine.
        // setAsFullPageView then emits FULL, which opens the onboarding page only when no webview
        // is shown and otherwise keeps the current one.
        viewModelScope.launch {
            emitUiLoadingState()
            mutableEvents.emit(ViewEvent.OnBoardingClick)
        }
        setAsFullPageView()
    }
    //endregion

    //region  [BOTTOM SHEET]
    /** Switch display from default webview to specific views in [NavigationFlowEnum] */
    fun onBottomSheetRowClick(row: BottomSheetRow) {
        // Rows other than FIRST and SECOND do nothing. Each handled row shows the loader, sets its
        // navigation flag (SECOND also resets currentTabIndex to 0), then asks for the full-page
        // view, whose address depends on that flag.
        when (row) {
            BottomSheetRow.FIRST -> {
                viewModelScope.launch {
                    emitUiLoadingState()
                    mutableNavigation.value = mutableNavigation.value.copy(
                        offboardOpen = true,
                        displayDefaultView = false,
                    )
                }
                setAsFullPageView()
            }

            BottomSheetRow.SECOND -> {
                viewModelScope.launch {
                    emitUiLoadingState()
                    mutableNavigation.value = mutableNavigation.value.copy(
                        routinesOpen = true,
                        currentTabIndex = 0,
                        displayDefaultView = false,
                    )
                }
                setAsFullPageView()
            }

            else -> Unit
        }
    }

    fun refreshBottomSheet() {
        // The click is tracked only when the sheet is about to open, not when it closes.
        if (!uiState.value.isSheetOpen) {
            (trackingUtils as CommonTrackingUtilsImpl).sendClickEvent(trackingValues.parametresInfoEvent)
        }
        val pilotageInfo = getCurrentPilotageInfoEntity()
        // A copy, so the rest of the state is kept. The labels are rebuilt from the stored info on
        // every call and isSheetOpen flips.
        mutableUiState.value = uiState.value.copy(
            bottomSheetLabels = PilotageUiState.BottomSheetLabels(
                bottomSheetTitle = pilotageInfo.bottomSheetTitle,
                bottomSheetLabelOne = pilotageInfo.bottomSheetFirstItemLabel,
                bottomSheetLabelTwo = pilotageInfo.bottomSheetSecondItemLabel,
                bottomSheetLabelThree = pilotageInfo.bottomSheetThirdItemLabel,
            ),
            isSheetOpen = !uiState.value.isSheetOpen,
        )
    }
    //endregion

    //region  [WEBVIEW INTERACTIONS]
    /** Callback used by the webview client to interact with the viewModel state */
    fun onWebviewRedirection(
        redirectUrl: String,
        currentUrl: String,
        redirectOutsideApp: Boolean,
    ) {
        if (redirectOutsideApp) {
            viewModelScope.launch {
                mutableEvents.emit(ViewEvent.OpenUrlInTabEvent(redirectUrl))
            }
        } else {
            // Takes the text after the first "callback=": "...?callback=BACK" gives "BACK", but
            // "...?callback=BACK&x=1" gives "BACK&x=1", which matches no constant below. An
            // address without "callback=" gives null.
            val callbackValue = if (redirectUrl.contains(CALLBACK_PARAMETER)) {
                redirectUrl.split(CALLBACK_PARAMETER)[1]
            } else {
                null
            }
            when {
                // Checked first, so a BROWSER callback opens the browser whatever the current page
                // is.
                callbackValue == BROWSER_PARAMETER -> viewModelScope.launch {
                    mutableEvents.emit(ViewEvent.OpenUrlInBrowserEvent(redirectUrl))
                }

                // From OnBoarding
                currentUrl.contains(CONNECTION_PARAMETER) -> {
                    // An exact, case-sensitive match. Any other value, null included, rebuilds the
                    // onboarding screen through refreshUiState.
                    if (callbackValue == END_CONNEXION_PARAMETER) {
                        // Exit WebView activity
                        viewModelScope.launch {
                            mutableEvents.emit(ViewEvent.FinishEvent)
                        }
                    } else {
                        // Update UI
                        refreshUiState()
                    }
                }

                // From OffBoarding
                currentUrl.contains(EDITION_PARAMETER) -> {
                    // Case-sensitive here, unlike the routines branch. A null or any other value
                    // gives the EM_0110 error.
                    when (callbackValue) {
                        // Display offboarding default
                        BACK_PARAMETER, CLOSE_PARAMETER, END_CONNEXION_PARAMETER -> {
                            viewModelScope.launch() {
                                // setAsEmbeddedView launches its own coroutine that sets the
                                // loader again. The EMBBED trigger it emits ends in showWebView,
                                // which hides the loader once the cookies arrive.
                                setAsEmbeddedView()
                                // Hide loader if possible
                                emitUiIdleState()
                                // Back to bottomsheet view
                                mutableNavigation.value = mutableNavigation.value.copy(
                                    routinesOpen = false,
                                    offboardOpen = true,
                                    displayDefaultView = false,
                                )
                            }
                        }
                        // An unknown callback value has been received
                        else -> {
                            // The whole state is replaced by a redirection error. showError, not
                            // in full page, then copies that state and adds the error, and the
                            // later EMBBED trigger only changes isLoading.
                            mutableUiState.value = PilotageUiState(isRedirectionError = true)
                            setAsEmbeddedView()
                            showError(
                                title = strings.resolve("msg_unavailable_service_title"),
                                errorCode = STATE1,
                            )
                        }
                    }
                }

                // From ProgramAuto
                currentUrl.contains(FIRST_ROUTINE_PARAMETER) || currentUrl.contains(
                    NEW_ROUTINE_PARAMETER,
                ) -> {
                    // Uppercased with Locale.ROOT, so "back" also matches. A null callback goes to
                    // the error branch.
                    when (callbackValue?.uppercase(Locale.ROOT)) {
                        BACK_PARAMETER -> {
                            viewModelScope.launch() {
                                // NavigationFlowEnum.ROUTINES computes the next navigation from
                                // the current one before the embedded view is requested.
                                mutableNavigation.value = NavigationFlowEnum.ROUTINES.getNextNavigationState(current = mutableNavigation.value)
                                setAsEmbeddedView()
                                emitUiIdleState()
                            }
                        }

                        else -> {
                            mutableUiState.value = PilotageUiState(isRedirectionError = true)
                            setAsEmbeddedView()
                            showError(
                                title = strings.resolve("msg_unavailable_service_title"),
                                errorCode = STATE2,
                            )
                        }
                    }
                }

                // An unknown origin has returned a callback
                else ->
                    LogUtils.logErrorTag("An unnkown redirection has been trigered from $currentUrl, no action has been performes")
            }
        }
    }

    /** Emit the [WebViewTypeEnum.SWITCH_TO_STATUS_TAB] trigger after resetting the navigation to the status tab */
    fun resetNavigationFlow() {
        viewModelScope.launch() {
            emitUiLoadingState()
            // The navigation is switched before the trigger, and showWebView reads it only after
            // the cookies arrive. If the dashboard address matches the shown one up to '?', the
            // page is kept and the loader hidden.
            mutableNavigation.value = NavigationFlowEnum.STATUS.getNextNavigationState(current = mutableNavigation.value)
            mutableWebViewDisplayingTrigger.emit(WebViewTypeEnum.SWITCH_TO_STATUS_TAB)
        }
    }

    /**  Reset the navigation flow then launch the specified actions to refresh the webview embbed cookies and token */
    fun setAsEmbeddedView() {
        viewModelScope.launch {
            // Ensure the navigation state is properly updated
            mutableNavigation.value = NavigationFlowEnum.STATUS.getNextNavigationState(current = mutableNavigation.value)
            // Ensure the UI state indicates that it is loading
            emitUiLoadingState()
            // EMBBED maps to no address in showWebView, so the effect is a cookie fetch followed
            // by hiding the loader, or the full-page error if the fetch fails.
            mutableWebViewDisplayingTrigger.emit(WebViewTypeEnum.EMBBED)
        }
    }
    //endregion

    //region  [STATE]
    private fun emitUiLoadingState() {
        // update copies the current state atomically, so only isLoading changes.
        mutableUiState.update { it.copy(isLoading = true) }
    }

    private fun emitUiIdleState() {
        mutableUiState.update { it.copy(isLoading = false) }
    }

    /** Track the error screen then display the error, either alone or over the current state */
    fun showError(
        title: String,
        errorCode: String = "",
        fullPageView: Boolean = false,
    ) {
        (trackingUtils as CommonTrackingUtilsImpl).sendPageViewEvent(
            (trackingValues.trackingUtils as CommonTrackingUtilsImpl).buildScreenTrackingArgs(
                "pilotage/erreur",
                "erreur_$errorCode",
                "energy_mgt",
            ),
        )
        // The tracking above sends "erreur_" plus the code, such as "erreur_EM_0120", or "erreur_"
        // alone with the default empty code. The message text is the same for every error; only
        // the title and code vary.
        val error = PilotageError(
            title,
            strings.resolve("msg_unavailable_service_message"),
            errorCode,
        )
        // A full-page error replaces the whole state, dropping any webview. Otherwise the error is
        // added to the current state with the loader hidden.
        if (fullPageView) {
            mutableUiState.value = PilotageUiState(isLoading = false, error = error)
        } else {
            mutableUiState.update { mutableUiState.value.copy(isLoading = false, error = error) }
        }
    }
    //endregion

    //region   [CONSTS]
    companion object {
        /**
         * Includes the '=', so splitting on it leaves only the value and whatever follows it.
         */
        private const val CALLBACK_PARAMETER = "callback="
        private const val BROWSER_PARAMETER = "BROWSER"
        /**
         * Origin markers are matched with contains anywhere in the current address, in the order
         * of the when branches: connection, then edition, then routines.
         */
        private const val CONNECTION_PARAMETER = "route=CONNECTION"
        private const val EDITION_PARAMETER = "route=EDITION"
        private const val BACK_PARAMETER = "BACK"
        private const val CLOSE_PARAMETER = "CLOSE"
        private const val END_CONNEXION_PARAMETER = "END_CONNEXION"
        /**
         * Either this marker or NEW_ROUTINE_PARAMETER sends a redirection to the routines branch.
         */
        private const val FIRST_ROUTINE_PARAMETER = "routine="
        private const val NEW_ROUTINE_PARAMETER = "#/routines"
        /**
         * Error codes shown for unknown callbacks from the edition page (STATE1) and the routines
         * pages (STATE2).
         */
        private const val STATE1 = "EM_0110"
        private const val STATE2 = "EM_0130"
    }
    //endregion
}

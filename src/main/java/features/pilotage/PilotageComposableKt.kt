/*
 * Builds a Compose screen whose content is chosen by the view model's state: a WebView, a
 * promotion page with slides and article cards, a settings bottom sheet, an error panel and a
 * loader. pilotageComposable collects the state and emits each piece whose field is set, with no
 * container of its own, into whatever layout calls it. Labels from the state pass through
 * htmlTextOrDefault, which strips HTML and falls back to a localized string from Strings when the
 * result is empty. Remote images go through rememberFitImagePainter, which shows a bundled
 * drawable until Coil succeeds. User actions go back to the view model: the connect button, sheet
 * dismissal, the sheet row, and finished WebView pages checked by handleDashboardUrl.
 */
package features.pilotage

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import com.zalvonex.edfetmoi.android.resources.R
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import services.composeUtils.components.GenericLoader
import services.composeUtils.theme.Accent
import services.composeUtils.theme.ErrorBackground
import services.composeUtils.theme.SecondaryBackground
import services.composeUtils.theme.SettingsItemText
import services.composeUtils.theme.TextPrimary
import services.composeUtils.theme.TextSecondary
import services.utils.Strings
import services.webview.entities.WebViewTypeEnum
import viewmodels.pilotage.BottomSheetRow
import viewmodels.pilotage.PilotageUiState
import viewmodels.pilotage.PilotageError
import viewmodels.pilotage.PilotageViewModel

/**
 * Pilotage screen, driven by the view model state.
 *
 * Displays:
 * - the web view (with its own loader)
 * - the promotion view with the connect button
 * - the settings bottom sheet when it is open
 * - the error view and the loader
 */
@Composable
fun pilotageComposable(enabled: Boolean) {
    // Koin supplies the view model with enabled and an empty string as parameters; a ViewModel's
    // parameters apply only when it is first created, so a later recomposition with a different
    // enabled value reuses the existing instance.
    val viewModel = koinViewModel<PilotageViewModel>(parameters = { parametersOf(enabled, "") })
    // collectAsState without an initial value reads the StateFlow's current value, and each new
    // emission recomposes every branch below.
    val state by viewModel.uiState.collectAsState()

    // The WebView appears only while state.webview is non-null; isWebViewError is passed as the
    // displayHistory argument.
    state.webview?.let { pilotageView(it, viewModel, state.isWebViewError) }

    state.promotionLabels?.let { promotionView(viewModel, it) }

    // takeIf yields null unless isSheetOpen is true, so the sheet needs both non-null labels and
    // the open flag. The sheet has a single row, so every tap reports BottomSheetRow.FIRST.
    state.bottomSheetLabels?.takeIf { state.isSheetOpen }?.let {
        bottomSheet(
            onDismiss = { viewModel.refreshBottomSheet() },
            onAction = { viewModel.onBottomSheetRowClick(BottomSheetRow.FIRST) },
            bottomSheetLabels = it
        )
    }

    // The error, loader and other branches are independent checks, so several of them can be
    // emitted in the same pass.
    state.error?.let { error ->
        errorView(error = error)
    }
    if (state.isLoading) {
        GenericLoader()
    }
}

/**
 * Promotion / connect screen with equipment cards.
 *
 * Shows a centered title, the slides pager and the connect button, then
 * a secondary title, a description and a list of [equipmentArticle] cards.
 */
@Composable
fun promotionView(
    viewModel: PilotageViewModel,
    promotionLabels: PilotageUiState.PromotionLabels
) {
    // Strings supplies only the fallback texts used when a label parses to an empty string.
    val strings: Strings = koinInject()
    Column {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Constants.horizontalPadding, vertical = 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The main title is menuEquipmentLabel with its HTML stripped, or the localized main
            // title when that comes out empty.
            Text(
                modifier = Modifier.padding(vertical = Constants.defaultPadding),
                text = htmlTextOrDefault(
                    promotionLabels.menuEquipmentLabel,
                    strings.getString("equipments_control_connexion_pilotage_main_title")
                ),
                color = TextPrimary,
                fontSize = Constants.titleTextSize,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
            )
            // slidersList may be null; the pager then shows zero pages and no dots.
            horizontalPagerWithIndicators(promotionLabels.slidersList)
            // Unlike the title above, the button text is menuEquipmentLabel as given, with no HTML
            // parsing and no fallback.
            Button(
                onClick = { viewModel.onBoardingClick() },
                modifier = Modifier.fillMaxWidth().padding(bottom = Constants.defaultPadding),
                shape = RoundedCornerShape(2.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Accent),
                content = {
                    Text(
                        text = promotionLabels.menuEquipmentLabel
                    )
                }
            )
        }
        // The lower block spans the full width on SecondaryBackground, separate from the padded
        // top block.
        Box(modifier = Modifier.fillMaxWidth().background(SecondaryBackground, RectangleShape)) {
            Column(
                modifier = Modifier.padding(
                    horizontal = Constants.horizontalPadding,
                    vertical = Constants.defaultPadding
                )
            ) {
                Text(
                    text = htmlTextOrDefault(
                        promotionLabels.connectEquipmentsSecondaryTitle,
                        strings.getString("equipments_control_connexion_pilotage_secondary_title")
                    ),
                    modifier = Modifier.padding(bottom = 20.dp),
                    color = TextPrimary,
                    fontSize = Constants.subtitleTextSize,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = htmlTextOrDefault(
                        promotionLabels.connectEquipmentsSecondaryDescription,
                        strings.getString("equipments_control_connexion_pilotage_secondary_description")
                    ),
                    modifier = Modifier.padding(bottom = Constants.defaultPadding),
                    color = TextSecondary,
                    fontSize = Constants.bodyTextSize,
                )
                // Cards are composed in list order inside a plain Column, so every article is
                // composed at once rather than lazily.
                promotionLabels.articlesList.forEach {
                    equipmentArticle(it)
                }
            }
        }
    }
}

/**
 * Modal bottom sheet showing the settings list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bottomSheet(
    onDismiss: () -> Unit,
    onAction: () -> Unit,
    bottomSheetLabels: PilotageUiState.BottomSheetLabels
) {
    // The sheet state is remembered only while bottomSheet stays in composition; because the
    // caller removes it when isSheetOpen is false, each opening starts with a new state.
    val state = rememberModalBottomSheetState()

    // An empty dragHandle removes the default handle. onDismissRequest only forwards to onDismiss,
    // so the sheet leaves the screen only when the view model's state stops showing it.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = state,
        containerColor = Color.White,
        dragHandle = {}
    ) {
        // Of the sheet labels, only bottomSheetTitle and bottomSheetLabelOne are shown.
        settingsList(
            onClick = onAction,
            titleParam = bottomSheetLabels.bottomSheetTitle,
            subTitleParam = bottomSheetLabels.bottomSheetLabelOne
        )
    }
}

/**
 * A single clickable settings row with a label and arrow icon.
 */
@Composable
fun settingsItem(title: String, modifier: Modifier, onClick: () -> Unit) {
    // The row keeps its own interaction source, and indication = null makes taps give no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // SpaceBetween puts the label at the start and the arrow at the end once the modifier gives
    // the row a width; settingsList passes fillMaxWidth for this.
    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null
        ) { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = SettingsItemText,
            fontSize = Constants.bodyTextSize,
        )
        // The arrow is decorative, so it has no content description.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            tint = Accent
        )
    }
}

/**
 * Container that displays a settings section title and a single settings item.
 */
@Composable
fun settingsList(
    onClick: () -> Unit,
    titleParam: String,
    subTitleParam: String
) {
    val strings: Strings = koinInject()

    // Padding is uneven: the start uses horizontalPadding, while the end and bottom use
    // settingsListPadding.
    Column(
        modifier = Modifier.padding(
            start = Constants.horizontalPadding,
            end = Constants.settingsListPadding,
            bottom = Constants.settingsListPadding
        )
    ) {
        Text(
            text = htmlTextOrDefault(titleParam, strings.getString("equipments_control_bottomsheet_title")),
            modifier = Modifier.padding(bottom = Constants.sheetTitleBottomPadding),
            color = TextPrimary,
            fontSize = Constants.sheetTitleTextSize,
            fontWeight = FontWeight.Bold,
        )
        // The single row's label falls back to the localized first label when subTitleParam parses
        // to empty.
        settingsItem(
            title = htmlTextOrDefault(subTitleParam, strings.getString("equipments_control_bottomsheet_first_label")),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick
        )
    }
}

/**
 * Horizontal pager for equipment control slides with page indicators.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun horizontalPagerWithIndicators(slides: List<PilotageUiState.PilotageSlide>?) {
    // The page count comes from slides; null gives 0 pages. For example, 3 slides give pages 0 to
    // 2.
    val pagerState = rememberPagerState { slides?.size ?: 0 }

    Column {
        // rememberPagerState is saveable, so a restored state may start on a later page; this
        // effect, keyed on the state instance, moves it back to page 0 once.
        LaunchedEffect(pagerState) {
            pagerState.scrollToPage(0)
        }

        // There is no content padding, so each page fills the pager width, with pageSpacing
        // between pages.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(0.dp),
            pageSpacing = Constants.pageSpacing
        ) { page ->
            slides?.getOrNull(page)?.let { sliderPage(it) }
        }

        // orEmpty lets the indicator draw no dots instead of taking a nullable list.
        horizontalPagerIndicator(slides.orEmpty(), pagerState)
    }
}

/**
 * Dot indicator row for the horizontal pager.
 */
@Composable
fun horizontalPagerIndicator(
    items: List<PilotageUiState.PilotageSlide>,
    pagerState: PagerState
) {
    val listState = rememberLazyListState()

    LazyRow(
        modifier = Modifier.height(50.dp).fillMaxWidth(),
        state = listState,
        horizontalArrangement = Arrangement.Center
    ) {
        // One dot per slide; reading currentPage here recomposes the dots as the page changes.
        // With 3 slides on page 1, the dots are gray, white, gray.
        items(items.size) { index ->
            val color = if (pagerState.currentPage == index) Color.White else Color.Gray
            // The padding comes before size, so each 8dp dot takes 12dp of row space.
            Box(
                modifier = Modifier.padding(2.dp)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(color)
            )
        }
    }
}

/**
 * Single slide page within the equipment control pager.
 *
 * Displays an image, title, and description for the equipment control guide.
 */
@Composable
fun sliderPage(
    item: PilotageUiState.PilotageSlide
) {
    val strings: Strings = koinInject()
    // Each slide has the fixed slideHeight, and its content is centered in that box.
    Box(
        modifier = Modifier.fillMaxWidth()
            .height(Constants.slideHeight)
            .background(SecondaryBackground, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // item.image is loaded remotely, and pilotage_image is shown until that load succeeds.
            Image(
                painter = rememberFitImagePainter(R.drawable.pilotage_image, item.image),
                contentDescription = null,
                modifier = Modifier.size(Constants.slideImageSize),
                alignment = Alignment.Center
            )
            Text(
                text = htmlTextOrDefault(
                    item.title,
                    strings.getString("equipments_control_slider_title")
                ),
                color = Color.DarkGray,
                fontSize = Constants.subtitleTextSize,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(
                    horizontal = Constants.pageSpacing,
                    vertical = Constants.textSpacing
                )
            )
            // Only the content text is center-aligned; the title above keeps the default
            // alignment.
            Text(
                text = htmlTextOrDefault(
                    item.content,
                    strings.getString("equipments_control_slider_content")
                ),
                color = Color.DarkGray,
                fontSize = Constants.contentTextSize,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(
                    start = Constants.slideContentPadding,
                    end = Constants.slideContentPadding
                )
            )
        }
    }
}

/**
 * Single equipment article card.
 *
 * Shows an equipment image, article text with an HTML-to-text conversion,
 * and an annotated clickable read-more link.
 */
@Composable
fun equipmentArticle(article: PilotageUiState.PilotageArticle) {
    val strings: Strings = koinInject()
    // Padding comes before background, so the bottom gap between cards is not white and shows the
    // parent's SecondaryBackground.
    Box(
        modifier = Modifier
            .padding(bottom = Constants.defaultPadding)
            .background(Color.White, RectangleShape)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // convector_ic is shown until article.image loads.
            Image(
                painter = rememberFitImagePainter(R.drawable.convector_ic, article.image),
                contentDescription = null,
                modifier = Modifier.padding(start = Constants.horizontalPadding).size(Constants.articleImageSize),
                alignment = Alignment.Center
            )
            Column(
                modifier = Modifier.padding(horizontal = Constants.textSpacing, vertical = Constants.articleSpacing)
            ) {
                Text(
                    text = htmlTextOrDefault(
                        article.content,
                        strings.getString("equipments_control_article_description_domotics")
                    ),
                    color = TextSecondary,
                    fontSize = Constants.contentTextSize
                )
                Row(
                    modifier = Modifier.padding(top = Constants.articleSpacing),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The link text is the label followed by three spaces and ">", so "Read"
                    // becomes "Read   >". buttonUrl is passed on unchanged.
                    annotatedClickableText(
                        "${
                            htmlTextOrDefault(
                                article.buttonLabel,
                                strings.getString("equipments_control_read_article")
                            )
                        }   >",
                        article.buttonUrl
                    )
                }
            }
        }
    }
}

/**
 * A clickable text annotated with [url], which is opened on tap.
 */
@Composable
fun annotatedClickableText(label: String, url: String) {
    // The annotation's tag is the label itself and it spans the whole label. withStyle closes its
    // own style, and the final pop() closes the annotation.
    val annotatedText = buildAnnotatedString {
        pushStringAnnotation(tag = label, annotation = url)
        withStyle(style = SpanStyle(color = Accent, fontSize = Constants.contentTextSize)) {
            append(label)
        }
        pop()
    }
    val uriHandler = LocalUriHandler.current

    // onClick gets the tapped character offset, and a query from offset to offset returns the
    // annotations that cover it. Since the annotation covers the whole label, a tap on any
    // character opens url: with an 8-character label, a tap at offset 3 matches the range 0 to 8.
    ClickableText(
        text = annotatedText,
        onClick = { offset ->
            annotatedText.getStringAnnotations(tag = label, start = offset, end = offset)
                .firstOrNull()
                ?.let { uriHandler.openUri(it.item) }
        }
    )
}

/**
 * Full-screen error view with a picto, title, and message.
 */
@Composable
fun errorView(error: PilotageError) {
    // The error panel fills all available space on ErrorBackground, with its content at the top
    // center.
    Box(
        modifier = Modifier.fillMaxSize().background(ErrorBackground, RectangleShape),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier.padding(
                top = Constants.defaultPadding,
                bottom = Constants.defaultPadding
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.picto_webview_error),
                modifier = Modifier.padding(top = Constants.defaultPadding, bottom = Constants.defaultPadding),
                contentDescription = "",
                alignment = Alignment.Center
            )
            Text(
                text = error.title,
                modifier = Modifier.padding(start = 2.dp, end = 2.dp, bottom = Constants.defaultPadding),
                color = TextPrimary,
                fontSize = Constants.titleTextSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // error.message is used as a format string, and error.code fills its placeholder, so
            // "Error %s" with code EM_0100 gives "Error EM_0100". If the message has no
            // placeholder, the extra argument is ignored. The default locale is used.
            Text(
                text = String.format(error.message, error.code),
                modifier = Modifier.padding(start = 2.dp, end = 2.dp, bottom = Constants.defaultPadding),
                color = TextPrimary,
                fontSize = Constants.bodyTextSize,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * WebView container with a loader and dashboard URL detection.
 */
@Composable
fun pilotageView(
    webViewWithParams: PilotageUiState.WebViewWithParams,
    viewModel: PilotageViewModel,
    displayHistory: Boolean
) {
    // The loader shows from the first composition until onPageFinished sets isLoading to false.
    // Because this is state, that write removes the loader on the next recomposition.
    val isLoading = remember { mutableStateOf(true) }
    if (isLoading.value) {
        GenericLoader()
    }
    val coroutineScope = rememberCoroutineScope()
    var wasEvaluated = remember { mutableStateOf(false) }
    // Both flags are set back to false on every recomposition, so their remembered values last
    // only until the next recomposition. onPageFinished reads wasEvaluated when a page finishes.
    wasEvaluated.value = false
    val isDashboardReached = remember { mutableStateOf(false) }
    // isDashboardReached is passed to handleDashboardUrl as its isWebViewError and set to true
    // there.
    isDashboardReached.value = false

    // The factory runs once, when the AndroidView enters composition, and update is empty. A later
    // webViewWithParams therefore does not reload the WebView, which keeps its first URL.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    // This runs for each finished page, including navigations inside the WebView,
                    // so each URL reached is checked.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        isLoading.value = false
                        // The dashboard check runs only when the URL is non-null and wasEvaluated
                        // is still false.
                        if (url != null && !wasEvaluated.value) {
                            handleDashboardUrl(url, viewModel, isDashboardReached)
                        }
                    }
                }
                // The client is set before loadUrl, so the first page's onPageFinished reaches it.
                loadUrl(webViewWithParams.url)
            }
        },
        update = {}
    )
}

/**
 * Detects when the WebView navigates to a dashboard URL and shows the
 * unavailable-service error matching the current web view type.
 */
fun handleDashboardUrl(
    url: String,
    viewModel: PilotageViewModel,
    isWebViewError: MutableState<Boolean>
) {
    // Both checks are plain substring matches anywhere in the URL, so a fragment, path or query
    // that contains either marker triggers the error.
    if (url.contains("#/dashboard") || url.contains("new-hdc")) {
        // The caller's flag is set before the view model calls, so it is true even if showError
        // fails.
        isWebViewError.value = true
        // setAsEmbeddedView is called before the error is raised, whatever the webview type.
        viewModel.setAsEmbeddedView()
        // The type is read directly from mutableUiState. A null webview, or a type not listed,
        // falls to the else branch, which passes only the title with no code.
        when (viewModel.mutableUiState.value.webview?.webviewType) {
            WebViewTypeEnum.CONSUMPTIONS -> viewModel.showError(
                viewModel.strings.getString("msg_unavailable_service_title"),
                "EM_0100"
            )
            // EQUIPMENTS and EQUIPMENT share the EM_0110 code, and CONSUMPTIONS uses EM_0100.
            WebViewTypeEnum.EQUIPMENTS, WebViewTypeEnum.EQUIPMENT -> viewModel.showError(
                viewModel.strings.getString("msg_unavailable_service_title"),
                "EM_0110"
            )
            else -> viewModel.showError(
                viewModel.strings.getString("msg_unavailable_service_title")
            )
        }
    }
}

/**
 * Returns the plain text of the HTML [text], or [default] when it is empty.
 */
@Composable
fun htmlTextOrDefault(text: String, default: String): String {
    // Legacy mode parses the HTML, and toString drops the spans while keeping the decoded text, so
    // "<b>Hi</b> &amp; bye" becomes "Hi & bye". Callers evaluate default before the call, so its
    // string lookup runs even when the default is not used.
    val parsed = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    // Only an empty parse result takes the default; the empty string input is one example.
    return parsed.ifEmpty { default }
}

/**
 * Remembers an AsyncImagePainter (via Coil) with SVG support, showing
 * [resId] until the image is loaded successfully.
 */
@Composable
private fun rememberFitImagePainter(resId: Int, imageUrl: String): Painter {
    val context = LocalContext.current
    // The request is rebuilt on every recomposition. SvgDecoder.Factory lets SVG URLs decode,
    // while other formats fall through to Coil's usual decoders.
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .decoderFactory(SvgDecoder.Factory())
        .size(Size(Dimension.Pixels(1000), Dimension.Pixels(1000)))
        .build()

    val painter = rememberAsyncImagePainter(
        imageRequest,
        contentScale = ContentScale.Fit
    )

    // painter.state is snapshot state, so this function recomposes when the load finishes. Until
    // Success, the Empty, Loading and Error states all return the bundled drawable.
    if (painter.state !is AsyncImagePainter.State.Success) {
        return painterResource(resId)
    }

    return painter
}

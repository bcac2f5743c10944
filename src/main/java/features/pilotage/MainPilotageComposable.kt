/*
 * Builds the pilotage screen from a Koin view model created with the two screen arguments, then
 * draws each part of the UI state that is present: web view, promotion, bottom sheet, error and
 * loader. Two helpers show a resource image until a remote SVG loads, and turn HTML into plain
 * text with a fallback.
 */
package features.pilotage

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.core.text.HtmlCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

import services.composeUtils.components.GenericLoader

import viewmodels.pilotage.BottomSheetRow
import viewmodels.pilotage.PilotageViewModel

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun PilotageComposable(
    isSafeCinemaMode: Boolean,
    routineType: String,
) {
    // The parameters lambda is remembered per argument pair, so a new one is built only when
    // isSafeCinemaMode or routineType changes.
    val parameters =
        remember(isSafeCinemaMode, routineType) {
            {
                parametersOf(isSafeCinemaMode, routineType)
            }
        }
    val viewModel = koinViewModel<PilotageViewModel>(parameters = parameters)

    // Lifecycle-aware collection pauses updates while the screen is below the started state; each
    // new value recomposes this function.
    val uiStateLiveData = viewModel.uiState.collectAsStateWithLifecycle()

    val uiState = uiStateLiveData.value

    if (uiState.webview != null) {
        PilotageWebView(
            uiState.webview,
            viewModel,
            uiStateLiveData.value.isWebViewError,
        )
    }

    if (uiState.promotionLabels != null) {
        PromotionView(
            params = uiState.promotionLabels,
            onBoardingCLick = { viewModel.onBoardingClick() },
        )
    }

    // Both the labels and the open flag are needed. Dismissing asks the view model to refresh the
    // sheet, and each row reports its own enum value.
    if (uiState.bottomSheetLabels != null && uiState.isSheetOpen) {
        BottomSheet(
            onDismiss = { viewModel.refreshBottomSheet() },
            onManageEquipmentsClick = {
                viewModel.onBottomSheetRowClick(BottomSheetRow.FIRST)
            },
            onManageProgramAutoClick = {
                viewModel.onBottomSheetRowClick(BottomSheetRow.SECOND)
            },
            params = uiState.bottomSheetLabels,
        )
    }

    if (uiState.error != null) {
        ErrorView(uiState.error)
    }

    // The loader does not replace the other parts; it is drawn alongside any that are present.
    if (uiState.isLoading) {
        GenericLoader()
    }
}

@Composable
fun rememberImagePainter(
    drawableId: Int,
    imageUrl: String,
): Painter {
    val context = LocalContext.current
    // The URL is requested with an SVG decoder at a fixed 1000 by 1000 size.
    val painter =
        rememberAsyncImagePainter(
            ImageRequest
                .Builder(context)
                .data(imageUrl) // server fetched url
                .decoderFactory(SvgDecoder.Factory()) // for svg image
                .size(1000, 1000)
                .build(),
        )

    val stateBooleanFlag = painter.state

    // With this process , we are keeping drawableId from resources as the placeholder
    // until the server url is returned.

    return if (stateBooleanFlag is AsyncImagePainter.State.Success) {
        painter
    } else {
        // Any state but success, including loading, error or empty, shows the bundled drawable.
        painterResource(id = drawableId)
    }
}

@Composable
fun htmlToPlainText(
    htmlString: String,
    fallbackString: String?,
): String? {
    // Tags are stripped and entities decoded, so "<b>Hi</b>" becomes "Hi", while a string of tags
    // alone gives an empty result.
    val converted = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    // Only an empty result uses the fallback, which may itself be null; whitespace-only output is
    // returned as is.
    return if (converted.isNotEmpty()) {
        converted
    } else {
        fallbackString
    }
}

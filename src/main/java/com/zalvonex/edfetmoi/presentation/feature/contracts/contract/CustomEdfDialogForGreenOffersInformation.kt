/*
 * Shows a modal dialog that presents the offer-detail fields of a nullable
 * GenericGreenOfferContent. The public entry point opens a Dialog, which holds a full-width
 * rounded Card, which stacks a fixed header band over a white column of optional sections. Each
 * section is drawn only when its field is non-null, so a null content object leaves just the
 * header and the button row. Tapping the link row opens the offer URL through
 * EnergyOffersNavigator using the hosting FragmentActivity, then calls sendTag. ImageFromUrl loads
 * a remote image, including SVG, with Coil and shows a local drawable when loading fails.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.contract

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentActivity
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.HtmlText
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily as appFontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.surface
import com.zalvonex.edfetmoi.presentation.feature.contracts.GreenOfferRequestResult.GenericGreenOfferContent
import com.zalvonex.edfetmoi.presentation.feature.contracts.IContractAndServiceContract
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ConstantsCustomEdfDialogForGreenOffersInformation.arrowIconSize
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ConstantsCustomEdfDialogForGreenOffersInformation.arrowIconStartPadding
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ConstantsCustomEdfDialogForGreenOffersInformation.confirmButtonFontSize
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ConstantsCustomEdfDialogForGreenOffersInformation.contentPadding
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ConstantsCustomEdfDialogForGreenOffersInformation.descriptionFontSize
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ConstantsCustomEdfDialogForGreenOffersInformation.descriptionTopPadding
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ConstantsCustomEdfDialogForGreenOffersInformation.dialogCornerRadius
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ConstantsCustomEdfDialogForGreenOffersInformation.headerHeight
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ConstantsCustomEdfDialogForGreenOffersInformation.imageTopPadding
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ConstantsCustomEdfDialogForGreenOffersInformation.legalMentionsFontSize
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ConstantsCustomEdfDialogForGreenOffersInformation.legalMentionsLineHeight
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ConstantsCustomEdfDialogForGreenOffersInformation.legalMentionsTopPadding
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ConstantsCustomEdfDialogForGreenOffersInformation.linkFontSize
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ConstantsCustomEdfDialogForGreenOffersInformation.linkTopPadding
import com.zalvonex.edfetmoi.presentation.feature.contracts.contract.ConstantsCustomEdfDialogForGreenOffersInformation.titleFontSize
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.EnergyOffersNavigator
import services.composeUtils.theme.asSpTextUnit
import services.composeUtils.theme.link
import services.composeUtils.theme.text

@Composable
fun CustomEdfDialogForGreenOffersInformation(
    genericGreenOfferContent: GenericGreenOfferContent?,
    dismissLabelText: String? = null,
    confirmLabelText: String? = null,
    sendTag: () -> Unit,
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit,
    viewModel: IContractAndServiceContract.ViewModel
) {

    // The safe cast yields null when the composition's context is not a FragmentActivity; the
    // dialog still renders, but tapping the link then only sends the tag and opens nothing.
    val activity = LocalContext.current as? FragmentActivity
    // Compose's Dialog calls onDismissRequest on back press or an outside tap, so the same
    // callback covers both those cases and the dismiss button.
    Dialog(onDismissRequest = onDismissRequest) {
        CustomEdfDialogContent(
            genericGreenOfferContent, activity, viewModel, sendTag, dismissLabelText,
            confirmLabelText, onDismissRequest, onConfirmRequest
        )
    }
}

@Composable
private fun CustomEdfDialogContent(
    genericGreenOfferContent: GenericGreenOfferContent?,
    activity: FragmentActivity?,
    viewModel: IContractAndServiceContract.ViewModel,
    sendTag: () -> Unit,
    dismissLabelText: String?,
    confirmLabelText: String?,
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit,
) {
    // Card lays out its children in a column, which is why the header Box and the content Column
    // emitted by CustomEdfDialogCard stack vertically inside it.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dialogCornerRadius.dp)
    ) {
        CustomEdfDialogCard(
            genericGreenOfferContent, activity, viewModel, sendTag, dismissLabelText,
            confirmLabelText, onDismissRequest, onConfirmRequest
        )
    }
}

@Composable
private fun CustomEdfDialogCard(
    genericGreenOfferContent: GenericGreenOfferContent?,
    activity: FragmentActivity?,
    viewModel: IContractAndServiceContract.ViewModel,
    sendTag: () -> Unit,
    dismissLabelText: String?,
    confirmLabelText: String?,
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit,
) {
    // The header has a fixed height and the surface colour, and its icon is centred whatever the
    // content; a null contentDescription keeps the decorative icon out of accessibility services.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(headerHeight.dp)
            .background(surface, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_information_green_offers_popup),
            contentDescription = null
        )
    }

    Column(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .padding(contentPadding.dp)
    ) {
        // The title is bold and uses the surface colour, matching the header band above it.
        genericGreenOfferContent?.offerDetailsSubtitle?.let {
            Text(
                text = it,
                fontWeight = FontWeight.Bold,
                color = surface,
                fontSize = titleFontSize.asSpTextUnit(),
                fontFamily = appFontFamily
            )
        }

        // The image area keeps a fixed 110 dp height, so the layout below does not shift between
        // the loading, loaded and placeholder states.
        if (genericGreenOfferContent?.offerDetailsImage != null) {
            ImageFromUrl(
                url = genericGreenOfferContent.offerDetailsImage,
                placeholderResId = R.drawable.bloc_information_green_offers,
                modifier = Modifier
                    .padding(top = imageTopPadding.dp)
                    .fillMaxWidth()
                    .height(110.dp)
            )
        }
        if (genericGreenOfferContent?.offerDetailsDescription != null) {
            // HtmlText takes a plain number for its size, so the sp TextUnit is unwrapped with
            // value; the HTML markup in the description is rendered rather than shown as text.
            HtmlText(
                html = genericGreenOfferContent.offerDetailsDescription,
                fontWeight = FontWeight.Normal,
                fontSize = descriptionFontSize.asSpTextUnit().value,
                color = text,
                modifier = Modifier.padding(top = descriptionTopPadding.dp)
            )
        }

        // The link row needs both a label and a URL; if either is null, the row and its arrow are
        // omitted entirely.
        if (genericGreenOfferContent?.offerDetailsButtonLabel != null && genericGreenOfferContent.offerDetailsUrl != null) {
            Row(
                modifier = Modifier
                    .padding(top = linkTopPadding.dp)
                    .clickable {
                        // At tap time the URL is read again and opened only if it is still
                        // non-null. Navigation is skipped when no FragmentActivity was found.
                        activity?.let {
                            genericGreenOfferContent.offerDetailsUrl?.let { url ->
                                EnergyOffersNavigator.openUri(
                                    Uri.parse(url), it, null
                                )
                            }
                        }
                        // sendTag runs on every tap, even when no navigation happened because the
                        // activity or the URL was null.
                        sendTag()
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Label and arrow share the link colour, and the row centres them vertically so
                // the icon lines up with the text.
                Text(
                    text = genericGreenOfferContent.offerDetailsButtonLabel,
                    color = link,
                    fontSize = linkFontSize.asSpTextUnit(),
                    fontFamily = appFontFamily
                )
                // The start padding sits inside the fixed icon size, so it shrinks the drawn arrow
                // rather than widening the row.
                Icon(
                    painterResource(id = R.drawable.arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .size(arrowIconSize.dp)
                        .padding(start = arrowIconStartPadding.dp),
                    tint = link
                )
            }
        }

        // The legal mentions use their own line height in sp, separate from the font size helper
        // used elsewhere.
        if (genericGreenOfferContent?.offerDetailsLegalMentions != null) {
            Text(
                text = genericGreenOfferContent.offerDetailsLegalMentions,
                style = TextStyle(
                    fontSize = legalMentionsFontSize.asSpTextUnit(),
                    lineHeight = legalMentionsLineHeight.sp
                ),
                color = text,
                fontFamily = appFontFamily,
                modifier = Modifier.padding(top = legalMentionsTopPadding.dp),
            )
        }

        // Each button appears only when its label is non-null; if both labels are null, the row is
        // empty and the dialog closes only through back press or an outside tap.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            dismissLabelText?.let { label ->
                TextButton(
                    onClick = { onDismissRequest() },
                ) {
                    // The dismiss label keeps the default TextButton styling, while the confirm
                    // label below is styled with the link colour and the app font.
                    Text(label)
                }
            }
            confirmLabelText?.let { label ->
                TextButton(
                    onClick = { onConfirmRequest() },
                ) {
                    Text(
                        text = label,
                        color = link,
                        fontSize = confirmButtonFontSize.asSpTextUnit(),
                        fontFamily = appFontFamily
                    )
                }
            }
        }
    }
}

/**
 * The image request is built with the current Context and an SVG decoder, and Coil's painter
 * tracks the loading state.
 */
@Composable
fun ImageFromUrl(
    url: String?,
    placeholderResId: Int,
    modifier: Modifier
) {
    val context = LocalContext.current
    // The request is rebuilt on each recomposition, while rememberAsyncImagePainter keeps one
    // painter and reloads when the request changes. The SvgDecoder factory lets SVG responses
    // decode into drawable images.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(url)
            .decoderFactory(SvgDecoder.Factory())
            .build()
    )

    // Reading painter.state in composition recomposes this Image whenever the state changes. Only
    // the Error state swaps in the placeholder drawable; while loading, the async painter draws
    // nothing until the image arrives.
    Image(
        painter = if (painter.state is AsyncImagePainter.State.Error) painterResource(
            id = placeholderResId
        ) else painter,
        contentDescription = null,
        modifier = modifier,
    )
}

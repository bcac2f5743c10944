/*
 * Shows a payment screen that loads its data through a view model and renders either a web view or
 * an error panel. PaymentComposable builds the view model from the given inputs, starts the
 * payment load once and watches its UI state. A non-empty error string switches the screen to
 * ErrorState. ErrorState turns an HTML string resource into styled text whose links stay tappable
 * and passes a tapped link's target to the phone callback. Its button calls onExitUrl, and so does
 * the web view's trailing lambda.
 */
package features.misc.payment

import android.text.style.URLSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.zalvonex.edfetmoi.android.resources.R
import domains.payment.entities.PaymentInputs
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import services.composeUtils.components.CustomButton
import services.composeUtils.components.WebViewBnp
import services.composeUtils.theme.PrimaryBlue
import viewmodels.misc.payment.PaymentViewModel

@Composable
fun ErrorState(onExitUrl: () -> Unit, onHyperLinkPhoneClick: (String) -> Unit) {

    val htmlString = stringResource(R.string.payment_error_message_html)
    // Legacy-mode parsing turns the resource's anchor tags into URLSpan ranges, which the loop
    // below reads back.
    val spanned = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val text = buildAnnotatedString {
        // The loop copies plain text up to each link, then the link itself as annotated text. For
        // example, in "Call us here today" with a link over "here" (8 to 12), it appends "Call us
        // " and then the annotated "here", and moves the cursor to 12. The tail " today" is added
        // after the loop.
        val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
        var currentIndex = 0
        spans.forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            val text = spanned.subSequence(start, end).toString()

            // This copies the text between the previous link's end, or 0, and this link's start.
            append(spanned.subSequence(currentIndex, start).toString())

            // The "URL" tag must match the tag that onClick queries, or taps will find no
            // annotation.
            pushStringAnnotation("URL", span.url)
            withStyle(
                style = SpanStyle(
                    color = PrimaryBlue,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(text)
            }
            // Popping closes the annotation, so the text that follows is not linked.
            pop()

            currentIndex = end
        }

        // This adds the text after the last link. With no links, currentIndex stays 0 and the
        // whole string is added here.
        if (currentIndex < spanned.length) {
            append(spanned.subSequence(currentIndex, spanned.length).toString())
        }
    }

    Box(modifier = Modifier.fillMaxSize(1f), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_error_500_503),
                contentDescription = null
            )
            Text(text = stringResource(R.string.payment_error_title), fontWeight = FontWeight.Bold)
            // A tap looks only for annotations covering its exact offset, so taps outside the
            // links do nothing.
            ClickableText(
                text = text,
                style = TextStyle(textAlign = TextAlign.Center),
                onClick = { offset ->
                    text.getStringAnnotations("URL", offset, offset)
                        .firstOrNull()
                        ?.let { annotation -> onHyperLinkPhoneClick(annotation.item) }
                },
            )
            CustomButton(
                label = stringResource(R.string.payment_error_cta),
                onClick = { onExitUrl() },
                textColor = Color.White,
                backgroundColor = PrimaryBlue
            )
        }
    }
}

@Composable
fun PaymentComposable(
    paymentInputs: PaymentInputs,
    onExitUrl: () -> Unit,
    onHyperLinkPhoneClick: (String) -> Unit
) {
    val scope = rememberCoroutineScope()
    // parametersOf hands paymentInputs to Koin, which uses it when it creates the view model.
    val viewModel = koinViewModel<PaymentViewModel>{ parametersOf(paymentInputs) }
    val state by viewModel.uiState.collectAsState()
    // The constant key makes this effect run once when the composable enters the composition, not
    // on every recomposition.
    LaunchedEffect("") {
        scope.launch {
            viewModel.getPayment()
        }
    }
    // Any non-empty error takes precedence over the URL and shows the error panel.
    if (state.error.isNotEmpty()) {
        ErrorState({ onExitUrl() }, onHyperLinkPhoneClick)
    } else {
        WebViewBnp(Modifier, state.url, viewModel) {
            onExitUrl()
        }
    }
}

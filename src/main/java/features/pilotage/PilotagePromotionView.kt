/*
 * Renders a promotion screen for connecting equipments: a centred title, a swipeable pager of
 * slides with a dot indicator, an accent button, and then a light-background section with a second
 * title, a description and one row per article with a link. Each text passes its value from the UI
 * state, together with a string resolved through Strings by key, to labelOrDefault. The pager and
 * the dot row share one PagerState, so the current page drives which dot is filled. Every
 * text-resolving composable casts Strings to AndroidStrings, so the injected instance must be of
 * that type.
 */
package features.pilotage

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.zalvonex.edfetmoi.android.resources.R
import org.koin.compose.koinInject
import services.composeUtils.theme.ColorAccent
import services.composeUtils.theme.ColorLightBackground
import services.composeUtils.theme.ColorPrimary
import services.composeUtils.theme.ColorTextGrey
import services.composeUtils.theme.ColorUnselected
import services.composeUtils.theme.EdfEtMoiTheme
import services.resourcesProvider.strings.AndroidStrings
import services.utils.Strings
import viewmodels.pilotage.PilotageUiState

/**
 * Lays the screen out in two stacked blocks: the padded header, pager and button, and below them
 * the full-width grey section with the articles. onBoardingCLick is only invoked from the button,
 * and params.slidersList must be non-null because the pager forces it with !!.
 */
@ExperimentalFoundationApi
@Composable
fun PromotionView(
    params: PilotageUiState.PromotionLabels,
    strings: Strings = koinInject(),
    onBoardingCLick: () -> Unit
) {
    // The outer Column has no horizontal padding, so the lower Box can span the full width while
    // the upper block is inset.
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = EdfEtMoiTheme.dimensions.spacings.large, vertical = 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The cast throws ClassCastException if strings is not an AndroidStrings. Because
            // strings is a parameter, the cast smart-casts it for the rest of this function, which
            // is what lets the later strings.resolve calls compile without another cast.
            Text(
                text = labelOrDefault(
                    params.connectEquipmentsMainTitle,
                    (strings as AndroidStrings).resolve("equipments_control_connexion_pilotage_main_title")),
                modifier = Modifier.padding(vertical = EdfEtMoiTheme.dimensions.spacings.extraExtraLarge),
                color = ColorPrimary,
                fontSize = EdfEtMoiTheme.fontSizes.extraLarge,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // The same strings instance is passed down so the slides resolve their default texts
            // from it.
            HorizontalPagerWithIndicators(slidersList = params.slidersList, strings = strings)
            // RoundedCornerShape(2) takes a percentage of the button's size, so the corners are
            // only slightly rounded.
            Button(
                onClick = { onBoardingCLick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = EdfEtMoiTheme.dimensions.spacings.extraExtraLarge),
                shape = RoundedCornerShape(2),
                colors = ButtonDefaults.buttonColors(containerColor = ColorAccent),
            ) {
                Text(
                    text = labelOrDefault(params.connectEquipmentsButtonLabel,
                        strings.resolve("equipments_control_connexion_pilotage_connect_button")),
                    color = Color.White,
                    fontSize = EdfEtMoiTheme.fontSizes.medium,
                )
            }
        }
        // The background is applied to a full-width Box so the grey area reaches the screen edges
        // while the inner Column adds its own padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorLightBackground)
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = EdfEtMoiTheme.dimensions.spacings.large,
                    vertical = EdfEtMoiTheme.dimensions.spacings.extraExtraLarge
                )
            ) {
                Text(
                    text = labelOrDefault(
                        params.connectEquipmentsSecondaryTitle,
                        strings.resolve("equipments_control_connexion_pilotage_secondary_title")),
                    modifier = Modifier.padding(bottom = 20.dp),
                    color = ColorPrimary,
                    fontSize = EdfEtMoiTheme.fontSizes.large,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = labelOrDefault(params.connectEquipmentsSecondaryDescription, strings.resolve("equipments_control_connexion_pilotage_secondary_description")),
                    modifier = Modifier.padding(bottom = EdfEtMoiTheme.dimensions.spacings.extraExtraLarge),
                    color = ColorTextGrey,
                    fontSize = EdfEtMoiTheme.fontSizes.medium,
                )
                // Articles are drawn in list order with no spacing of their own beyond each row's
                // bottom padding, and an empty list leaves only the title and description.
                params.articlesList.forEach { article ->
                    Article(
                        article = article,
                        strings = strings,
                    )
                }
            }
        }
    }
}

/**
 * Builds a pager whose page count equals the slide count, with the indicator row underneath
 * reading the same pager state.
 */
@ExperimentalFoundationApi
@Composable
private fun HorizontalPagerWithIndicators(
    slidersList: List<PilotageUiState.PilotageSlide>?,
    strings: Strings,
) {
    // The page count lambda dereferences slidersList with !!, so a null list throws
    // NullPointerException when the pager reads its count.
    val pagerState = rememberPagerState(pageCount = {
        slidersList!!.size
    })
    Column {
        // Keyed on pagerState, so the collector starts once and runs while this composable stays
        // in composition. Each time currentPage changes, snapshotFlow emits the new page and the
        // pager is animated to that page.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { step ->
                pagerState.animateScrollToPage(step)
            }
        }
        // Zero content padding makes each page take the full pager width, with only the theme's
        // medium spacing between pages.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(0.dp),
            pageSpacing = EdfEtMoiTheme.dimensions.spacings.medium
        ) { page ->
            Column(
                modifier = Modifier.padding(bottom = EdfEtMoiTheme.dimensions.spacings.large)
            ) {
                // page is always between 0 and size minus 1 because the page count comes from the
                // same list.
                Slider(
                    slider = slidersList!![page],
                    strings = strings
                )
            }
        }
        // Receives the non-null list and the same pagerState, so the dots recompose when the
        // current page changes.
        HorizontalPagerIndicator(slidersList!!, pagerState)
    }
}

/**
 * Draws one circular dot per slide in a centred row 50 dp high.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun HorizontalPagerIndicator(slidersList: List<PilotageUiState.PilotageSlide>, pagerState: PagerState) {
    LazyRow(
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth(),
        state = rememberLazyListState(),
        horizontalArrangement = Arrangement.Center
    ) {
        // One dot per slide, filled when it is the current page
        for (index in 0 until slidersList.size) {
            // Fill and border both use ColorPrimary for the current page. With three slides and
            // currentPage 1, dot 1 is solid primary, and dots 0 and 2 are white with a
            // ColorUnselected border.
            val color = if (pagerState.currentPage == index) ColorPrimary else Color.White
            val borderColor = if (pagerState.currentPage == index) ColorPrimary else ColorUnselected
            // Keys "item0", "item1" and so on are unique per index, so the LazyRow never receives
            // duplicate keys.
            item(key = "item$index") {
                // Padding is applied first, so the background, size and border are drawn inside
                // that outer spacing. The border comes after size, so it outlines the same
                // medium-sized circle.
                Box(
                    modifier = Modifier
                        .padding(EdfEtMoiTheme.dimensions.spacings.small)
                        .background(
                            color = color,
                            shape = CircleShape,
                        )
                        .size(EdfEtMoiTheme.dimensions.spacings.medium)
                        .border(
                            border = BorderStroke(
                                width = 1.dp,
                                color = borderColor,
                            ),
                            shape = CircleShape,
                        ),
                )
            }
        }
    }
}

/**
 * Draws one slide as a fixed-height grey card with a centred image, bold title and centred body
 * text.
 */
@Composable
private fun Slider(
    slider: PilotageUiState.PilotageSlide,
    strings: Strings
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(PilotageUiConstants.sizeLarge.dp)
            .background(ColorLightBackground),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The drawable resource and slider.image are both passed to rememberImagePainter, with
            // the drawable given first.
            Image(
                painter = rememberImagePainter(R.drawable.pilotage_image, slider.image),
                contentDescription = null,
                modifier = Modifier
                    .size(PilotageUiConstants.sizeMedium.dp),
                alignment = Alignment.Center
            )
            // Same cast as in PromotionView, which smart-casts strings for the content text below.
            Text(
                text = labelOrDefault(
                    slider.title,
                    (strings as AndroidStrings).resolve("equipments_control_slider_title")),
                color = Color.Black,
                fontSize = EdfEtMoiTheme.fontSizes.large,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(
                    horizontal = EdfEtMoiTheme.dimensions.spacings.medium,
                    vertical = EdfEtMoiTheme.dimensions.spacings.mediumLarge
                )
            )
            Text(
                text = labelOrDefault(
                    slider.content,
                    strings.resolve("equipments_control_slider_content")),
                modifier = Modifier.padding(
                    start = EdfEtMoiTheme.dimensions.spacings.extraExtraSmall,
                    end = EdfEtMoiTheme.dimensions.spacings.extraExtraSmall
                ),
                color = Color.Black,
                fontSize = EdfEtMoiTheme.fontSizes.small,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws one article as a white row: an image on the left, then the text and a link aligned to the
 * end.
 */
@Composable
private fun Article(
    article: PilotageUiState.PilotageArticle,
    strings: Strings
) {
    Box(
        modifier = Modifier
            .padding(bottom = EdfEtMoiTheme.dimensions.spacings.extraExtraLarge)
            .background(Color.White)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses a different drawable from the slides, paired with the article's own image
            // value.
            Image(
                painter = rememberImagePainter(R.drawable.convector_ic, article.image),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = EdfEtMoiTheme.dimensions.spacings.large)
                    .size(PilotageUiConstants.sizeSmall.dp),
                alignment = Alignment.Center
            )
            Column(
                modifier = Modifier.padding(
                    horizontal = EdfEtMoiTheme.dimensions.spacings.mediumLarge,
                    vertical = EdfEtMoiTheme.dimensions.spacings.small
                )
            ) {
                // The cast here smart-casts strings for the link label resolved below.
                Text(
                    text = labelOrDefault(
                        article.content,
                        (strings as AndroidStrings).resolve("equipments_control_article_description_domotics")),
                    color = ColorTextGrey,
                    fontSize = EdfEtMoiTheme.fontSizes.small
                )
                Row(
                    modifier = Modifier.padding(top = EdfEtMoiTheme.dimensions.spacings.small),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // "   >" is appended after labelOrDefault returns, so the arrow is added to
                    // both the provided and the default label. The full string, arrow included,
                    // becomes the annotation tag.
                    AnnotatedClickableText(
                        label = labelOrDefault(
                            article.buttonLabel,
                            strings.resolve("equipments_control_read_article")).plus("   >"),
                        url = article.buttonUrl
                    )
                }
            }
        }
    }
}

/**
 * Shows label as accent-coloured text and opens url through the platform URI handler when the text
 * is tapped.
 */
@Composable
fun AnnotatedClickableText(label: String, url: String) {
    val uriHandler = LocalUriHandler.current
    // The annotation is pushed before the styled text and popped after it, so it spans the whole
    // label. For example, "Read   >" of length 8 is covered from offset 0 to 8.
    val annotatedString = buildAnnotatedString {
        // The label itself is used as the tag, and the lookup in onClick must use the same tag
        // string to find this annotation.
        pushStringAnnotation(
            tag = label,
            annotation = url
        )
        withStyle(
            SpanStyle(
                color = ColorAccent,
                fontSize = EdfEtMoiTheme.fontSizes.small
            )
        ) {
            append(
                label)
        }
        pop()
    }
    // A tap gives a character offset, and annotations covering that offset are looked up by tag.
    // Since the single annotation covers every character, any tap on the text finds it, and if
    // none is found nothing happens.
    ClickableText(
        text = annotatedString,
        onClick = { offset ->
            annotatedString.getStringAnnotations(tag = label, start = offset, end = offset).firstOrNull()?.let {
                // it.item is the url stored as the annotation value.
                uriHandler.openUri(it.item)
            }
        }
    )
}

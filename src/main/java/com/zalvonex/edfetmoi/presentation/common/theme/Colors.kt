package com.zalvonex.edfetmoi.presentation.common.theme

import androidx.compose.ui.graphics.Color

/*
 * The colours the app's Compose screens name, by the names they give them. Plain values from the
 * app's palette (res/values/colors.xml and the shared theme's Color.kt): blue #1057C8 for primary
 * and action colours, navy #001A41 for text on light backgrounds, grey #5E6A7D for secondary
 * text, orange #FE5716 for accents, green #509E2F for success, red #D0021B / #E10019 for failures
 * and errors, #F2F4F7 for page backgrounds, #E3E6EA for borders.
 */

// Text on light backgrounds.
val TextColor = Color(0xFF001A41)
val BodyTextColor = Color(0xFF001A41)
val ColorPrimaryText = Color(0xFF001A41)
val textPrimary = Color(0xFF001A41)
val Typography100 = Color(0xFF001A41)
val scheduleTextColor = Color(0xFF001A41)
val messageColor = Color(0xFF001A41)
val contentColor = Color(0xFF001A41)
val forecastTextColor = Color(0xFF001A41)
val colorDefault = Color(0xFF001A41)
val titleTextColor = Color(0xFF001A41)

/** The bold field labels of the co-holder form. */
fun color(): Color = Color(0xFF001A41)

// Titles.
val TitleColor = Color(0xFF1057C8)

// Secondary text: subtitles, legends, footers, axes, hints.
val textSecondary = Color(0xFF5E6A7D)
val InfoTextColor = Color(0xFF5E6A7D)
val legendColor = Color(0xFF5E6A7D)
val footerColor = Color(0xFF5E6A7D)
val axisColor = Color(0xFF5E6A7D)
val colorSecondary = Color(0xFF5E6A7D)
val colorSecondarySR = Color(0xFF5E6A7D)
val filterIconTint = Color(0xFF5E6A7D)
val UnselectedTabColor = Color(0xFF5E6A7D)

// Primary and action colours (buttons, links, selections).
val primaryColor = Color(0xFF1057C8)
val Primary100 = Color(0xFF1057C8)
val PrimaryDark500 = Color(0xFF0A3D8F)
val primaryButtonColor = Color(0xFF1057C8)
val buttonColor = Color(0xFF1057C8)
val buttonBackgroundColor = Color(0xFF1057C8)
val buttonTextColor = Color(0xFF1057C8)
// White: the eco-challenge page's tips button (and, below, its rules button) writes on the page's blue.
val buttonLabelColor = Color(0xFFFFFFFF)
val textButtonColor = Color(0xFF1057C8)
val regulationButtonTextColor = Color(0xFFFFFFFF)
val KTextIconButtonLabel = Color(0xFF1057C8)
val ctaTextColor = Color(0xFF1057C8)
val colorPrimarySR = Color(0xFF1057C8)
val colorActive = Color(0xFF1057C8)
val SelectedTabColor = Color(0xFF1057C8)
val TabIndicatorColor = Color(0xFF1057C8)
val switchPanelOpen = Color(0xFF1057C8)
val IconTintColor = Color(0xFF1057C8)
val ColorSelectionBorder = Color(0xFF1057C8)
val defaultChartColor = Color(0xFF1057C8)
val defaultGradientColor = Color(0xFF5AC8FA)

/** Text and icons on a filled (primary) button. */
fun onButtonColor(): Color = Color(0xFFFFFFFF)

// Accents.
val accent = Color(0xFFFE5716)
val accentColor = Color(0xFFFE5716)
val secondaryLight = Color(0xFFFE5716)

/** The green-offer dialog: its header band and its title. */
val surface = Color(0xFF509E2F)

// Backgrounds.
val backgroundColor = Color(0xFFF2F4F7)
val SectionBackgroundColor = Color(0xFFF2F4F7)
val CardBackgroundColor = Color(0xFFFFFFFF)
val colorWhiteSR = Color(0xFFFFFFFF)
val ColorWhite = Color(0xFFFFFFFF)
val ColorBlackNight = Color(0xFF1A1A1A)
val notificationBackgroundColor = Color(0xFFE7EEFA)
val forecastBackgroundColor = Color(0xFFE7EEFA)
val iconButtonBackground = Color(0xFFF1F3F6)

// Challenge-day backgrounds of the flexible-tariff history (as the day colours of DayColors.kt).
val peakDayBackground = Color(0xFFE4502A)
val rewardDayBackground = Color(0xFF5DAE6B)
val disabledBackground = Color(0xFF8E97A6)

// Borders and lines.
val BorderColor = Color(0xFFE3E6EA)
val Grey100 = Color(0xFFE3E6EA)
val Divider100 = Color(0xFFB8BFC9)

// Disabled states.
val DisabledColor = Color(0xFFD5DAE1)
val Containers300 = Color(0xFFD5DAE1)
val colorButtonDisabled = Color(0xFFD5DAE1)
val DisabledContentColor = Color(0xFF8A8A8A)
val colorDisabled = Color(0xFF8A8A8A)

// Statuses (challenge follow-up, password rules).
val SuccessColor = Color(0xFF509E2F)
val colorSuccess = Color(0xFF509E2F)
val WarningColor = Color(0xFFFF861D)
val PendingColor = Color(0xFF1057C8)
val FailedStatusColor = Color(0xFFD0021B)
val FailureTitleColor = Color(0xFFD0021B)
val FailureChipColor = Color(0xFFD0021B)

// Alerts and banners (white text on the banners).
val AlertAccentColor = Color(0xFFE10019)
val ErrorPopupBannerColor = Color(0xFFE10019)
val ServiceErrorBannerColor = Color(0xFFFF861D)

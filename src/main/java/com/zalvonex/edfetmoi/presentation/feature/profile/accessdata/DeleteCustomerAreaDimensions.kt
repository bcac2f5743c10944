package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Sizes of the delete-customer-area card (DeleteCustomerAreaComposeView): spacing, card shape and
 * text sizes.
 */
internal val defaultSpacing = 16.dp
internal val innerSpacing = 8.dp
internal val iconSpacing = 4.dp
internal val cardCornerRadius = 8.dp
internal val cardElevation = 2.dp
internal val titleTextSize = 16.sp
internal val messageTextSize = 14.sp
internal val noteTextSize = 12.sp
internal val buttonCornerRadius = 4.dp

/*
 * Shows the form's footnote telling the user that fields marked with an asterisk are required.
 */
package com.zalvonex.edfetmoi.presentation.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvonex.edfetmoi.R

/** The form's caption under its fields: the required field marker. */
@Composable
fun Caption(modifier: Modifier = Modifier) {
    // The asterisk is added in code, so the string resource holds only the words; full width and
    // 16dp side padding come after any modifier the caller passes.
    Text(
        text = "* " + stringResource(R.string.mandatory_field),
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        color = Color.Gray,
        fontSize = 12.sp,
    )
}

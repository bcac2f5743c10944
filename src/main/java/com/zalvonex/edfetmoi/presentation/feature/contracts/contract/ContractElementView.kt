package com.zalvonex.edfetmoi.presentation.feature.contracts.contract

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.dpToSp
import com.zalvonex.edfetmoi.presentation.common.theme.ColorPrimaryText
import com.zalvonex.edfetmoi.presentation.common.theme.ColorSelectionBorder
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily

/**
 * Shows a title and optional data, each limited to half the width. The chevron button appears
 * only when the data is non-empty and onHelpClickCallBack is given.
 */
@Composable
fun ContractElement(
    title: String,
    data: String? = null,
    onHelpClickCallBack: (() -> Unit)? = null,
    helpTitle: String? = null
) {
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(0.5f),
            color = ColorPrimaryText,
            fontSize = ConstantsContractElement.titleTextSize.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily
        )

        // An empty data counts as null, so no empty row is drawn. Smart cast does not pass
        // through .not(), hence the !! below, which cannot throw after this check.
        if (data.isNullOrEmpty().not()) {
            Row(
                modifier = Modifier.fillMaxWidth(0.5f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An unfilled weight lets the data take only the width it needs. The
                // unweighted button is measured first, so it keeps its size when the text wraps.
                Text(
                    text = data!!,
                    modifier = Modifier.weight(1f, false),
                    color = ColorPrimaryText,
                    fontSize = ConstantsContractElement.subtitleTextSize.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = fontFamily
                )
                if (onHelpClickCallBack != null) {
                    IconButton(onClick = onHelpClickCallBack,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(ConstantsContractElement.iconButtonSize.dp)
                            .semantics {
                                // The button gets a label only from a non-empty description. The
                                // icon itself has none, so it is not announced twice.
                                if (helpTitle.isNullOrEmpty().not()) {
                                    this.contentDescription = helpTitle!!
                                }
                            }) {
                        Icon(
                            modifier = Modifier.size(ConstantsContractElement.iconButtonSize.dp),
                            painter = painterResource(id = R.drawable.ic_chevron_left),
                            tint = ColorSelectionBorder,
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}

/*
 * Draws one bordered card for a single day. On the left is a 72dp coloured strip with a centred
 * icon. On the right is a text column with the title, the bold name and the description, and the
 * date sits beside that column. Screen readers get the whole card as one node, whose description
 * is built from the four strings. Theme values supply the text colour, border colour and font, and
 * the caller supplies the strip colour and the drawable id.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalvonex.edfetmoi.presentation.common.theme.BorderColor
import com.zalvonex.edfetmoi.presentation.common.theme.TextColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily

/**
 * iconResId must be a drawable id that painterResource can load, and backgroundColor fills only
 * the left strip, not the card.
 */
@Composable
fun EffacementBloc(
    dayTitle: String,
    dayName: String,
    date: String,
    typeOfDayDesc: String,
    iconResId: Int,
    backgroundColor: Color
) {
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clearAndSetSemantics replaces the semantics of every descendant. So the Image's dayName
        // description and the separate Text nodes are not announced, and only the combined
        // description below is read.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, BorderColor, RectangleShape)
                .semantics(mergeDescendants = true) {}
                .clearAndSetSemantics {
                    // The strings are joined with no separators, so "A" + "B" is read as "AB". The
                    // spoken order is title, date, name, description, which differs from the
                    // visual order, where the date comes last.
                    contentDescription = dayTitle + date + dayName + typeOfDayDesc
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // Min intrinsic height gives this Row a definite height equal to its tallest child.
            // That is what lets the strip's fillMaxHeight stretch to match the text, however many
            // lines the description wraps to.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The strip has a fixed width and depends on the Row's intrinsic height for its
                // own height.
                Box(
                    modifier = Modifier
                        .background(color = backgroundColor, shape = RectangleShape)
                        .width(72.dp)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(iconResId),
                        contentDescription = dayName,
                        modifier = Modifier
                            .align(Alignment.Center)
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Weighted children are measured after unweighted ones, so this column takes
                    // the width left over once the date is measured.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = dayTitle,
                            color = TextColor,
                            fontSize = 12.sp,
                            fontFamily = fontFamily
                        )
                        Text(
                            text = dayName,
                            color = TextColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = fontFamily
                        )
                        // The top padding separates the description from the name, and the 18sp
                        // line height spaces its wrapped lines.
                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = typeOfDayDesc,
                            color = TextColor,
                            fontSize = 12.sp,
                            fontFamily = fontFamily,
                            lineHeight = 18.sp
                        )
                    }
                    // The date is measured first because it has no weight, so a long date narrows
                    // the text column instead of being squeezed itself.
                    Text(
                        text = date,
                        color = TextColor,
                        fontSize = 12.sp,
                        fontFamily = fontFamily
                    )
                }
            }
        }
    }
}

/*
 * Draws a full-size card in one of two layouts picked by isAlert: an alert layout with the title
 * above AlertErrorView, or an elapsed-days layout with the title, a row holding an accent square,
 * the content label and the days value, and then the period. Each branch reads only its own
 * parameters and ignores the others. Each branch merges its children and replaces their semantics
 * with a single content description built by plain string concatenation, so a screen reader
 * announces the whole card as one node rather than reading each Text.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalvonex.edfetmoi.presentation.common.theme.accentColor
import com.zalvonex.edfetmoi.presentation.common.theme.backgroundColor
import com.zalvonex.edfetmoi.presentation.common.theme.contentColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.titleColor

/**
 * Holds no state of its own: everything shown comes from the parameters. Only days may be null;
 * all the other texts must be given.
 */
@Composable
fun ZenFlexElapsedDaysView(
    title: String,
    content: String,
    days: String?,
    period: String,
    isAlert: Boolean,
    alertTitle: String,
    alertDesc: String,
    sobrietyBlocAccessibilityLabel: String,
) {
    // In this branch content, days, period and sobrietyBlocAccessibilityLabel are never read, so
    // only title, alertTitle and alertDesc reach the screen or the description.
    if (isAlert) {
        // The 16.dp horizontal inset sits on the Box here, while the other branch sets start
        // padding on each child instead, so the two layouts' spacing must be changed separately.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor, shape = RectangleShape)
                .padding(start = 16.dp, end = 16.dp)
                .semantics(mergeDescendants = true) {}
                .clearAndSetSemantics {
                    // The strings are joined with no separator: "Limit reached" and "Try later"
                    // become "Limit reachedTry later", so any spacing or punctuation must already
                    // be in the texts. The title is not part of this description even though it is
                    // drawn.
                    contentDescription = "$alertTitle$alertDesc"
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // With a bare Modifier the Column wraps its content rather than filling the Box.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // title view
                Text(
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 16.dp),
                    text = title,
                    color = titleColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily
                )

                // alert view
                AlertErrorView(
                    modifier = Modifier.padding(bottom = 16.dp),
                    primaryText = alertTitle,
                    secondaryText = alertDesc
                )
            }
        }
    } else {
        // There is no horizontal padding on this Box. The title, the accent square and the period
        // each carry a 16.dp start padding, which keeps their left edges aligned, so change all
        // three together.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor, shape = RectangleShape)
                .semantics(mergeDescendants = true) {}
                .clearAndSetSemantics {
                    // A null days is inserted as an empty string, both here and in the visible
                    // days Text.
                    contentDescription = "$title${days.orEmpty()}$content$sobrietyBlocAccessibilityLabel"
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // The lines stack as title, days row, then period. The spoken description orders days
            // before content, while the row draws the content label before the days value, and the
            // period is drawn but not spoken.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // title view
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                    text = title,
                    color = titleColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily
                )

                // days view
                Row(modifier = Modifier.padding(bottom = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                    // accent bloc
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(16.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(accentColor, shape = RectangleShape)
                    )

                    // elapsed days title
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = content,
                        color = contentColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamily
                    )

                    // elapsed days
                    Text(
                        modifier = Modifier.padding(start = 5.dp),
                        text = days.orEmpty(),
                        color = contentColor,
                        fontSize = 14.sp,
                        fontFamily = fontFamily
                    )
                }

                // period of the elapsed days
                Text(
                    modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                    text = period,
                    color = contentColor,
                    fontSize = 14.sp,
                    fontFamily = fontFamily
                )
            }
        }
    }
}

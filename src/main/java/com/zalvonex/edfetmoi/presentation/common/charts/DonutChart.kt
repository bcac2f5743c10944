/*
 * Draws an animated donut chart on a Compose Canvas, with a percentage-and-label text placed
 * around each slice. DonutChart owns an Animatable that runs from 0 to 1 whenever the slice list
 * changes, and passes its current value to DrawChart as progress, which scales every sweep.
 * DrawChart walks the slices in order from a running start angle, draws each arc with either a
 * gradient brush or the drawer's paint, then measures and positions the slice's label. Labels that
 * would cross the canvas edge are re-measured in a smaller font and may be broken across lines.
 * The geometry helpers derive the ring's bounds, radius and stroke from the canvas size alone.
 */
package com.zalvonex.edfetmoi.presentation.common.charts

import android.graphics.Color as AndroidColor
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun DonutChart(
  pieChartData: PieChartData,
  modifier: Modifier = Modifier,
  spec: AnimationSpec<Float> = TweenSpec(durationMillis = 500),
  drawer: SimpleSliceDrawer = SimpleSliceDrawer()
) {
  // Keyed on the slices, so a new slice list gets a fresh Animatable at 0 and the chart grows
  // again instead of staying at 1.
  val animation = remember(pieChartData.slices) { Animatable(initialValue = 0f) }

  // Uses the same key as the remember above, so each new slice list cancels the running animation
  // and animates the fresh Animatable.
  LaunchedEffect(pieChartData.slices) {
    animation.animateTo(
      targetValue = 1f,
      animationSpec = spec,
    )
  }

  // Reading animation.value here recomposes on every animation frame, so DrawChart redraws with
  // the growing progress.
  DrawChart(
    pieChartData = pieChartData,
    modifier = modifier
      .fillMaxSize()
      .padding(32.dp),
    progress = animation.value,
    drawer = drawer
  )
}

@Composable
fun DrawChart(
  pieChartData: PieChartData,
  modifier: Modifier,
  progress: Float,
  drawer: SimpleSliceDrawer
) {
  // These locals are keys of the measurer below, so it is rebuilt when fonts, density or layout
  // direction change.
  val fontFamilyResolver = LocalFontFamilyResolver.current
  val density = LocalDensity.current
  val layoutDirection = LocalLayoutDirection.current
  // 8 is the layout cache size of the measurer
  val textMeasurer = remember(fontFamilyResolver, density, layoutDirection, 8) {
    TextMeasurer(fontFamilyResolver, density, layoutDirection, 8)
  }

  val slices = pieChartData.slices

  Canvas(
    modifier = modifier
      .drawWithCache {
        onDrawWithContent {
          // In Canvas angles 0 is three o'clock and sweeps run clockwise, so -90 starts the first
          // slice at twelve o'clock.
          var currentAngle = -90f

          drawIntoCanvas {

            slices.forEachIndexed { index, pieSlice ->
              val sumOfVals = pieChartData.slices.map { it.value }.sum()
              val sweep = pieSlice.value * 360f * progress / sumOfVals
              // Compares raw values with 50, which means half the circle only when the values
              // total 100; for values 40, 30, 30 only index 2 (preceding sum 70) is true, and its
              // label is right-aligned and shifted left by its full width.
              val isRightSide = slices.subList(0, index).map { it.value }.sum() >= 50f && index != 0

              val textStyle = SpanStyle(
                fontSize = 12.sp, // DonutChartConstants.MEDIUM_TEXT_SIZE (a packed Long from Java)
                color = pieSlice.color,
                fontFamily = fontFamily
              )
              val paragraphStyle = ParagraphStyle(textAlign = if (isRightSide) TextAlign.Right else TextAlign.Left)
              // The value is truncated, not rounded: 33.7 becomes "33%", with the label on a
              // second line.
              val text = AnnotatedString("${(pieSlice.value.toInt())}%\n${pieSlice.label}", textStyle, paragraphStyle)

              var layoutResult = textMeasurer.measure(text)

              if(pieSlice.useGradient) {
                val gradientStrokeWidth = 2.dp.toPx()
                val gradientGap = gradientStrokeWidth / 0.35F
                val gradientEnd = gradientGap + gradientStrokeWidth
                // With a 2 dp stroke at density 2 (4 px), the gap is about 11.4 px, the end about
                // 15.4 px and the stop about 0.74. Both colors share that stop, which gives a hard
                // edge rather than a blend.
                val gradientStop = gradientGap / gradientEnd
                // The gradient runs diagonally from the canvas origin to (gradientEnd,
                // gradientEnd). With the default clamp tiling, every point past the end takes
                // pieSlice.color.
                val paint = Brush.linearGradient(
                  gradientStop to pieSlice.gradientColor,
                  gradientStop to pieSlice.color,
                  start = Offset(0f, 0f),
                  end = Offset(gradientEnd, gradientEnd)
                )
                // arcCenter gives the top-left corner of arcBounds, so this arc has the same
                // bounds as the one drawn in the other branch.
                drawArc(
                  brush = paint,
                  startAngle = currentAngle,
                  sweepAngle = sweep,
                  useCenter = false,
                  topLeft = Offset(arcCenter(size).first, arcCenter(size).second),
                  alpha = 1f,
                  style = Stroke(
                    width = strokeWidth(size)
                  ),
                  size = Size(arcBounds(size).width, arcBounds(size).height)
                )
              }
              else{
                drawIntoCanvas {
                  val sliceStrokeWidth = strokeWidth(size)
                  // Only the color and stroke width are set for each slice; all other paint
                  // settings come from the drawer.
                  val paint = drawer.paint.value.apply {
                    color = pieSlice.color
                    strokeWidth = sliceStrokeWidth
                  }

                  it.drawArc(
                    rect = arcBounds(size),
                    startAngle = currentAngle,
                    sweepAngle = sweep,
                    useCenter = false,
                    paint = paint
                  )
                }
              }

              // Treats the value as a percentage (3.6 degrees per unit) and ignores progress, so a
              // value of 25 puts the label 45 degrees past the slice's animated start angle.
              val labelSweep = pieSlice.value * 360f / 100f
              // Right-side labels end at the anchor. Other labels are centred on it (integer
              // halving) and then moved right by one stroke width.
              val textXOffset = if (isRightSide) -layoutResult.size.width else -layoutResult.size.width / 2 + strokeWidth(size).toInt()
              val labelAngle = ((labelSweep / 2f + currentAngle) * Math.PI / 180f).toFloat()
              // arcRadius minus half a stroke: on a 400x300 canvas the stroke is 45, so the anchor
              // lies 172.5 px from the centre, outside the ring's 127.5 px centreline.
              var offsetX = (strokeWidth(size) / 2f + (arcRadius(size) - strokeWidth(size))) * cos(labelAngle) + (textXOffset + center.x)
              // Subtracting the text height puts the label's bottom edge on the anchor point.
              var offsetY = (strokeWidth(size) / 2f + (arcRadius(size) - strokeWidth(size))) * sin(labelAngle) + (-layoutResult.size.height + center.y)


              // Runs only when the label would cross the left or right edge; the top and bottom
              // edges are not checked.
              if(offsetX + layoutResult.size.width > size.width || offsetX < 0) {
                val text = layoutResult.layoutInput.text.text
                var labelType = DonutChartLabelType.ONE_LINE
                var labelStr = text
                // The length includes the "NN%" prefix and the newline. Lengths 16 to 19 give two
                // lines and 21 or more give three; 20 and anything under 16 stay on one line but
                // still shrink to the small font.
                when (layoutResult.layoutInput.text.text.length) {
                  in 16..19 -> {
                    labelType = DonutChartLabelType.TWO_LINE
                    //Replace the middle space with a line break
                    val space = labelStr.count{ it == ' '}
                    if(space > 0) {
                      // With 3 spaces, first is 2, so the second space becomes the line break.
                      val first = ceil(space / 2.0)
                      var currentWhiteSpaceCount = 0
                      var firstWhiteSpaceIndex = -1
                      labelStr.forEachIndexed { charIndex, char ->
                        if(char == ' ') {
                          currentWhiteSpaceCount++
                        }
                        // The count rises on the space itself, so the first index where the count
                        // matches is that space's own position.
                        if(first.toInt() == currentWhiteSpaceCount && firstWhiteSpaceIndex == -1){
                          firstWhiteSpaceIndex = charIndex
                        }
                      }
                      if(firstWhiteSpaceIndex != -1) {
                        labelStr = labelStr.replaceRange(
                          startIndex = firstWhiteSpaceIndex,
                          endIndex = firstWhiteSpaceIndex + 1,
                          replacement = "\n"
                        )
                      }
                    }
                  }
                  in 21..Int.MAX_VALUE -> {
                    labelType = DonutChartLabelType.THREE_LINE
                    //Replace the spaces at one third and at two thirds with line breaks
                    val space = labelStr.count{ it == ' '}
                    if(space > 1) {
                      val first = ceil((space / 3.0).toDouble())
                      // With 4 spaces the breaks go at the 2nd and 3rd spaces; with 2 spaces they
                      // go at the 1st and 2nd.
                      val second = ceil((space * 2.0 / 3.0))
                      var currentWhiteSpaceCount = 0
                      var firstWhiteSpaceIndex = -1
                      var secondWhiteSpaceIndex = -1
                      labelStr.forEachIndexed { charIndex, char ->
                        if(char == ' ') {
                          currentWhiteSpaceCount++
                        }
                        if(first.toInt() == currentWhiteSpaceCount && firstWhiteSpaceIndex == -1){
                          firstWhiteSpaceIndex = charIndex
                        }
                        if(second.toInt() == currentWhiteSpaceCount && secondWhiteSpaceIndex == -1) {
                          secondWhiteSpaceIndex = charIndex
                        }
                      }
                      if(firstWhiteSpaceIndex != -1 && secondWhiteSpaceIndex != -1) {
                        // Each replacement swaps one character for one, so the second index, taken
                        // from the unmodified string, still points at the right space.
                        labelStr = labelStr.replaceRange(
                          startIndex = firstWhiteSpaceIndex,
                          endIndex = firstWhiteSpaceIndex + 1,
                          replacement = "\n"
                        ).replaceRange(
                          startIndex = secondWhiteSpaceIndex,
                          endIndex = secondWhiteSpaceIndex + 1,
                          replacement = "\n")
                      }
                    }
                  }
                }

                val smallTextStyle = SpanStyle(
                  fontSize = 10.sp, // DonutChartConstants.SMALL_TEXT_SIZE
                  color = pieSlice.color,
                  fontFamily = fontFamily
                )
                val smallParagraphStyle = ParagraphStyle(textAlign = if (isRightSide) TextAlign.Right else TextAlign.Left)
                val labelText = AnnotatedString(labelStr, smallTextStyle, smallParagraphStyle)

                layoutResult = textMeasurer.measure(labelText)

                // Right-side labels move right by one width for two lines and by two widths for
                // three; left-side three-line labels move by a quarter width (integer division).
                if(isRightSide) {
                  when(labelType){
                    DonutChartLabelType.TWO_LINE -> {offsetX += layoutResult.size.width}
                    DonutChartLabelType.THREE_LINE -> {offsetX += 2 * layoutResult.size.width}
                    else -> {}
                  }
                }
                else{
                  when(labelType){
                    DonutChartLabelType.THREE_LINE -> {offsetX += layoutResult.size.width / 4}
                    else -> {}
                  }
                }
                layoutResult = textMeasurer.measure(labelText)
                // Recomputed with the smaller text's height, so the label's bottom stays on the
                // anchor.
                offsetY = (strokeWidth(size) / 2f + (arcRadius(size) - strokeWidth(size))) * sin(labelAngle) + (-layoutResult.size.height + center.y)

              }
              drawText(
                textLayoutResult = layoutResult,
                topLeft = Offset(offsetX, offsetY)
              )

              // Advances by the animated sweep, so each slice starts where the previous one ended.
              currentAngle += sweep
            }
          }
        }
      }
  ) {

  }
}

/**
 * Returns a square of side height minus one stroke, centred horizontally and inset by half a
 * stroke. On a 400x300 canvas (stroke 45) it spans 72.5..327.5 by 22.5..277.5. When height exceeds
 * width, widthOffset is negative and the bounds become wider than they are tall.
 */
fun arcBounds(size: Size): Rect {
  val strokeOffset = strokeWidth(size) / 2f
  val widthOffset = (size.width - size.height) / 2f

  return Rect(
    left = strokeOffset + widthOffset,
    top = strokeOffset,
    right = size.width - strokeOffset - widthOffset,
    bottom = size.height - strokeOffset
  )
}

/**
 * Returns the top-left corner of arcBounds as a pair; despite the name, it is not the ring's
 * midpoint.
 */
fun arcCenter(size: Size): Pair<Float, Float> {
  val strokeOffset = strokeWidth(size) / 2f
  val widthOffset = (size.width - size.height) / 2f

  return Pair<Float, Float>(strokeOffset + widthOffset, strokeOffset)
}

/**
 * Simplifies to height / 2 plus one stroke width, so a 400x300 canvas gives 150 + 45 = 195. The
 * label code uses it as an outer radius.
 */
fun arcRadius(size: Size): Float  {
  val widthOffset = (size.width - size.height) / 2f

  return size.width + strokeWidth(size) - widthOffset - size.width / 2
}

// Stroke width is 30/200 of the smaller side of the drawing area
fun strokeWidth(size: Size): Float = size.width.coerceAtMost(size.height) * 30f / 200f

/**
 * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
 * IllegalArgumentException for unknown formats.
 */
fun String.hexToColor(): Color = Color(AndroidColor.parseColor(this))

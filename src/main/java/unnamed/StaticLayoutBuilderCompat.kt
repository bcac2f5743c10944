package unnamed

import android.text.StaticLayout
import android.text.TextPaint

/**
 * The StaticLayout.Builder calls (API 23) that the profile gauge's caption goes through, kept apart
 * so that older devices never load them: a builder for the whole text, then the default line
 * spacing (no extra, multiplier 1), no font padding and the simple break strategy.
 */
object StaticLayoutBuilderCompat {

    @JvmStatic
    fun obtain(text: CharSequence, end: Int, paint: TextPaint, width: Int): StaticLayout.Builder =
        StaticLayout.Builder.obtain(text, 0, end, paint, width)

    @JvmStatic
    fun applyLineSpacing(builder: StaticLayout.Builder): StaticLayout.Builder =
        builder.setLineSpacing(0.0f, 1.0f)

    @JvmStatic
    fun applyIncludePad(builder: StaticLayout.Builder): StaticLayout.Builder =
        builder.setIncludePad(false)

    @JvmStatic
    fun applyBreakStrategy(builder: StaticLayout.Builder): StaticLayout.Builder =
        builder.setBreakStrategy(android.text.Layout.BREAK_STRATEGY_SIMPLE)
}

package com.zalvonex.edfetmoi.common.custom

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link handling of a text view that lets the screen open the links itself: a tap on a link is
 * handed to [listener] first; when it does not take it, the link opens as usual.
 */
class InternalLinkMovementMethod(private val listener: OnLinkClickedListener?) : LinkMovementMethod() {

    interface OnLinkClickedListener {
        /** Returns true when the link was handled. */
        fun onLinkClicked(url: String): Boolean = false
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && listener != null) {
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            if (layout != null) {
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                if (link != null && listener.onLinkClicked(link.url)) {
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}

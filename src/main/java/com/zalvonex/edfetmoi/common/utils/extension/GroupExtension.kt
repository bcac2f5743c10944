package com.zalvonex.edfetmoi.common.utils.extension

import android.view.View
import androidx.constraintlayout.widget.Group

/** Shows the group's views (VISIBLE) or takes them out of the layout (GONE). */
fun setGroupVisible(group: Group, visible: Boolean) {
    group.visibility = if (visible) View.VISIBLE else View.GONE
}

package unnamed

import android.widget.NumberPicker
import com.zalvonex.edfetmoi.common.utils.GlobalConstants

/**
 * The general-information popup's construction-year picker: each value shown on four digits.
 */
class ValueFormatter : NumberPicker.Formatter {

    override fun format(value: Int): String = String.format(GlobalConstants.LOCALE, "%04d", value)
}

/*
 * Click listener that runs the callback and then dismisses the dialog, between the Callback enter
 * and exit hooks. The finally block runs the exit hook even when the callback or dismiss throws.
 * If the callback throws, the dialog stays open.
 */
package unnamed

import android.app.Dialog
import android.view.View

import com.dynatrace.android.callback.Callback

import kotlin.jvm.functions.Function0

class DialogButtonClickListener(
  val callback: Function0<Any?>,
  val dialog: Dialog,
  val type: Int
) : View.OnClickListener {
  override fun onClick(view: View?): Unit {
    when (type) {
      0 -> {
        Callback.onClick_enter(view)
        try {
          this@DialogButtonClickListener.callback.invoke()
          this@DialogButtonClickListener.dialog.dismiss()
        } finally {
          Callback.onClick_exit()
        }
      }

      else -> {
        Callback.onClick_enter(view)
        try {
          this@DialogButtonClickListener.callback.invoke()
          this@DialogButtonClickListener.dialog.dismiss()
        } finally {
          Callback.onClick_exit()
        }
      }
    }
  }
}

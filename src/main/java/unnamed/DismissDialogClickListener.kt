/*
 * Dismisses the given AlertDialog on click, wrapped in Callback enter/exit hooks. The exit hook
 * runs in finally, so it still fires if dismiss throws. Both _kind branches are identical.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dynatrace.android.callback.Callback

class DismissDialogClickListener(
    val dialog: AlertDialog,
    val _kind: Int,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (_kind) {
      0 -> {
        Callback.onClick_enter(v)
        try {
          dialog.dismiss()
        } finally {
          Callback.onClick_exit()
        }
      }
      else -> {
        Callback.onClick_enter(v)
        try {
          dialog.dismiss()
        } finally {
          Callback.onClick_exit()
        }
      }
    }
  }
}

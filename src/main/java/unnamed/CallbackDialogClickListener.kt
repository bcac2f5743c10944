package unnamed

import android.content.DialogInterface

/**
 * Every variant forwards the dialog click to its callback.
 */
class CallbackDialogClickListener(type: Int, private val callback: () -> Unit) : DialogInterface.OnClickListener {

    /**
     * Both the type and the button index are ignored, so any button runs the callback.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback()
    }
}

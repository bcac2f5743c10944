package unnamed

import android.content.DialogInterface

/**
 * Button listener of the app's plain alert dialogs, [selector] telling which dialog it belongs to
 * (6: the cities list of the gas offer details). The button closes its dialog.
 */
class DialogButtonListener(private val selector: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

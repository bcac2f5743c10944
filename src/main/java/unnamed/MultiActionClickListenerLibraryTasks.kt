package unnamed

import android.content.DialogInterface

/**
 * The Batch SDK internal that R8 had merged into MultiActionClickListener (its case 0), moved out
 * of it unchanged so that the app's own cases there can build. Nothing of the app runs it; this
 * file stays out of the build (excluded-sources.txt).
 */
class MultiActionClickListenerLibraryTasks(
    private val caseIndex: Int,
    private val value: Any,
    private val parameter: Any
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (caseIndex) {
            // Forwards both constructor arguments, the dialog and the clicked button index to a
            // static handler.
            0 -> com.batch.android.b0.a.j0(
                value as com.batch.android.b0.a,
                parameter as com.batch.android.d0.b,
                dialog,
                which
            )
        }
    }
}

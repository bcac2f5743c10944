/*
 * One click handler is shared by several controls of the profile password screen and dispatched by
 * index. Indexes 0, 1 and 2 toggle visibility of the current, new and confirmation password fields
 * together with their icon buttons. Index 3, and any index not listed, calls the fragment's action
 * handler, while 4 shows the password-complexity info dialog. Each branch runs between Dynatrace
 * enter and exit callbacks, and exit sits in a finally block.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword.ProfilePasswordFragment

class PasswordFragmentClickListener(
    private val fragment: ProfilePasswordFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        Callback.onClick_enter(view)
        try {
            when (index) {
                0 -> {
                    // run exposes the binding's views as this. Each toggle receives the field and
                    // the button of the same row, so mixing up the pairs would flip the wrong
                    // icon.
                    fragment.getBinding().run {
                        val editText = this.profilPasswordActual
                        val icon = this.profilButtonPasswordActual
                        ProfilePasswordFragment.togglePasswordVisibility(editText, icon)
                    }
                }
                1 -> {
                    fragment.getBinding().run {
                        val editText = this.profilPasswordNew
                        val icon = this.profilButtonPasswordNew
                        ProfilePasswordFragment.togglePasswordVisibility(editText, icon)
                    }
                }
                2 -> {
                    fragment.getBinding().run {
                        val editText = this.profilPasswordConfirm
                        val icon = this.profilButtonPasswordConfirm
                        ProfilePasswordFragment.togglePasswordVisibility(editText, icon)
                    }
                }
                3 -> {
                    fragment.handleActionClick()
                }
                4 -> {
                    // The dialog is built from the fragment's dialog context rather than the
                    // clicked view's context. It passes null as the third argument and takes its
                    // text from the complexity string resource.
                    EDFAlertDialogUtils.showAlertDialog(
                        fragment.getDialogContext(),
                        EDFAlertDialogType.INFO,
                        null,
                        R.string.msg_password_complexity_text
                    )
                }
                else -> {
                    // Indexes outside 0 to 4 fall back to the same handleActionClick call as index
                    // 3, so an unexpected index still triggers the action instead of doing
                    // nothing.
                    fragment.handleActionClick()
                }
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}

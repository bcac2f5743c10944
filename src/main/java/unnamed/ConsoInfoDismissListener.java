package unnamed;

import android.content.DialogInterface;
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoInfoAlertDialog;

/** The OK button of the consumption graph's info popup: closes the popup. */
public final class ConsoInfoDismissListener implements DialogInterface.OnClickListener {
    private final ConsoInfoAlertDialog popup;

    public ConsoInfoDismissListener(ConsoInfoAlertDialog popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        popup.dismiss();
    }
}

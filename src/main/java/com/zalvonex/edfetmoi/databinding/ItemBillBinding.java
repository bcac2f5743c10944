/*
 * Binds an already-inflated bill list item to typed references. bind requires seven children
 * (agenda button, icon, card view, message, payment button, title and location text) and checks
 * them in that order. It throws for the first one that is absent. Four of them reach the
 * constructor, while the icon, card and title are only checked. The constructor then looks up five
 * more views without any check, so those fields are null whenever the layout lacks them.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class ItemBillBinding implements ViewBinding {
    @NonNull
    public final Button agendaButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button paymentButton;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView whereText;

    public final TextView subItemBillText;

    public final ImageView subItemBillArrow;

    public final TextView subBillingDetail;

    public final Button itemBillPayButton;

    public final Button itemBillSeeButton;

    /**
     * Only the root and four views are required here; calling the constructor directly skips the
     * presence checks bind performs for the icon, card view and title.
     */
    public ItemBillBinding(@NonNull ConstraintLayout root, @NonNull Button agendaButton,
                           @NonNull TextView messageText, @NonNull Button paymentButton, @NonNull TextView whereText) {
        this.root = root;
        this.agendaButton = agendaButton;
        this.messageText = messageText;
        this.paymentButton = paymentButton;
        this.whereText = whereText;
        // Unlike bind, these lookups never throw: a missing view simply leaves the field null.
        this.subItemBillText = ViewBindings.findChildViewById(root, R.id.subItemBillText);
        this.subItemBillArrow = ViewBindings.findChildViewById(root, R.id.subItemBillArrow);
        this.subBillingDetail = ViewBindings.findChildViewById(root, R.id.subBillingDetail);
        this.itemBillPayButton = ViewBindings.findChildViewById(root, R.id.itemBillPayButton);
        this.itemBillSeeButton = ViewBindings.findChildViewById(root, R.id.itemBillSeeButton);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ItemBillBinding bind(@NonNull View rootView) {
        // Records the id being looked up, so the message names the first missing view; with the
        // agenda, icon and card present but no message text, it reports bill_message.
        int id;
missingId: {
            id = R.id.bill_agenda;
            Button agendaButton = ViewBindings.findChildViewById(rootView, id);
            if (agendaButton == null) {
                break missingId;
            }

            // Checked for presence only; the icon is not stored in the binding.
            id = R.id.bill_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.billItemCardView;
            CardView billItemCardView = ViewBindings.findChildViewById(rootView, id);
            if (billItemCardView == null) {
                break missingId;
            }

            id = R.id.bill_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.bill_payement;
            Button paymentButton = ViewBindings.findChildViewById(rootView, id);
            if (paymentButton == null) {
                break missingId;
            }

            id = R.id.bill_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.bill_where;
            TextView whereText = ViewBindings.findChildViewById(rootView, id);
            if (whereText == null) {
                break missingId;
            }

            // The cast requires the item's root to be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new ItemBillBinding(root, agendaButton, messageText, paymentButton, whereText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

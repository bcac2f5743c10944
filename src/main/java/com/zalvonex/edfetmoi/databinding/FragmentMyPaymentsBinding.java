/*
 * Binds the payments screen layout to typed fields. The two-argument inflate loads
 * fragment_my_payments without attaching it, then looks up each required child by ID in a fixed
 * order. At the first missing view it throws a NullPointerException that names that view. The
 * iban, payment and balance blocks are built here from their own children, each only after all of
 * that block's required children were found. The bills_arrived, bills_exceeded_deadline,
 * bills_notification and my_payment_loader includes are handed to bind methods instead. The int id
 * records the last top-level ID tried and one child-ID variable per block records the last child
 * tried, so each throw reports the lookup that failed.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Holds the inflated payments view tree in public final fields, so callers read views directly
 * instead of searching the hierarchy again.
 */
public final class FragmentMyPaymentsBinding implements ViewBinding {
    /**
     * Binding over the include with ID bills_arrived, produced by ItemBillBinding.bind in inflate.
     */
    public final ItemBillBinding billItem;
    /**
     * Built in inflate from the bills_payment_iban_info_block include and eight of its children;
     * two more children of that include must exist for the bind to succeed but are not passed to
     * it.
     */
    public final BillsPaymentIbanInfoBlockV4Binding ibanInfoBlock;
    /**
     * Obtained through DataBindingUtil.bind on the bills_exceeded_deadline view; the view must
     * exist, and the binding returned is stored as it comes back.
     */
    public final ItemExceededDeadlineBinding exceededDeadlineItem;
    /**
     * Binding over the my_payment_loader include, produced by FragmentLoaderBinding.bind.
     */
    public final FragmentLoaderBinding loaderFragment;
    /**
     * Built from the bills_payment_mon_solde_block include and twelve of its children; three
     * further children must be present but are not kept.
     */
    public final BillsPaymentMonSoldeBlockBinding monSoldeBlock;
    /**
     * Built from the bills_payment_mon_paiement_block include and eight of its children, every one
     * of which is required.
     */
    public final BillsPaymentMonPaiementBlockBinding monPaiementBlock;
    /**
     * May be null: inflate looks up echeancier_fragment without requiring it, so a layout lacking
     * it still binds and callers must check before use.
     */
    public final FragmentContainerView echeancierFragment;
    public final ItemNotificationBillBinding notificationBillItem;
    /**
     * Root of fragment_my_payments, cast to FrameLayout in inflate; a layout whose root is another
     * type fails there with ClassCastException.
     */
    public final FrameLayout rootView;

    /**
     * Stores each argument without checking it; inflate calls it only after every required lookup
     * succeeded. The parameter order differs from the field declaration order, so positional
     * arguments must follow this signature.
     */
    public FragmentMyPaymentsBinding(FrameLayout rootView, ItemBillBinding billItem, ItemExceededDeadlineBinding exceededDeadlineItem, ItemNotificationBillBinding notificationBillItem, BillsPaymentIbanInfoBlockV4Binding ibanInfoBlock, BillsPaymentMonPaiementBlockBinding monPaiementBlock, BillsPaymentMonSoldeBlockBinding monSoldeBlock, FragmentContainerView echeancierFragment, FragmentLoaderBinding loaderFragment) {
        this.rootView = rootView;
        this.billItem = billItem;
        this.exceededDeadlineItem = exceededDeadlineItem;
        this.notificationBillItem = notificationBillItem;
        this.ibanInfoBlock = ibanInfoBlock;
        this.monPaiementBlock = monPaiementBlock;
        this.monSoldeBlock = monSoldeBlock;
        this.echeancierFragment = echeancierFragment;
        this.loaderFragment = loaderFragment;
    }

    /**
     * Returns the inflated FrameLayout; after the two-argument inflate it has no parent, and only
     * the three-argument overload with attachToParent true adds it to one.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout and resolves every view it needs, returning only when all required
     * lookups pass. Each lookup sits in its own nested if; a failure leaves that if and falls to
     * the throw after the enclosing block, which names whichever ID variable was set last. For
     * example, if bills_payment_sepa_message is absent, ibanChildId holds that ID and the throw
     * after the iban block reports it.
     */
    public static FragmentMyPaymentsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only lets the inflater build layout params for the
        // root; attaching is left to the caller or the three-argument overload.
        View rootView = inflater.inflate(R.layout.fragment_my_payments, parent, false);
        // id is reassigned before each top-level lookup so that, on failure, the throw at the end
        // of the method names the view that was missing.
        int id = R.id.bills_arrived;
        View billsArrivedView = ViewBindings.findChildViewById(rootView, id);
        if (billsArrivedView != null) {
            // The children inside bills_arrived are resolved by ItemBillBinding.bind rather than
            // here.
            ItemBillBinding billItem = ItemBillBinding.bind(billsArrivedView);
            id = R.id.bills_exceeded_deadline;
            // A missing bills_exceeded_deadline view skips every later lookup and reaches the
            // final throw with id set to this ID.
            View exceededDeadlineView = ViewBindings.findChildViewById(rootView, id);
            if (exceededDeadlineView != null) {
                int staticValue = ItemExceededDeadlineBinding.DEFAULT_INCLUDE_INDEX;
                // DataBindingUtil.bind returns the binding generated for the included layout; the
                // cast assumes that layout's binding class is ItemExceededDeadlineBinding.
                ItemExceededDeadlineBinding exceededDeadlineItem = (ItemExceededDeadlineBinding) DataBindingUtil.bind(exceededDeadlineView);
                id = R.id.bills_notification;
                View notificationView = ViewBindings.findChildViewById(rootView, id);
                if (notificationView != null) {
                    // As with bills_arrived, the notification include's own children are left to
                    // its bind method.
                    ItemNotificationBillBinding notificationBillItem = ItemNotificationBillBinding.bind(notificationView);
                    id = R.id.bills_payment_iban_info_block;
                    // The iban block is the first include whose children are resolved one by one
                    // in this method.
                    View ibanInfoBlockView = ViewBindings.findChildViewById(rootView, id);
                    if (ibanInfoBlockView != null) {
                        // Child lookups in the iban block search from ibanInfoBlockView and use
                        // their own ID variable, so a missing child is reported by the throw after
                        // this block through the block view's resources, while id still holds the
                        // block's own ID.
                        int ibanChildId = R.id.bills_mandat_sepa_valide;
                        LinearLayout mandatSepaValide = (LinearLayout) ViewBindings.findChildViewById(ibanInfoBlockView, ibanChildId);
                        if (mandatSepaValide != null) {
                            ibanChildId = R.id.bills_payment_iban_info_code;
                            TextView ibanInfoCode = (TextView) ViewBindings.findChildViewById(ibanInfoBlockView, ibanChildId);
                            if (ibanInfoCode != null) {
                                ibanChildId = R.id.bills_payment_iban_info_edit_button;
                                TextView ibanInfoEditButton = (TextView) ViewBindings.findChildViewById(ibanInfoBlockView, ibanChildId);
                                if (ibanInfoEditButton != null) {
                                    ibanChildId = R.id.bills_payment_iban_info_pictogram_edit_button;
                                    ImageView ibanInfoPictogramEditButton = (ImageView) ViewBindings.findChildViewById(ibanInfoBlockView, ibanChildId);
                                    if (ibanInfoPictogramEditButton != null) {
                                        ibanChildId = R.id.bills_payment_iban_info_titulaire;
                                        TextView ibanInfoTitulaire = (TextView) ViewBindings.findChildViewById(ibanInfoBlockView, ibanChildId);
                                        if (ibanInfoTitulaire != null) {
                                            ibanChildId = R.id.bills_payment_sepa_button;
                                            Button sepaButton = (Button) ViewBindings.findChildViewById(ibanInfoBlockView, ibanChildId);
                                            if (sepaButton != null) {
                                                ibanChildId = R.id.bills_payment_sepa_message;
                                                TextView sepaMessage = (TextView) ViewBindings.findChildViewById(ibanInfoBlockView, ibanChildId);
                                                if (sepaMessage != null) {
                                                    ibanChildId = R.id.bills_payment_sepa_signer_button;
                                                    Button sepaSignerButton = (Button) ViewBindings.findChildViewById(ibanInfoBlockView, ibanChildId);
                                                    if (sepaSignerButton != null) {
                                                        ibanChildId = R.id.mandat_sepa_valide_imageView;
                                                        // mandat_sepa_valide_imageView and
                                                        // mandat_sepa_valide_message only have to be
                                                        // present; their views are not passed to the block
                                                        // binding.
                                                        if (((ImageView) ViewBindings.findChildViewById(ibanInfoBlockView, ibanChildId)) != null) {
                                                            ibanChildId = R.id.mandat_sepa_valide_message;
                                                            if (((TextView) ViewBindings.findChildViewById(ibanInfoBlockView, ibanChildId)) != null) {
                                                                // Built only after all ten child lookups in this
                                                                // block passed; the include root is cast to
                                                                // LinearLayout, so that include's root must be one.
                                                                BillsPaymentIbanInfoBlockV4Binding ibanInfoBlock = new BillsPaymentIbanInfoBlockV4Binding((LinearLayout) ibanInfoBlockView, mandatSepaValide, ibanInfoCode, ibanInfoEditButton, ibanInfoPictogramEditButton, ibanInfoTitulaire, sepaButton, sepaMessage, sepaSignerButton);
                                                                id = R.id.bills_payment_mon_paiement_block;
                                                                // Searched from rootView, not from the iban block,
                                                                // so this include may sit anywhere in the fragment
                                                                // layout.
                                                                View monPaiementBlockView = ViewBindings.findChildViewById(rootView, id);
                                                                if (monPaiementBlockView != null) {
                                                                    // paiementChildId plays the same role as
                                                                    // ibanChildId: the throw after this block reads it
                                                                    // when any of the eight children is missing.
                                                                    int paiementChildId = R.id.bill_payment_mode_button;
                                                                    TextView paymentModeButton = (TextView) ViewBindings.findChildViewById(monPaiementBlockView, paiementChildId);
                                                                    if (paymentModeButton != null) {
                                                                        paiementChildId = R.id.bills_payment_infos_method_payment_block;
                                                                        LinearLayout methodPaymentBlock = (LinearLayout) ViewBindings.findChildViewById(monPaiementBlockView, paiementChildId);
                                                                        if (methodPaymentBlock != null) {
                                                                            paiementChildId = R.id.bills_payment_method_payment;
                                                                            TextView methodPayment = (TextView) ViewBindings.findChildViewById(monPaiementBlockView, paiementChildId);
                                                                            if (methodPayment != null) {
                                                                                paiementChildId = R.id.bills_payment_next_bill;
                                                                                TextView nextBill = (TextView) ViewBindings.findChildViewById(monPaiementBlockView, paiementChildId);
                                                                                if (nextBill != null) {
                                                                                    paiementChildId = R.id.bills_payment_periodicity;
                                                                                    TextView periodicity = (TextView) ViewBindings.findChildViewById(monPaiementBlockView, paiementChildId);
                                                                                    if (periodicity != null) {
                                                                                        paiementChildId = R.id.blocPaiementInfo;
                                                                                        LinearLayout paiementInfoBloc = (LinearLayout) ViewBindings.findChildViewById(monPaiementBlockView, paiementChildId);
                                                                                        if (paiementInfoBloc != null) {
                                                                                            paiementChildId = R.id.blocPaiementMessage;
                                                                                            LinearLayout paiementMessageBloc = (LinearLayout) ViewBindings.findChildViewById(monPaiementBlockView, paiementChildId);
                                                                                            if (paiementMessageBloc != null) {
                                                                                                paiementChildId = R.id.tvPaiementMessage;
                                                                                                TextView paiementMessage = (TextView) ViewBindings.findChildViewById(monPaiementBlockView, paiementChildId);
                                                                                                if (paiementMessage != null) {
                                                                                                    // Constructed once all eight children exist; like
                                                                                                    // the iban block, its root is cast to LinearLayout.
                                                                                                    BillsPaymentMonPaiementBlockBinding monPaiementBlock = new BillsPaymentMonPaiementBlockBinding((LinearLayout) monPaiementBlockView, paymentModeButton, methodPaymentBlock, methodPayment, nextBill, periodicity, paiementInfoBloc, paiementMessageBloc, paiementMessage);
                                                                                                    id = R.id.bills_payment_mon_solde_block;
                                                                                                    // Reached only after both earlier blocks were
                                                                                                    // assembled, so a missing balance block is reported
                                                                                                    // after the iban and payment checks have passed.
                                                                                                    View monSoldeBlockView = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (monSoldeBlockView != null) {
                                                                                                        // soldeChildId tracks the last child tried in the
                                                                                                        // balance block; the first, fifth and sixth lookups
                                                                                                        // here are presence-only checks whose views are not
                                                                                                        // kept.
                                                                                                        int soldeChildId = R.id.bill_payment_deadline_message_block;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(monSoldeBlockView, soldeChildId)) != null) {
                                                                                                            soldeChildId = R.id.bill_payment_refund_message;
                                                                                                            TextView refundMessage = (TextView) ViewBindings.findChildViewById(monSoldeBlockView, soldeChildId);
                                                                                                            if (refundMessage != null) {
                                                                                                                soldeChildId = R.id.bills_payment_button;
                                                                                                                Button paymentButton = (Button) ViewBindings.findChildViewById(monSoldeBlockView, soldeChildId);
                                                                                                                if (paymentButton != null) {
                                                                                                                    soldeChildId = R.id.bills_payment_consulter_facture_button;
                                                                                                                    Button consulterFactureButton = (Button) ViewBindings.findChildViewById(monSoldeBlockView, soldeChildId);
                                                                                                                    if (consulterFactureButton != null) {
                                                                                                                        soldeChildId = R.id.bills_payment_deadline;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(monSoldeBlockView, soldeChildId)) != null) {
                                                                                                                            soldeChildId = R.id.bills_payment_infos_deadline_payment_block;
                                                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(monSoldeBlockView, soldeChildId)) != null) {
                                                                                                                                soldeChildId = R.id.bills_payment_infos_next_prelevement_block;
                                                                                                                                LinearLayout nextPrelevementBlock = (LinearLayout) ViewBindings.findChildViewById(monSoldeBlockView, soldeChildId);
                                                                                                                                if (nextPrelevementBlock != null) {
                                                                                                                                    soldeChildId = R.id.bills_payment_mon_solde_title;
                                                                                                                                    TextView monSoldeTitle = (TextView) ViewBindings.findChildViewById(monSoldeBlockView, soldeChildId);
                                                                                                                                    if (monSoldeTitle != null) {
                                                                                                                                        soldeChildId = R.id.bills_payment_next_prelevement;
                                                                                                                                        TextView nextPrelevement = (TextView) ViewBindings.findChildViewById(monSoldeBlockView, soldeChildId);
                                                                                                                                        if (nextPrelevement != null) {
                                                                                                                                            soldeChildId = R.id.bills_payment_solde;
                                                                                                                                            TextView solde = (TextView) ViewBindings.findChildViewById(monSoldeBlockView, soldeChildId);
                                                                                                                                            if (solde != null) {
                                                                                                                                                soldeChildId = R.id.bills_payment_solde_reporte;
                                                                                                                                                TextView soldeReporte = (TextView) ViewBindings.findChildViewById(monSoldeBlockView, soldeChildId);
                                                                                                                                                if (soldeReporte != null) {
                                                                                                                                                    soldeChildId = R.id.blocAucunPaiement;
                                                                                                                                                    LinearLayout aucunPaiementBloc = (LinearLayout) ViewBindings.findChildViewById(monSoldeBlockView, soldeChildId);
                                                                                                                                                    if (aucunPaiementBloc != null) {
                                                                                                                                                        soldeChildId = R.id.blocMonSoldeInfo;
                                                                                                                                                        LinearLayout monSoldeInfoBloc = (LinearLayout) ViewBindings.findChildViewById(monSoldeBlockView, soldeChildId);
                                                                                                                                                        if (monSoldeInfoBloc != null) {
                                                                                                                                                            soldeChildId = R.id.blocRemboursement;
                                                                                                                                                            LinearLayout remboursementBloc = (LinearLayout) ViewBindings.findChildViewById(monSoldeBlockView, soldeChildId);
                                                                                                                                                            if (remboursementBloc != null) {
                                                                                                                                                                soldeChildId = R.id.blocReporte;
                                                                                                                                                                LinearLayout reporteBloc = (LinearLayout) ViewBindings.findChildViewById(monSoldeBlockView, soldeChildId);
                                                                                                                                                                if (reporteBloc != null) {
                                                                                                                                                                    // Receives twelve children; the three presence-only
                                                                                                                                                                    // checks above are required for reaching this point
                                                                                                                                                                    // but their views are not stored.
                                                                                                                                                                    BillsPaymentMonSoldeBlockBinding monSoldeBlock = new BillsPaymentMonSoldeBlockBinding((LinearLayout) monSoldeBlockView, refundMessage, paymentButton, consulterFactureButton, nextPrelevementBlock, monSoldeTitle, nextPrelevement, solde, soldeReporte, aucunPaiementBloc, monSoldeInfoBloc, remboursementBloc, reporteBloc);
                                                                                                                                                                    // Not null-checked, so a missing echeancier_fragment
                                                                                                                                                                    // does not stop the bind and leaves the field null.
                                                                                                                                                                    FragmentContainerView echeancierFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.echeancier_fragment);
                                                                                                                                                                    // id is reused for the loader and then for
                                                                                                                                                                    // paymentErrorView, so the throw after this block
                                                                                                                                                                    // reports whichever of the two was missing.
                                                                                                                                                                    id = R.id.my_payment_loader;
                                                                                                                                                                    View loaderView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (loaderView != null) {
                                                                                                                                                                        FragmentLoaderBinding loaderFragment = FragmentLoaderBinding.bind(loaderView);
                                                                                                                                                                        // Optional lookup: if paymentAndScheduleErrorView is
                                                                                                                                                                        // absent the bind continues.
                                                                                                                                                                        View paymentAndScheduleErrorView = ViewBindings.findChildViewById(rootView, R.id.paymentAndScheduleErrorView);
                                                                                                                                                                        if (paymentAndScheduleErrorView != null) {
                                                                                                                                                                            TextView paymentAndScheduleErrorText = (TextView) paymentAndScheduleErrorView;
                                                                                                                                                                        }
                                                                                                                                                                        // paymentErrorView is required even though it is not
                                                                                                                                                                        // stored; if it is missing, control falls out to the
                                                                                                                                                                        // throw with id still set to this ID.
                                                                                                                                                                        id = R.id.paymentErrorView;
                                                                                                                                                                        View paymentErrorView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (paymentErrorView != null) {
                                                                                                                                                                            TextView paymentErrorText = (TextView) paymentErrorView;
                                                                                                                                                                            // Reached only when every required lookup succeeded;
                                                                                                                                                                            // echeancierFragment may still be null here.
                                                                                                                                                                            return new FragmentMyPaymentsBinding((FrameLayout) rootView, billItem, exceededDeadlineItem, notificationBillItem, ibanInfoBlock, monPaiementBlock, monSoldeBlock, echeancierFragment, loaderFragment);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                    // Reached when my_payment_loader or paymentErrorView
                                                                                                                                                                    // is missing; getResourceName turns the int ID into
                                                                                                                                                                    // its package:type/name form for the message.
                                                                                                                                                                    String resourceName = rootView.getResources().getResourceName(id);
                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        // Reports a missing child of the balance block,
                                                                                                        // named from monSoldeBlockView's resources using
                                                                                                        // soldeChildId.
                                                                                                        String resourceName = monSoldeBlockView.getResources().getResourceName(soldeChildId);
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                    }
                                                                                                    // Reached only when the
                                                                                                    // bills_payment_mon_solde_block include itself is
                                                                                                    // missing, since id was last set to that ID.
                                                                                                    String resourceName = rootView.getResources().getResourceName(id);
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reports the first missing child of the payment
                                                                    // block, named through paiementChildId.
                                                                    String resourceName = monPaiementBlockView.getResources().getResourceName(paiementChildId);
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                }
                                                                // Reached when the bills_payment_mon_paiement_block
                                                                // include is missing.
                                                                String resourceName = rootView.getResources().getResourceName(id);
                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reports a missing child of the iban block through ibanChildId, which
                        // holds the last child ID assigned before the failed check.
                        String resourceName = ibanInfoBlockView.getResources().getResourceName(ibanChildId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        // Catch-all for the first four top-level lookups: id is bills_arrived,
        // bills_exceeded_deadline, bills_notification or bills_payment_iban_info_block, whichever
        // failed first.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


  /** The generated three-argument form: [attachToParent] adds the root to [parent]. */
  @androidx.annotation.NonNull
  public static FragmentMyPaymentsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflation and every lookup happen first, so a missing view throws before anything is added
    // to parent.
    FragmentMyPaymentsBinding binding = inflate(inflater, parent);
    // A null parent with attachToParent true is tolerated; the root is then returned unattached.
    if (attachToParent && parent != null) {
      // The root already carries the layout params the inflater built from parent, so addView
      // keeps them.
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @androidx.annotation.NonNull
  public static FragmentMyPaymentsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into params until it is added somewhere.
    return inflate(inflater, null);
  }
}

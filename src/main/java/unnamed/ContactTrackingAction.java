/*
 * Function0 that, unless the parent activity is finishing, sends analytics events chosen by a
 * fragment tag and then starts a phone call from the calling activity. The tag decides which of
 * three tracking events go out, and the call is placed whether or not any event matched. When the
 * parent is finishing, neither tracking nor the call runs, and Unit is returned either way.
 */
package unnamed;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22;
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactTrackingAction implements Function0 {
    public final EDFFragmentActivityCommon parentActivity;
    public final String resourceName;
    public final EDFFragmentActivityCommon activity;
    public final String tag;
    public final String tagBleu;

    public ContactTrackingAction(EDFFragmentActivityCommon activity, EDFFragmentActivityCommon parentActivity, String tag, String resourceName) {
        this.activity = activity;
        this.parentActivity = parentActivity;
        this.tagBleu = null;
        this.tag = tag;
        this.resourceName = resourceName;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EDFFragmentActivityCommon caller = this.activity;
        // getClass() dereferences activity, so a null activity throws NullPointerException before
        // any tracking or call.
        caller.getClass();
        EDFFragmentActivityCommon parent = this.parentActivity;
        // A finishing parent skips tracking and the call alike; only the Unit return below still
        // happens.
        if (!parent.isFinishing()) {
            String offerTag = this.tagBleu;
            if (offerTag != null) {
                if (!offerTag.equals("TARIF BLEU") && !offerTag.equalsIgnoreCase("TARIF BLEU")) {
                    if (!offerTag.equalsIgnoreCase("VERT ELECTRIQUE AUTO") && !offerTag.contains("auto")) {
                        if (!offerTag.equalsIgnoreCase("VERT ELECTRIQUE WEEK-END") && !offerTag.contains("week") && !offerTag.contains("weekend") && !offerTag.contains("week-end")) {
                            if (offerTag.equalsIgnoreCase("VERT ELECTRIQUE") || offerTag.equalsIgnoreCase("vert électrique")) {
                                TrackingUtils.getInstance();
                                TrackingUtils.sendEvent(R.array.OffreEnergie_fournisseur_Vert_TC_Click, null);
                            }
                        } else {
                            TrackingUtils.getInstance();
                            TrackingUtils.sendEvent(R.array.OffreEnergie_fournisseur_VertWeekEnd_TC_Click, null);
                        }
                    } else {
                        TrackingUtils.getInstance();
                        TrackingUtils.sendEvent(R.array.OffreEnergie_fournisseur_WeekEndAuto_TC_Click, null);
                    }
                } else {
                    TrackingUtils.getInstance();
                    TrackingUtils.sendEvent(R.array.OffresEnergie_OffresElec_TarifBleu_TC_Click, null);
                }
            } else {
                String fragmentTag = this.tag;
                // A null or empty tag sends no event, but the call below is still made.
                if (fragmentTag != null && !fragmentTag.isEmpty()) {
                    // The three checks are separate ifs, not else-if: a tag containing both
                    // "ContactFragment" and the DEP_ELEC key sends two events.
                    if (fragmentTag.contains("ContactFragment")) {
                        TrackingUtils.getInstance();
                        // This event's labels are read from the parent's resources and sent with
                        // resourceName, while the other two events pass only their array id.
                        String[] stringArray = parent.getResources().getStringArray(R.array.ContactsEtBoutiques_NousContacter_AppelOK_TC_Click);
                        TrackingUtils.sendNamedEvent(null, this.resourceName, stringArray);
                    }
                    if (fragmentTag.contains(Transco22.DEP_ELEC.getKey())) {
                        TrackingUtils.getInstance();
                        TrackingUtils.sendEvent(R.array.ContratServices_ServicesSuggeres_AssitanceDepannage_NumeroTel_TC_Click, null);
                    }
                    if (fragmentTag.contains("SubscribedAssistanceDepannageFragment")) {
                        TrackingUtils.getInstance();
                        TrackingUtils.sendEvent(R.array.ContratServices_ServicesSouscrit_AssitanceDepannage_NumeroTel_TC_Click, null);
                    }
                }
            }
            // Tracking runs before this line, so its events have already been sent if makeCall
            // throws.
            caller.makeCall();
        }
        return Unit.INSTANCE;
    }
}

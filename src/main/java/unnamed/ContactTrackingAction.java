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
        // All work is skipped once the parent is finishing, but Unit is still returned.
        String str = EDFFragmentActivityCommon.TAG;
        EDFFragmentActivityCommon caller = this.activity;
        caller.getClass();
        EDFFragmentActivityCommon parent = this.parentActivity;
        if (!parent.isFinishing()) {
            String str2 = this.tagBleu;
            if (str2 != null) {
                // The tests run in order and only the first match is tracked, so "VERT ELECTRIQUE
                // AUTO" fires the auto event, not the plain one. The contains tests are
                // case-sensitive, unlike the equalsIgnoreCase tests.
                if (!str2.equals("TARIF BLEU") && !str2.equalsIgnoreCase("TARIF BLEU")) {
                    if (!str2.equalsIgnoreCase("VERT ELECTRIQUE AUTO") && !str2.contains("auto")) {
                        if (!str2.equalsIgnoreCase("VERT ELECTRIQUE WEEK-END") && !str2.contains("week") && !str2.contains("weekend") && !str2.contains("week-end")) {
                            // Matches only the exact name, ignoring case, with or without the
                            // accent.
                            if (str2.equalsIgnoreCase("VERT ELECTRIQUE") || str2.equalsIgnoreCase("vert électrique")) {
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
                String str8 = this.tag;
                // A null or empty tag sends no event, but the call below is still made.
                if (str8 != null && !str8.isEmpty()) {
                    // The three tag checks are independent, so one tag can fire several events.
                    if (str8.contains("ContactFragment")) {
                        TrackingUtils.getInstance();
                        // The labels are resolved from the parent's resources and sent together
                        // with resourceName.
                        String[] stringArray = parent.getResources().getStringArray(R.array.ContactsEtBoutiques_NousContacter_AppelOK_TC_Click);
                        TrackingUtils.sendNamedEvent(null, this.resourceName, stringArray);
                    }
                    if (str8.contains(Transco22.DEP_ELEC.getKey())) {
                        TrackingUtils.getInstance();
                        TrackingUtils.sendEvent(R.array.ContratServices_ServicesSuggeres_AssitanceDepannage_NumeroTel_TC_Click, null);
                    }
                    if (str8.contains("SubscribedAssistanceDepannageFragment")) {
                        TrackingUtils.getInstance();
                        TrackingUtils.sendEvent(R.array.ContratServices_ServicesSouscrit_AssitanceDepannage_NumeroTel_TC_Click, null);
                    }
                }
            }
            // The call is made on the caller, not the parent, and only after tracking.
            caller.makeCall();
        }
        return Unit.INSTANCE;
    }
}

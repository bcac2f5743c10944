/*
 * Gives typed, direct access to the views of the fragment_popup_mode_de_vie layout, so calling
 * code can reach each control without its own id lookups. The static inflate method builds the
 * layout with no parent and searches the tree for every required id in a fixed order. It wraps the
 * two included sub-layouts in their own binding objects and passes the results by position to the
 * constructor, which stores them in public final fields. If any lookup comes back null, the
 * constructor is never reached and a NullPointerException names the missing resource instead.
 * getRoot then returns the inflated root, and the object keeps no state beyond these references.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewLoaderWithTextBinding;
import com.zalvonex.edfetmoi.presentation.common.customview.EDFNumberPicker;

/**
 * Implements the ViewBinding contract, so anything that accepts a ViewBinding can obtain the root
 * through getRoot. Being final, it cannot be subclassed to add or swap views. A new view needs a
 * field, a constructor parameter and a lookup in inflate, all kept in step.
 */
public final class FragmentPopupModeDeVieBinding implements ViewBinding {
    /**
     * When built through inflate, this is the very view returned by LayoutInflater, cast to
     * ConstraintLayout, and it is what getRoot hands out.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Buttons grouped by the id they were found under. Each field is assigned once in the
     * constructor and, being final, is never reassigned, so a listener attached to one stays on
     * that view for as long as the binding is used.
     */
    public final Button btnPopupModedevieAbsencesChauffageAutresNon;
    public final Button btnPopupModedevieAbsencesChauffageAutresOui;
    public final Button btnPopupModedevieAbsencesChauffagePrincipaleNon;
    public final Button btnPopupModedevieAbsencesChauffagePrincipaleOui;
    public final Button btnPopupModedevieFermetureVoletAucunvolet;
    public final Button btnPopupModedevieFermetureVoletNon;
    public final Button btnPopupModedevieFermetureVoletOui;
    public final Button btnPopupModedevieOuvertureFenetreNon;
    public final Button btnPopupModedevieOuvertureFenetreOui;
    public final Button btnPopupModedeviePresenceChezmoiNon;
    public final Button btnPopupModedeviePresenceChezmoiOui;
    public final Button btnPopupModedevieValider;
    /**
     * Three-way group: HorsGel alongside Non and Oui, the same shape as the FermetureVolet group
     * above, which adds Aucunvolet to its Non and Oui.
     */
    public final Button btnPopupModedevieWeekendabsenceHorsGel;
    public final Button btnPopupModedevieWeekendabsenceNon;
    public final Button btnPopupModedevieWeekendabsenceOui;
    /**
     * Moins/Plus button pairs, one pair for Autres and one for Principale, each matching by name
     * the picker field with the same suffix.
     */
    public final Button btnTemperatureAmbianteAutresMoins;
    public final Button btnTemperatureAmbianteAutresPlus;
    public final Button btnTemperatureAmbiantePrincipaleMoins;
    public final Button btnTemperatureAmbiantePrincipalePlus;

    /**
     * Images found under ids beginning img_validation_. The Asbence spelling follows the ids
     * img_validation_asbence_ete and img_validation_asbence_hiver used in inflate. A field can be
     * renamed on its own, but changing an id in the layout also means changing the R.id reference
     * in inflate.
     */
    public final ImageView imgValidationAbsence;
    public final ImageView imgValidationAbsencesChauffage;
    public final ImageView imgValidationAbsencesChauffageAutres;
    public final ImageView imgValidationAsbenceEte;
    public final ImageView imgValidationAsbenceHiver;
    public final ImageView imgValidationFermetureVolet;
    public final ImageView imgValidationOuvertureFenetre;
    public final ImageView imgValidationPresenceChezmoi;
    public final ImageView imgValidationTemperatureAmbianteAutres;
    public final ImageView imgValidationTemperatureAmbiantePrincipale;
    public final ImageView imgValidationWeekendAbsence;

    /**
     * Nested binding for the included loader layout. It is built by ViewLoaderWithTextBinding.bind
     * from the view found under R.id.loader_view instead of holding that view directly, so the
     * loader's own children are reached through this object.
     */
    public final ViewLoaderWithTextBinding loaderView;
    /**
     * Three spinners found under modedevie_spinner_absence, _absence_ete and _absence_hiver. The
     * constructor parameters for the last two are named modedevieSpinnerEteView and
     * modedevieSpinnerHiverView, so match them by position, not by name.
     */
    public final Spinner modedevieSpinnerAbsence;
    public final Spinner modedevieSpinnerAbsenceEte;
    public final Spinner modedevieSpinnerAbsenceHiver;

    /**
     * Fields of the custom picker type from the presentation package. The generic lookup in
     * inflate casts its result to this type, so an element of another class under these ids would
     * fail with a ClassCastException during inflation.
     */
    public final EDFNumberPicker npTemperatureAmbianteAutres;
    public final EDFNumberPicker npTemperatureAmbiantePrincipale;

    /**
     * Inner ConstraintLayout found under popup_modedevie_content. It is a distinct view from
     * rootLayout even though both share the same type.
     */
    public final ConstraintLayout popupModedevieContent;
    /**
     * Plain TextView found under popup_modedevie_rgpd_info, unlike rgpdPulldownView below, which
     * is a whole nested binding.
     */
    public final TextView popupModedevieRgpdInfo;

    /**
     * Nested binding built from the view under R.id.popup_modedevie_rgpd_pulldown_view. The field
     * name drops the popup_modedevie_ prefix of that id.
     */
    public final RgpdPulldownViewBinding rgpdPulldownView;

    /**
     * Found under separator_absence and typed only as View, so subclass methods are unavailable
     * without a cast.
     */
    public final View separatorAbsence;

    /**
     * tvPopupModedevieAnnuler is a TextView rather than a Button, so any click handling on it goes
     * through the listener methods every View has.
     */
    public final TextView tvPopupModedevieAnnuler;
    public final TextView tvPopupModedevieTitle;
    public final TextView tvWeekendabsence;

    /**
     * Stores the given views without checking them. inflate passes only non-null lookups, but a
     * direct caller can pass null and get a binding with null fields. Most parameters share the
     * Button or ImageView type, so the compiler cannot catch two swapped arguments. The order here
     * must match the assignments below and the argument list in inflate exactly; swapping the
     * first two would wire the AutresNon field to the Oui button.
     */
    public FragmentPopupModeDeVieBinding(
        ConstraintLayout rootView,
        Button btnChauffageAutresNon,
        Button btnChauffageAutresOui,
        Button btnChauffagePrincipaleNon,
        Button btnChauffagePrincipaleOui,
        Button btnFermetureAucunVolet,
        Button btnFermetureVoletNon,
        Button btnFermetureVoletOui,
        Button btnOuvertureFenetreNon,
        Button btnOuvertureFenetreOui,
        Button btnPresenceChezmoiNon,
        Button btnPresenceChezmoiOui,
        Button btnValider,
        Button btnWeekendabsenceHorsGel,
        Button btnWeekendabsenceNon,
        Button btnWeekendabsenceOui,
        Button btnTemperatureAutresMoins,
        Button btnTemperatureAutresPlus,
        Button btnTemperaturePrincipaleMoins,
        Button btnTemperaturePrincipalePlus,
        ImageView imgValidationAbsenceView,
        ImageView imgValidationAbsencesChauffageView,
        ImageView imgValidationAbsencesChauffageAutresView,
        ImageView imgValidationAsbenceEteView,
        ImageView imgValidationAsbenceHiverView,
        ImageView imgValidationFermetureVoletView,
        ImageView imgValidationOuvertureFenetreView,
        ImageView imgValidationPresenceChezmoiView,
        ImageView imgValidationTemperatureAutresView,
        ImageView imgValidationTemperaturePrincipaleView,
        ImageView imgValidationWeekendAbsenceView,
        ViewLoaderWithTextBinding loaderViewBinding,
        Spinner modedevieSpinnerAbsenceView,
        Spinner modedevieSpinnerEteView,
        Spinner modedevieSpinnerHiverView,
        EDFNumberPicker npTemperatureAmbianteAutresView,
        EDFNumberPicker npTemperatureAmbiantePrincipaleView,
        ConstraintLayout popupModedevieContentView,
        TextView popupModedevieRgpdInfoView,
        RgpdPulldownViewBinding rgpdPulldownViewBinding,
        View separatorAbsenceView,
        TextView tvPopupModedevieAnnulerView,
        TextView tvPopupModedevieTitleView,
        TextView tvWeekendabsenceView
    ) {
        this.rootLayout = rootView;

        // Parameter names are shorter than the field names, for example btnChauffageAutresNon
        // fills btnPopupModedevieAbsencesChauffageAutresNon, so each assignment pairs them by
        // meaning, not by identical spelling.
        this.btnPopupModedevieAbsencesChauffageAutresNon = btnChauffageAutresNon;
        this.btnPopupModedevieAbsencesChauffageAutresOui = btnChauffageAutresOui;
        this.btnPopupModedevieAbsencesChauffagePrincipaleNon = btnChauffagePrincipaleNon;
        this.btnPopupModedevieAbsencesChauffagePrincipaleOui = btnChauffagePrincipaleOui;
        this.btnPopupModedevieFermetureVoletAucunvolet = btnFermetureAucunVolet;
        this.btnPopupModedevieFermetureVoletNon = btnFermetureVoletNon;
        this.btnPopupModedevieFermetureVoletOui = btnFermetureVoletOui;
        this.btnPopupModedevieOuvertureFenetreNon = btnOuvertureFenetreNon;
        this.btnPopupModedevieOuvertureFenetreOui = btnOuvertureFenetreOui;
        this.btnPopupModedeviePresenceChezmoiNon = btnPresenceChezmoiNon;
        this.btnPopupModedeviePresenceChezmoiOui = btnPresenceChezmoiOui;
        this.btnPopupModedevieValider = btnValider;
        this.btnPopupModedevieWeekendabsenceHorsGel = btnWeekendabsenceHorsGel;
        this.btnPopupModedevieWeekendabsenceNon = btnWeekendabsenceNon;
        this.btnPopupModedevieWeekendabsenceOui = btnWeekendabsenceOui;
        this.btnTemperatureAmbianteAutresMoins = btnTemperatureAutresMoins;
        this.btnTemperatureAmbianteAutresPlus = btnTemperatureAutresPlus;
        this.btnTemperatureAmbiantePrincipaleMoins = btnTemperaturePrincipaleMoins;
        this.btnTemperatureAmbiantePrincipalePlus = btnTemperaturePrincipalePlus;

        // ImageView fields follow the same positional order as the ImageView parameters; for
        // instance imgValidationTemperatureAutresView feeds
        // imgValidationTemperatureAmbianteAutres.
        this.imgValidationAbsence = imgValidationAbsenceView;
        this.imgValidationAbsencesChauffage = imgValidationAbsencesChauffageView;
        this.imgValidationAbsencesChauffageAutres = imgValidationAbsencesChauffageAutresView;
        this.imgValidationAsbenceEte = imgValidationAsbenceEteView;
        this.imgValidationAsbenceHiver = imgValidationAsbenceHiverView;
        this.imgValidationFermetureVolet = imgValidationFermetureVoletView;
        this.imgValidationOuvertureFenetre = imgValidationOuvertureFenetreView;
        this.imgValidationPresenceChezmoi = imgValidationPresenceChezmoiView;
        this.imgValidationTemperatureAmbianteAutres = imgValidationTemperatureAutresView;
        this.imgValidationTemperatureAmbiantePrincipale = imgValidationTemperaturePrincipaleView;
        this.imgValidationWeekendAbsence = imgValidationWeekendAbsenceView;

        // The two nested bindings arrive already built by their own bind methods and are stored as
        // received.
        this.loaderView = loaderViewBinding;
        this.modedevieSpinnerAbsence = modedevieSpinnerAbsenceView;
        this.modedevieSpinnerAbsenceEte = modedevieSpinnerEteView;
        this.modedevieSpinnerAbsenceHiver = modedevieSpinnerHiverView;
        this.npTemperatureAmbianteAutres = npTemperatureAmbianteAutresView;
        this.npTemperatureAmbiantePrincipale = npTemperatureAmbiantePrincipaleView;
        this.popupModedevieContent = popupModedevieContentView;
        this.popupModedevieRgpdInfo = popupModedevieRgpdInfoView;
        this.rgpdPulldownView = rgpdPulldownViewBinding;
        this.separatorAbsence = separatorAbsenceView;
        this.tvPopupModedevieAnnuler = tvPopupModedevieAnnulerView;
        this.tvPopupModedevieTitle = tvPopupModedevieTitleView;
        this.tvWeekendabsence = tvWeekendabsenceView;
    }

    /**
     * Either builds the full binding or throws, with no partial result. Passing null as parent
     * with attachToRoot false leaves the returned tree unattached, so placing getRoot into a
     * container is left to the caller. Any layout_width or layout_height on the layout's top
     * element is not turned into LayoutParams at this point.
     */
    public static FragmentPopupModeDeVieBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_popup_mode_de_vie, null, false);

        // Every view of the layout is required; the last id looked up is reported when one is missing.
        int id;
        // Labeled block: a failed lookup breaks out of it, skips the return and falls through to
        // the error code below, while a complete pass returns from inside. The compiler accepts
        // reading id after the block because every break comes after an assignment to id.
        missingId: {
            // Lookups run in alphabetical order of their id names, so when several views are
            // missing only the first in this order is reported. If both
            // btn_popup_modedevie_valider and tv_weekendabsence are absent, the message names
            // btn_popup_modedevie_valider because its check runs earlier.
            id = R.id.btn_popup_modedevie_absences_chauffage_autres_non;
            // findChildViewById searches the descendants of root and returns null when none
            // carries the id. The result is cast to the declared local type, here Button.
            Button btnChauffageAutresNon = ViewBindings.findChildViewById(root, id);
            if (btnChauffageAutresNon == null) break missingId;

            id = R.id.btn_popup_modedevie_absences_chauffage_autres_oui;
            Button btnChauffageAutresOui = ViewBindings.findChildViewById(root, id);
            if (btnChauffageAutresOui == null) break missingId;

            id = R.id.btn_popup_modedevie_absences_chauffage_principale_non;
            Button btnChauffagePrincipaleNon = ViewBindings.findChildViewById(root, id);
            if (btnChauffagePrincipaleNon == null) break missingId;

            id = R.id.btn_popup_modedevie_absences_chauffage_principale_oui;
            Button btnChauffagePrincipaleOui = ViewBindings.findChildViewById(root, id);
            if (btnChauffagePrincipaleOui == null) break missingId;

            id = R.id.btn_popup_modedevie_fermeture_volet_aucunvolet;
            Button btnFermetureAucunVolet = ViewBindings.findChildViewById(root, id);
            if (btnFermetureAucunVolet == null) break missingId;

            id = R.id.btn_popup_modedevie_fermeture_volet_non;
            Button btnFermetureVoletNon = ViewBindings.findChildViewById(root, id);
            if (btnFermetureVoletNon == null) break missingId;

            id = R.id.btn_popup_modedevie_fermeture_volet_oui;
            Button btnFermetureVoletOui = ViewBindings.findChildViewById(root, id);
            if (btnFermetureVoletOui == null) break missingId;

            id = R.id.btn_popup_modedevie_ouverture_fenetre_non;
            Button btnOuvertureFenetreNon = ViewBindings.findChildViewById(root, id);
            if (btnOuvertureFenetreNon == null) break missingId;

            id = R.id.btn_popup_modedevie_ouverture_fenetre_oui;
            Button btnOuvertureFenetreOui = ViewBindings.findChildViewById(root, id);
            if (btnOuvertureFenetreOui == null) break missingId;

            id = R.id.btn_popup_modedevie_presence_chezmoi_non;
            Button btnPresenceChezmoiNon = ViewBindings.findChildViewById(root, id);
            if (btnPresenceChezmoiNon == null) break missingId;

            id = R.id.btn_popup_modedevie_presence_chezmoi_oui;
            Button btnPresenceChezmoiOui = ViewBindings.findChildViewById(root, id);
            if (btnPresenceChezmoiOui == null) break missingId;

            id = R.id.btn_popup_modedevie_valider;
            Button btnValider = ViewBindings.findChildViewById(root, id);
            if (btnValider == null) break missingId;

            id = R.id.btn_popup_modedevie_weekendabsence_horsgel;
            Button btnWeekendabsenceHorsGel = ViewBindings.findChildViewById(root, id);
            if (btnWeekendabsenceHorsGel == null) break missingId;

            id = R.id.btn_popup_modedevie_weekendabsence_non;
            Button btnWeekendabsenceNon = ViewBindings.findChildViewById(root, id);
            if (btnWeekendabsenceNon == null) break missingId;

            id = R.id.btn_popup_modedevie_weekendabsence_oui;
            Button btnWeekendabsenceOui = ViewBindings.findChildViewById(root, id);
            if (btnWeekendabsenceOui == null) break missingId;

            id = R.id.btn_temperature_ambiante_autres_moins;
            Button btnTemperatureAutresMoins = ViewBindings.findChildViewById(root, id);
            if (btnTemperatureAutresMoins == null) break missingId;

            id = R.id.btn_temperature_ambiante_autres_plus;
            Button btnTemperatureAutresPlus = ViewBindings.findChildViewById(root, id);
            if (btnTemperatureAutresPlus == null) break missingId;

            id = R.id.btn_temperature_ambiante_principale_moins;
            Button btnTemperaturePrincipaleMoins = ViewBindings.findChildViewById(root, id);
            if (btnTemperaturePrincipaleMoins == null) break missingId;

            id = R.id.btn_temperature_ambiante_principale_plus;
            Button btnTemperaturePrincipalePlus = ViewBindings.findChildViewById(root, id);
            if (btnTemperaturePrincipalePlus == null) break missingId;

            // The same pattern now checks ImageViews. An element under one of these ids that is
            // not an ImageView raises a ClassCastException rather than the missing-view error.
            id = R.id.img_validation_absence;
            ImageView imgValidationAbsence = ViewBindings.findChildViewById(root, id);
            if (imgValidationAbsence == null) break missingId;

            id = R.id.img_validation_absences_chauffage;
            ImageView imgValidationAbsencesChauffage = ViewBindings.findChildViewById(root, id);
            if (imgValidationAbsencesChauffage == null) break missingId;

            id = R.id.img_validation_absences_chauffage_autres;
            ImageView imgValidationAbsencesChauffageAutres = ViewBindings.findChildViewById(root, id);
            if (imgValidationAbsencesChauffageAutres == null) break missingId;

            id = R.id.img_validation_asbence_ete;
            ImageView imgValidationAsbenceEte = ViewBindings.findChildViewById(root, id);
            if (imgValidationAsbenceEte == null) break missingId;

            id = R.id.img_validation_asbence_hiver;
            ImageView imgValidationAsbenceHiver = ViewBindings.findChildViewById(root, id);
            if (imgValidationAsbenceHiver == null) break missingId;

            id = R.id.img_validation_fermeture_volet;
            ImageView imgValidationFermetureVolet = ViewBindings.findChildViewById(root, id);
            if (imgValidationFermetureVolet == null) break missingId;

            id = R.id.img_validation_ouverture_fenetre;
            ImageView imgValidationOuvertureFenetre = ViewBindings.findChildViewById(root, id);
            if (imgValidationOuvertureFenetre == null) break missingId;

            id = R.id.img_validation_presence_chezmoi;
            ImageView imgValidationPresenceChezmoi = ViewBindings.findChildViewById(root, id);
            if (imgValidationPresenceChezmoi == null) break missingId;

            id = R.id.img_validation_temperature_ambiante_autres;
            ImageView imgValidationTemperatureAutres = ViewBindings.findChildViewById(root, id);
            if (imgValidationTemperatureAutres == null) break missingId;

            id = R.id.img_validation_temperature_ambiante_principale;
            ImageView imgValidationTemperaturePrincipale = ViewBindings.findChildViewById(root, id);
            if (imgValidationTemperaturePrincipale == null) break missingId;

            id = R.id.img_validation_weekend_absence;
            ImageView imgValidationWeekendAbsence = ViewBindings.findChildViewById(root, id);
            if (imgValidationWeekendAbsence == null) break missingId;

            // Included layouts are checked in two steps. First the include's root view must exist
            // under loader_view; then a binding is built from that view, so the loader's children
            // are resolved by ViewLoaderWithTextBinding, not here.
            id = R.id.loader_view;
            View loaderView = ViewBindings.findChildViewById(root, id);
            if (loaderView == null) break missingId;
            // bind runs only after the null check above, so it never receives a null view from
            // this method.
            ViewLoaderWithTextBinding loaderViewBinding = ViewLoaderWithTextBinding.bind(loaderView);

            // The guideline, the three modedevie_img_spinner images and the later separator and
            // label lookups are mandatory too. A layout lacking any of them fails inflation
            // exactly like one lacking a button.
            id = R.id.modedevie_guideline;
            Guideline modedevieGuideline = ViewBindings.findChildViewById(root, id);
            if (modedevieGuideline == null) break missingId;

            id = R.id.modedevie_img_spinner_absence;
            ImageView imgSpinnerAbsence = ViewBindings.findChildViewById(root, id);
            if (imgSpinnerAbsence == null) break missingId;

            id = R.id.modedevie_img_spinner_asbence_ete;
            ImageView imgSpinnerAsbenceEte = ViewBindings.findChildViewById(root, id);
            if (imgSpinnerAsbenceEte == null) break missingId;

            id = R.id.modedevie_img_spinner_asbence_hiver;
            ImageView imgSpinnerAsbenceHiver = ViewBindings.findChildViewById(root, id);
            if (imgSpinnerAsbenceHiver == null) break missingId;

            // The ete and hiver spinner ids spell absence, while the matching img_spinner ids
            // above use asbence. Each R.id reference must match its layout entry letter for
            // letter.
            id = R.id.modedevie_spinner_absence;
            Spinner modedevieSpinnerAbsence = ViewBindings.findChildViewById(root, id);
            if (modedevieSpinnerAbsence == null) break missingId;

            id = R.id.modedevie_spinner_absence_ete;
            Spinner modedevieSpinnerAbsenceEte = ViewBindings.findChildViewById(root, id);
            if (modedevieSpinnerAbsenceEte == null) break missingId;

            id = R.id.modedevie_spinner_absence_hiver;
            Spinner modedevieSpinnerAbsenceHiver = ViewBindings.findChildViewById(root, id);
            if (modedevieSpinnerAbsenceHiver == null) break missingId;

            id = R.id.np_temperature_ambiante_autres;
            EDFNumberPicker npTemperatureAmbianteAutres = ViewBindings.findChildViewById(root, id);
            if (npTemperatureAmbianteAutres == null) break missingId;

            id = R.id.np_temperature_ambiante_principale;
            EDFNumberPicker npTemperatureAmbiantePrincipale = ViewBindings.findChildViewById(root, id);
            if (npTemperatureAmbiantePrincipale == null) break missingId;

            // The inner content layout is found by id as well, and the views inside it are reached
            // through the same root-wide search rather than through this container.
            id = R.id.popup_modedevie_content;
            ConstraintLayout popupModedevieContent = ViewBindings.findChildViewById(root, id);
            if (popupModedevieContent == null) break missingId;

            id = R.id.popup_modedevie_rgpd_info;
            TextView popupModedevieRgpdInfo = ViewBindings.findChildViewById(root, id);
            if (popupModedevieRgpdInfo == null) break missingId;

            // Same two-step pattern as the loader: the include's root must exist, then
            // RgpdPulldownViewBinding.bind builds the nested binding from it.
            id = R.id.popup_modedevie_rgpd_pulldown_view;
            View rgpdPulldownViewRoot = ViewBindings.findChildViewById(root, id);
            if (rgpdPulldownViewRoot == null) break missingId;
            RgpdPulldownViewBinding rgpdPulldownView = RgpdPulldownViewBinding.bind(rgpdPulldownViewRoot);

            id = R.id.separator_absence;
            View separatorAbsence = ViewBindings.findChildViewById(root, id);
            if (separatorAbsence == null) break missingId;

            id = R.id.separator_fermeture_volet;
            View separatorFermetureVolet = ViewBindings.findChildViewById(root, id);
            if (separatorFermetureVolet == null) break missingId;

            id = R.id.separator_ouverture_fenetre;
            View separatorOuvertureFenetre = ViewBindings.findChildViewById(root, id);
            if (separatorOuvertureFenetre == null) break missingId;

            id = R.id.separator_presence_chezmoi;
            View separatorPresenceChezmoi = ViewBindings.findChildViewById(root, id);
            if (separatorPresenceChezmoi == null) break missingId;

            id = R.id.separator_temperature_ambiante_autres;
            View separatorTemperatureAutres = ViewBindings.findChildViewById(root, id);
            if (separatorTemperatureAutres == null) break missingId;

            id = R.id.separator_temperature_ambiante_principale;
            View separatorTemperaturePrincipale = ViewBindings.findChildViewById(root, id);
            if (separatorTemperaturePrincipale == null) break missingId;

            id = R.id.separator_weekend_absence;
            View separatorWeekendAbsence = ViewBindings.findChildViewById(root, id);
            if (separatorWeekendAbsence == null) break missingId;

            // TextView lookups continue in alphabetical order. tv_popup_modedevie_annuler,
            // tv_popup_modedevie_title and tv_weekendabsence are among them and become fields.
            id = R.id.tv_absence_chezsoi;
            TextView tvAbsenceChezsoi = ViewBindings.findChildViewById(root, id);
            if (tvAbsenceChezsoi == null) break missingId;

            id = R.id.tv_absence_ete;
            TextView tvAbsenceEte = ViewBindings.findChildViewById(root, id);
            if (tvAbsenceEte == null) break missingId;

            id = R.id.tv_absence_hiver;
            TextView tvAbsenceHiver = ViewBindings.findChildViewById(root, id);
            if (tvAbsenceHiver == null) break missingId;

            id = R.id.tv_absences_temperature_ambiante;
            TextView tvAbsencesTemperatureAmbiante = ViewBindings.findChildViewById(root, id);
            if (tvAbsencesTemperatureAmbiante == null) break missingId;

            id = R.id.tv_chauffage_title;
            TextView tvChauffageTitle = ViewBindings.findChildViewById(root, id);
            if (tvChauffageTitle == null) break missingId;

            id = R.id.tv_popup_modedevie_annuler;
            TextView tvPopupModedevieAnnuler = ViewBindings.findChildViewById(root, id);
            if (tvPopupModedevieAnnuler == null) break missingId;

            id = R.id.tv_popup_modedevie_title;
            TextView tvPopupModedevieTitle = ViewBindings.findChildViewById(root, id);
            if (tvPopupModedevieTitle == null) break missingId;

            id = R.id.tv_presence_chezmoi;
            TextView tvPresenceChezmoi = ViewBindings.findChildViewById(root, id);
            if (tvPresenceChezmoi == null) break missingId;

            id = R.id.tv_presence_title;
            TextView tvPresenceTitle = ViewBindings.findChildViewById(root, id);
            if (tvPresenceTitle == null) break missingId;

            id = R.id.tv_temperature_ambiante_autres;
            TextView tvTemperatureAutres = ViewBindings.findChildViewById(root, id);
            if (tvTemperatureAutres == null) break missingId;

            id = R.id.tv_temperature_ambiante_principale;
            TextView tvTemperaturePrincipale = ViewBindings.findChildViewById(root, id);
            if (tvTemperaturePrincipale == null) break missingId;

            id = R.id.tv_validation_absence;
            TextView tvValidationAbsence = ViewBindings.findChildViewById(root, id);
            if (tvValidationAbsence == null) break missingId;

            id = R.id.tv_validation_absences_chauffage;
            TextView tvValidationAbsencesChauffage = ViewBindings.findChildViewById(root, id);
            if (tvValidationAbsencesChauffage == null) break missingId;

            id = R.id.tv_validation_fermeture_volet;
            TextView tvValidationFermetureVolet = ViewBindings.findChildViewById(root, id);
            if (tvValidationFermetureVolet == null) break missingId;

            id = R.id.tv_validation_ouverture_fenetre;
            TextView tvValidationOuvertureFenetre = ViewBindings.findChildViewById(root, id);
            if (tvValidationOuvertureFenetre == null) break missingId;

            // Final check. Reaching the return below means every lookup succeeded, so none of the
            // constructor arguments from this method is null.
            id = R.id.tv_weekendabsence;
            TextView tvWeekendabsence = ViewBindings.findChildViewById(root, id);
            if (tvWeekendabsence == null) break missingId;

            // The root is cast, not looked up, so the layout's top element must be a
            // ConstraintLayout; otherwise a ClassCastException is thrown here, after all lookups
            // have passed. Arguments follow the constructor's parameter order, which here matches
            // the relative order of the lookups above.
            return new FragmentPopupModeDeVieBinding(
                (ConstraintLayout) root,
                btnChauffageAutresNon,
                btnChauffageAutresOui,
                btnChauffagePrincipaleNon,
                btnChauffagePrincipaleOui,
                btnFermetureAucunVolet,
                btnFermetureVoletNon,
                btnFermetureVoletOui,
                btnOuvertureFenetreNon,
                btnOuvertureFenetreOui,
                btnPresenceChezmoiNon,
                btnPresenceChezmoiOui,
                btnValider,
                btnWeekendabsenceHorsGel,
                btnWeekendabsenceNon,
                btnWeekendabsenceOui,
                btnTemperatureAutresMoins,
                btnTemperatureAutresPlus,
                btnTemperaturePrincipaleMoins,
                btnTemperaturePrincipalePlus,
                imgValidationAbsence,
                imgValidationAbsencesChauffage,
                imgValidationAbsencesChauffageAutres,
                imgValidationAsbenceEte,
                imgValidationAsbenceHiver,
                imgValidationFermetureVolet,
                imgValidationOuvertureFenetre,
                imgValidationPresenceChezmoi,
                imgValidationTemperatureAutres,
                imgValidationTemperaturePrincipale,
                imgValidationWeekendAbsence,
                loaderViewBinding,
                modedevieSpinnerAbsence,
                modedevieSpinnerAbsenceEte,
                modedevieSpinnerAbsenceHiver,
                npTemperatureAmbianteAutres,
                npTemperatureAmbiantePrincipale,
                popupModedevieContent,
                popupModedevieRgpdInfo,
                rgpdPulldownView,
                separatorAbsence,
                tvPopupModedevieAnnuler,
                tvPopupModedevieTitle,
                tvWeekendabsence
            );
        }
        // Only reached after a break, with id still holding the lookup that failed.
        // getResourceName turns it into the full name in package:type/entry form, ending for
        // example in id/tv_weekendabsence, which is easier to trace than the raw integer.
        String missingId = root.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException. It is thrown after the tree was
        // already inflated, and that tree is not kept.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Required by ViewBinding. It returns the stored root rather than inflating again, so repeated
     * calls give the same view.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}

/*
 * Holds one entry of the main consumption banner: a date string, a day pictogram and a consumption
 * status. It also turns a date string into a display label. equals and hashCode both use only the
 * date, so two entries with the same date are equal whatever their pictogram or status.
 */
package com.zalvonex.edfetmoi.data.model.edelia;

import com.zalvonex.edfetmoi.common.utils.DateFormatHolder;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco21;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import timber.log.Timber;

public class BandeauPrincipalConsolineModel {

    public String date = null;
    public Transco21 pictoJour;
    public String consumptionStatus;

    /**
     * Parses the date with the format from DateFormatHolder, then rebuilds it as weekday, day
     * number, month name and year in GlobalConstants.LOCALE. Day and year go through
     * Integer.parseInt, which drops a leading zero, so day "05" becomes 5. If parsing fails, the
     * error is logged and an empty string is returned.
     */
    public static String getTextdateFromStringDateWithYear(String date) {
        String textDate = "";
        try {
            Date dateAPresenter = new DateFormatHolder().getDateFormat().parse(date);
            SimpleDateFormat sdfTextDateJour = new SimpleDateFormat("EEEE", GlobalConstants.LOCALE);
            String textDateJour = sdfTextDateJour.format(dateAPresenter);
            SimpleDateFormat sdfNumJour = new SimpleDateFormat("dd", GlobalConstants.LOCALE);
            Integer numJour = Integer.parseInt(sdfNumJour.format(dateAPresenter));
            SimpleDateFormat sdfTextMois = new SimpleDateFormat("MMMM", GlobalConstants.LOCALE);
            String textMois = sdfTextMois.format(dateAPresenter);
            SimpleDateFormat sdfNumAnnee = new SimpleDateFormat("yyyy", GlobalConstants.LOCALE);
            Integer numAnnee = Integer.parseInt(sdfNumAnnee.format(dateAPresenter));

            // Capitalises only the first letter of the weekday name, since the "EEEE" output may
            // start in lower case depending on the locale.
            textDateJour = textDateJour.substring(0, 1).toUpperCase() + textDateJour.substring(1);
            textDate = textDateJour + " " + numJour + " " + textMois + " " + numAnnee;
        } catch (ParseException pe) {
            Timber.e(pe, "StackTrace : ");
        }
        return textDate;
    }

    @Override
    public boolean equals(Object bpConsoline) {
        // Uses an exact class check rather than instanceof, so a subclass instance is never equal
        // to this class.
        if (bpConsoline == null || bpConsoline.getClass() != BandeauPrincipalConsolineModel.class) {
            return false;
        } else {
            BandeauPrincipalConsolineModel bandeau = (BandeauPrincipalConsolineModel) bpConsoline;
            return (bandeau).getDate().equals(this.getDate());
        }
    }

    public String getConsumptionStatus() {
        return consumptionStatus;
    }

    public String getDate() {
        return date;
    }

    public Transco21 getPictoJour() {
        return pictoJour;
    }

    @Override
    public int hashCode() {
        // Hashes only the date so that it stays consistent with equals.
        return Objects.hash(date);
    }
}

/*
 * Turns a Tempo XML string into a TempoInfos and then checks its shape. Start callbacks create the
 * current date or colour entry from the "v" attribute. End callbacks append those entries to the
 * result, which is created by an "Effacement" element. After parsing, parse rejects any result
 * that does not hold exactly two dates and three colours, with both dates set and in descending
 * order. The result is null when no Effacement element appears.
 */
package com.zalvonex.edfetmoi.data.network.ejptempo.parsers;

import android.util.Xml;

import com.zalvonex.edfetmoi.common.utils.DateFormatHolder;
import com.zalvonex.edfetmoi.data.network.edf.parsers.EDFParser;
import com.zalvonex.edfetmoi.data.network.ejptempo.model.TempoColor;
import com.zalvonex.edfetmoi.data.network.ejptempo.model.TempoDate;
import com.zalvonex.edfetmoi.data.network.ejptempo.model.TempoInfos;
import com.zalvonex.edfetmoi.data.network.exception.EDFServerException;

import java.text.ParseException;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import timber.log.Timber;

public class TempoParser extends EDFParser {
    public TempoInfos infos;
    public TempoDate currentDate;
    public TempoColor currentColor;

    /**
     * @param stringToParse chaine de caractères à parser
     * @return informations Tempo lues, ou null si absentes
     */
    public static TempoInfos parse(String stringToParse) throws EDFServerException, SAXException {
        TempoParser parser = new TempoParser();
        Xml.parse(stringToParse, parser);
        TempoInfos infos = parser.infos;
        // A null result skips validation and is returned as-is, leaving the caller to treat
        // absence of data.
        if (infos != null) {
            //vérifier la cohérence des dates & les couleurs.
            List<TempoDate> dates = infos.getDates();
            List<TempoColor> colors = infos.getColors();
            // The result must hold two dates, three colours, and two non-null dates, with the
            // first strictly later than the second. For example, [tomorrow, today] passes, while
            // [today, tomorrow] or two equal dates throw. Each failure throws an
            // EDFServerException with an empty error code.
            if (dates.size() != 2) {
                throw new EDFServerException("");
            } else if (colors.size() != 3) {
                throw new EDFServerException("");
            } else if (dates.get(0).getDate() == null || dates.get(1).getDate() == null) {
                throw new EDFServerException("");
            } else if (!dates.get(0).getDate().after(dates.get(1).getDate())) {
                throw new EDFServerException("");
            }
        }
        return parser.infos;
    }

    @Override
    public void onEndElement(String uri, String localName, String name) {
        // Dates and colours are appended only at their closing tags, so nested Value or count
        // elements have already filled them.
        if (localName.equalsIgnoreCase("DateTempo") && infos != null) {
            infos.getDates().add(currentDate);
        } else if (localName.equalsIgnoreCase("Couleur")) {
            if (infos == null)
                return;
            infos.getColors().add(currentColor);
        }
    }

    @Override
    public String getCodeTag() {
        return null;
    }

    @Override
    public void onStartElement(String uri, String localName, String name, Attributes attributes) {
        if (localName.equalsIgnoreCase("Effacement")) {
            infos = new TempoInfos();
        } else if (localName.equalsIgnoreCase("DateTempo")) {
            currentDate = new TempoDate();
            try {
                String dateValue = attributes.getValue("v");
                // A missing "v" leaves the date null, and the null check in parse then rejects the
                // whole result.
                if (dateValue != null) {
                    // A new DateFormatHolder is built for each date, and an unparsable value is
                    // only logged, leaving the date null.
                    currentDate.setDate(new DateFormatHolder().getServerDateFormat().parse(dateValue));
                }
            } catch (ParseException e) {
                Timber.e(e, "StackTrace : ");
            }
        } else if (localName.equalsIgnoreCase("Value") && currentDate != null) {
            String dayEJP = attributes.getValue("v");
            // Values other than BLEU, BLANC or ROUGE, matched in any case, leave the colour unset
            // without an error.
            if (dayEJP.equalsIgnoreCase("BLEU")) {
                currentDate.setColor(TempoInfos.EnumColor.BLUE);
            } else if (dayEJP.equalsIgnoreCase("BLANC")) {
                currentDate.setColor(TempoInfos.EnumColor.WHITE);
            } else if (dayEJP.equalsIgnoreCase("ROUGE")) {
                currentDate.setColor(TempoInfos.EnumColor.RED);
            }
        } else if (localName.equalsIgnoreCase("Couleur")) {
            currentColor = new TempoColor();
            String color = attributes.getValue("v");
            if (color.equalsIgnoreCase("BLEU")) {
                currentColor.setColor(TempoInfos.EnumColor.BLUE);
            } else if (color.equalsIgnoreCase("BLANC")) {
                currentColor.setColor(TempoInfos.EnumColor.WHITE);
            } else if (color.equalsIgnoreCase("ROUGE")) {
                currentColor.setColor(TempoInfos.EnumColor.RED);
            }
        } else if (localName.equalsIgnoreCase("JoursTempoRestants") && currentColor != null) {
            // The count goes to the most recently opened Couleur. Integer.valueOf throws
            // NumberFormatException on a non-numeric value.
            currentColor.setFirstCount(Integer.valueOf(attributes.getValue("v")));
        } else if (localName.equalsIgnoreCase("JoursTempoTotal") && currentColor != null) {
            currentColor.setSecondCount(Integer.valueOf(attributes.getValue("v")));
        }
    }

}

/*
 * Turns an EJP XML string into an EJPInfos by reacting to SAX start and end callbacks. An
 * "Effacement" element creates the result. Each "Region" element becomes an EJPRegion carrying its
 * dates and day counts. Each "DateEJP" element becomes an EJPDate whose flag comes from a nested
 * "Value" element. Start callbacks create the current objects and fill them from the "v"
 * attribute, and end callbacks attach them to their parent. Because this state lives in the fields
 * across callbacks, parse uses a fresh instance for each string.
 */
package com.zalvonex.edfetmoi.data.network.ejptempo.parsers;

import android.util.Xml;

import com.zalvonex.edfetmoi.data.network.edf.parsers.EDFParser;
import com.zalvonex.edfetmoi.data.network.ejptempo.model.EJPDate;
import com.zalvonex.edfetmoi.data.network.ejptempo.model.EJPInfos;
import com.zalvonex.edfetmoi.data.network.ejptempo.model.EJPRegion;

import java.text.ParseException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import timber.log.Timber;

public class EJPParser extends EDFParser {
    public EJPInfos infos;
    public EJPRegion currentRegion;
    public EJPDate currentDate = null;

    /**
     * @param stringToParse chaine de caractères à parser
     * @return informations EJP lues, ou null si absentes
     */
    public static EJPInfos parse(String stringToParse) throws SAXException {
        EJPParser parser = new EJPParser();
        Xml.parse(stringToParse, parser);
        // Stays null when the document has no Effacement element, so callers must treat null as
        // "no data".
        return parser.infos;
    }

    @Override
    public void onEndElement(String uri, String localName, String name) {
        // The date is attached at its closing tag, after its nested Value has set isSet. A DateEJP
        // seen before any Region is never stored.
        if (localName.equalsIgnoreCase("DateEJP") && currentRegion != null) {
            currentRegion.dates.add(currentDate);
        } else if (localName.equalsIgnoreCase("Region")) {
            // A Region outside an Effacement element is dropped instead of causing a null
            // dereference.
            if (infos == null)
                return;
            infos.regions.add(currentRegion);
        }
    }

    @Override
    public String getCodeTag() {
        return null;
    }

    @Override
    public void onStartElement(String uri, String localName, String name, Attributes attributes) {
        if (localName.equalsIgnoreCase("Effacement")) {
            infos = new EJPInfos();
        } else if (localName.equalsIgnoreCase("Region")) {
            currentRegion = new EJPRegion();
            currentRegion.name = attributes.getValue("v");
        } else if (localName.equalsIgnoreCase("DateEJP")) {
            currentDate = new EJPDate();
            // A date that fails to parse is only logged: the EJPDate keeps an unset date and is
            // still added to its region.
            try {
                currentDate.date = this.parseDate(attributes.getValue("v"));
            } catch (ParseException e) {
                Timber.e(e, "StackTrace : ");
            }
        } else if (localName.equalsIgnoreCase("Value") && currentDate != null) {
            String dayEJP = attributes.getValue("v");
            // Any value other than "NON", in any case, counts as an EJP day: "OUI" gives true and
            // "non" gives false.
            currentDate.isSet = !dayEJP.equalsIgnoreCase("NON");
        } else if (localName.equalsIgnoreCase("JoursEJPRestants") && currentRegion != null) {
            int dayCount = Integer.parseInt(attributes.getValue("v"));
            // A negative remaining count is clamped, so -1 is stored as 0. The total below is
            // stored unchanged.
            currentRegion.dayCount = Math.max(dayCount, 0);
        } else if (localName.equalsIgnoreCase("JoursEJPTotal") && currentRegion != null) {
            int otherCount = Integer.parseInt(attributes.getValue("v"));
            currentRegion.otherCount = otherCount;
        }
    }
}

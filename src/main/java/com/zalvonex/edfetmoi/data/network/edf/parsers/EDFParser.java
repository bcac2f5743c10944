/*
 * Base SAX handler for webservice XML responses. startElement resets the text buffer and pushes
 * the element name, characters appends to that buffer, and endElement stores the text of any known
 * return-code element in returnCode before calling the subclass hook. After the XML is parsed,
 * parseResponse reports the code to the monitoring action when one is given, then either returns
 * or throws. Subclasses read text and elementStack inside their hooks.
 */
package com.zalvonex.edfetmoi.data.network.edf.parsers;

import android.util.Xml;

import com.dynatrace.android.agent.DTXAction;
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder;
import com.zalvonex.edfetmoi.data.network.exception.EDFServerException;
import com.zalvonex.edfetmoi.data.network.exception.EDFSessionExpiredException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import timber.log.Timber;

/**
 * A base class for EDF Parsers.
 */
public abstract class EDFParser extends DefaultHandler {

    /**
     * A new builder replaces this at every start tag, so at an end tag it holds only the text read
     * since the most recent start tag. It is null until the first element starts.
     */
    public StringBuilder text;

    /**
     * Open element names with the innermost last. An entry is popped only when the closing name
     * matches the top case-insensitively.
     */
    public final ArrayList<String> elementStack = new ArrayList<>();

    // Tag pour référencer le code http
    public String returnCode = "";

    public abstract String getCodeTag();

    public abstract void onStartElement(String namespaceURI, String localName, String qName, Attributes atts);

    public abstract void onEndElement(String namespaceURI, String localName, String qName);

    /**
     * The checks run in order: session-expiry substrings, then the single remapped code, then the
     * success list, then a digit test. Example: "ABC0012" keeps "0012", which parses to 12, so it
     * throws, while "ABC000" parses to 0 and the method returns. A response with no recognised
     * code element keeps the initial returnCode and ends in EDFServerException.
     */
    public void parseResponse(String xml, String urlWebService, DTXAction dynatraceAction, String NameDynatraceAction) throws EDFServerException, EDFSessionExpiredException, SAXException {
        Xml.parse(xml, this);
        if (dynatraceAction != null) {
            dynatraceAction.reportValue("codeRetourPsc_" + NameDynatraceAction, returnCode);
        }

        Timber.i("Dynatrace action not null : %s", dynatraceAction != null);

        // Codes meaning the session has expired
        if (returnCode.contains("0105") || returnCode.contains("0139") || returnCode.contains("0008")) {
            throw new EDFSessionExpiredException();
        } else if (returnCode.equals("PSC5803")) {
            // This one code is reported with a fixed code rather than its own value.
            throw new EDFServerException(getCodeTag(), "122");
        } else if (!returnCode.equals("R001") && !returnCode.equals("S001") && !returnCode.equals("PSC0000") && !returnCode.equals("SGT200")) {
            String result = returnCode.replaceAll("\\D+", ""); //On garde les éventuels chiffres présent dans le code de retour.

            // A run of digits beyond int range makes parseInt throw NumberFormatException instead
            // of EDFServerException.
            if (result.equals("") || Integer.parseInt(result) != 0) {
                throw new EDFServerException(getCodeTag(), returnCode);
            }
        }
    }

    @Override
    public void characters(final char[] ch, final int start, final int length) {
        if (text != null) {
            text.append(ch, start, length);
        }
    }


    /**
     * Returns null for null input or for any text that contains a space. Other text is parsed with
     * the server date format, and ParseException passes on to the caller.
     */
    public Date parseDate(final String dateTxt) throws ParseException {
        Date result = null;
        if (dateTxt != null && !dateTxt.contains(" ")) {
            result = new DateFormatHolder().getServerDateFormat().parse(dateTxt);
        }
        return result;
    }

    @Override
    public void endElement(final String namespaceURI, final String localName, final String qName) {
        // Code tags match case-insensitively; they are also forwarded to onEndElement, so
        // subclasses see them too.
        if (localName.equalsIgnoreCase("codeRetour") || localName.equalsIgnoreCase("codeErreur") || localName.equalsIgnoreCase("returnCode") || localName.equalsIgnoreCase("code") || localName.equalsIgnoreCase("codeEtatService") || localName.equalsIgnoreCase("codehttp")) {
            // When several code elements appear, the last one read wins, because each one
            // overwrites returnCode.
            if (text != null) {
                returnCode = text.toString();
            }
        }
        this.onEndElement(namespaceURI, localName, qName);
        // The stack is popped after the subclass hook, so the hook still sees the closing element
        // on top.
        if (!elementStack.isEmpty()) {
            final String name = elementStack.get(elementStack.size() - 1);
            if (name.equalsIgnoreCase(localName)) {
                elementStack.remove(elementStack.size() - 1);
            }
        }
    }

    @Override
    public void startElement(final String namespaceURI, final String localName, final String qName, final Attributes atts) {
        text = new StringBuilder();
        elementStack.add(localName);
        this.onStartElement(namespaceURI, localName, qName, atts);
    }

}

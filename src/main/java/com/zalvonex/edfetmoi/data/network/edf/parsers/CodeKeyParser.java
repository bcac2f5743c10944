/*
 * Parses a webservice XML response that carries only a return code, and copies the text of the
 * codeRetour element into a Bundle. The static parseBundle method runs the base parser, which
 * checks the code and throws if the code is not accepted, so a Bundle is returned only for an
 * accepted code.
 */
package com.zalvonex.edfetmoi.data.network.edf.parsers;

import android.os.Bundle;

import com.dynatrace.android.agent.DTXAction;
import com.zalvonex.edfetmoi.data.network.exception.EDFServerException;
import com.zalvonex.edfetmoi.data.network.exception.EDFSessionExpiredException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A generic parser for EDF webservices.
 * This can be used when only 1 code is returned by the response.
 */
public class CodeKeyParser extends EDFParser {

    /**
     * Filled during parsing and keyed by the element's local name as written in the XML, because
     * the tag is matched case-insensitively.
     */
    public final Bundle result = new Bundle();

    private static final String tag = "";

    @Override
    public String getCodeTag() {
        return tag;
    }

    @Override
    public void onStartElement(final String namespaceURI, final String localName, final String qName, final Attributes atts) {
        // Nothing to do here
    }

    @Override
    public void onEndElement(final String namespaceURI, final String localName, final String qName) {
        // The base endElement has already stored this same text in returnCode before calling this
        // hook.
        if (localName.equalsIgnoreCase("codeRetour")) {
            final StringBuilder text = this.text;
            if (text != null) {
                this.result.putString(localName, text.toString());
            }
        }
    }

    /**
     * Creates a new parser on each call, so no text, stack or code carries over from one response
     * to the next.
     */
    public static Bundle parseBundle(String xml, String urlWebService, DTXAction dynatraceAction, String NameDynatraceAction)
            throws EDFServerException, EDFSessionExpiredException, SAXException {
        final CodeKeyParser parser = new CodeKeyParser();
        parser.parseResponse(xml, urlWebService, dynatraceAction, NameDynatraceAction);
        return parser.result;
    }


}

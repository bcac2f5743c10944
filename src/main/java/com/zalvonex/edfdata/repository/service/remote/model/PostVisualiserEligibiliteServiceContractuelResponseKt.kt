/*
 * Parses the XML reply of the contractual-service eligibility call into a
 * PostVisualiserEligibiliteServiceContractuelResponse by recursive descent over an XmlPullParser.
 * The public entry point opens the stream, moves to the root tag and hands off to readFile. From
 * there the descent runs readReponseWebService, readItems, readRawEligibility, readListeServices
 * and readRawEligibilityService in turn. Each reader starts on a START_TAG and loops until the
 * matching END_TAG, handing every child to a deeper reader, to readText or to skipElement, so each
 * of those must leave the parser on that child's END_TAG. Unknown elements are skipped, not
 * rejected.
 */
package com.zalvonex.edfdata.repository.service.remote.model

import android.util.Xml
import com.zalvonex.edfetmoi.common.utils.extension.readText
import com.zalvonex.edfetmoi.common.utils.extension.skipElement
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

fun parsePostVisualiserEligibiliteServiceContractuelResponse(inputStream: InputStream): PostVisualiserEligibiliteServiceContractuelResponse {
	return inputStream.use {
		val parser = Xml.newPullParser()
		// Namespace processing is off, so element names are matched as raw prefixed strings such
		// as "tns:item"; a reply that used another prefix for the same namespace would fall
		// through to skipElement and leave the fields at their defaults.
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
		// A null encoding lets the parser detect the charset itself from the document.
		parser.setInput(inputStream, null)
		// Leaves the parser on the root START_TAG, so the loop in readFile stops at the root's
		// END_TAG.
		parser.nextTag()
		readFile(parser)
	}
}

private fun readFile(parser: XmlPullParser): PostVisualiserEligibiliteServiceContractuelResponse {
	// Fallback returned when no tns:reponseWebService child appears; if several appear, the last
	// one wins.
	var responseWebService: PostVisualiserEligibiliteServiceContractuelResponse = PostVisualiserEligibiliteServiceContractuelResponse("", "")
	// next() yields END_TAG here only for the enclosing element, because every child has already
	// been consumed through its own end tag.
	while (parser.next() != XmlPullParser.END_TAG) {
		if (parser.eventType != XmlPullParser.START_TAG) {
			continue
		}
		if (parser.name == "tns:reponseWebService") {
			responseWebService = readReponseWebService(parser)
		} else {
			skipElement(parser)
		}
	}
	return responseWebService
}

private fun readItems(parser: XmlPullParser): List<PostVisualiserEligibiliteServiceContractuelResponse.RawEligibility> {
	val items = ArrayList<PostVisualiserEligibiliteServiceContractuelResponse.RawEligibility>()
	while (parser.next() != XmlPullParser.END_TAG) {
		if (parser.eventType != XmlPullParser.START_TAG) {
			continue
		}
		// Each tns:item under tns:listeEligibilites becomes one RawEligibility in document order;
		// the list is empty when there are none.
		if (parser.name == "tns:item") {
			items.add(readRawEligibility(parser))
		} else {
			skipElement(parser)
		}
	}
	return items
}

private fun readListeServices(parser: XmlPullParser): List<PostVisualiserEligibiliteServiceContractuelResponse.RawEligibility.RawEligibilityService> {
	val rawEligibilityServices = ArrayList<PostVisualiserEligibiliteServiceContractuelResponse.RawEligibility.RawEligibilityService>()
	while (parser.next() != XmlPullParser.END_TAG) {
		if (parser.eventType != XmlPullParser.START_TAG) {
			continue
		}
		// The same tns:item name is reused one level down, so the caller alone decides its
		// meaning: here an item is a service entry.
		if (parser.name == "tns:item") {
			rawEligibilityServices.add(readRawEligibilityService(parser))
		} else {
			skipElement(parser)
		}
	}
	return rawEligibilityServices
}

private fun readRawEligibility(parser: XmlPullParser): PostVisualiserEligibiliteServiceContractuelResponse.RawEligibility {
	// contractId stays null and services stays empty when their children are absent; a repeated
	// tns:listeServices replaces the earlier list.
	var contractId: String? = null
	var services: List<PostVisualiserEligibiliteServiceContractuelResponse.RawEligibility.RawEligibilityService> = ArrayList()
	while (parser.next() != XmlPullParser.END_TAG) {
		if (parser.eventType != XmlPullParser.START_TAG) {
			continue
		}
		when (parser.name) {
			"tns:numeroAcc" -> contractId = readText(parser)
			"tns:listeServices" -> services = readListeServices(parser)
			else -> skipElement(parser)
		}
	}
	return PostVisualiserEligibiliteServiceContractuelResponse.RawEligibility(contractId, services)
}

private fun readRawEligibilityService(parser: XmlPullParser): PostVisualiserEligibiliteServiceContractuelResponse.RawEligibility.RawEligibilityService {
	// Both values stay null when their element is missing, so a service can come back partly
	// filled.
	var serviceName: String? = null
	var state: String? = null
	while (parser.next() != XmlPullParser.END_TAG) {
		if (parser.eventType != XmlPullParser.START_TAG) {
			continue
		}
		when (parser.name) {
			"tns:nomService" -> serviceName = readText(parser)
			"tns:etat" -> state = readText(parser)
			else -> skipElement(parser)
		}
	}
	return PostVisualiserEligibiliteServiceContractuelResponse.RawEligibility.RawEligibilityService(serviceName, state)
}

private fun readReponseWebService(parser: XmlPullParser): PostVisualiserEligibiliteServiceContractuelResponse {
	// Code and label default to empty strings, unlike the nested fields, which default to null.
	var returnCode = ""
	var returnLabel = ""
	var items: List<PostVisualiserEligibiliteServiceContractuelResponse.RawEligibility> = ArrayList()
	while (parser.next() != XmlPullParser.END_TAG) {
		if (parser.eventType != XmlPullParser.START_TAG) {
			continue
		}
		when (parser.name) {
			"tns:CodeErreur" -> returnCode = readText(parser)
			"tns:LibelleErreur" -> returnLabel = readText(parser)
			"tns:listeEligibilites" -> items = readItems(parser)
			else -> skipElement(parser)
		}
	}
	return PostVisualiserEligibiliteServiceContractuelResponse(returnCode, returnLabel, items)
}

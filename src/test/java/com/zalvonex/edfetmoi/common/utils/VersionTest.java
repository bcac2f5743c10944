/*
 * Pins the Version rules. Parts compare as numbers, and missing trailing parts count as zero in
 * equality and hashing. Leading zeros are ignored. Null, or a string with one part or four parts,
 * throws IllegalArgumentException.
 */
package com.zalvonex.edfetmoi.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The version rule behind the update check: the installed version against the one the CMS asks for. */
public class VersionTest {

    @Test
    public void partsCompareAsNumbersAndMissingPartsCountAsZero() {
        // Compared as strings, "10" would sort below "9". Numeric comparison puts 1.10 above 1.9.
        assertTrue(new Version("1.10").compareTo(new Version("1.9")) > 0);
        assertTrue(new Version("2.0.1").compareTo(new Version("2.1")) < 0);
        assertEquals(new Version("1.2"), new Version("1.2.0"));
        assertEquals(new Version("1.2").hashCode(), new Version("01.2.0").hashCode());
    }

    @Test
    public void malformedVersionsAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> new Version("1"));
        assertThrows(IllegalArgumentException.class, () -> new Version("1.2.3.4"));
        assertThrows(IllegalArgumentException.class, () -> new Version(null));
    }
}

/*
 * Holds a dotted numeric version string and orders versions part by part as integers. The
 * constructor accepts only a valid form, and equals and hashCode both treat missing trailing parts
 * as zero, so they agree with compareTo.
 */
package com.zalvonex.edfetmoi.common.utils;

public class Version implements Comparable<Version> {

    public final String versionName;

    public Version(final String versionName) {
        if (versionName == null) {
            throw new IllegalArgumentException("Version can not be null");
        }
        if (versionName.matches("(\\d{1,3}\\.){1,2}(\\d){1,3}")) {
            this.versionName = versionName;
        } else {
            throw new IllegalArgumentException("Invalid version format");
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        // Equality follows compareTo, so "1.2" equals "1.2.0", and "01.2" equals "1.2" because
        // parts are parsed as integers.
        return this.compareTo((Version) o) == 0;
    }

    @Override
    public final int hashCode() {
        // Hash the numeric parts without trailing zeros, so versions that compare equal share a hash
        final String[] parts = this.versionName.split("\\.");
        int end = parts.length;
        // Trailing zero parts are dropped first, so "1.2.0" and "1.2" both hash over [1, 2] to 31
        // * (31 + 1) + 2 = 994.
        while (end > 0 && Integer.parseInt(parts[end - 1]) == 0) {
            end--;
        }
        int hash = 1;
        for (int i = 0; i < end; i++) {
            hash = 31 * hash + Integer.parseInt(parts[i]);
        }
        return hash;
    }

    @Override
    public final int compareTo(Version that) {
        if (that == null) {
            // A null version sorts below any real version.
            return 1;
        }
        final String[] thisParts = this.versionName.split("\\.");
        final String[] thatParts = that.versionName.split("\\.");
        // The shorter version is padded with zeros, so "2.1" against "2.1.5" compares 0 with 5 in
        // the last position and returns -1.
        final int length = Math.max(thisParts.length, thatParts.length);

        for (int i = 0; i < length; i++) {
            final int thisPart = i < thisParts.length
                    ? Integer.parseInt(thisParts[i])
                    : 0;
            final int thatPart = i < thatParts.length
                    ? Integer.parseInt(thatParts[i])
                    : 0;
            if (thisPart < thatPart) {
                return -1;
            }
            if (thisPart > thatPart) {
                return 1;
            }
        }
        return 0;
    }
}

/*
 * Raw Comparator for byte arrays; any other element type fails with ClassCastException inside
 * compare.
 */
package unnamed;

import java.util.Comparator;

/** Orders byte arrays by length first, then by their signed bytes. */
public final class ByteArrayComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        byte[] left = (byte[]) o1;
        byte[] right = (byte[]) o2;
        if (left.length != right.length) {
            // Both lengths are non-negative, so the difference cannot overflow: lengths 2 and 5
            // give -3, and the shorter array sorts first whatever its content.
            return left.length - right.length;
        }
        for (int i = 0; i < left.length; i++) {
            byte leftByte = left[i];
            byte rightByte = right[i];
            if (leftByte != rightByte) {
                // Bytes stay signed, so 0x80 (-128) sorts before 0x01.
                return leftByte - rightByte;
            }
        }
        return 0;
    }
}

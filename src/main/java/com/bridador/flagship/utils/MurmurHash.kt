/*
 * Computes a 32-bit MurmurHash3 with seed 0 over the UTF-8 bytes of a string, encoding each char
 * on the fly instead of building a byte array. Each char becomes 1 to 4 UTF-8 bytes packed
 * little-endian into an Int and appended to the bit accumulator k. Each time 32 bits collect, that
 * block is mixed into h and the leftover bits carry over. After the loop, the tail is mixed, the
 * byte length is xored in, and the avalanche step runs.
 */
package com.bridador.flagship.utils

/**
 * Murmur hash
 * */

class MurmurHash {

    companion object {

        /**
         * Murmur hash 3 32-bits, seed 0, computed over the UTF-8 bytes of [data].
         * The result is returned as an unsigned 32 bits value.
         */
        fun hash(data: String): Long {
            // This is a count of UTF-16 chars, not bytes; the byte length is tracked separately in
            // byteCount.
            val length = data.length

            // toInt wraps this constant, which exceeds Int.MAX_VALUE, to its signed bit pattern.
            val mix1 = 0xcc9e2d51.toInt()
            val mix2 = 0x1b873593

            // k holds bitCount pending bits not yet hashed, and byteCount counts the bytes already
            // folded into h.
            var h = 0
            var k = 0
            var bitCount = 0
            var byteCount = 0
            var index = 0

            while (index < length) {
                var next = index + 1
                var encoded = data[index].code
                var encodedBits = 8

                // Encode the char as UTF-8, bytes packed little-endian into an Int.
                if (encoded >= 128) {
                    if (encoded < 2048) {
                        // Two-byte form with the lead byte lowest: 'é' (233) gives lead (233 shr
                        // 6) or 0xC0 = 0xC3 and continuation 0x29 or 0x80 = 0xA9, so encoded =
                        // 0xA9C3.
                        encoded = (((encoded and 0x3f) or 0x80) shl 8) or ((encoded shr 6) or 0xc0)
                        encodedBits = 16
                    } else if (encoded in 55296..57343 && next < length) {
                        // Surrogate pair: 4 bytes sequence.
                        val codePoint = ((encoded - 55232) shl 10) + (data[next].code and 0x3ff)
                        encoded = (((codePoint and 0x3f) or 0x80) shl 24) or
                                ((((((codePoint shr 12) and 0x3f) or 0x80) shl 8)) or
                                        (((codePoint shr 18) or 0xf0) and 0xff) or
                                        ((((codePoint shr 6) and 0x3f) or 0x80) shl 16))
                        // Skips the low surrogate already consumed.
                        next++
                        encodedBits = 32
                    } else {
                        encoded = (((encoded and 0x3f) or 0x80) shl 16) or
                                ((encoded shr 12) or 0xe0 or ((((encoded shr 6) and 0x3f) or 0x80) shl 8))
                        encodedBits = 24
                    }
                }

                // Bits of encoded shifted past bit 31 are lost here and recovered below when the
                // block is flushed.
                k = (encoded shl bitCount) or k
                bitCount += encodedBits

                // A full 32 bits block is available.
                if (bitCount >= 32) {
                    // Block step: multiply, rotate left 15, multiply, xor into h, then rotate h
                    // left 13 and apply times 5 plus the constant.
                    val block = k * mix1
                    val mixed = (((block ushr 17) or (block shl 15)) * mix2) xor h
                    h = 0xe6546b64.toInt() + ((mixed ushr 19) or (mixed shl 13)) * 5
                    bitCount -= 32
                    // Carries the overflow: if 24 bits were pending and 16 more arrive, 8 bits
                    // remain, so encoded ushr 8 keeps its top byte for the next block.
                    k = if (bitCount != 0) encoded ushr (encodedBits - bitCount) else 0
                    byteCount += 4
                }
                // next is index + 2 after a surrogate pair.
                index = next
            }

            // Read the remaining bytes.
            if (bitCount > 0) {
                // bitCount is now 8, 16 or 24, adding 1 to 3 tail bytes.
                byteCount += bitCount shr 3
                val block = k * mix1
                // The tail is mixed without the rotate-13 and multiply-add applied to full blocks.
                h = h xor (((block shl 15) or (block ushr 17)) * mix2)
            }
            // The length mixed in is in bytes, not chars.
            h = h xor byteCount

            // Final avalanche
            h = h xor (h ushr 16)
            // These negative literals are MurmurHash3's finalizer constants written as signed
            // Ints.
            h *= -0x7a143595
            h = h xor (h ushr 13)
            h *= -0x3d4d51cb
            h = h xor (h ushr 16)
            // Masking keeps the unsigned value, so h = -1 returns 4294967295.
            return h.toLong() and 0xffffffffL
        }

    }
}

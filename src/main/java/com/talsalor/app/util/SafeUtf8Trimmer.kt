/*
 * Shrinks UTF-8 bytes to a byte limit without cutting through a multi-byte character.
 * trimOldestToSizeLimit keeps the newest bytes at the end of an array, moving the start forward
 * past continuation bytes, then appends a suffix. extractSafeUtf8String consumes the first
 * maxSizeBytes of an okio Buffer and moves the end back to a character boundary before decoding.
 * Input within the limit comes back untouched and without a suffix.
 */
package com.talsalor.app.util

import okio.Buffer

/**
 * UTF-8 trimming that tries not to split multi-byte characters
 */
object SafeUtf8Trimmer {
    private const val DEFAULT_TRUNCATION_SUFFIX = "... [TRUNCATED]"
    private const val MAX_UTF8_CHAR_BYTES = 4
    private const val UTF8_CONTINUATION_MASK = 0xC0
    private const val UTF8_CONTINUATION_VALUE = 0x80
    private const val ASCII_MASK = 0x80

    fun trimOldestToSizeLimit(
        bytes: ByteArray,
        maxSizeBytes: Int,
        truncationSuffix: String = DEFAULT_TRUNCATION_SUFFIX
    ): ByteArray {
        if (bytes.size <= maxSizeBytes) return bytes

        val suffixBytes = truncationSuffix.toByteArray(Charsets.UTF_8)
        // The suffix counts toward the limit: with a limit of 100 and the 15-byte default suffix,
        // 85 bytes of content remain.
        val availableBytes = maxSizeBytes - suffixBytes.size

        if (availableBytes <= 0) {
            // The result is the suffix alone, cut to maxSizeBytes, with no content.
            return suffixBytes.take(maxSizeBytes).toByteArray()
        }

        // For example, 200 bytes with 85 available start at 115. Skipping continuation bytes can
        // only make the kept part shorter.
        val targetStartPosition = bytes.size - availableBytes
        val safeStartPosition = findSafeUtf8StartBoundary(bytes, targetStartPosition)

        return bytes.sliceArray(safeStartPosition until bytes.size) + suffixBytes
    }

    fun extractSafeUtf8String(
        buffer: Buffer,
        maxSizeBytes: Int,
        truncationSuffix: String = DEFAULT_TRUNCATION_SUFFIX
    ): String {
        if (buffer.size <= maxSizeBytes) {
            return buffer.readUtf8()
        }

        val bytesToRead = ByteArray(maxSizeBytes)
        // This removes these bytes from the buffer; the later bytes stay unread.
        buffer.read(bytesToRead)

        val safeEndPosition = findSafeUtf8EndBoundary(bytesToRead, maxSizeBytes)
        // The suffix is added after the limit, so the result can be longer than maxSizeBytes in
        // bytes.
        return String(bytesToRead, 0, safeEndPosition, Charsets.UTF_8) + truncationSuffix
    }

    private fun findSafeUtf8StartBoundary(
        bytes: ByteArray,
        startPosition: Int
    ): Int {
        var position = startPosition.coerceIn(0, bytes.size)

        // Skip UTF-8 continuation bytes when starting from middle of character
        while (position < bytes.size && isUtf8ContinuationByte(bytes[position])) {
            position++
        }

        return position
    }

    private fun findSafeUtf8EndBoundary(
        bytes: ByteArray,
        endPosition: Int
    ): Int {
        data class Position(val end: Int, val offset: Int)

        // Steps end back one byte at a time, at most 3 times and never below 1, until it sits on a
        // boundary. For example, at end 100 with byte 99 a 3-byte lead, end moves to 99.
        return generateSequence(Position(endPosition.coerceIn(0, bytes.size), 0)) { current ->
            val (end, offset) = current
            if (end - 1 <= 0 || offset + 1 >= MAX_UTF8_CHAR_BYTES || isUtf8CharacterBoundary(bytes, end)) {
                null
            } else {
                Position(end - 1, offset + 1)
            }
        }.last().end
    }

    private fun isUtf8CharacterBoundary(
        bytes: ByteArray,
        position: Int
    ): Boolean {
        if (position == 0) return true
        // Inside the array, a position is a boundary exactly when its byte is not a continuation
        // byte.
        if (position < bytes.size) return !isUtf8ContinuationByte(bytes[position])

        // At the array end, the last character must be complete
        var lead = position - 1
        // At the array end, this walks back at most 3 bytes to the lead byte, then checks that the
        // lead's declared length ends at or before position.
        while (lead > 0 && position - lead < MAX_UTF8_CHAR_BYTES && isUtf8ContinuationByte(bytes[lead])) {
            lead--
        }
        val leadByte = bytes[lead].toInt() and 0xFF
        val charLength = when {
            (leadByte and ASCII_MASK) == 0 -> 1
            (leadByte and 0xE0) == 0xC0 -> 2
            (leadByte and 0xF0) == 0xE0 -> 3
            (leadByte and 0xF8) == 0xF0 -> 4
            else -> 1
        }
        return lead + charLength <= position
    }

    private fun isUtf8ContinuationByte(byte: Byte): Boolean {
        return (byte.toInt() and UTF8_CONTINUATION_MASK) == UTF8_CONTINUATION_VALUE
    }
}

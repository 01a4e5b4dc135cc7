/*
 * Tests the X12 encoder on an InputCursor: three capital letters pack into two codewords followed
 * by the unlatch, and a lowercase letter is refused.
 */
package app.encoding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AlphanumericEncoderTest {

    /**
     * Runs one process pass over a fresh cursor and returns that cursor, so each test can read its
     * codewords and status.
     */
    private fun encode(text: String) = InputCursor(text).also { AlphanumericEncoder().process(it) }

    @Test
    fun x12TextBecomesTwoCodewordsATripletAndEndsWithTheUnlatch() {
        // A, B, C are 14, 15, 16: 1600 * 14 + 40 * 15 + 16 + 1 = 23017 = 89 * 256 + 233
        val cursor = encode("ABC")
        assertEquals(listOf(89, 233, 254), cursor.codewords.map { it.code })
        assertEquals(0, cursor.status)
    }

    @Test
    fun aCharacterX12CannotHoldIsRefused() {
        assertThrows(IllegalArgumentException::class.java) { encode("AbC") }
    }
}

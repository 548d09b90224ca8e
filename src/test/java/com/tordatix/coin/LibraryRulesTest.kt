/*
 * Checks three pieces of library code with plain JUnit and no Android runtime: the byte layout a
 * packet builder writes, the validity flag of an expiring token, and a dialog model made by a
 * chained builder. Each test builds its object directly and compares fields or whole byte arrays
 * against literals, so a change to field order, width or default shows up first in the array
 * comparisons.
 */
package com.tordatix.coin

import com.ss.android.download.api.model.m
import openid.TimedToken
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import packet.EmptyPacketPart
import packet.NullPacketField
import packet.Packet
import packet.PacketField
import packet.TextPacketPart

/** Library parts that need no Android: packet layout, token expiry, the dialog model. */
class LibraryRulesTest {

    /**
     * Int literals let bytes above 127, such as 0xC3, be written unsigned; toByte keeps the low
     * eight bits, which are the same bits as the signed byte.
     */
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    @Test
    fun packetLayoutAndDefault() {
        // version, index chars, 8-byte time, 2 reserved, part type, length, (no data), number, 2 reserved,
        // field type, (no data), 4 reserved
        assertArrayEquals(
            bytes(1, 'E'.code, 'X'.code, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
            Packet.createDefault()!!.bytes)

        val field = object : PacketField() {
            override fun encode() { type = 2; data = bytes(0xAA, 0xBB) }
        }
        // Traced against the expected array: the time 0x0102030405060708 appears as 1 to 8, most
        // significant byte first; "hé" is three UTF-8 bytes (h, 0xC3, 0xA9), so the text part's
        // length byte is 3; the short 0x0304 is written as 3, 4.
        val p = Packet.build("AB", 0x0102030405060708L, TextPacketPart("hé"), 0x0304.toShort(), field)
        assertArrayEquals(
            bytes(1, 'A'.code, 'B'.code, 1, 2, 3, 4, 5, 6, 7, 8, 0, 0,
                1, 3, 'h'.code, 0xC3, 0xA9, 3, 4, 0, 0,
                2, 0xAA, 0xBB, 0, 0, 0, 0),
            p.bytes)
        // An empty part with a null field gives the same 24 bytes as the default packet, bytes 13
        // and 14 are expected to be 2 and 0, and a time of -1 becomes eight 0xFF bytes.
        val empty = Packet.build("AB", -1L, EmptyPacketPart(), 0, NullPacketField()).bytes
        assertEquals(24, empty.size)
        assertArrayEquals(bytes(2, 0), empty.copyOfRange(13, 15))
        assertArrayEquals(ByteArray(8) { -1 }, empty.copyOfRange(3, 11))

        // a text of more than 255 bytes does not fit the length byte: encoding the part refuses it
        assertThrows(IllegalArgumentException::class.java) {
            Packet.build("AB", 0, TextPacketPart("x".repeat(300)), 0, NullPacketField())
        }
    }

    @Test
    fun timedTokenExpiry() {
        // A new token has no expiry and is not valid; validity then follows the wall clock, and
        // clearExpiry must drop it even while a future expiry is set.
        val token = TimedToken("oaid")
        assertFalse(token.isValid)
        token.setExpiry(System.currentTimeMillis() + 60_000)
        assertTrue(token.isValid)
        token.setExpiry(System.currentTimeMillis() - 1)
        assertFalse(token.isValid)
        token.setExpiry(System.currentTimeMillis() + 60_000)
        token.clearExpiry()
        assertFalse(token.isValid)
    }

    @Test
    fun downloadDialogModelTakesTheBuildersValues() {
        val b = m.vv(null).vv("title").m("ok").p("message").i("cancel").vv(3)
        val first = b.vv()
        assertEquals(listOf("title", "ok", "message", "cancel"), listOf(first.m_3, first.p, first.i, first.o))
        assertEquals(3, first.k)
        assertFalse(first.u) // not cancelable unless vv(true)
        // The builder is reused after the first build; the last assertion requires the first
        // result to keep its earlier value.
        val second = b.vv(true).vv("other").vv()
        assertTrue(second.u)
        assertEquals("other", second.m_3)
        assertEquals("title", first.m_3)
    }
}

package com.core.utils.extension

import com.core.base.BaseRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Masked customer ids ("<platform>_<hash id>") and the hash ids of numeric server ids. */
class IdExtensionsTest {

    @Test
    fun numericIdsRoundTripThroughTheirHashIds() {
        val hash = "12345".toHashId()
        assertTrue(hash.isNotEmpty() && hash.all { it in 'a'..'z' })
        assertEquals(hash, 12345L.toHashId())
        assertEquals(12345L, hash.toNumberId())
        assertEquals(BaseRepository.previousIdDecode(hash), hash.toNumberId())
        // a plain number is already the id, text that is neither decodes to 0
        assertEquals(77L, "77".toNumberId())
        assertEquals(0L, "not-a-hash!".toNumberId())
        // text that is no number stays as it is
        assertEquals("abc-uuid", "abc-uuid".toHashId())
    }

    @Test
    fun maskedCustomerIdsGiveTheirPlatformAndHashId() {
        val hash = 42L.toHashId()
        val masked = "3_$hash"
        assertTrue(masked.isCustomerId())
        assertEquals(hash, masked.unMaskId())
        assertEquals(3, masked.fetchPlatFormId())
        assertEquals(42L, masked.unMaskId().toNumberId())
        assertEquals(hash, masked.fetchUnMaskIdOnlyWhenMasked())
    }

    @Test
    fun unmaskedIdsStayAsTheyAreOnPlatformOne() {
        val hash = 42L.toHashId()
        assertFalse(hash.isCustomerId())
        assertFalse("projects".isCustomerId())
        assertFalse("1_a_b".isCustomerId())
        assertFalse((null as String?).isCustomerId())
        assertEquals(hash, hash.unMaskId())
        assertEquals(hash, hash.fetchUnMaskIdOnlyWhenMasked())
        assertEquals(1, hash.fetchPlatFormId())
        assertEquals(1, (null as String?).fetchPlatFormId())
    }
}

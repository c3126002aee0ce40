/*
 * Checks string helpers for numbers, SQL fragments, value lists, file names and URLs. It runs
 * under Robolectric with a plain Application, so none of the app's own start-up code takes part.
 */
package com.core.utils.extension

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Numbers as the server sends them and as users type them, and the text parts of queries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NumberAndQueryExtensionsTest {

    @Test
    fun serverNumbersLoseTheirTrailingZeros() {
        assertEquals("5", "5.0".toNumber())
        assertEquals("2.5", "2.50".toNumber())
        // Scientific notation comes back as plain digits; text that is not a number, as on the
        // next line, is returned unchanged.
        assertEquals("1000000", "1E6".toNumber())
        assertEquals("n/a", "n/a".toNumber())
        // 12.7 gives 12, so the fraction is cut off, not rounded.
        assertEquals("12", "12.7".toInteger())
    }

    @Test
    fun decimalsFollowTheUsersLocale() {
        assertEquals("1.5", "1,5".toDecimalNumberLocalized(Locale.GERMANY))
        // In German a dot groups thousands and a comma marks decimals, so the dot is dropped and
        // the comma becomes a dot.
        assertEquals("1234.5", "1.234,5".toDecimalNumberLocalized(Locale.GERMANY))
        assertEquals("1,5", "1.5".toLocalDecimalNumber(Locale.GERMANY))
        assertEquals("1.5", "1.5".toLocalDecimalNumber(Locale.US))
        assertEquals("abc", "abc".toDecimalNumberLocalized(Locale.GERMANY))
    }

    @Test
    fun searchTextIsQuotedForLikeQueries() {
        // The single quote is doubled, as SQL string literals need, and the term is wrapped in %
        // for a substring match; the spaces at both ends let the result be joined into a query.
        assertEquals(" LIKE '%O''Brien%' ", "O'Brien".toLikeQuery())
        assertEquals(" NOT LIKE '%a%' ", "a".toNotLikeQuery())
        assertEquals("(value IS NULL OR value = '')", asNullIf("value"))
        assertEquals("(value IS NOT NULL AND value != '')", asNotNullIf("value"))
    }

    @Test
    fun storedValueListsSplitAndJoinOnCommas() {
        // Each piece is trimmed, and the empty piece between the two commas is dropped.
        assertEquals(listOf("a", "b", "c"), "a, b,,c ".toStringList(','))
        assertEquals("a,b", listOf("a", "b").toStringValues())
        // The null is skipped and the leading space of " Ann" is trimmed before the names are
        // joined with a space.
        assertEquals("Ann Lee", listOf(" Ann", null, "Lee").combineStrings())
        assertEquals("Ann, Lee", listOf("Ann", "", "Lee").combineWith(','))
        assertEquals("007", 7.padStart(3, '0'))
    }

    @Test
    fun fileNamesAndUrls() {
        assertEquals("Report_a_b_c", "Report a/b:c".replace(" ", "_").validFileName())
        assertTrue("https://example.org/a.pdf".isValidUrl())
        assertFalse("example.org".isValidUrl())
        assertFalse((null as String?).isValidUrl())
        assertEquals("https://example.org", checkUrl("example.org"))
        assertEquals("http://example.org", checkUrl("http://example.org"))
        assertTrue("Concrete".containsIgnoreCase("CRETE"))
        assertFalse((null as String?).containsIgnoreCase("a"))
    }
}

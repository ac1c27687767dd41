/*
 * Checks with JUnit how AppUtils splits post text into segments at each linked URL, how it steps
 * yyyy/MM/dd days, and how the time converters map a day string to local-midnight epoch millis and
 * back.
 */
package brite.pandoraBox.utils

import brite.pandoraBox.data.entity.UrlInfoData
import brite.pandoraBox.data.response.ResponseDetailTopic.UrlInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The pure rules the post screens and the ranking's day stepping rest on. */
class AppUtilsTest {
    private val first = UrlInfo(url = "https://a.example/x", title = "a")
    private val second = UrlInfo(url = "https://b.example/y", title = "b")

    @Test
    fun contentIsSplitAtEachLinkInOrder() {
        val content = "see https://a.example/x then https://b.example/y  end"
        // Each segment holds the text before its link, with the whitespace after the previous link
        // dropped: " then " becomes "then ", and "  end" becomes "end", the last segment, which
        // has no link.
        assertEquals(
            listOf(UrlInfoData("see ", first, 3, 1), UrlInfoData("then ", second, 3, 1), UrlInfoData("end", null, 3, 1)),
            AppUtils.getListContent(content, arrayListOf(first, second), 3, 1)
        )
    }

    @Test
    fun contentWithoutLinksIsOneSegment() {
        // Called without the two trailing numbers, the segment carries 0 and 0.
        assertEquals(listOf(UrlInfoData("just text", null, 0, 0)), AppUtils.getListContent("just text", null))
    }

    @Test
    fun linksWithoutUrlAreSkippedAndNothingTrailsAFinalLink() {
        // The first UrlInfo has an empty url, so only first yields a segment, and text that ends
        // at a link adds no empty tail.
        assertEquals(
            listOf(UrlInfoData("look ", first, 0, 0)),
            AppUtils.getListContent("look https://a.example/x", arrayListOf(UrlInfo(url = ""), first))
        )
    }

    @Test
    fun dayStepsRollOverMonthsAndYears() {
        assertEquals("2024/02/01", AppUtils.increaseDay("2024/01/31"))
        assertEquals("2024/02/29", AppUtils.increaseDay("2024/02/28"))
        assertEquals("2023/12/31", AppUtils.minusDay("2024/01/01"))
        // An unparsable day gives "" instead of throwing.
        assertEquals("", AppUtils.increaseDay("not a day"))
    }

    @Test
    fun aDayParsesToItsLocalMidnightAndBack() {
        // The expected value is built in the system default zone, so it matches whatever zone the
        // machine uses.
        val midnight = LocalDate.of(2024, 5, 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(midnight, convertTimeStringToLong("2024/05/01", "yyyy/MM/dd"))
        assertEquals("2024/05/01", convertTimeLongToString(midnight, "yyyy/MM/dd"))
        assertNull(convertTimeStringToLong("", "yyyy/MM/dd"))
    }

    @Test
    fun theRankingsFirstDayIsToday() {
        // FrmRanking's first load: now in the default format, read back as yyyy/MM/dd.
        val today = AppUtils.formatTime("yyyy/MM/dd", convertTimeLongToString(System.currentTimeMillis()), "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), today)
    }
}

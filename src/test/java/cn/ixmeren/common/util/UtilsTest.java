/*
 * Plain JUnit checks of the static helpers in CheckUtil, Utils, MathUtils and TimeUtils: input
 * validation, number formatting, hashing and conversion of server date strings. The time checks
 * depend on the default zone, so that test pins it to Asia/Shanghai (UTC+8) and restores it
 * afterwards.
 */
package cn.ixmeren.common.util;

import org.junit.Test;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Number, phone, password and time rules the forms and lists rest on (L18, L22). */
public class UtilsTest {

    @Test
    public void inputRules() {
        // Exactly eleven digits pass; ten digits or a +86 prefix fail.
        assertTrue(CheckUtil.isMobileNO("13800000000"));
        assertFalse(CheckUtil.isMobileNO("1380000000"));
        assertFalse(CheckUtil.isMobileNO("+8613800000000"));
        assertTrue(Utils.isNumber("-12.5"));
        // isNumber takes a sign and a decimal point, isNumbers takes neither, nor a trailing dot.
        assertFalse(Utils.isNumbers("-12.5"));
        assertFalse(Utils.isNumbers("12."));
        assertTrue(Utils.stringValidation("南湖名都3栋"));
        assertFalse(Utils.stringValidation("南湖 3栋"));
        assertTrue(Utils.checkPassword("a1!B"));
        assertFalse(Utils.checkPassword("a1 B"));
    }

    @Test
    public void numberFormats() {
        assertEquals("150", MathUtils.divide("1500000", "10000").toString());
        assertEquals("0.0125", MathUtils.divide("125", "10000").toString());
        // Exactly 0.3 with zero tolerance, which plain double addition does not give.
        assertEquals(0.3, MathUtils.add(0.1, 0.2).doubleValue(), 0.0);
        assertEquals("250", MathUtils.clearEndPoint("250.0"));
        assertEquals("12.5", Utils.deleteNoMeaningZero("12.50"));
        assertEquals("100", Utils.deleteNoMeaningZero("100"));
        // Groups of four digits counted from the right: 1234567 becomes 123,4567.
        assertEquals("123,4567", Utils.formatNumber(4, ",", "1234567"));
        assertEquals("00001024", Utils.buildPayCode8Bit("1024"));
        // The MD5 of "abc", in upper-case hex.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", Utils.MD5("abc"));
    }

    @Test
    public void serverTimes() {
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("2017-10-24 18:12", TimeUtils.dateReplaceT("2017-10-24T18:12:30.217"));
            assertEquals("2017-10-24 18:12", TimeUtils.getTime("2017-10-24T18:12:30"));
            assertEquals("2017-10-24", TimeUtils.getDate("2017-10-24T18:12:30"));
            // The times are 47 hours apart and give 1, so the difference counts whole 24-hour
            // spans, not calendar dates.
            assertEquals(1, TimeUtils.dayDifference("2017-10-24 18:00:00", "2017-10-26 17:00:00", null, null));
            assertTrue(TimeUtils.compareTimes("2017-10-25", "2017-10-24"));
            assertFalse(TimeUtils.compareTimes("2017-10-24", "2017-10-24"));
            // One second after the epoch, shown at UTC+8.
            assertEquals("1970-01-01 08:00:01", TimeUtils.unixTimeToDate(1));
            // a viewing's start at half past noon, not half past midnight
            assertEquals(1508905800000L, TimeUtils.stringToLongSecond("2017-10-25 12:30:00"));
        } finally {
            // Restored in finally so a failed assertion cannot leave later tests in the pinned
            // zone.
            TimeZone.setDefault(before);
        }
    }
}

/*
 * Tests JSONHelper's typed getters on a fixed house JSON. Present values are read in the requested
 * type, converting between strings and numbers. Missing keys, nulls, wrong types and a null object
 * give the supplied or built-in default. With debug on, a null object throws. Debug mode is a
 * static switch, so it is turned off after every test.
 */
package cn.ixmeren.common;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** Safe JSON access (L4): values the server sends, defaults for what it leaves out, debug checks. */
public class JSONHelperTest {

    /**
     * The fixture mixes types on purpose: Price is a numeric string, Tags holds a string and a
     * number, Area is JSON null, and Pics is an empty string where an array is asked for.
     */
    private static final String HOUSE = "{\"Id\":12,\"Price\":\"85.5\",\"IsRent\":true,\"Name\":\"南湖名都\","
            + "\"Owner\":{\"Phone\":\"13800000000\"},\"Tags\":[\"学区\",2],\"Area\":null,\"Pics\":\"\"}";

    /**
     * debugEnable is global state, and leaving it on would make the non-debug tests throw on null
     * input.
     */
    @After
    public void debugOff() {
        JSONHelper.debugEnable(false);
    }

    @Test
    public void readsPresentValuesInTheAskedType() throws Exception {
        JSONObject json = new JSONObject(HOUSE);
        assertEquals(Integer.valueOf(12), JSONHelper.getInt(json, "Id", -1));
        // The string "85.5" is parsed to the double 85.5.
        assertEquals(85.5, JSONHelper.getDouble(json, "Price"), 0.0);
        assertEquals(Boolean.TRUE, JSONHelper.getBoolean(json, "IsRent"));
        // The number 12 is read back as the string "12".
        assertEquals("12", JSONHelper.getString(json, "Id"));
        assertEquals("13800000000", JSONHelper.getString(JSONHelper.getJSONObject(json, "Owner"), "Phone"));
        // Mixed entries are all turned into strings, so the number 2 becomes "2".
        assertEquals(Arrays.asList("学区", "2"), JSONHelper.getStringList(json, "Tags"));
    }

    @Test
    public void missingOrWrongValuesGiveTheDefault() throws Exception {
        JSONObject json = new JSONObject(HOUSE);
        assertEquals(Integer.valueOf(-1), JSONHelper.getInt(json, "Floor", -1));
        assertEquals("无", JSONHelper.getString(json, "Address", "无"));
        // A JSON null counts as missing and gives the default, not the text "null".
        assertEquals("无", JSONHelper.getString(json, "Area", "无"));
        // A value that cannot be read as an int, such as the name text, gives the default.
        assertEquals(Integer.valueOf(-1), JSONHelper.getInt(json, "Name", -1));
        // A null object gives 0 from the default-less long getter instead of throwing, since debug
        // is off here.
        assertEquals(Long.valueOf(0), JSONHelper.getLong(null, "Id"));
        // A key holding a non-object gives an empty JSONObject, not null, so callers can read from
        // it directly.
        assertEquals(0, JSONHelper.getJSONObject(json, "Name").length());
        assertEquals(0, JSONHelper.getJSONArray(json, "Pics").length());
        assertEquals(Collections.emptyList(), JSONHelper.getIntList(json, "Floors"));
        // An index past the end of the array also gives an empty object.
        assertEquals(0, JSONHelper.getJSONObject(new JSONArray("[1]"), 3).length());
    }

    @Test
    public void debugModeRefusesNullArguments() throws Exception {
        JSONHelper.debugEnable(true);
        // Debug mode does not reject a missing key: the one-argument string getter still gives "".
        assertEquals("", JSONHelper.getString(new JSONObject(HOUSE), "Address"));
        try {
            JSONHelper.getString(null, "Name");
            fail("a null object throws in debug mode");
        } catch (NullPointerException expected) {
        }
    }
}

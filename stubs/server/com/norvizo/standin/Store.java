/*
 * Stand-in for the app's backend (test side): the JSON store behind StandInServer. Named
 * collections of JSON records seeded from stubs/server/seed.json; ids, filters with the app's
 * query vocabulary (api.md Appendix A), sorting by OrderbyKey, Index/Limit paging.
 */
package com.norvizo.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {
    private final Map<String, List<JSONObject>> collections = new LinkedHashMap<>();
    /** Top-level seed documents that are not collections: cities, region, dictionary, rankCategory, version. */
    private final JSONObject documents = new JSONObject();

    /** Loads the seed: every key of "collections" is a collection, every other key a document. */
    public synchronized void load(String seedJson) {
        JSONObject seed = JSON.parseObject(seedJson, Feature.OrderedField);
        JSONObject colls = seed.getJSONObject("collections");
        for (String name : colls.keySet()) {
            List<JSONObject> records = new ArrayList<>();
            for (Object o : colls.getJSONArray(name)) records.add((JSONObject) o);
            collections.put(name, records);
        }
        for (String key : seed.keySet()) if (!key.equals("collections")) documents.put(key, seed.get(key));
    }

    public synchronized Object document(String name) {
        return documents.get(name);
    }

    /** The live records of a collection (created when first named); read them to see what the app stored. */
    public synchronized List<JSONObject> all(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    public synchronized JSONObject get(String collection, Object id) {
        for (JSONObject r : all(collection)) if (same(r.get("Id"), id)) return r;
        return null;
    }

    /** First record whose fields equal the given values (dotted names reach into nested objects). */
    public synchronized JSONObject find(String collection, Map<String, ?> fields) {
        for (JSONObject r : all(collection)) if (matchesAll(r, fields)) return r;
        return null;
    }

    public synchronized JSONObject insert(String collection, JSONObject record) {
        long max = 0;
        for (JSONObject r : all(collection)) {
            try {
                max = Math.max(max, Long.parseLong(String.valueOf(r.get("Id"))));
            } catch (NumberFormatException ignored) {
            }
        }
        if (record.get("Id") == null || "".equals(record.get("Id")) || "0".equals(String.valueOf(record.get("Id")))) {
            record.put("Id", max + 1);
        }
        all(collection).add(record);
        return record;
    }

    public synchronized boolean delete(String collection, Object id) {
        return all(collection).removeIf(r -> same(r.get("Id"), id));
    }

    /** Records matching the fixed fields and the request's filters, sorted; not paged. */
    public synchronized List<JSONObject> query(String collection, Map<String, ?> fixed, Map<String, String> filters,
                                               List<String> likeKeys, String sort) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : all(collection)) {
            if (matchesAll(r, fixed) && matchesFilters(r, filters, likeKeys)) out.add(r);
        }
        out.sort(order(filters.get("OrderbyKey"), sort));
        return out;
    }

    /** Index (1-based) / Limit paging; without a Limit every row is returned. */
    public static List<JSONObject> page(List<JSONObject> rows, Map<String, String> q) {
        int limit = toInt(q.get("Limit"), 0);
        if (limit <= 0) return rows;
        int index = Math.max(1, toInt(q.get("Index"), 1));
        int from = Math.min(rows.size(), (index - 1) * limit);
        return rows.subList(from, Math.min(rows.size(), from + limit));
    }

    // ---- field access ----

    /** Field by name, case-insensitive; dotted names reach into nested objects (a number into a list:
     * Pic.0); a plain name not at the top also matches one level down (a filing's Phone is its Customer.Phone). */
    public static Object field(JSONObject r, String name) {
        if (r == null) return null;
        int dot = name.indexOf('.');
        if (dot > 0) {
            Object inner = field(r, name.substring(0, dot));
            String rest = name.substring(dot + 1);
            if (inner instanceof JSONArray && rest.matches("\\d+")) {
                return ((JSONArray) inner).size() > Integer.parseInt(rest) ? ((JSONArray) inner).get(Integer.parseInt(rest)) : null;
            }
            return inner instanceof JSONObject ? field((JSONObject) inner, rest) : null;
        }
        for (Map.Entry<String, Object> e : r.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        for (Object v : r.values()) {
            if (v instanceof JSONObject) {
                for (Map.Entry<String, Object> e : ((JSONObject) v).entrySet()) {
                    if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
                }
            }
        }
        return null;
    }

    /** Equal as text, or as numbers: ids are numbers, and the app sends some zero-padded ("00000001"). */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) return false;
        String x = String.valueOf(a), y = String.valueOf(b);
        return x.equals(y) || x.matches("\\d+") && y.matches("\\d+") && new BigInteger(x).equals(new BigInteger(y));
    }

    /** A parameter sent empty or as the text "null" (what the app's HTTP library writes for a null) filters nothing. */
    static boolean blank(Object v) {
        return v == null || "".equals(v) || "null".equals(v);
    }

    private static boolean matchesAll(JSONObject r, Map<String, ?> fields) {
        if (fields == null) return true;
        for (Map.Entry<String, ?> e : fields.entrySet()) if (!same(field(r, e.getKey()), e.getValue())) return false;
        return true;
    }

    private static final List<String> NOT_FILTERS = java.util.Arrays.asList("Index", "Limit", "Key", "OrderbyKey", "id");

    /**
     * The app's filter vocabulary: blank values and 不限 mean no filter; Key searches every text value;
     * Min/Max/Start/End/Begin/Mini bounds are ranges on the field named by the rest of the key
     * (MinPrice→Price, StartCreateTime→CreateTime, SigningEndtTime→SigningTime); other keys are
     * equality on the field of that name (a comma list against an array field must all be in it).
     * A key whose field the record lacks does not filter it out.
     */
    private static boolean matchesFilters(JSONObject r, Map<String, String> q, List<String> likeKeys) {
        String key = q.get("Key");
        if (!blank(key) && !JSON.toJSONString(r).contains(key)) return false;
        boolean likeHit = false;
        for (String lk : likeKeys) {
            String v = q.get(lk);
            if (blank(v)) likeHit = true;
            else if (String.valueOf(field(r, lk)).contains(v)) likeHit = true;
        }
        if (!likeKeys.isEmpty() && !likeHit) return false;
        for (Map.Entry<String, String> e : q.entrySet()) {
            String k = e.getKey(), v = e.getValue();
            if (blank(v) || "不限".equals(v) || NOT_FILTERS.contains(k)
                    || likeKeys.contains(k)) continue;
            String[] range = rangeOf(k);
            if (range != null) {
                Object f = rangeField(r, range[0]);
                if (f == null) continue;
                int c = compare(String.valueOf(f), v);
                if (range[1].equals("min") ? c < 0 : c > 0) return false;
                continue;
            }
            Object f = field(r, k);
            if (f == null) continue;
            if (f instanceof JSONArray) {
                for (String part : v.split(",")) if (!((JSONArray) f).contains(part)) return false;
            } else if (!same(f, v)) {
                return false;
            }
        }
        return true;
    }

    /** {field, "min"|"max"} for a range key, else null. */
    static String[] rangeOf(String k) {
        String[][] marks = {{"Mini", "min"}, {"Min", "min"}, {"Start", "min"}, {"Begin", "min"},
                {"Max", "max"}, {"Endt", "max"}, {"End", "max"}};
        for (String[] m : marks) {
            int i = k.indexOf(m[0]);
            int after = i + m[0].length();
            if (i >= 0 && (after == k.length() || Character.isUpperCase(k.charAt(after)))) {
                String rest = k.substring(0, i) + k.substring(after);
                return rest.isEmpty() ? null : new String[]{rest, m[1]};
            }
        }
        return null;
    }

    /** Yuan as 万: 1500000 → 150. */
    static String wan(String yuan) {
        return new BigDecimal(yuan).movePointLeft(4).stripTrailingZeros().toPlainString();
    }

    private static Object rangeField(JSONObject r, String name) {
        // a listing's Price is its price per m²: its price ranges and sorts go by what it sells for (the
        // record keeps yuan, the filters ask in 万) or rents for
        Object trade = r.get("TtradeType");
        if (name.equalsIgnoreCase("Price") && ("Sell".equals(trade) || "Rent".equals(trade))) {
            String v = r.getString("Sell".equals(trade) ? "SalePrice" : "RentPrice");
            return v == null || v.isEmpty() ? null : "Sell".equals(trade) ? wan(v) : v;
        }
        Object f = field(r, name);
        if (f != null) return f;
        String[][] aliases = {{"Time", "CreateTime", "CreatedTime", "PublisTime"}, {"CreateTime", "CreatedTime"},
                {"ReleaseTime", "PublisTime"}, {"Price", "SalePrice", "RentPrice"}, {"LookDate", "StartTime"},
                {"Date", "CreateTime", "CreatedTime"}};
        for (String[] a : aliases) {
            if (!a[0].equalsIgnoreCase(name)) continue;
            for (int i = 1; i < a.length; i++) if ((f = field(r, a[i])) != null) return f;
        }
        return null;
    }

    /** Numbers compare as numbers, text (dates) by the bound's length: 2026-01-05 vs 2026-01-05T10:00. */
    static int compare(String value, String bound) {
        try {
            return Double.compare(Double.parseDouble(value), Double.parseDouble(bound));
        } catch (NumberFormatException e) {
            String v = value.replace('T', ' ');
            if (v.length() > bound.length()) v = v.substring(0, bound.length());
            return v.compareTo(bound.replace('T', ' '));
        }
    }

    /** OrderbyKey codes of api.md Appendix A; else the route's sort ("Field" or "-Field"); default newest first. */
    private static Comparator<JSONObject> order(String orderbyKey, String sort) {
        String[] byCode = {null, "Price", "-Price", "-PublishTime", "Size", "-Size", "FollowUpsTime", "-FollowUpsTime",
                "EndEffectiveTime", "-EndEffectiveTime", "AveragePrice", "-AveragePrice", null, null, "-Floor", "Floor"};
        int code = toInt(orderbyKey, 0);
        String s = code > 0 && code < byCode.length && byCode[code] != null ? byCode[code] : sort != null ? sort : "-Id";
        boolean desc = s.startsWith("-");
        String name = desc ? s.substring(1) : s;
        Comparator<JSONObject> c = (a, b) -> {
            Object x = rangeField(a, name), y = rangeField(b, name);
            if (x == null || y == null) return x == null ? (y == null ? 0 : 1) : -1;
            return compare(String.valueOf(x), String.valueOf(y));
        };
        return desc ? c.reversed() : c;
    }

    static int toInt(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}

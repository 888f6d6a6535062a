/*
 * Exercises two stores. KVCache keeps key-value pairs that survive a fresh init. UDataCache stores
 * entries per data type and drops an entry once it is older than the maximum age passed to get.
 * UDataCache writes on another thread, so the test polls until both entries are readable before it
 * checks ages.
 */
package cn.ixmeren.common.cache;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The key-value store (L6) and the disk data cache with its age limit (L5). */
@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void keyValueStoreKeepsValuesOverARestartUntilRemoved() {
        // Values put into KVCache are saved only when commit is called.
        KVCache.putString("account", "13800000000").commit();
        KVCache.putBoolean("guide_shown", true).commit();
        // putSerializable saves at once and returns whether the write succeeded.
        assertTrue(KVCache.putSerializable("history", new ArrayList<>(Arrays.asList("南湖", "青秀"))));

        // Calling init again reloads the store, standing in for an app restart, so the values
        // below must come from storage.
        KVCache.init(app);
        assertEquals("13800000000", KVCache.getString("account", ""));
        assertTrue(KVCache.getBoolean("guide_shown"));
        assertEquals(Arrays.asList("南湖", "青秀"), KVCache.getSerializable("history"));

        KVCache.remove("account").commit();
        // Serializable entries are removed with their own call, separate from remove and commit.
        KVCache.removeSerializable("history");
        assertEquals("", KVCache.getString("account", ""));
        assertNull(KVCache.getSerializable("history"));
    }

    @Test
    public void dataCacheEntryExpiresAfterItsMaxAgeUnlessPermanent() throws Exception {
        UDataCache cache = UDataCache.getInstance(app);
        cache.put(UDataCache.DataType.HTTP, "http://h/api/A", "{\"a\":1}");
        cache.put(UDataCache.DataType.BASE, "city", "南宁");
        // puts are written on their own thread
        for (int i = 0; i < 200 && (cache.get(UDataCache.DataType.HTTP, "http://h/api/A", UDataCache.CACHE_TIME_PERMANENT) == null
                || cache.get(UDataCache.DataType.BASE, "city", UDataCache.CACHE_TIME_PERMANENT) == null); i++) {
            Thread.sleep(10);
        }
        assertEquals("{\"a\":1}", cache.get(UDataCache.DataType.HTTP, "http://h/api/A", 60_000));
        // The same key under the BASE type is not found, because each type keeps its own entries.
        assertNull("another type is another folder", cache.get(UDataCache.DataType.BASE, "http://h/api/A", 60_000));
        // After this pause the HTTP entry is more than 20 ms old.
        Thread.sleep(30);

        // A 20 ms maximum age makes the entry stale, so get returns null.
        assertNull(cache.get(UDataCache.DataType.HTTP, "http://h/api/A", 20));
        // The stale read removed the entry, so even a permanent maximum age cannot find it
        // afterwards.
        assertNull("an expired entry is removed", cache.get(UDataCache.DataType.HTTP, "http://h/api/A", UDataCache.CACHE_TIME_PERMANENT));
        assertEquals("南宁", cache.get(UDataCache.DataType.BASE, "city", UDataCache.CACHE_TIME_PERMANENT));
    }
}

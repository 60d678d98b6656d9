/*
 * Plain JUnit checks of two downloader helpers, LruMap and FlagChecker. LruMap is shown in access
 * order, in insertion order and after its maxSize is lowered. FlagChecker.hasFlag reads the flags
 * set in DownloadGlobals, a global that stays set after the test ends.
 */
package com.ss.android.socialbase.downloader.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ss.android.socialbase.downloader.downloader.DownloadGlobals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class DownloaderUtilTest {

    @Test
    public void lruMapEvictsTheLeastRecentlyUsedEntry() {
        // After a, b, c the get moves a to the end (b, c, a); adding d exceeds 3 and evicts b,
        // leaving c, a, d.
        LruMap<String, Integer> map = new LruMap<>(4, 3);
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        map.get("a");
        map.put("d", 4);
        assertEquals(Arrays.asList("c", "a", "d"), new ArrayList<>(map.keySet()));
    }

    @Test
    public void lruMapInInsertionOrderEvictsTheOldestInsert() {
        // With false the get does not reorder, so adding c evicts a, the oldest insert.
        LruMap<String, Integer> map = new LruMap<>(4, 2, false);
        map.put("a", 1);
        map.put("b", 2);
        map.get("a");
        map.put("c", 3);
        assertEquals(Arrays.asList("b", "c"), new ArrayList<>(map.keySet()));
    }

    @Test
    public void lruMapShrinksByOnePerPutAfterMaxSizeIsLowered() {
        LruMap<String, Integer> map = new LruMap<>(4, 4);
        for (String k : new String[]{"a", "b", "c", "d"}) {
            map.put(k, 0);
        }
        // Lowering the size to 2 evicts nothing right away; the next put adds e and removes one
        // entry, so 5 entries drop to 4, not 2.
        map.setMaxSize(2);
        map.put("e", 0);
        assertEquals(4, map.size());
    }

    @Test
    public void flagCheckerNeedsEveryBitOfTheFlag() {
        // Flags 0110: 0010 and 0110 are fully set, 0011 needs bit 0, which is unset, and 0 asks
        // for no bits, so it holds.
        DownloadGlobals.setFunctionFlags(0b0110);
        assertTrue(FlagChecker.hasFlag(0b0010));
        assertTrue(FlagChecker.hasFlag(0b0110));
        assertFalse(FlagChecker.hasFlag(0b0011));
        assertTrue(FlagChecker.hasFlag(0));
    }
}

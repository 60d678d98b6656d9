/*
 * Bounds a linked hash map to maxSize entries, evicting the eldest one, which is the least
 * recently accessed by default.
 */
package com.ss.android.socialbase.downloader.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruMap<K, T> extends LinkedHashMap<K, T> {

    private int maxSize;

    public LruMap() {
        this(4, 4);
    }

    public LruMap(int initCapacity, int maxSize) {
        this(initCapacity, maxSize, true);
    }

    public LruMap(int initCapacity, int maxSize, boolean accessOrder) {
        super(initCapacity, 0.75f, accessOrder);
        setMaxSize(maxSize);
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, T> eldest) {
        // Called after each insert: with maxSize 4, adding a fifth key gives size 5, so the eldest
        // entry is removed.
        return size() > this.maxSize;
    }

}

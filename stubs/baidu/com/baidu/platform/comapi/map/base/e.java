// Stand-in for the Baidu map SDK: the map's controller, which holds the engine.
package com.baidu.platform.comapi.map.base;

import android.util.DisplayMetrics;

public class e {
    /** Map modes. */
    public enum a { DEFAULT }

    /** 1E6 degrees a pixel. */
    private static final int UNITS_PER_PIXEL = 10;
    /** Metres in 1E6 degrees at the equator. */
    private static final double METRES_PER_UNIT = 0.11131949;

    /** The POI layer's id. */
    public int a_3;
    private final com.baidu.platform.comjni.map.basemap.a engine;

    e(DisplayMetrics metrics) {
        engine = new com.baidu.platform.comjni.map.basemap.a(metrics.widthPixels / 2, metrics.heightPixels / 2, UNITS_PER_PIXEL);
    }

    /** The stand-in has the one mode, DEFAULT. */
    public void a(a mode) {
    }

    public com.baidu.platform.comjni.map.basemap.a b() {
        return engine;
    }

    /** Adds the named layer, shown, and gives its id; 0 when the engine refuses it. */
    public int a(String name) {
        int id = engine.a(0, 0, name);
        if (id != 0) {
            engine.b(id, true);
            engine.a(id, true);
        }
        return id;
    }

    /** Metres a pixel. */
    public double c() {
        return UNITS_PER_PIXEL * METRES_PER_UNIT;
    }
}

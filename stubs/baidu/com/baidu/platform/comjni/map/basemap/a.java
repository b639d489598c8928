// Stand-in for the Baidu map SDK: a plain replacement of the native map engine, which draws nothing.
// It keeps the layers by name and id, and maps between geo points (1E6 degrees) and screen pixels
// around a centre at a scale.
package com.baidu.platform.comjni.map.basemap;

import java.util.HashMap;
import java.util.Map;

public class a {
    private static final int CENTRE_LON = 116404000;
    private static final int CENTRE_LAT = 39915000;

    private final Map<String, Integer> layers = new HashMap<String, Integer>();
    private final int centreX;
    private final int centreY;
    private final int unitsPerPixel;

    public a(int centreX, int centreY, int unitsPerPixel) {
        this.centreX = centreX;
        this.centreY = centreY;
        this.unitsPerPixel = unitsPerPixel;
    }

    /** Adds the named layer and gives its id; 0 when a layer of that name is there already. */
    public int a(int addr, int type, String name) {
        if (layers.containsKey(name)) {
            return 0;
        }
        int id = layers.size() + 1;
        layers.put(name, id);
        return id;
    }

    // This stand-in draws nothing: showing, setting and updating a layer change nothing here.
    public void a(int layer, boolean show) {
    }

    public void b(int layer, boolean on) {
    }

    public void b(int layer) {
    }

    /** Geo point to screen point. */
    public String b(int lon, int lat) {
        int x = centreX + (lon - CENTRE_LON) / unitsPerPixel;
        int y = centreY - (lat - CENTRE_LAT) / unitsPerPixel;
        return "{\"scrx\":" + x + ",\"scry\":" + y + "}";
    }

    /** Screen point to geo point. */
    public String a(int x, int y) {
        int lon = CENTRE_LON + (x - centreX) * unitsPerPixel;
        int lat = CENTRE_LAT - (y - centreY) * unitsPerPixel;
        return "{\"geox\":" + lon + ",\"geoy\":" + lat + "}";
    }
}

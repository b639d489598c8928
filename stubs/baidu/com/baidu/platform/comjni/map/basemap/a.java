// Stand-in for the Baidu map SDK: a plain replacement of the native map engine. It keeps the layers
// by name and id and maps between geo points (1E6 degrees) and screen pixels around a centre at a scale.
package com.baidu.platform.comjni.map.basemap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class a {
    private static final int CENTRE_LON = 116404000;
    private static final int CENTRE_LAT = 39915000;

    private final Map<String, Integer> layers = new HashMap<String, Integer>();
    private final Set<Integer> shown = new HashSet<Integer>();
    private final Set<Integer> set = new HashSet<Integer>();
    private final Map<Integer, Integer> updates = new HashMap<Integer, Integer>();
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

    /** Shows or hides a layer. */
    public void a(int layer, boolean show) {
        if (show) shown.add(layer); else shown.remove(layer);
    }

    /** Sets a layer to be drawn, or not. */
    public void b(int layer, boolean on) {
        if (on) set.add(layer); else set.remove(layer);
    }

    /** Updates (redraws) a layer. */
    public void b(int layer) {
        Integer n = updates.get(layer);
        updates.put(layer, n == null ? 1 : n + 1);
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

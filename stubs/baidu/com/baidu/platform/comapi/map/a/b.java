// Stand-in for the Baidu map SDK: the compass item, drawn by the engine on its layer from its JSON dataset.
package com.baidu.platform.comapi.map.a;

public class b {
    int layer;
    com.baidu.platform.comjni.map.basemap.a engine;
    String json;

    public b(int type) {
    }

    public void a(int layer, com.baidu.platform.comjni.map.basemap.a engine) {
        this.layer = layer;
        this.engine = engine;
    }

    public void a(String json) {
        this.json = json;
    }

    /** Has the engine redraw the compass's layer. */
    public void c() {
        engine.b(layer);
    }
}

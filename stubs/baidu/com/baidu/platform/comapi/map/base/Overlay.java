// Stand-in for the Baidu map SDK: an overlay of the map view, drawn on a layer of its own.
package com.baidu.platform.comapi.map.base;

public class Overlay {
    public int mLayerID;

    protected Overlay(a view, String layer) {
        mLayerID = view.a_3.a(layer);
    }
}

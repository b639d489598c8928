// Stand-in for the Baidu map SDK: the POI overlay.
package com.baidu.platform.comapi.map.a;

import com.baidu.platform.comapi.map.base.Overlay;

public class f extends Overlay {
    public f(c view) {
        super(view, "poi");
    }
}

// Stand-in for the Baidu map SDK: the logo overlay.
package com.baidu.platform.comapi.map.a;

import com.baidu.platform.comapi.map.base.Overlay;

public class p extends Overlay {
    o item;

    public p(c view) {
        super(view, "logo");
    }

    public void a(o item) {
        this.item = item;
    }
}

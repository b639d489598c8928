// Stand-in for the Baidu map SDK: the map's renderer; h.a is what it hands on once the engine is ready.
package com.baidu.platform.comapi.map.base;

public class h {
    public static class a {
    }
}

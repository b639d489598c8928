/*
 * Robolectric tests of the map view found at bmapsView. The first builds the map activity from the
 * map tab's intent and checks the layers, the dataset JSON and the overlays that attaching added.
 * The second checks that a refused layer makes a(h.a) throw. The third checks that the projection
 * goes to pixels and back through the engine's screen conversion.
 */
package com.baidu.platform.comapi.map.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Point;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.map.Projection;
import com.baidu.platform.comapi.map.base.h;
import com.zf.activity.BaiduMapActivity;
import com.zf.activity.MainActivity;
import com.zf.activity.MainActivityTest;
import com.zf.activity.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The map tab's view c, on the stand-in of the Baidu map SDK.
@RunWith(RobolectricTestRunner.class)
public class MapViewTest
{

	@Test
	public void mapTabAddsLayersCompassLogoAndPoiOverlay()
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		BaiduMapActivity activity = Robolectric.buildActivity(BaiduMapActivity.class, MainActivityTest.tabIntent(main, "地图")).setup().get();
		c map = (c) activity.findViewById(R.id.bmapsView);
		for (String layer : new String[] { "map", "its", "mappoi", "itsevent", "compass" })
		{
			// The engine gives 0 for a layer name it already holds, so each 0 proves the view
			// added that layer.
			assertEquals("already added: " + layer, 0, map.a_3.b().a(0, 0, layer));
		}
		// p and q must be 36 and 40 scaled by the density and truncated; for example, density 1.5
		// gives 54 and 60.
		float density = com.baidu.platform.comapi.c.b.E;
		assertEquals((int) (density * 36), map.p);
		assertEquals((int) (density * 40), map.q);
		assertEquals(String.format("{\"dataset\":[{\"x\":%d,\"y\":%d,\"hidetime\":1000}]}", map.p, map.q), map.o.json);
		assertTrue(map.getOverlays().contains(map.l) && map.getOverlays().contains(map.m));
		// A positive width shows that l's item received a picture.
		assertTrue(map.l.item.width > 0);
		assertNotEquals(0, map.m.mLayerID);
		// m's layer id must equal the id kept in the controller's a_3 field.
		assertEquals(map.m.mLayerID, map.a_3.a_3);
	}

	@Test
	public void refusedLayerThrows()
	{
		// Built without a window, so nothing calls a(h.a) until the test does.
		c map = new c(RuntimeEnvironment.getApplication());
		// Taking "mappoi" first makes the engine refuse it later with id 0, and a(h.a) must then
		// throw with this exact message.
		map.a_3.b().a(0, 0, "mappoi");
		try
		{
			map.a(new h.a());
			fail();
		}
		catch (RuntimeException e)
		{
			assertEquals("add poimark layer failed", e.getMessage());
		}
	}

	@Test
	public void projectionGoesBothWays() throws Exception
	{
		c map = new c(RuntimeEnvironment.getApplication());
		Projection projection = map.i();
		// At 10 units a pixel, this point lies 123 pixels above and 456 pixels left of the centre.
		// The offsets are multiples of 10, so the integer division is exact and the round trip
		// returns the same point.
		GeoPoint point = new GeoPoint(39915000 + 1230, 116404000 - 4560);
		Point pixel = projection.toPixels(point, null);
		JSONObject screen = new JSONObject(map.a_3.b().b(point.getLongitudeE6(), point.getLatitudeE6()));
		assertEquals(screen.getInt("scrx"), pixel.x);
		assertEquals(screen.getInt("scry"), pixel.y);
		GeoPoint back = projection.fromPixels(pixel.x, pixel.y);
		assertEquals(point.getLatitudeE6(), back.getLatitudeE6());
		assertEquals(point.getLongitudeE6(), back.getLongitudeE6());
		assertNull(projection.toPixels(null, null));
		// 100 m at about 1.113 m a pixel gives about 89.83 pixels.
		assertEquals(100 / map.a_3.c(), projection.metersToEquatorPixels(100), 1e-3);
	}
}

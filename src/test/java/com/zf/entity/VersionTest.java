/*
 * Checks Version.parse. Empty or null text gives null. Text that is not the expected JSON, or JSON
 * without its keys, gives a Version with null fields. The url key fills getUrl_apk.
 */
package com.zf.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class VersionTest
{

	@Test
	public void emptyAnswerGivesNoVersionAndBrokenOneAnEmptyVersion() throws Exception
	{
		assertNull(Version.parse(""));
		assertNull(Version.parse(null));
		Version broken = Version.parse("<html>");
		assertNull(broken.getNew_version());
		assertNull(broken.getUrl_apk());
		Version error = Version.parse("{\"error\":\"bad sign\"}");
		assertNull(error.getNew_version());
		assertEquals("http://app.example/a.apk", Version.parse("{\"version\":\"2\",\"url\":\"http://app.example/a.apk\"}").getUrl_apk());
	}
}

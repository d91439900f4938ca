/*
 * Checks the generated R classes against the resources Robolectric loads: names and types must
 * match, strings read back fixed values, and both themes are full screen without a title.
 */
package com.obdaren.ios.scouttkd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void everyRConstantNamesItsResource() throws Exception {
		String[] packages = { "com.obdaren.ios.scouttkd", "com.zenbevio.purchasing", "io.fabric.answers.android.unity",
				"io.fabric.beta.android.unity", "io.fabric.crashlytics.android.unity", "io.fabric.unity.android.fabricinit",
				"io.fabric.unity.crashlytics.android.crashlyticswrapper" };
		for (String p : packages) {
			int count = 0;
			// Each nested class of R is one resource type, and its simple name must equal the type
			// name reported for every id it holds.
			for (Class<?> type : Class.forName(p + ".R").getClasses()) {
				for (Field f : type.getFields()) {
					int id = f.getInt(null);
					assertEquals(p + " " + f, type.getSimpleName(), res.getResourceTypeName(id));
					// Entry names may contain dots, which R field names turn into underscores, so
					// the entry name is mapped the same way; the build id string below is one such
					// dotted name.
					assertEquals(p + " " + f, f.getName(), res.getResourceEntryName(id).replace('.', '_'));
					count++;
				}
			}
			// Each listed package's R must hold exactly seven constants in total.
			assertEquals(p, 7, count);
		}
		assertEquals("com.crashlytics.android.build_id", res.getResourceEntryName(R.string.com_crashlytics_android_build_id));
	}

	@Test
	public void stringsReadBack() {
		assertEquals("Game", res.getString(R.string.app_name));
		assertEquals("37ed5dd0-8741-43e7-9ed4-47673f95f9d3", res.getString(R.string.com_crashlytics_android_build_id));
	}

	@Test
	public void stylesAreFullScreen() {
		for (int style : new int[] { R.style.VrActivityTheme, R.style.UnityThemeSelector }) {
			Resources.Theme theme = res.newTheme();
			theme.applyStyle(style, true);
			TypedArray a = theme.obtainStyledAttributes(new int[] { android.R.attr.windowFullscreen, android.R.attr.windowNoTitle });
			assertTrue(a.getBoolean(0, false));
			assertTrue(a.getBoolean(1, false));
			a.recycle();
		}
	}
}

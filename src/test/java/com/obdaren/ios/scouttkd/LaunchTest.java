/*
 * Boots the app under Robolectric and starts whichever activity the package manager reports as the
 * launcher. It then checks the title, theme and splash image of that activity, and the
 * application's icon and banner, against the generated R constants.
 */
package com.obdaren.ios.scouttkd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.ViewGroup;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherShowsTheSplash() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launcher is looked up from the manifest rather than by class name; if none is
		// declared, the intent is null and the next line throws.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create through resume and visible, so the content view set in onCreate
		// exists before the lookups below.
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();
		assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
		assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Expects the splash ImageView as the content frame's first child; any other view there
		// makes the cast fail.
		ImageView splash = (ImageView) content.getChildAt(0);
		// Robolectric's shadow records which drawable resource the image was created from, so ids
		// are compared instead of pixels.
		assertEquals(R.drawable.unity_static_splash, shadowOf(splash.getDrawable()).getCreatedFromResId());
		ApplicationInfo info = app.getApplicationInfo();
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.drawable.app_banner, info.banner);
	}
}

/*
 * Starts the app the way a launcher does and checks that the manifest's launcher entry is
 * MainActivity, with its number display visible and its banner slot built as an AdView.
 */
package com.solnevo.bigphone;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import net.daum.adam.publisher.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does: the package's launch intent, resolved from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launchIntentOpensKeypad() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass fails at once with ClassCastException if the launcher entry is not an
		// Activity.
		Class<? extends Activity> screen =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

		assertTrue(activity instanceof MainActivity);
		// isShown also needs every ancestor to be visible and attached, so a hidden parent fails
		// here.
		assertTrue(activity.findViewById(R.id.txt_list).isShown());
		assertTrue(activity.findViewById(R.id.adview) instanceof AdView);
	}
}

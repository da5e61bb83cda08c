/*
 * Test helpers shared by the screen tests. find walks the view tree depth first and returns the
 * first Button whose text equals the label. Where several buttons share a label, the earliest one
 * in layout order wins unless the caller passes a narrower root. click fails the test when nothing
 * matches. assertBannerLifecycle reads private fields of the activity and the banner by
 * reflection, so it breaks if adView, clientId, requestInterval or destroyed are renamed.
 */
package com.solnevo.bigphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import net.daum.adam.publisher.AdView;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Presses a screen's buttons by their labels, as a user finds them. */
final class Ui {

	static void click(View root, String label) {
		View button = find(root, label);
		assertNotNull("no button " + label, button);
		button.performClick();
	}

	/** Presses one button a character, as in "5551234". */
	static void type(Activity activity, String labels) {
		for (char label : labels.toCharArray()) {
			click(activity.getWindow().getDecorView(), String.valueOf(label));
		}
	}

	private static View find(View view, String label) {
		// contentEquals compares the label with the button's CharSequence text as is, so text that
		// is styled still matches.
		if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), label);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The layout's banner is set up on create, then released on destroy and its field cleared. */
	static void assertBannerLifecycle(ActivityController<? extends Activity> controller) {
		// setup runs create, start and resume, so by now onCreate has configured the banner.
		Activity activity = controller.setup().get();
		AdView banner = activity.findViewById(R.id.adview);
		// assertSame requires the activity to hold the very view inflated from the layout, not a
		// copy or a new banner.
		assertSame(banner, ReflectionHelpers.getField(activity, "adView"));
		assertEquals("YOUR_ADAM_CLIENT_ID", ReflectionHelpers.getField(banner, "clientId"));
		assertEquals(12, (int) ReflectionHelpers.getField(banner, "requestInterval"));
		controller.destroy();
		// Both checks are needed: the activity must drop its reference, and it must call the
		// banner's destroy before doing so.
		assertNull(ReflectionHelpers.getField(activity, "adView"));
		assertTrue(ReflectionHelpers.<Boolean>getField(banner, "destroyed"));
	}
}

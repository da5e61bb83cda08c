/*
 * Drives the Addr screen under Robolectric by filling its five name and five number fields,
 * pressing the buttons labelled Save, Call and Keypad, then checking the fields of a reopened
 * screen, the stored preferences, the latest toast and the started intents. Each row's Call button
 * is reached through its number field's parent, and started intents are read from the activity's
 * shadow. Robolectric gives each test a fresh application, so values stored in one test do not
 * carry into the next.
 */
package com.solnevo.bigphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddrTest {

	/**
	 * Names first, then numbers; the round-trip test gives each field a value built from its own
	 * id, so two swapped fields would fail.
	 */
	private static final int[] FIELDS = {
		R.id.name1, R.id.name2, R.id.name3, R.id.name4, R.id.name5,
		R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5,
	};

	private static Addr open() {
		return Robolectric.setupActivity(Addr.class);
	}

	private static EditText field(Addr addr, int id) {
		return addr.findViewById(id);
	}

	private static void save(Addr addr) {
		Ui.click(addr.getWindow().getDecorView(), "Save");
	}

	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** Presses the call button on the row of the given number field. */
	private static void callSlot(Addr addr, int numberId) {
		// Every row has a button labelled Call and find returns the first match, so the search is
		// narrowed to the row holding this number field.
		Ui.click((View) field(addr, numberId).getParent(), "Call");
	}

	@Test
	public void reopeningShowsWhatWasSaved() {
		Addr first = open();
		for (int id : FIELDS) {
			// The fields start empty only because nothing was stored earlier in this test.
			assertEquals("", field(first, id).getText().toString());
			field(first, id).setText("v" + id);
		}
		save(first);

		// A second activity has to load its values from storage, so a match shows they were saved
		// and not just kept in the first screen's views.
		Addr again = open();
		for (int id : FIELDS) {
			assertEquals("v" + id, field(again, id).getText().toString());
		}
	}

	@Test
	public void saveStoresClearedFieldsAsEmpty() {
		// Seeds row two in the two files the screen is expected to use, so the asserts below can
		// tell an empty value that was written from a key that was skipped.
		prefs("private_Name").edit().putString("name2", "Old").commit();
		prefs("private_Num").edit().putString("num2", "555").commit();
		Addr addr = open();
		field(addr, R.id.name2).setText("");
		field(addr, R.id.num2).setText("");
		save(addr);

		assertEquals("Has been saved^^", ShadowToast.getTextOfLatestToast());
		// With the default null, a removed or unwritten key would read as null, so only an empty
		// string passes.
		assertEquals("", prefs("private_Name").getString("name2", null));
		assertEquals("", prefs("private_Num").getString("num2", null));
	}

	@Test
	public void emptySlotAsksForANumberAndPlacesNoCall() {
		Addr addr = open();
		callSlot(addr, R.id.num3);

		assertEquals("Please enter the number", ShadowToast.getTextOfLatestToast());
		// Null means no activity was started, so no call went out.
		assertNull(shadowOf(addr).getNextStartedActivity());
	}

	@Test
	public void slotWithANumberCallsIt() {
		Addr addr = open();
		field(addr, R.id.num1).setText("0101234");
		field(addr, R.id.num5).setText("0205678");

		callSlot(addr, R.id.num1);
		// getNextStartedActivity removes the intent it returns, so the read after the second press
		// sees only the fifth row's call.
		Intent first = shadowOf(addr).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, first.getAction());
		assertEquals("tel:0101234", first.getDataString());

		callSlot(addr, R.id.num5);
		assertEquals("tel:0205678", shadowOf(addr).getNextStartedActivity().getDataString());
	}

	@Test
	public void keypadButtonOpensTheKeypad() {
		Addr addr = open();
		Ui.click(addr.getWindow().getDecorView(), "Keypad");

		Intent next = shadowOf(addr).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(addr.isFinishing());
	}

	@Test
	public void bannerIsSetUpAndReleased() {
		Ui.assertBannerLifecycle(Robolectric.buildActivity(Addr.class));
	}
}

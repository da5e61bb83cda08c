/*
 * Drives the keypad screen by pressing its digit buttons by label and reading the number display,
 * txt_list. The tests expect a seven digit entry to show as 3-4 digits and a ten digit entry as
 * 3-3-4. The dial string must keep the dashes exactly as shown. Back is expected to open Addr and
 * to finish the keypad.
 */
package com.solnevo.bigphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static MainActivity open() {
		return Robolectric.setupActivity(MainActivity.class);
	}

	private static String shown(MainActivity keypad) {
		return ((TextView) keypad.findViewById(R.id.txt_list)).getText().toString();
	}

	@Test
	public void digitsAreFormattedAsTyped() {
		MainActivity local = open();
		Ui.type(local, "5551234");
		assertEquals("555-1234", shown(local));

		// A new activity, so these ten digits are not appended to the seven typed above.
		MainActivity withArea = open();
		Ui.type(withArea, "9876543210");
		assertEquals("987-654-3210", shown(withArea));
	}

	@Test
	public void eraseClearsTheNumber() {
		MainActivity keypad = open();
		Ui.type(keypad, "123");
		Ui.click(keypad.getWindow().getDecorView(), "Erase");
		assertEquals("", shown(keypad));
	}

	@Test
	public void callDialsTheNumberAsShown() {
		MainActivity keypad = open();
		Ui.type(keypad, "5551234");
		Ui.click(keypad.getWindow().getDecorView(), "Call");

		Intent call = shadowOf(keypad).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:555-1234", call.getDataString());
	}

	@Test
	public void backOpensTheAddressScreen() {
		MainActivity keypad = open();
		// Sends both halves of the key press, as hardware would; a lone up event without its down
		// may not be taken as a press.
		keypad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		keypad.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

		Intent next = shadowOf(keypad).getNextStartedActivity();
		assertEquals(Addr.class.getName(), next.getComponent().getClassName());
		assertTrue(keypad.isFinishing());
	}

	@Test
	public void bannerIsSetUpAndReleased() {
		Ui.assertBannerLifecycle(Robolectric.buildActivity(MainActivity.class));
	}
}

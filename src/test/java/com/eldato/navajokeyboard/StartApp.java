package com.eldato.navajokeyboard;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldato.navajokeyboard.android.KeyboardHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: Robolectric is the app's host here. Starts the home screen from the
 * launcher and prints it, then opens the keyboard on a text field, types on it and prints its keys
 * and the field. Not part of the test run (its name is no test's).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Activity home = Robolectric.buildActivity(MainActivity.class, RuntimeEnvironment.getApplication()
				.getPackageManager().getLaunchIntentForPackage("com.eldato.navajokeyboard")).setup().get();
		System.out.println("== Home screen ==");
		printTexts(home.getWindow().getDecorView());

		KeyboardHost keyboard = new KeyboardHost();
		keyboard.tap(Keyboard.KEYCODE_SHIFT, 'y', -99999, -99988, -99999, 't', -99988, -99998, -99998, 'h');
		keyboard.longPress('z');
		System.out.println("== Keyboard ==");
		StringBuilder row = new StringBuilder();
		int y = 0;
		for (Keyboard.Key key : keyboard.view.getKeyboard().getKeys()) {
			if (key.y != y) {
				System.out.println(row);
				row.setLength(0);
				y = key.y;
			}
			row.append(key.label != null ? key.label : "[" + key.codes[0] + "]").append(' ');
		}
		System.out.println(row);
		System.out.println("Drawn over the keys: " + String.join(" ", keyboard.drawnTexts()));
		System.out.println("== Typed: " + keyboard.text());
	}

	private static void printTexts(View view) {
		if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}

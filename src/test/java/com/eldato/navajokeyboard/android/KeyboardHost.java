package com.eldato.navajokeyboard.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCanvas;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the system's part for the keyboard under Robolectric: a window with a text field, and the
 * service started on that field as Android starts an input method. The input method's own window
 * can't be shown here, so the field's window holds the input view.
 */
public class KeyboardHost {
	public final Activity activity;
	public final EditText field;
	public final SoftKeyboard service;
	public final LatinKeyboardView view;

	public KeyboardHost() {
		this(InputType.TYPE_CLASS_TEXT);
	}

	public KeyboardHost(int inputType) {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		field = new EditText(activity);
		field.setInputType(inputType);
		activity.setContentView(field);
		service = Robolectric.buildService(SoftKeyboard.class).create().get();
		EditorInfo info = new EditorInfo();
		InputMethod inputMethod = service.onCreateInputMethodInterface();
		inputMethod.startInput(field.onCreateInputConnection(info), info);
		view = (LatinKeyboardView) service.onCreateInputView();
		activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		service.onStartInputView(info, false);
		idle();
	}

	public Keyboard.Key key(int code) {
		for (Keyboard.Key key : view.getKeyboard().getKeys()) {
			if (key.codes[0] == code) {
				return key;
			}
		}
		throw new AssertionError("no key " + code);
	}

	/** Taps each key as a finger does. */
	public void tap(int... codes) {
		for (int code : codes) {
			touch(code, 10);
		}
	}

	/** Holds the key down past the long-press timeout. */
	public void longPress(int code) {
		touch(code, ViewConfiguration.getLongPressTimeout() + 100);
	}

	private void touch(int code, long holdMillis) {
		Keyboard.Key key = key(code);
		float x = key.x + key.width / 2f;
		float y = key.y + key.height / 2f;
		long down = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
		view.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	public String text() {
		return field.getText().toString();
	}

	/** The texts that the keyboard view draws over its keys. */
	public List<String> drawnTexts() {
		Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
		view.draw(canvas);
		ShadowCanvas shadow = shadowOf(canvas);
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
			texts.add(shadow.getDrawnTextEvent(i).text);
		}
		return texts;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}

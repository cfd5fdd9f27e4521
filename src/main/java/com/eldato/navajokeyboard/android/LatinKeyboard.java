package com.eldato.navajokeyboard.android;

import android.content.Context;
import android.inputmethodservice.Keyboard;

/**
 * A keyboard loaded from one of the res/xml layouts. LatinKeyboardView expects this type from
 * getKeyboard().
 */
public class LatinKeyboard extends Keyboard {

	public LatinKeyboard(Context context, int xmlLayoutResId) {
		super(context, xmlLayoutResId);
	}
}

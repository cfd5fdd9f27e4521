package com.eldato.navajokeyboard.android;

import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.eldato.navajokeyboard.MainActivity;
import com.eldato.navajokeyboard.R;
import com.eldato.navajokeyboard.databinding.Input1Binding;

import java.util.Locale;

/**
 * The input method. LatinKeyboardView reads the static fields below while it draws and on long
 * presses.
 */
public class SoftKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
	/** A second tap on shift within this many milliseconds locks capitals. */
	static final long DOUBLE_TAP_TIMEOUT = 800;
	/**
	 * What the custom codes type, from -99999 up to -99987. No key sends -99993, the space here.
	 */
	static final String CUSTOM_CHARACTERS = "\u00e1\u00e9\u00ed\u00f3\u0105\u0119 \u012f\u01eb\u0142\u0144\u2019\u0301";

	static LatinKeyboardView mInputView;
	static boolean mCapsLock;
	/** The Navajo letters. */
	static LatinKeyboard mNavajoKeyboard;
	static LatinKeyboard mSymbolsKeyboard;
	static LatinKeyboard mSymbolsShiftedKeyboard;
	/** Opens on number, phone and date fields; its shift opens the AF pair. */
	static LatinKeyboard mNumbersKeyboard;
	static LatinKeyboard mSymbolsAFKeyboard;
	static LatinKeyboard mSymbolsShiftedAFKeyboard;
	private long mLastShiftTime;

	@Override
	public void onInitializeInterface() {
		mNavajoKeyboard = new LatinKeyboard(this, R.xml.navajo);
		mSymbolsKeyboard = new LatinKeyboard(this, R.xml.symbols);
		mSymbolsShiftedKeyboard = new LatinKeyboard(this, R.xml.symbols_shift);
		mNumbersKeyboard = new LatinKeyboard(this, R.xml.numbers);
		mSymbolsAFKeyboard = new LatinKeyboard(this, R.xml.symbols_af);
		mSymbolsShiftedAFKeyboard = new LatinKeyboard(this, R.xml.symbols_shift_af);
		// The new keyboards start unshifted.
		mCapsLock = false;
	}

	@Override
	public View onCreateInputView() {
		mInputView = Input1Binding.inflate(getLayoutInflater()).keyboard;
		mInputView.setOnKeyboardActionListener(this);
		mInputView.setSelectListener(this::commitText);
		mInputView.setKeyboard(mNavajoKeyboard);
		return mInputView;
	}

	@Override
	public void onStartInputView(EditorInfo info, boolean restarting) {
		super.onStartInputView(info, restarting);
		switch (info.inputType & InputType.TYPE_MASK_CLASS) {
			case InputType.TYPE_CLASS_NUMBER:
			case InputType.TYPE_CLASS_PHONE:
			case InputType.TYPE_CLASS_DATETIME:
				mInputView.setKeyboard(mNumbersKeyboard);
				break;
			default:
				mInputView.setKeyboard(mNavajoKeyboard);
		}
		mInputView.setSubtypeOnSpaceKey(getSystemService(InputMethodManager.class).getCurrentInputMethodSubtype());
	}

	@Override
	protected void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
		if (mInputView != null) {
			mInputView.setSubtypeOnSpaceKey(subtype);
		}
	}

	@Override
	public void onKey(int primaryCode, int[] keyCodes) {
		InputConnection ic = getCurrentInputConnection();
		switch (primaryCode) {
			case Keyboard.KEYCODE_SHIFT:
				handleShift();
				break;
			case Keyboard.KEYCODE_MODE_CHANGE:
				mInputView.setKeyboard(mInputView.getKeyboard() == mNavajoKeyboard ? mSymbolsKeyboard : mNavajoKeyboard);
				break;
			case Keyboard.KEYCODE_CANCEL:
				requestHideSelf(0);
				mInputView.closing();
				break;
			case LatinKeyboardView.KEYCODE_OPTIONS:
				startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				break;
			case Keyboard.KEYCODE_DELETE:
				// A selection goes as a whole, otherwise the character before the cursor.
				if (ic != null && TextUtils.isEmpty(ic.getSelectedText(0))) {
					ic.deleteSurroundingText(1, 0);
				} else {
					commitText("");
				}
				break;
			case 10:
				// A field with an action of its own (Go, Search, Done…) takes it instead of a new line.
				if (!sendDefaultEditorAction(true)) {
					commitText("\n");
				}
				break;
			default:
				handleCharacter(primaryCode);
		}
	}

	/**
	 * Types the character of a key, or of a long press (which sends its character code with
	 * keyCodes null). On the letters, shift gives one capital and caps lock gives capitals.
	 */
	private void handleCharacter(int primaryCode) {
		String text;
		if (primaryCode >= -99999 && primaryCode <= -99987) {
			text = String.valueOf(CUSTOM_CHARACTERS.charAt(primaryCode + 99999));
		} else if (primaryCode > 0) {
			text = new String(Character.toChars(primaryCode));
		} else {
			return;
		}
		if (mInputView.getKeyboard() == mNavajoKeyboard && (mCapsLock || mInputView.isShifted())) {
			text = text.toUpperCase(Locale.ROOT);
		}
		commitText(text);
		if (mInputView.isShifted() && !mCapsLock) {
			mInputView.setShifted(false);
		}
	}

	/**
	 * On the letters: one tap shifts or unshifts, a second tap soon after shifting locks capitals,
	 * and a tap while locked unlocks. On the symbols it swaps the symbols pair; on the numbers it
	 * opens the AF pair, and within that pair it swaps them.
	 */
	private void handleShift() {
		Keyboard current = mInputView.getKeyboard();
		if (current == mNavajoKeyboard) {
			long now = SystemClock.uptimeMillis();
			if (mCapsLock) {
				mCapsLock = false;
				mInputView.setShifted(false);
			} else if (mInputView.isShifted() && now - mLastShiftTime < DOUBLE_TAP_TIMEOUT) {
				mCapsLock = true;
				mInputView.invalidateAllKeys();
			} else {
				mInputView.setShifted(!mInputView.isShifted());
			}
			mLastShiftTime = now;
		} else if (current == mSymbolsKeyboard) {
			mInputView.setKeyboard(mSymbolsShiftedKeyboard);
		} else if (current == mSymbolsShiftedKeyboard) {
			mInputView.setKeyboard(mSymbolsKeyboard);
		} else {
			mInputView.setKeyboard(current == mSymbolsAFKeyboard ? mSymbolsShiftedAFKeyboard : mSymbolsAFKeyboard);
		}
	}

	private void commitText(String text) {
		InputConnection ic = getCurrentInputConnection();
		if (ic != null) {
			ic.commitText(text, 1);
		}
	}

	@Override
	public void onPress(int primaryCode) {
	}

	@Override
	public void onRelease(int primaryCode) {
	}

	@Override
	public void onText(CharSequence text) {
	}

	@Override
	public void swipeLeft() {
	}

	@Override
	public void swipeRight() {
	}

	@Override
	public void swipeDown() {
	}

	@Override
	public void swipeUp() {
	}
}

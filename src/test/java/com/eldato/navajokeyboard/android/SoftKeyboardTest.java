/*
 * Robolectric tests that drive SoftKeyboard through KeyboardHost. They tap and long-press keys by
 * code, then check the field's text, the static keyboard fields and what the view paints.
 * SoftKeyboard keeps its keyboards and its caps lock in statics, which these tests read directly,
 * and each test builds its own host.
 */
package com.eldato.navajokeyboard.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.android.internal.infra.AndroidFuture;
import com.android.internal.inputmethod.IInputMethodPrivilegedOperations;
import com.android.internal.inputmethod.InputMethodPrivilegedOperations;
import com.eldato.navajokeyboard.MainActivity;
import com.eldato.navajokeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoftKeyboardTest {
	static final int SHIFT = Keyboard.KEYCODE_SHIFT;
	static final int MODE = Keyboard.KEYCODE_MODE_CHANGE;
	/**
	 * Each value plus 99999 is its index in CUSTOM_CHARACTERS: 0, 1, 4, 11 and 12.
	 */
	static final int A_ACUTE = -99999, E_ACUTE = -99998, A_HOOK = -99995, QUOTE = -99988, ACUTE = -99987;

	@Test
	public void typesNavajoWordsFromItsKeys() {
		KeyboardHost host = new KeyboardHost();
		// SHIFT capitalises only the next letter, the y, and everything typed after it stays lower
		// case.
		host.tap(SHIFT, 'y', A_ACUTE, QUOTE, A_ACUTE, 't', QUOTE, E_ACUTE, E_ACUTE, 'h', ' ');
		// The trailing x followed by DELETE shows that, with no selection, delete removes the one
		// character before the cursor.
		host.tap(SHIFT, 'h', 'a', 'z', '\'', A_HOOK, ACUTE, ',', 'x', Keyboard.KEYCODE_DELETE);
		assertEquals("Yá’át’ééh Haz'ą́,", host.text());
	}

	@Test
	public void shiftGivesOneCapitalAndDoubleTapLocksCapitals() {
		KeyboardHost host = new KeyboardHost();
		// The first letter uses up a single shift, so the second a comes out lower case.
		host.tap(SHIFT, 'a', 'a');
		assertEquals("Aa", host.text());

		// Two quick taps lock capitals. -99990 is custom index 9, and handleCharacter upper-cases
		// it as well on the letters keyboard.
		host.tap(SHIFT, SHIFT, 'b', 'b', -99990);
		assertTrue(SoftKeyboard.mCapsLock);
		assertEquals("AaBBŁ", host.text());
		// The lock shows on the shift key's icon, which is read from what the view paints.
		assertEquals(R.drawable.ic_up_arrow_on, iconOfShift(host));

		// A tap while locked both unlocks and unshifts, so c stays lower case.
		host.tap(SHIFT, 'c');
		assertFalse(SoftKeyboard.mCapsLock);
		assertEquals("AaBBŁc", host.text());
		assertEquals(R.drawable.ic_up_arrow_white, iconOfShift(host));
	}

	@Test
	public void aSlowSecondTapOnShiftUnshifts() {
		KeyboardHost host = new KeyboardHost();
		host.tap(SHIFT);
		// Under Robolectric, SystemClock.sleep moves the clock past the double-tap window, so the
		// second tap is a plain toggle back to unshifted.
		SystemClock.sleep(SoftKeyboard.DOUBLE_TAP_TIMEOUT + 100);
		host.tap(SHIFT, 'd');
		assertFalse(SoftKeyboard.mCapsLock);
		assertEquals("d", host.text());
	}

	/** The arrow that one drawn frame leaves painted on the shift key. */
	private static int iconOfShift(KeyboardHost host) {
		// Draws one frame so that the shift icon has been painted and sized before it is
		// inspected.
		host.drawnTexts();
		Drawable icon = host.key(SHIFT).icon;
		// The view sizes an icon as it paints it; one never painted has no bounds.
		assertFalse(icon.getBounds().isEmpty());
		return shadowOf(icon).getCreatedFromResId();
	}

	@Test
	public void longPressTypesTheCornerCharacterInTheCaseShown() {
		KeyboardHost host = new KeyboardHost();
		host.longPress('w');
		host.longPress(-99996);
		// The long-pressed character still passes through handleCharacter, so the shift set here
		// turns the one from r into a capital.
		host.tap(SHIFT);
		host.longPress('r');
		assertEquals("@fV", host.text());
	}

	@Test
	public void modeChangeAndShiftSwitchKeyboards() {
		KeyboardHost host = new KeyboardHost();
		assertTrue(host.drawnTexts().contains("?123"));
		host.tap(MODE);
		assertSame(SoftKeyboard.mSymbolsKeyboard, host.view.getKeyboard());
		assertTrue(host.drawnTexts().containsAll(List.of("ABC", "=&<")));
		host.tap(SHIFT);
		assertSame(SoftKeyboard.mSymbolsShiftedKeyboard, host.view.getKeyboard());
		assertTrue(host.drawnTexts().containsAll(List.of("ABC", "?123")));
		host.tap(SHIFT);
		assertSame(SoftKeyboard.mSymbolsKeyboard, host.view.getKeyboard());
		// % is typed from the symbols keyboard, and MODE from any keyboard other than the letters
		// returns to the letters.
		host.tap('%', MODE);
		assertSame(SoftKeyboard.mNavajoKeyboard, host.view.getKeyboard());
		assertEquals("%", host.text());
	}

	@Test
	public void numberFieldsOpenTheNumbersKeyboardAndItsSymbols() {
		// onStartInputView sends number, phone and date fields to the numbers keyboard.
		KeyboardHost host = new KeyboardHost(InputType.TYPE_CLASS_PHONE);
		assertSame(SoftKeyboard.mNumbersKeyboard, host.view.getKeyboard());
		// On the numbers keyboard, shift opens the AF pair. Later shifts swap within the pair,
		// because handleShift's last branch treats every keyboard it does not name as part of that
		// pair.
		host.tap('7', SHIFT);
		assertSame(SoftKeyboard.mSymbolsAFKeyboard, host.view.getKeyboard());
		host.tap('+', '*', SHIFT);
		assertSame(SoftKeyboard.mSymbolsShiftedAFKeyboard, host.view.getKeyboard());
		host.tap(SHIFT);
		assertSame(SoftKeyboard.mSymbolsAFKeyboard, host.view.getKeyboard());
		// MODE from the AF pair goes to the letters, since the mode toggle sends every keyboard
		// other than the letters there.
		host.tap(MODE);
		assertSame(SoftKeyboard.mNavajoKeyboard, host.view.getKeyboard());
		assertEquals("7+*", host.text());
	}

	@Test
	public void cancelHidesTheKeyboardAndItsLongPressOpensTheHomeScreen() {
		KeyboardHost host = new KeyboardHost();
		// The system hands an input method these operations; this one records what is asked.
		List<String> asked = new ArrayList<>();
		// A dynamic proxy answers every call and completes any AndroidFuture argument, so no
		// caller is left waiting on it.
		IInputMethodPrivilegedOperations system = (IInputMethodPrivilegedOperations) Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {IInputMethodPrivilegedOperations.class}, (proxy, method, args) -> {
					asked.add(method.getName());
					for (Object arg : args) {
						if (arg instanceof AndroidFuture) {
							((AndroidFuture<?>) arg).complete(null);
						}
					}
					return null;
				});
		// Swaps the service's mPrivOps field by reflection, so that hide requests reach the proxy.
		ReflectionHelpers.<InputMethodPrivilegedOperations>getField(host.service, "mPrivOps").set(system);

		host.tap(Keyboard.KEYCODE_CANCEL);
		// A tap on CANCEL asks the system exactly once to hide the input.
		assertEquals(List.of("hideMySoftInput"), asked);

		// A long press on CANCEL opens MainActivity instead. It adds no further hide request and
		// types nothing.
		host.longPress(Keyboard.KEYCODE_CANCEL);
		assertEquals(MainActivity.class.getName(),
				shadowOf(host.service).getNextStartedActivity().getComponent().getClassName());
		assertEquals(List.of("hideMySoftInput"), asked);
		assertEquals("", host.text());
	}

	@Test
	public void deleteTakesASelectionAsAWhole() {
		KeyboardHost host = new KeyboardHost();
		host.tap('a', 'b', 'c');
		// With two characters selected, delete removes both of them instead of the one before the
		// cursor.
		host.field.setSelection(0, 2);
		host.tap(Keyboard.KEYCODE_DELETE);
		assertEquals("c", host.text());
	}

	@Test
	public void returnTypesANewLineOnlyWhereTheFieldHasNoActionOfItsOwn() {
		// In a multi-line field, sendDefaultEditorAction finds no action to run, so return commits
		// a new line.
		KeyboardHost multiLine = new KeyboardHost(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		multiLine.tap('a', 10);
		assertEquals("a\n", multiLine.text());

		KeyboardHost singleLine = new KeyboardHost();
		List<Integer> actions = new ArrayList<>();
		// A single-line field gets Done, which the listener records in place of a new line.
		singleLine.field.setOnEditorActionListener((v, action, event) -> actions.add(action));
		singleLine.tap('a', 10);
		assertEquals("a", singleLine.text());
		assertEquals(List.of(EditorInfo.IME_ACTION_DONE), actions);
	}
}

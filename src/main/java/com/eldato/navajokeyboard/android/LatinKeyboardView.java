/*
 * Adds custom drawing to the framework keyboard's key rendering and turns long presses into
 * alternate key codes. onDraw lets KeyboardView paint first. It then draws corner hint characters
 * on letter keys, draws rounded backgrounds with text labels on the mode-change, space and return
 * keys, and swaps the shift arrow. onLongPress sends the hinted character to the action listener,
 * or opens the phrase popup. Both read static SoftKeyboard state (mInputView, mCapsLock and the
 * keyboard instances) to choose case and labels. Picked phrases flow from showPHList's popup to
 * the listener given to setSelectListener.
 */
package com.eldato.navajokeyboard.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodSubtype;

import com.eldato.navajokeyboard.R;
import com.eldato.navajokeyboard.phrase.PhrasePopupWindow;

import java.util.List;

public class LatinKeyboardView extends KeyboardView {
	/**
	 * Sent to the action listener in place of a long press on the cancel key.
	 */
	static final int KEYCODE_OPTIONS = -100;
	static final int KEYCODE_LANGUAGE_SWITCH = -101;
	/**
	 * Shared by every corner hint; onDraw resets its alignment, size, typeface and color at the
	 * start of each pass.
	 */
	Paint paint = new Paint();
	int xMainCharPosi = 47;
	/**
	 * Used by the shift key labels: their baseline sits this many pixels above the key's bottom
	 * edge.
	 */
	int yMainCharPosi = 26;
	int xUpperCharPosi = 28;
	/**
	 * Right-aligned corner hints end this many pixels inside the key's right edge.
	 */
	int xUpperRightMargin=10;
	/**
	 * Added to the canvasKeyY dimension to place corner hints vertically inside the key.
	 */
	int yUpperCharPosi = 3;
	/**
	 * Holds the most recent phrase popup; each showPHList call replaces it with a new one.
	 */
	PhrasePopupWindow popupWindow;
	/**
	 * Kept to get the layout inflater and to build the phrase popup.
	 */
	Context mContext;
	/**
	 * Outer receiver for phrase picks; it is read when a phrase is picked, not when the popup
	 * opens.
	 */
	PhrasePopupWindow.OnPhraseSelectionListener onPhraseSelectionListener;

	public LatinKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}
	public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	// A long press sends the secondary character drawn in the key's corner.
	@Override
	protected boolean onLongPress(Keyboard.Key popupKey) {
		// Every matched branch returns true, so the default handling in super.onLongPress is
		// skipped for those keys; unmatched codes fall through to it.
		try {
			// Only the key's first code is compared, so each branch matches on codes[0] alone.
			if (popupKey.codes[0] == Keyboard.KEYCODE_CANCEL) {
				getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
				return true;
			} else if (popupKey.codes[0] == -99998) {
				showPHList();
				return true;
			} else if (popupKey.codes[0] == -99996) {
				// Case follows the same test onDraw uses for this key's hint, so the sent letter
				// matches the drawn one: with shift or caps lock on, key -99996 sends 70 ("F"),
				// otherwise 102 ("f").
				if (SoftKeyboard.mCapsLock || SoftKeyboard.mInputView.isShifted()) {
					getOnKeyboardActionListener().onKey(70, null);
				} else {
					getOnKeyboardActionListener().onKey(102, null);
				}
				return true;
			} else if (popupKey.codes[0] == 114) {
				if (SoftKeyboard.mCapsLock || SoftKeyboard.mInputView.isShifted()) {
					getOnKeyboardActionListener().onKey(86, null);
				} else {
					getOnKeyboardActionListener().onKey(118, null);
				}
				return true;
			} else if (popupKey.codes[0] == -99992) {
				if (SoftKeyboard.mCapsLock || SoftKeyboard.mInputView.isShifted()) {
					getOnKeyboardActionListener().onKey(80, null);
				} else {
					getOnKeyboardActionListener().onKey(112, null);
				}
				return true;
			} else if (popupKey.codes[0] == -99991) {
				if (SoftKeyboard.mCapsLock || SoftKeyboard.mInputView.isShifted()) {
					getOnKeyboardActionListener().onKey(81, null);
				} else {
					getOnKeyboardActionListener().onKey(113, null);
				}
				return true;
			} else if (popupKey.codes[0] == 119) {
				// Symbol and digit hints ignore shift: key 119 always sends 64, the "@" that
				// onDraw draws in its corner.
				getOnKeyboardActionListener().onKey(64, null);
				return true;
			} else if (popupKey.codes[0] == 101) {
				getOnKeyboardActionListener().onKey(35, null);
				return true;
			} else if (popupKey.codes[0] == -99990) {
				getOnKeyboardActionListener().onKey(49, null);
				return true;
			} else if (popupKey.codes[0] == 116) {
				getOnKeyboardActionListener().onKey(50, null);
				return true;
			} else if (popupKey.codes[0] == 121) {
				getOnKeyboardActionListener().onKey(51, null);
				return true;
			} else if (popupKey.codes[0] == 105) {
				getOnKeyboardActionListener().onKey(95, null);
				return true;
			} else if (popupKey.codes[0] == -99989) {
				getOnKeyboardActionListener().onKey(37, null);
				return true;
			} else if (popupKey.codes[0] == 111) {
				getOnKeyboardActionListener().onKey(40, null);
				return true;
			}else if (popupKey.codes[0] == -99988) {
				getOnKeyboardActionListener().onKey(41, null);
				return true;
			} else if (popupKey.codes[0] == 97) {
				getOnKeyboardActionListener().onKey(38, null);
				return true;
			} else if (popupKey.codes[0] == 115) {
				getOnKeyboardActionListener().onKey(36, null);
				return true;
			} else if (popupKey.codes[0] == 100) {
				getOnKeyboardActionListener().onKey(52, null);
				return true;
			} else if (popupKey.codes[0] == -99987) {
				getOnKeyboardActionListener().onKey(53, null);
				return true;
			} else if (popupKey.codes[0] == 103) {
				getOnKeyboardActionListener().onKey(54, null);
				return true;
			} else if (popupKey.codes[0] == 104) {
				getOnKeyboardActionListener().onKey(43, null);
				return true;
			} else if (popupKey.codes[0] == 106) {
				getOnKeyboardActionListener().onKey(58, null);
				return true;
			} else if (popupKey.codes[0] == 107) {
				getOnKeyboardActionListener().onKey(59, null);
				return true;
			} else if (popupKey.codes[0] == 108) {
				getOnKeyboardActionListener().onKey(34, null);
				return true;
			} else if (popupKey.codes[0] == 122) {
				getOnKeyboardActionListener().onKey(33, null);
				return true;
			} else if (popupKey.codes[0] == 120) {
				getOnKeyboardActionListener().onKey(55, null);
				return true;
			} else if (popupKey.codes[0] == 99) {
				getOnKeyboardActionListener().onKey(56, null);
				return true;
			} else if (popupKey.codes[0] == 39) {
				getOnKeyboardActionListener().onKey(57, null);
				return true;
			} else if (popupKey.codes[0] == 98) {
				getOnKeyboardActionListener().onKey(48, null);
				return true;
			} else if (popupKey.codes[0] == 110) {
				getOnKeyboardActionListener().onKey(47, null);
				return true;
			} else if (popupKey.codes[0] == 109) {
				getOnKeyboardActionListener().onKey(63, null);
				return true;
			}
			return super.onLongPress(popupKey);
		} catch (NullPointerException e) {
			e.printStackTrace();
			return false;
		}catch (Exception e){
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Forces every key to redraw so onDraw repaints hints and labels for the current state; the
	 * cast requires the attached keyboard to be a LatinKeyboard and throws ClassCastException
	 * otherwise.
	 */
	void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {
		final LatinKeyboard keyboard = (LatinKeyboard) getKeyboard();
		invalidateAllKeys();
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The framework paints backgrounds, labels and icons first; everything below is drawn on
		// top of them.
		super.onDraw(canvas);
		// With right alignment, the x passed to drawText is where the hint text ends.
		paint.setTextAlign(Paint.Align.RIGHT);
		paint.setTextSize(getResources().getDimension(R.dimen.canvasTextSize));
		paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
		int yKeyPosi = getResources().getDimensionPixelSize(R.dimen.canvasKeyY);
		paint.setColor(getResources().getColor(R.color.popupBackgroundColor));
		// Keys with no matching branch get no extra drawing; the branches are exclusive.
		List<Keyboard.Key> keys = getKeyboard().getKeys();
		for (Keyboard.Key key : keys) {
			if (key.codes[0] == -99999) {

			}else if (key.codes[0] == -99998) {
				// Corner hint position: for a key at x=100 and width=80, the text ends at 170
				// (100+80-10), and its baseline is canvasKeyY+3 pixels below the key's top.
				canvas.drawText("PH", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == -99997) {
				if (!SoftKeyboard.mCapsLock) {
					SoftKeyboard.mInputView.isShifted();
				}
			}  else if (key.codes[0] == -99996) {
				// Letter hints follow shift or caps lock so they match what onLongPress sends for
				// the same key.
				if (SoftKeyboard.mCapsLock || SoftKeyboard.mInputView.isShifted()) {
					canvas.drawText("F", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
				} else {
					canvas.drawText("f", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
				}
			} else if (key.codes[0] == 114) {
				if (SoftKeyboard.mCapsLock || SoftKeyboard.mInputView.isShifted()) {
					canvas.drawText("V", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
				} else {
					canvas.drawText("v", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
				}
			} else if (key.codes[0] == 117) {
				if(!SoftKeyboard.mCapsLock && !SoftKeyboard.mInputView.isShifted()){

				}
			} else if (key.codes[0] == -99995) {

			} else if (key.codes[0] == -99994) {

			} else if (key.codes[0] == -99992) {
				if(SoftKeyboard.mCapsLock || SoftKeyboard.mInputView.isShifted()){
					canvas.drawText("P", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
				}else {
					canvas.drawText("p", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
				}
			} else if (key.codes[0] == -99991) {
				if(SoftKeyboard.mCapsLock || SoftKeyboard.mInputView.isShifted()){
					canvas.drawText("Q", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
				}else {
					canvas.drawText("q", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
				}
			} else if (key.codes[0] == 119) {
				canvas.drawText("@", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 101) {
				canvas.drawText("#", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == -99990) {
				canvas.drawText("1", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 116) {
				canvas.drawText("2", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 121) {
				canvas.drawText("3", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 105) {
				canvas.drawText("_", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == -99989) {
				canvas.drawText("%", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 111) {
				canvas.drawText("(", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == -99988) {
				canvas.drawText(")", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 97) {
				canvas.drawText("&", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 115) {
				canvas.drawText("$", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 100) {
				canvas.drawText("4", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == -99987) {
				canvas.drawText("5", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 103) {
				canvas.drawText("6", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 104) {
				canvas.drawText("+", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 106) {
				canvas.drawText(":", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 107) {
				canvas.drawText(";", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 108) {
				canvas.drawText("\"", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 122) {
				canvas.drawText("!", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 120) {
				canvas.drawText("7", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 99) {
				canvas.drawText("8", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 39) {
				// The "9" hint is drawn only while the current keyboard is mNavajoKeyboard. A long
				// press on this key still sends 57 on every keyboard.
				try {
					if(SoftKeyboard.mInputView != null) {
						Keyboard currentKeyboard = SoftKeyboard.mInputView.getKeyboard();
						if(currentKeyboard != null){
							if(currentKeyboard == SoftKeyboard.mNavajoKeyboard){
								canvas.drawText("9", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
							}
						}
					}
				} catch (Exception e){
					e.printStackTrace();
				}
			} else if (key.codes[0] == 98) {
				canvas.drawText("0", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 110) {
				canvas.drawText("/", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);
			} else if (key.codes[0] == 109) {
				canvas.drawText("?", key.x + key.width - xUpperRightMargin, key.y + yKeyPosi + yUpperCharPosi, paint);

			} else if (key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
				// A fresh Paint keeps the centered, normal-weight label settings apart from the
				// shared corner-hint paint.
				Paint paintForSymbol = new Paint();
				paintForSymbol.setTextSize(getResources().getDimension(R.dimen.custom_text_size));
				paintForSymbol.setTextAlign(Paint.Align.CENTER);
				paintForSymbol.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
				try {
					if(SoftKeyboard.mInputView != null) {
						Keyboard currentKeyboard = SoftKeyboard.mInputView.getKeyboard();
						Drawable d = getResources().getDrawable(R.drawable.round_cornered_all);
						// The background is inset 20 px on the left, right and top and 18 px at
						// the bottom; for a 120 px high key it spans y+20 to y+102.
						int left = key.x + 20;
						int top = key.y + 20;
						int right = key.x + key.width - 20;
						int bottom = key.y + key.height - 18;

						d.setBounds(left, top, right, bottom);
						d.draw(canvas);
						Rect bounds = d.getBounds();

						// Only the Navajo keyboard shows "?123", and only the symbol and number
						// keyboards show "ABC"; other keyboards get the background with no text.
						if(currentKeyboard != null){
							if(currentKeyboard == SoftKeyboard.mNavajoKeyboard){
								// drawText takes a baseline, so the label is pushed below the
								// background's vertical center (15 px here, 10 px for "ABC").
								canvas.drawText("?123",bounds.centerX(), bounds.exactCenterY() + 15, paintForSymbol);
							}else if(currentKeyboard == SoftKeyboard.mSymbolsAFKeyboard
									||currentKeyboard == SoftKeyboard.mSymbolsShiftedAFKeyboard
									||currentKeyboard == SoftKeyboard.mNumbersKeyboard
									||currentKeyboard == SoftKeyboard.mSymbolsKeyboard
									|| currentKeyboard == SoftKeyboard.mSymbolsShiftedKeyboard){
								canvas.drawText("ABC", bounds.centerX(), bounds.exactCenterY() + 10, paintForSymbol);
							}
						}
					}
				} catch (Exception e)
				{
					e.printStackTrace();
				}

			} else if (key.codes[0] == 44) {
			} else if (key.codes[0] == 32) {
				Paint paintForSymbol = new Paint();
				paintForSymbol.setTextSize(getResources().getDimension(R.dimen.candidate_font_height));
				paintForSymbol.setTextAlign(Paint.Align.CENTER);
				paintForSymbol.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
				Drawable d = getResources().getDrawable(R.drawable.round_cornered_spacebtn);
				int left = key.x + 20;
				// The space background is inset 10 px vertically, which makes it taller than the
				// mode-change and return backgrounds on a key of the same height.
				int top = key.y + 10;
				int right = key.x + key.width - 20;
				int bottom = key.y + key.height - 10;

				d.setBounds(left, top, right, bottom);
				d.draw(canvas);
				Rect bounds = d.getBounds();
				// Draws a fixed label centered on the space bar background.
				canvas.drawText("Haz'\u0105\u0301", bounds.centerX(), bounds.exactCenterY() + 10, paintForSymbol);

			}else if (key.codes[0] == 10) {
				Paint paintForSymbol = new Paint();
				paintForSymbol.setTextSize(getResources().getDimension(R.dimen.custom_text_size));
				paintForSymbol.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
				paintForSymbol.setTextAlign(Paint.Align.CENTER);
				Drawable d = getResources().getDrawable(R.drawable.round_cornered_all);
				int left = key.x + 20;
				int top = key.y + 20;
				int right = key.x + key.width - 20;
				int bottom = key.y + key.height - 18;

				d.setBounds(left, top, right, bottom);
				d.draw(canvas);
				Rect bounds = d.getBounds();
				// Same inset and centering as the mode-change label, with a fixed "Return" text.
				canvas.drawText("Return", bounds.centerX(), bounds.exactCenterY()+10, paintForSymbol);

			}else if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
				Paint paintForSymbol = new Paint();
				paintForSymbol.setTextSize(getResources().getDimension(R.dimen.custom_text_size));
				paintForSymbol.setTextAlign(Paint.Align.CENTER);
				paintForSymbol.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
				if(SoftKeyboard.mInputView != null) {
					Keyboard currentKeyboard = SoftKeyboard.mInputView.getKeyboard();
					if(currentKeyboard != null){
						if(currentKeyboard == SoftKeyboard.mSymbolsKeyboard){
							// Clearing icon and label stops the framework from painting them on
							// later frames; the change stays on this Key object.
							key.icon = null;
							key.label = null;
							// The paint is center-aligned, so key.width / 2 is the label's center;
							// its baseline is 26 px above the bottom, e.g. 94 px below the top of
							// a 120 px key.
							canvas.drawText("=&<", key.x + key.width / 2, key.y + (key.height - yMainCharPosi), paintForSymbol);
						}else if(currentKeyboard == SoftKeyboard.mSymbolsShiftedKeyboard){
							key.icon = null;
							key.label = null;
							canvas.drawText("?123", key.x + key.width / 2, key.y + (key.height - yMainCharPosi), paintForSymbol);
						}else {
							// super.onDraw has already painted the keys with this icon.
							Drawable painted = key.icon;
							// Clearing the label leaves only the arrow icon for the framework to
							// paint.
							key.label = null;
							key.icon = null;
							// The arrow shows "on" under shift or caps lock. The check below
							// compares constant states, not objects, because getDrawable returns a
							// new Drawable on each call. Loads of one resource normally share a
							// constant state, so only a real switch of arrow invalidates the key.
							// Comparing objects would invalidate the key on every pass.
							if (SoftKeyboard.mInputView.isShifted() || SoftKeyboard.mCapsLock) {
								key.icon = getResources().getDrawable(R.drawable.ic_up_arrow_on);
							} else {
								key.icon = getResources().getDrawable(R.drawable.ic_up_arrow_white);
							}
							// A changed arrow is painted on the key now and shows from the next frame.
							if (painted.getConstantState() != key.icon.getConstantState()) {
								// invalidateKey takes the key's index in the keyboard's key list,
								// so indexOf maps this Key back to it.
								invalidateKey(keys.indexOf(key));
							}
						}

					}
				}
			}
		}
	}

	/**
	 * Opens the phrase list as a full-width popup at the bottom of the input view's root view; if
	 * the inflater service is unavailable, nothing is shown.
	 */
	private void showPHList() {
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (inflater != null) {
			View popupView = inflater.inflate(R.layout.dialog_phrase, null);
			// Picks are logged and then forwarded to onPhraseSelectionListener; if none is set,
			// the pick goes nowhere.
			popupWindow = new PhrasePopupWindow(popupView, mContext, new PhrasePopupWindow.OnPhraseSelectionListener() {
				@Override
				public void onPhraseSelected(String phrase) {
					Log.e("onPhraseSelected", phrase);
					if (onPhraseSelectionListener != null) {
						onPhraseSelectionListener.onPhraseSelected(phrase);
					}
				}
			});
			popupWindow.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Needs SoftKeyboard.mInputView to be set; onLongPress, this private method's caller,
			// catches the exception if it is not.
			popupWindow.showAtLocation(SoftKeyboard.mInputView.getRootView(), Gravity.BOTTOM, 0, 0);
		}
	}
	/**
	 * The popup's listener reads this field at pick time, so a listener set while a popup is open
	 * still receives its picks.
	 */
	public void setSelectListener(PhrasePopupWindow.OnPhraseSelectionListener listener) {
		this.onPhraseSelectionListener = listener;
	}
}

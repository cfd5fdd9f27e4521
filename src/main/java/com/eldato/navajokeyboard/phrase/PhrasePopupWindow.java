/*
 * Builds a keyboard-high popup that lists grouped phrases and lets the user send one of them in
 * two steps. The constructor inflates the layout through createCustomView, which feeds the groups
 * built by getPhrases into a PhraseAdapter on a RecyclerView. Tapping a phrase in the list only
 * copies it into the preview view tvSelectedPhrase. Tapping that preview passes its text to the
 * OnPhraseSelectionListener and dismisses the popup, while the dismiss view closes it without
 * sending anything. The preview text is the only state shared between the adapter callback and
 * onClick.
 */
package com.eldato.navajokeyboard.phrase;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldato.navajokeyboard.R;

import java.util.ArrayList;

/**
 * The popup is its own click listener, so the dismiss view and the preview view share one handler
 * that tells them apart by view id.
 */
public class PhrasePopupWindow extends PopupWindow implements View.OnClickListener {
    // Phrase group headings
    public static final String SECTION1 = "Ałtso Ahíłhojooln'";
    public static final String SECTION2 = "Nááná Łahgo";
    public static final String SECTION3 = "Na'ídíkid";
    public static final String SECTION4 = "Bee Yá'ájit'éhígíí";
    public static final String SECTION5 = "K'é Hwííndzin";
    /**
     * Holds whichever phrase was tapped last in the list, and its text is exactly what onClick
     * sends. It is assigned in createCustomView, so it is non-null once the constructor returns.
     */
    private TextView tvSelectedPhrase;
    /**
     * Used for inflation, resources and system services. It must be assigned before
     * createCustomView runs, which is why the constructor sets the fields before calling
     * setContentView.
     */
    Context mContext;
    /**
     * Read only by getUsableScreenHeight on older platform versions, to measure the height of its
     * root view.
     */
    View rootView;
    /**
     * This may be null, and onClick checks for that before calling it.
     */
    private OnPhraseSelectionListener onPhraseSelectionListener;

    /**
     * Field assignment must come before building the content view, because createCustomView and
     * getPhrases read mContext.
     */
    public PhrasePopupWindow(View rootView, Context mContext, OnPhraseSelectionListener onPhraseSelectionListener) {
        super(mContext);
        this.mContext = mContext;
        this.rootView = rootView;
        this.onPhraseSelectionListener = onPhraseSelectionListener;
        // createCustomView also wires the click listeners and the adapter, so the popup can be
        // used as soon as construction finishes.
        setContentView(createCustomView());
        // Width fills the parent, height comes from the keyboard height dimension
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, (int) mContext.getResources().getDimension(R.dimen.keyboard_height));
    }

    private View createCustomView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is passed, so the layout-root params in the XML are ignored. The popup's size
        // comes only from the later setSize call.
        View customView = inflater.inflate(R.layout.dialog_phrase, null, false);
        customView.findViewById(R.id.tvDismiss).setOnClickListener(this);
        tvSelectedPhrase = customView.findViewById(R.id.tvSelectedPhrase);
        // The preview doubles as the send button, so it needs the same click handler as the
        // dismiss view.
        tvSelectedPhrase.setOnClickListener(this);
        RecyclerView rvPhrases = customView.findViewById(R.id.rvPhrases);
        // A LinearLayoutManager built from a context alone lays out the rows in a vertical list.
        rvPhrases.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the list of parent groups, with each group carrying its own children.
        // Its callback only updates the preview and never calls the outer listener, so picking a
        // phrase never inserts it by itself.
        PhraseAdapter phraseAdapter = new PhraseAdapter(mContext, getPhrases(), new PhraseAdapter.OnItemSelectionListener() {
            @Override
            public void onItemSelected(String phrase) {
                // Each new pick overwrites the previous one, so only the most recently tapped
                // phrase can be sent.
                tvSelectedPhrase.setText(phrase);
            }
        });
        rvPhrases.setAdapter(phraseAdapter);
        return customView;
    }

    /**
     * Returns the height of the screen, excluding virtual navigation bar area
     */
    private int getUsableScreenHeight() {
        // From API 17 on, the height comes from the default display's metrics through the
        // WindowManager service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);

            return metrics.heightPixels;
        } else {
            // On older versions the height is read from the view hierarchy. It is 0 if that
            // hierarchy has not been laid out yet.
            return rootView.getRootView().getHeight();
        }
    }

    /**
     * Sets the size of the popup window.
     *
     * @param width  has to be one of the following values: a value greater than
     *               zero, {@link ViewGroup.LayoutParams#MATCH_PARENT} or
     *               {@link ViewGroup.LayoutParams#WRAP_CONTENT}.
     * @param height has to be one of the following values: a value greater than
     *               zero, {@link ViewGroup.LayoutParams#MATCH_PARENT} or
     *               {@link ViewGroup.LayoutParams#WRAP_CONTENT}.
     */
    public void setSize(int width, int height) {
        // PopupWindow applies these sizes when the popup is next shown, or when update() is called
        // while it is showing.
        setWidth(width);
        setHeight(height);
    }

    @Override
    public void onClick(View v) {
        // Only the two ids that were wired in createCustomView are handled. Any other id falls
        // through and does nothing.
        switch (v.getId()) {
            case R.id.tvDismiss:
                dismiss();
                break;
            case R.id.tvSelectedPhrase:
                // If nothing has been picked yet, or no listener was supplied, the tap is ignored
                // and the popup stays open.
                if (!TextUtils.isEmpty(tvSelectedPhrase.getText().toString()) && onPhraseSelectionListener != null) {
                    onPhraseSelectionListener.onPhraseSelected(tvSelectedPhrase.getText().toString());
                    // The popup closes only after the listener has received the phrase, so a
                    // failed send condition leaves it open for another try.
                    dismiss();
                }
                break;
        }
    }

    /**
     * Receives the preview's current text as a String. The popup is dismissed right after this
     * returns.
     */
    public interface OnPhraseSelectionListener {
        void onPhraseSelected(String phrase);
    }

    /**
     * Each group follows the same steps: create a PhraseParent with its id and heading, create its
     * children with a back-reference to that parent, attach them with setChildItems, and add the
     * parent to the result. Child ids run on without gaps across all groups, 1 to 117, while
     * parent ids form their own sequence from 0 to 4.
     */
    private ArrayList<Item> getPhrases() {
        ArrayList<Item> items = new ArrayList<>();
        // Group 0, headed by SECTION1, holds children 1 to 4.
        PhraseParent phraseParent0 = new PhraseParent(0, SECTION1);

        ArrayList<PhraseChild> phrases = new ArrayList<>();
        phrases.add(new PhraseChild(1, phraseParent0, "Hágoónee’"));
        phrases.add(new PhraseChild(2, phraseParent0, "T’ah shį́į́ nááná dooleeł."));
        phrases.add(new PhraseChild(3, phraseParent0, "Ádaa’áhólyą́."));
        phrases.add(new PhraseChild(4, phraseParent0, "Ahxéhee’."));
        // The children are attached only after the list is complete. Each child already refers to
        // this same parent, so both directions of the link agree.
        phraseParent0.setChildItems(phrases);
        // Only parents are added to items, so children reach the adapter only through their
        // parent's child list.
        items.add(phraseParent0);

        // Group 1, headed by SECTION2, holds the largest set, children 5 to 47, so the next group
        // continues from 48.
        PhraseParent phraseParent1 = new PhraseParent(1, SECTION2);
        ArrayList<PhraseChild> phraseChildren1 = new ArrayList<>();
        phraseChildren1.add(new PhraseChild(5, phraseParent1, "Ałtsé shoo…"));
        phraseChildren1.add(new PhraseChild(6, phraseParent1, "Sxih!"));
        phraseChildren1.add(new PhraseChild(7, phraseParent1, "Sxihei!"));
        phraseChildren1.add(new PhraseChild(8, phraseParent1, "Dzaagó"));
        phraseChildren1.add(new PhraseChild(9, phraseParent1, "Yéigo! Yéigo!"));
        phraseChildren1.add(new PhraseChild(10, phraseParent1, "Ńdii’aah"));
        phraseChildren1.add(new PhraseChild(11, phraseParent1, "Wah!"));
        phraseChildren1.add(new PhraseChild(12, phraseParent1, "Shoo…ałtse wait!"));
        phraseChildren1.add(new PhraseChild(13, phraseParent1, "Lą’í"));
        phraseChildren1.add(new PhraseChild(14, phraseParent1, "Hóla."));
        phraseChildren1.add(new PhraseChild(15, phraseParent1, "Doo shił bééhózin da."));
        phraseChildren1.add(new PhraseChild(16, phraseParent1, "T’óó ádíshní!"));
        phraseChildren1.add(new PhraseChild(17, phraseParent1, "Hágoshį́į́."));
        phraseChildren1.add(new PhraseChild(18, phraseParent1, "Dloh! Dloh!"));
        phraseChildren1.add(new PhraseChild(19, phraseParent1, "Nashízníkal."));
        phraseChildren1.add(new PhraseChild(20, phraseParent1, "Yishdloh!"));
        phraseChildren1.add(new PhraseChild(21, phraseParent1, "Baa dloh hasin!"));
        phraseChildren1.add(new PhraseChild(22, phraseParent1, "Naasmaasgo anáshdloh!"));
        phraseChildren1.add(new PhraseChild(23, phraseParent1, "Yíweh!"));
        phraseChildren1.add(new PhraseChild(24, phraseParent1, "Ch’į́įdii!"));
        phraseChildren1.add(new PhraseChild(25, phraseParent1, "K’adí."));
        phraseChildren1.add(new PhraseChild(26, phraseParent1, "Shił náhodíílnih."));
        phraseChildren1.add(new PhraseChild(27, phraseParent1, "Doo..."));
        phraseChildren1.add(new PhraseChild(28, phraseParent1, "Doo … da"));
        phraseChildren1.add(new PhraseChild(29, phraseParent1, "Ha’át’íí!!"));
        phraseChildren1.add(new PhraseChild(30, phraseParent1, "Yáa…"));
        phraseChildren1.add(new PhraseChild(31, phraseParent1, "Ąą’…"));
        phraseChildren1.add(new PhraseChild(32, phraseParent1, "Bilááh íinilaa."));
        phraseChildren1.add(new PhraseChild(33, phraseParent1, "Ni ałdó’."));
        phraseChildren1.add(new PhraseChild(34, phraseParent1, "Ashhxosh."));
        phraseChildren1.add(new PhraseChild(35, phraseParent1, "Hazhó’ógo"));
        phraseChildren1.add(new PhraseChild(36, phraseParent1, "T’áadoo"));
        phraseChildren1.add(new PhraseChild(37, phraseParent1, "Sédá"));
        phraseChildren1.add(new PhraseChild(38, phraseParent1, "Ahééhíshííh"));
        phraseChildren1.add(new PhraseChild(39, phraseParent1, "Yíiyáh!"));
        phraseChildren1.add(new PhraseChild(40, phraseParent1, "Dichin"));
        phraseChildren1.add(new PhraseChild(41, phraseParent1, "Nááhaiídą́ą́’"));
        phraseChildren1.add(new PhraseChild(42, phraseParent1, "Naashá"));
        phraseChildren1.add(new PhraseChild(43, phraseParent1, "Diné Bizaad yee Nidaazbaa’ígíí"));
        phraseChildren1.add(new PhraseChild(44, phraseParent1, "Jééhkał"));
        phraseChildren1.add(new PhraseChild(45, phraseParent1, "Awáalya"));
        phraseChildren1.add(new PhraseChild(46, phraseParent1, "Azee’"));
        phraseChildren1.add(new PhraseChild(47, phraseParent1, "Hane’ binaaltsoos"));
        phraseParent1.setChildItems(phraseChildren1);
        items.add(phraseParent1);

        // Group 2, headed by SECTION3, holds children 48 to 63.
        PhraseParent phraseParent2 = new PhraseParent(2, SECTION3);
        ArrayList<PhraseChild> phraseChildren2 = new ArrayList<>();
        phraseChildren2.add(new PhraseChild(48, phraseParent2, "Hat’íí baa naniná?"));
        phraseChildren2.add(new PhraseChild(49, phraseParent2, "Háadi?"));
        phraseChildren2.add(new PhraseChild(50, phraseParent2, "Héí bił?"));
        phraseChildren2.add(new PhraseChild(51, phraseParent2, "Háágóó?"));
        phraseChildren2.add(new PhraseChild(52, phraseParent2, "Bikáá’dah’asdáhí"));
        phraseChildren2.add(new PhraseChild(53, phraseParent2, "Hait’éego nił hoolzhish?"));
        phraseChildren2.add(new PhraseChild(54, phraseParent2, "Haashyit’éego?"));
        phraseChildren2.add(new PhraseChild(55, phraseParent2, "Hat’áo?"));
        phraseChildren2.add(new PhraseChild(56, phraseParent2, "Háadi i’ninyą́ą́’?"));
        phraseChildren2.add(new PhraseChild(57, phraseParent2, "Hahgo?"));
        phraseChildren2.add(new PhraseChild(58, phraseParent2, "Hádą́ą́’"));
        phraseChildren2.add(new PhraseChild(59, phraseParent2, "Ólta’di hat’íí bóhwiinił’ą́ą́?"));
        phraseChildren2.add(new PhraseChild(60, phraseParent2, "Ólta’di hat’íí baanisíníyá?"));
        phraseChildren2.add(new PhraseChild(61, phraseParent2, "Hait’éego nishínílnish?"));
        phraseChildren2.add(new PhraseChild(62, phraseParent2, "Háadish yah anída’aldahí?"));
        phraseChildren2.add(new PhraseChild(63, phraseParent2, "Dí díkwíí bąąh ílį?"));
        phraseParent2.setChildItems(phraseChildren2);
        items.add(phraseParent2);

        // Group 3, headed by SECTION4, holds children 64 to 86.
        PhraseParent phraseParent3 = new PhraseParent(3, SECTION4);
        ArrayList<PhraseChild> phraseChildren3 = new ArrayList<>();
        phraseChildren3.add(new PhraseChild(64, phraseParent3, "Haanít’é?"));
        phraseChildren3.add(new PhraseChild(65, phraseParent3, "Ayóó ánííníshní."));
        phraseChildren3.add(new PhraseChild(66, phraseParent3, "Shił hózhǫ́."));
        phraseChildren3.add(new PhraseChild(67, phraseParent3, "Shitah yá’áhoot’ééh."));
        phraseChildren3.add(new PhraseChild(68, phraseParent3, "Chánah nishłį́."));
        phraseChildren3.add(new PhraseChild(69, phraseParent3, "Shiinéí"));
        phraseChildren3.add(new PhraseChild(70, phraseParent3, "Hanááshyį́į́’"));
        phraseChildren3.add(new PhraseChild(71, phraseParent3, "Íneeshdlį́."));
        phraseChildren3.add(new PhraseChild(72, phraseParent3, "Nizhóní"));
        phraseChildren3.add(new PhraseChild(73, phraseParent3, "Nizhónígo hayííłką́."));
        phraseChildren3.add(new PhraseChild(74, phraseParent3, "Nizhónigo hoos’įįd."));
        phraseChildren3.add(new PhraseChild(75, phraseParent3, "Nizhónigo oo’ááł."));
        phraseChildren3.add(new PhraseChild(76, phraseParent3, "Nizhónígo i’íí’ą́."));
        phraseChildren3.add(new PhraseChild(77, phraseParent3, "Nizhónigo nee i’doo’ááł."));
        phraseChildren3.add(new PhraseChild(78, phraseParent3, "Nizhónígo háádíílyįh. Ahxéhee’."));
        phraseChildren3.add(new PhraseChild(79, phraseParent3, "Nizhónígo ch’aanidíínaał."));
        phraseChildren3.add(new PhraseChild(80, phraseParent3, "Nizhónígo í’díílííł."));
        phraseChildren3.add(new PhraseChild(81, phraseParent3, "Nizhónígo nidíílnish."));
        phraseChildren3.add(new PhraseChild(82, phraseParent3, "Nizhónígo adííyį́į́ł."));
        phraseChildren3.add(new PhraseChild(83, phraseParent3, "Niséyá."));
        phraseChildren3.add(new PhraseChild(84, phraseParent3, "T’áá’áko."));
        phraseChildren3.add(new PhraseChild(85, phraseParent3, "Át’ahálo."));
        phraseChildren3.add(new PhraseChild(86, phraseParent3, "Baa hózhǫ́ǫgo nidizhchí."));
        phraseParent3.setChildItems(phraseChildren3);
        items.add(phraseParent3);

        // Group 4, headed by SECTION5, holds children 87 to 117. New phrases added here should
        // continue from 118 to keep child ids unique.
        PhraseParent phraseParent4 = new PhraseParent(4, SECTION5);
        ArrayList<PhraseChild> phraseChildren4 = new ArrayList<>();
        phraseChildren4.add(new PhraseChild(87, phraseParent4, "Yá’át’ééh!"));
        phraseChildren4.add(new PhraseChild(88, phraseParent4, "Yá’át’ééh KTNN!"));
        phraseChildren4.add(new PhraseChild(89, phraseParent4, "Yá’át’ééh Example Studio!"));
        phraseChildren4.add(new PhraseChild(90, phraseParent4, "Yá’át’ééh! Dííjį́ éí i’ii’nííł. Ada’diiyohnił!"));
        phraseChildren4.add(new PhraseChild(91, phraseParent4, "Yá'át'ééh shik’èí dóó shidine’è"));
        phraseChildren4.add(new PhraseChild(92, phraseParent4, "Yá’át’ééh shimá!"));
        phraseChildren4.add(new PhraseChild(93, phraseParent4, "Yá’át’ééh shizhé’é!"));
        phraseChildren4.add(new PhraseChild(94, phraseParent4, "Yá’át’ééh shinaaí"));
        phraseChildren4.add(new PhraseChild(95, phraseParent4, "Yá’át’ééh shádí!"));
        phraseChildren4.add(new PhraseChild(96, phraseParent4, "Yá’át’ééh shitsilí"));
        phraseChildren4.add(new PhraseChild(97, phraseParent4, "Yá’át’ééh shideezhí"));
        phraseChildren4.add(new PhraseChild(98, phraseParent4, "Yá’át’ééh shidá’í!"));
        phraseChildren4.add(new PhraseChild(99, phraseParent4, "Yá’át’ééh shiyáázh!"));
        phraseChildren4.add(new PhraseChild(100, phraseParent4, "Yá’át’ééh shimáyázhí!"));
        phraseChildren4.add(new PhraseChild(101, phraseParent4, "Yá’át’ééh shizhé’é Yázhí!"));
        phraseChildren4.add(new PhraseChild(102, phraseParent4, "Yá’át’ééh shibízhí!"));
        phraseChildren4.add(new PhraseChild(103, phraseParent4, "Yá’át’ééh shiłnaa’aash!"));
        phraseChildren4.add(new PhraseChild(104, phraseParent4, "Yá’át’ééh shizeedí!"));
        phraseChildren4.add(new PhraseChild(105, phraseParent4, "Yá’át’ééh shicheii!"));
        phraseChildren4.add(new PhraseChild(106, phraseParent4, "Yá’át’ééh shimásání!"));
        phraseChildren4.add(new PhraseChild(107, phraseParent4, "Yá’át’ééh shinálí!"));
        phraseChildren4.add(new PhraseChild(108, phraseParent4, "Yá’át’ééh she’awéé’!"));
        phraseChildren4.add(new PhraseChild(109, phraseParent4, "Yá’át’ééh shiye’!"));
        phraseChildren4.add(new PhraseChild(110, phraseParent4, "Yá’át’ééh shitsi’!"));
        phraseChildren4.add(new PhraseChild(111, phraseParent4, "Yá’át’ééh shich’é’é"));
        phraseChildren4.add(new PhraseChild(112, phraseParent4, "Yá’át’ééh shida’!"));
        phraseChildren4.add(new PhraseChild(113, phraseParent4, "Yá’át’ééh shimáyázhí!"));
        phraseChildren4.add(new PhraseChild(114, phraseParent4, "Yá’át’ééh shitsóíí!"));
        phraseChildren4.add(new PhraseChild(115, phraseParent4, "Yá’át’ééh shinálí!"));
        phraseChildren4.add(new PhraseChild(116, phraseParent4, "Yá’át’ééh shik’is!"));
        phraseChildren4.add(new PhraseChild(117, phraseParent4, "Yá’át’ééh shinant’a’í!"));
        // The child list is attached before the parent is added, in the same order as in every
        // earlier group.
        phraseParent4.setChildItems(phraseChildren4);
        items.add(phraseParent4);

        // The result lists the five parents in the order they were added, and this is the order in
        // which the adapter receives them.
        return items;
    }
}

/*
 * Marks each row of the phrase list as a header (PARENT) or a phrase (CHILD).
 */
package com.eldato.navajokeyboard.phrase;

public interface Item {
    public static final int PARENT = 0;
    public static final  int CHILD = 1;
    int getItemType();
}

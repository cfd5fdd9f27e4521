/*
 * Holds one section header, its child phrases, and whether those phrases are currently spliced
 * into the adapter's list. PhraseAdapter flips isExpanded and inserts or removes getChildItems
 * right after this header when it is clicked. It also colors the header by matching titleParent
 * against the section constants.
 */
package com.eldato.navajokeyboard.phrase;

import java.util.ArrayList;

public class PhraseParent implements Item {
    private int id; //Id of parent phrase
    private boolean isExpanded = false; // Flag to track expansion state

    private String titleParent;

    /**
     * Stays null until setChildItems is called, but the adapter calls size() on it when the header
     * is clicked, so it must be set first.
     */
    private ArrayList<PhraseChild> childItems;
    private PhraseChild selectedChild = null;




    // Constructor
    public PhraseParent(int id, String titleParent) {
        this.id = id;
        this.titleParent = titleParent;
    }

    // Getters and setters
    public ArrayList<PhraseChild> getChildItems() {
        // Returns the stored list itself, so the adapter inserts these same objects and its
        // removeAll can later find them by identity.
        return childItems;
    }

    public void setChildItems(ArrayList<PhraseChild> childItems) {
        this.childItems = childItems;
    }

    // Setter method for isExpanded
    public void setExpanded(boolean expanded) {
        // The adapter uses this flag, not the list contents, to decide whether a click expands or
        // collapses.
        isExpanded = expanded;
    }


    // Implementation of Item interface method
    @Override
    public int getItemType() {
        return Item.PARENT;
    }

    // Getter method for isExpanded
    public boolean isExpanded() {
        return isExpanded;
    }

    public PhraseChild getSelectedChild() {
        return selectedChild;
    }

    public void setSelectedChild(PhraseChild selectedChild) {
        this.selectedChild = selectedChild;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitleParent() {
        return titleParent;
    }

    public void setTitleParent(String titleParent) {
        this.titleParent = titleParent;
    }

}

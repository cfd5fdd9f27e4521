/*
 * Holds one phrase shown as a child row under a PhraseParent. It reports type CHILD, so
 * PhraseAdapter inflates the child layout for it and casts to it when binding.
 */
package com.eldato.navajokeyboard.phrase;

public class PhraseChild implements Item {
    private int id; // Id of child phrase
    /**
     * Back reference to the owning header, set by the constructor or setPhraseParent.
     */
    private PhraseParent phraseParent;
    private String titleChild;

    // Constructor
    public PhraseChild(int id, PhraseParent phraseParent, String titleChild) {
        this.id = id;
        this.phraseParent = phraseParent;
        this.titleChild = titleChild;
    }

    // Getters and setters
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;

    }

    public PhraseParent getPhraseParent() {
        return phraseParent;
    }

    public void setPhraseParent(PhraseParent phraseParent) {
        this.phraseParent = phraseParent;
    }

    /**
     * PhraseAdapter shows this text in the row and also passes it to the selection listener on
     * click.
     */
    public String getTitleChild() {
        return titleChild;
    }

    public void setTitleChild(String titleChild) {
        this.titleChild = titleChild;
    }

    // Implementation of Item interface method
    @Override
    public int getItemType() {
        return Item.CHILD;
    }
}

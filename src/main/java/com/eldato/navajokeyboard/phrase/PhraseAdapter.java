/*
 * Feeds a RecyclerView from one flat list of Item, holding section headers (PhraseParent) and,
 * directly below an open header, its phrases (PhraseChild). Each item's type picks both the layout
 * and the holder in onCreateViewHolder, and the cast in onBindViewHolder. Clicking a header
 * splices its children into the list right after it or removes them again. Opening a header also
 * collapses the one recorded in currentOpenedParent. Clicking a phrase passes its text to the
 * OnItemSelectionListener.
 */
package com.eldato.navajokeyboard.phrase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldato.navajokeyboard.R;

import java.util.ArrayList;

public class PhraseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list being shown, stored by reference, so the caller's list is changed in place when
     * headers open and close.
     */
    private ArrayList<Item> itemList;
    /**
     * The header whose children are currently in itemList, or null when none is open; it is
     * collapsed when another header opens.
     */
    private PhraseParent currentOpenedParent=null;
    private Context context;

    public PhraseAdapter(Context context, ArrayList<Item> itemList, OnItemSelectionListener listener) {
        this.context = context;
        this.itemList = itemList;
        this.onItemSelectionListener = listener;
    }

    /**
     * Receives a phrase's text when its row is clicked; when this is null, child clicks do
     * nothing.
     */
    private OnItemSelectionListener onItemSelectionListener;

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for headers and 1 for phrases, the values that onCreateViewHolder and
        // onBindViewHolder branch on.
        return itemList.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        // Any type other than CHILD gets the header layout and holder.
        if (itemType == Item.CHILD) {
            // Inflate the child view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child, parent, false);
            return new ChildViewHolder(view);
        } else {
            // Inflate the parent view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent, parent, false);
            return new ParentViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's type came from getItemViewType for this position, so the casts below match
        // the item stored there.
        int itemType = holder.getItemViewType();
        if (itemType == Item.PARENT) {
            ParentViewHolder parentViewHolder = (ParentViewHolder) holder;
            parentViewHolder.tvParentTitle.setText(((PhraseParent) itemList.get(position)).getTitleParent());

            // Kept on the holder so the click listener reads whichever header this holder shows at
            // the moment of the click.
            parentViewHolder.parentItem = (PhraseParent) itemList.get(position);


            // map background color of the parent card which comes as the string from the object
            String parentTitle = parentViewHolder.parentItem.getTitleParent();
            // Chooses colors by comparing the title with the section constants; a title matching
            // none of them leaves the colors as they were.
            switch (parentTitle) {
                case PhrasePopupWindow.SECTION4:
                    parentViewHolder.tvParentTitle.setBackgroundColor(context.getColor(R.color.bg_section4));
                    parentViewHolder.tvParentTitle.setTextColor(context.getColor(R.color.black)); //changing color of text

                    break;
                case PhrasePopupWindow.SECTION3:
                    parentViewHolder.tvParentTitle.setBackgroundColor(context.getColor(R.color.bg_section3));
                    parentViewHolder.tvParentTitle.setTextColor(context.getColor(R.color.black)); //changing color of text

                    break;
                case PhrasePopupWindow.SECTION2:
                    // Bg Color White
                    parentViewHolder.tvParentTitle.setBackgroundColor(context.getColor(R.color.white));
                    parentViewHolder.tvParentTitle.setTextColor(context.getColor(R.color.black)); //changing color of text
                    break;
                case PhrasePopupWindow.SECTION1:
                    // Bg Color Black
                    parentViewHolder.tvParentTitle.setBackgroundColor(context.getColor(R.color.black));
                    parentViewHolder.tvParentTitle.setTextColor(context.getColor(R.color.white)); //changing color of text

                    break;
                case PhrasePopupWindow.SECTION5:
                    // Bg Color Black
                    parentViewHolder.tvParentTitle.setBackgroundColor(context.getColor(R.color.black));
                    parentViewHolder.tvParentTitle.setTextColor(context.getColor(R.color.white)); //changing color of text
                    break;
            }


            // Set click listener for parent item
            parentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it already counts rows inserted or
                    // removed since binding. For example, a header at position 3 with 4 children
                    // puts them at positions 4 to 7.
                    int startIndex = parentViewHolder.getAdapterPosition() + 1; // Start index for child items
                    // Calls size() on the header's child list, so setChildItems must have been
                    // called before the header is clicked.
                    int numChildItems = parentViewHolder.parentItem.getChildItems().size();

                    // Check if item is expanded
                    if (parentViewHolder.parentItem.isExpanded()) {
                        // Item is expanded, so collapse it
                        itemList.removeAll(parentViewHolder.parentItem.getChildItems());
                        // This is the range filled on expand, since the children were inserted as
                        // one contiguous block after the header.
                        notifyItemRangeRemoved(startIndex, numChildItems);
                        parentViewHolder.parentItem.setExpanded(false);
                        currentOpenedParent = null; // Update currentOpenedParent
                    } else {
                        // Item is not expanded, so expand it
                        itemList.addAll(startIndex, parentViewHolder.parentItem.getChildItems());
                        notifyItemRangeInserted(startIndex, numChildItems);
                        parentViewHolder.parentItem.setExpanded(true);

                        // Check if there is any previously opened parent
                        if (currentOpenedParent != null) {
                            // Collapse the previously opened parent
                            itemList.removeAll(currentOpenedParent.getChildItems());
                            // Example: the old header is at 1 with 3 children at 2 to 4, and the
                            // clicked header is at 5. Its children are inserted at 6, then the old
                            // children are removed, reporting 3 rows from indexOf(old) + 1 = 2.
                            notifyItemRangeRemoved(itemList.indexOf(currentOpenedParent) + 1, currentOpenedParent.getChildItems().size());
                            currentOpenedParent.setExpanded(false);
                            // Rebinds the old header's row so it shows the collapsed state.
                            notifyItemChanged(itemList.indexOf(currentOpenedParent));
                        }

                        // Recorded so that opening a different header later will collapse this
                        // one.
                        currentOpenedParent = parentViewHolder.parentItem; // Update currentOpenedParent
                    }
                }
            });








        } else if (itemType == Item.CHILD) {
            ChildViewHolder childViewHolder = (ChildViewHolder) holder;
            childViewHolder.tvChildTitle.setText(((PhraseChild) itemList.get(position)).getTitleChild());

            // Set click listener for child item
            childViewHolder.tvChildTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pass the clicked item's title back to the interface
                    if (onItemSelectionListener != null) {
                        onItemSelectionListener.onItemSelected(((PhraseChild) itemList.get(position)).getTitleChild());
                    }


                }
            });
        }
    }

    // Interface for item selection callback
    public interface OnItemSelectionListener {
        void onItemSelected(String itemTitle);
    }

    // ViewHolder for parent items
    public static class ParentViewHolder extends RecyclerView.ViewHolder {
        private TextView tvParentTitle;
        /**
         * Package-private and overwritten on every bind; the click listener reads it when the
         * click happens.
         */
        PhraseParent parentItem;

        public ParentViewHolder(View itemView) {
            super(itemView);
            tvParentTitle = itemView.findViewById(R.id.titleParentPhrase);
        }
    }

    // ViewHolder for child items
    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        private TextView tvChildTitle;

        public ChildViewHolder(View itemView) {
            super(itemView);
            tvChildTitle = itemView.findViewById(R.id.titleChildPhrase);
        }
    }
}

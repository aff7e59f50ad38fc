// Stand-in for groupie (not served): a group of one or more items that fills rows of a GroupAdapter.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/**
 * A run of adapter rows: a single Item is one row, an ExpandableGroup is its header plus its
 * children while expanded. The adapter registers itself to hear of changes inside the group.
 */
public interface Group {

    int getItemCount();

    @NonNull
    Item getItem(int position);

    /** The position of the item inside this group, or -1 when the item is not in it. */
    int getPosition(@NonNull Item item);

    void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}

// Stand-in for groupie (not served): how a group tells its parent (a nested group or the adapter) that its rows changed.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Positions are relative to the group that reports them. */
public interface GroupDataObserver {

    void onChanged(@NonNull Group group);

    void onItemChanged(@NonNull Group group, int position, @Nullable Object payload);

    void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount);
}

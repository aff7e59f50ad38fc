// Stand-in for groupie (not served): a header item whose child groups show only while the group is expanded.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows: the header first, then, while expanded, the rows of each child group in the order they
 * were added. Toggling inserts or removes the children's rows in the adapter.
 */
public class ExpandableGroup implements Group, GroupDataObserver {

    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded;
    @Nullable
    private GroupDataObserver parentDataObserver;

    public ExpandableGroup(@NonNull Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(@NonNull Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        ((ExpandableItem) expandableItem).setExpandableGroup(this);
        expandableItem.registerGroupDataObserver(this);
    }

    public void add(@NonNull Group group) {
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        children.add(group);
        if (isExpanded && parentDataObserver != null && group.getItemCount() > 0) {
            parentDataObserver.onItemRangeInserted(this, start, group.getItemCount());
        }
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void onToggleExpanded() {
        int oldSize = getItemCount();
        isExpanded = !isExpanded;
        int newSize = getItemCount();
        if (parentDataObserver == null) {
            return;
        }
        if (newSize > oldSize) {
            parentDataObserver.onItemRangeInserted(this, oldSize, newSize - oldSize);
        } else if (oldSize > newSize) {
            parentDataObserver.onItemRangeRemoved(this, newSize, oldSize - newSize);
        }
    }

    @Override
    public int getItemCount() {
        int count = parent.getItemCount();
        if (isExpanded) {
            for (Group child : children) {
                count += child.getItemCount();
            }
        }
        return count;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int parentCount = parent.getItemCount();
        if (position < parentCount) {
            return parent.getItem(position);
        }
        if (isExpanded) {
            int offset = parentCount;
            for (Group child : children) {
                int size = child.getItemCount();
                if (position < offset + size) {
                    return child.getItem(position - offset);
                }
                offset += size;
            }
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int position = parent.getPosition(item);
        if (position >= 0) {
            return position;
        }
        if (isExpanded) {
            int offset = parent.getItemCount();
            for (Group child : children) {
                position = child.getPosition(item);
                if (position >= 0) {
                    return offset + position;
                }
                offset += child.getItemCount();
            }
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        // Only one observer is kept, so a second registration replaces the first; groupie's
        // ExpandableGroup, as a NestedGroup, keeps a list of observers and tells each of them.
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) {
            parentDataObserver = null;
        }
    }

    /** Start of the group's rows inside this one, or -1 while they are hidden. */
    private int offsetOf(Group group) {
        if (group == parent) {
            return 0;
        }
        if (!isExpanded) {
            return -1;
        }
        int offset = parent.getItemCount();
        for (Group child : children) {
            if (child == group) {
                return offset;
            }
            offset += child.getItemCount();
        }
        return -1;
    }

    @Override
    public void onChanged(@NonNull Group group) {
        if (parentDataObserver != null && offsetOf(group) >= 0) {
            parentDataObserver.onChanged(this);
        }
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position, @Nullable Object payload) {
        int offset = offsetOf(group);
        if (parentDataObserver != null && offset >= 0) {
            parentDataObserver.onItemChanged(this, offset + position, payload);
        }
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (parentDataObserver != null && offset >= 0) {
            parentDataObserver.onItemRangeInserted(this, offset + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        int offset = offsetOf(group);
        if (parentDataObserver != null && offset >= 0) {
            parentDataObserver.onItemRangeRemoved(this, offset + positionStart, itemCount);
        }
    }
}

// Stand-in for groupie (not served): the header item of an ExpandableGroup, told which group it heads.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface ExpandableItem {

    void setExpandableGroup(@NonNull ExpandableGroup group);
}

// Stand-in for groupie (not served): the listener a GroupAdapter calls when a row is tapped.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemClickListener {

    void onItemClick(@NonNull Item item, @NonNull View view);
}

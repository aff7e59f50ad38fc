// Stand-in for Android-PickerView wheelview (not served): told which option the wheel now has selected.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}

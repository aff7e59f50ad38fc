// Stand-in for Android-PickerView wheelview (not served): the options a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    /** The option at index; the wheel shows its text (toString). */
    T getItem(int index);
}

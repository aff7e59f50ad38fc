package com.briderix.pie.ui.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * A toggle that a tap does not flip: the tap only reaches the click listener, and the checked
 * state changes when the screen calls {@link #setChecked} (after the server took the change).
 */
public class MyToggleButton extends ToggleButton {

    public MyToggleButton(Context context) {
        super(context);
    }

    public MyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        // the screen sets the state itself once the change is saved
    }
}

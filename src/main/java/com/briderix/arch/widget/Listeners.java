package com.briderix.arch.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * The listeners one adapter hands to the holders it makes. The holders read them when an event
 * happens, so a listener set on the adapter after its rows were bound still gets their events.
 */
final class Listeners {
    View.OnClickListener click;
    View.OnLongClickListener longClick;
    ItemImageListener image;
    StatusListener status;

    void onClick(View view) {
        if (click != null) {
            click.onClick(view);
        }
    }

    boolean onLongClick(View view) {
        return longClick != null && longClick.onLongClick(view);
    }

    /** Touches and focus changes go to the click listener when it also listens for them. */
    boolean onTouch(View view, MotionEvent event) {
        return click instanceof View.OnTouchListener
                && ((View.OnTouchListener) click).onTouch(view, event);
    }

    void onFocusChange(View view, boolean hasFocus) {
        if (click instanceof View.OnFocusChangeListener) {
            ((View.OnFocusChangeListener) click).onFocusChange(view, hasFocus);
        }
    }

    void loadImage(ImageView view, ViewHolder holder) {
        if (image != null) {
            image.loadImage(view, holder);
        }
    }
}

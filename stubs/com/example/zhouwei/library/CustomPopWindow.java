// Stand-in for CustomPopWindow (not served): a builder over android.widget.PopupWindow that shows a content view as a drop-down.
package com.example.zhouwei.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow around a content view. It is focusable and closes on a touch outside it; its size
 * is the content's own unless {@link PopupWindowBuilder#size} sets one.
 */
public class CustomPopWindow {

    private final View contentView;
    private final int width;
    private final int height;
    private PopupWindow popupWindow;

    private CustomPopWindow(PopupWindowBuilder builder) {
        this.contentView = builder.contentView;
        this.width = builder.width;
        this.height = builder.height;
    }

    private CustomPopWindow build() {
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        return this;
    }

    /** Shows the popup under {@code anchor}, moved by the offsets. */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /** Closes the popup. */
    public void dissmiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {

        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        /** {@code context} is the screen the popup opens on; the content view brings its own. */
        public PopupWindowBuilder(Context context) {
        }

        public PopupWindowBuilder setView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /** Width and height in pixels, or MATCH_PARENT (-1) / WRAP_CONTENT (-2). */
        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this).build();
        }
    }
}

// Stand-in for LQREmojiLibrary (not served): the emoji panel: a grid of the emoji table plus a delete cell, over a tab row; a tap calls the IEmotionSelectedListener.
package com.lqr.emoji;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class EmotionLayout extends LinearLayout {

    private static final int COLUMNS = 8;
    private static final String DELETE_LABEL = "\u232B";

    private final LinearLayout tabContainer;
    private IEmotionSelectedListener listener;

    public EmotionLayout(Context context) {
        this(context, null);
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        GridView grid = new GridView(context);
        grid.setNumColumns(COLUMNS);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setSelector(android.R.color.transparent);
        grid.setAdapter(new EmojiAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> select(position));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(HORIZONTAL);
        tabContainer.setBackgroundColor(Color.parseColor("#EEEEEE"));
        TextView emojiTab = new TextView(context);
        emojiTab.setText(MoonUtils.emojiKeys().get(0));
        emojiTab.setGravity(Gravity.CENTER);
        emojiTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        emojiTab.setBackgroundColor(Color.WHITE);
        tabContainer.addView(emojiTab, new LayoutParams(dp(56), LayoutParams.MATCH_PARENT));
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));
    }

    public void setEmotionSelectedListener(IEmotionSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows or hides the row of tabs under the grid. */
    public void setTabContainerLayout(boolean visible) {
        tabContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Only emoji and the delete cell reach the listener here, and onStickerSelected is never
     * called, unlike the library, whose panel also shows sticker categories and reports a picked
     * sticker through that method.
     */
    private void select(int position) {
        if (listener == null) {
            return;
        }
        List<String> keys = MoonUtils.emojiKeys();
        listener.onEmojiSelected(position < keys.size() ? keys.get(position) : MoonUtils.DELETE_KEY);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private final class EmojiAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return MoonUtils.emojiKeys().size() + 1;
        }

        @Override
        public Object getItem(int position) {
            List<String> keys = MoonUtils.emojiKeys();
            return position < keys.size() ? keys.get(position) : MoonUtils.DELETE_KEY;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            List<String> keys = MoonUtils.emojiKeys();
            String key = position < keys.size() ? keys.get(position) : null;
            String asset = key != null ? MoonUtils.imageAsset(context, key) : null;
            IImageLoader loader = LQREmotionKit.getImageLoader();
            View cell;
            if (asset != null && loader != null) {
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                image.setPadding(dp(8), dp(8), dp(8), dp(8));
                loader.displayImage(context, "file:///android_asset/" + asset, image);
                cell = image;
            } else {
                TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                text.setText(key != null ? key : DELETE_LABEL);
                cell = text;
            }
            cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, dp(44)));
            return cell;
        }
    }
}

/*
 * Builds the pickers' rows in code, with no layout files: a grey header title, or a row with a
 * check box, a 40dp avatar and a name that takes the width left over. Sizes are given in dp and
 * turned into pixels for the screen at hand. The adapters set each row's state through
 * RowHolder.bind, which marks the search keyword in the name with a colour span.
 */
package com.briderix.pie.mchat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.ImageLoader;

/**
 * The rows of the contact picker's lists: a section header (a title on grey), or a choosable row
 * (a check box, the avatar and the name, the search keyword marked in the name).
 */
final class SelectRows {

    /**
     * These are the view types SelectContactPersonAdapter returns; the adapters showing only rows
     * return the default type and always build a row.
     */
    static final int TYPE_HEADER = 1;
    static final int TYPE_ROW = 2;

    private SelectRows() {
    }

    /**
     * Turns dp into pixels by screen density, and the int cast truncates: 40 at density 2.75 gives
     * 110, while 15 at density 1.5 gives 22 (22.5 cut down).
     */
    static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    static RecyclerView.ViewHolder header(@NonNull ViewGroup parent) {
        Context context = parent.getContext();
        TextView title = new TextView(context);
        title.setBackgroundColor(Color.parseColor("#EEEEEE"));
        title.setTextColor(Color.DKGRAY);
        int pad = dp(context, 8);
        title.setPadding(dp(context, 15), pad, pad, pad);
        // Uses RecyclerView.LayoutParams because the title is added straight to the list: full
        // width, with height fitting the text.
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HeaderHolder(title);
    }

    static RecyclerView.ViewHolder row(@NonNull ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(context, 10);
        layout.setPadding(dp(context, 15), pad, pad, pad);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        CheckBox check = new CheckBox(context);
        // The box only shows the state. It is neither clickable nor focusable, so a tap reaches
        // the row's click listener that the adapters set.
        check.setClickable(false);
        check.setFocusable(false);
        layout.addView(check);
        ImageView avatar = new ImageView(context);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40));
        avatarParams.leftMargin = dp(context, 8);
        layout.addView(avatar, avatarParams);
        TextView name = new TextView(context);
        name.setTextColor(Color.BLACK);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Zero width with weight 1 lets the name fill whatever width is left after the box and the
        // avatar.
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        nameParams.leftMargin = dp(context, 10);
        layout.addView(name, nameParams);
        return new RowHolder(layout, check, avatar, name);
    }

    /** {@code text} with each occurrence of {@code keyword} marked. */
    static CharSequence mark(String text, String keyword) {
        if (text == null) {
            return "";
        }
        // Without a keyword or a match, the plain text is returned with no spans. Matching is
        // case-sensitive.
        if (keyword == null || keyword.isEmpty() || !text.contains(keyword)) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        int from = 0;
        int at;
        while ((at = text.indexOf(keyword, from)) >= 0) {
            // Each match needs a new span object, because setting a span that is already attached
            // moves it rather than adding a second one.
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#1E88E5")), at, at + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the match, so matches never overlap. "Anna Ann" with "Ann"
            // marks 0 to 3 and 5 to 8, and "aaa" with "aa" marks only 0 to 2.
            from = at + keyword.length();
        }
        return spannable;
    }

    static final class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView title;

        HeaderHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final ImageView avatar;
        final TextView name;

        RowHolder(LinearLayout layout, CheckBox check, ImageView avatar, TextView name) {
            super(layout);
            this.check = check;
            this.avatar = avatar;
            this.name = name;
        }

        void bind(String label, String keyword, String headUrl, int placeholder, boolean selected, boolean grey) {
            name.setText(mark(label, keyword));
            ImageLoader.load(avatar, headUrl, placeholder);
            // Set on every bind because holders are reused between members.
            check.setChecked(selected);
            // A greyed row is drawn at half opacity, and 1f restores full opacity on a holder
            // reused from a greyed row.
            itemView.setAlpha(grey ? 0.5f : 1f);
        }
    }

    static int defaultAvatar() {
        return R.drawable.profile_header_default;
    }
}

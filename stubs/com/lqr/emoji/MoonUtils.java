// Stand-in for LQREmojiLibrary (not served): the emoji table, and replaceEmoticons, which draws emoji keys as pictures where the app ships one (assets/emoji/<code points>.png), else leaves the text as it is.
package com.lqr.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MoonUtils {

    /** The key the panel's delete cell sends. */
    static final String DELETE_KEY = "/DEL";

    private static final String IMAGE_DIR = "emoji";
    private static final float EMOJI_SIZE_SP = 20f;

    /** Emoji of the panel, in panel order, as Unicode code points. */
    private static final int[] CODE_POINTS = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609,
            0x1F60A, 0x1F60B, 0x1F60E, 0x1F60D, 0x1F618, 0x1F617, 0x1F61A, 0x1F642,
            0x1F917, 0x1F914, 0x1F610, 0x1F611, 0x1F636, 0x1F644, 0x1F60F, 0x1F623,
            0x1F625, 0x1F62E, 0x1F62A, 0x1F62B, 0x1F634, 0x1F60C, 0x1F61B, 0x1F61C,
            0x1F61D, 0x1F612, 0x1F613, 0x1F614, 0x1F615, 0x1F632, 0x1F641, 0x1F616,
            0x1F61E, 0x1F61F, 0x1F624, 0x1F622, 0x1F62D, 0x1F626, 0x1F628, 0x1F629,
            0x1F62C, 0x1F630, 0x1F631, 0x1F633, 0x1F635, 0x1F621, 0x1F620, 0x1F637,
            0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F4AA, 0x1F44C, 0x270C, 0x1F44B,
            0x2764, 0x1F494, 0x1F339, 0x1F381, 0x1F389, 0x1F4B0, 0x1F525, 0x2B50,
    };

    private static List<String> emojiKeys;
    private static Set<String> imageFiles;
    private static final Map<String, Bitmap> bitmaps = new HashMap<>();

    private MoonUtils() {
    }

    /**
     * Puts a {@link MoonImageSpan} over every emoji key in {@code editable} from {@code start} for
     * {@code count} characters that has a picture; keys without a picture stay plain text. Spans
     * already in that range are replaced.
     */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        if (context == null || editable == null || count <= 0 || start < 0 || start + count > editable.length()) {
            return;
        }
        int end = start + count;
        for (MoonImageSpan old : editable.getSpans(start, end, MoonImageSpan.class)) {
            if (editable.getSpanStart(old) >= start && editable.getSpanEnd(old) <= end) {
                editable.removeSpan(old);
            }
        }
        String text = editable.subSequence(start, end).toString();
        List<String> keys = new ArrayList<>(emojiKeys());
        // Longer keys first, so a key that contains a shorter one is matched whole.
        Collections.sort(keys, (a, b) -> b.length() - a.length());
        boolean[] taken = new boolean[text.length()];
        for (String key : keys) {
            int from = 0;
            int at;
            while ((at = text.indexOf(key, from)) >= 0) {
                from = at + key.length();
                if (taken[at] || taken[from - 1]) {
                    continue;
                }
                Drawable drawable = emojiDrawable(context, key);
                if (drawable == null) {
                    break;
                }
                Arrays.fill(taken, at, from, true);
                editable.setSpan(new MoonImageSpan(drawable), start + at, start + from, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** The panel's emoji keys, in panel order. */
    static synchronized List<String> emojiKeys() {
        if (emojiKeys == null) {
            List<String> keys = new ArrayList<>(CODE_POINTS.length);
            for (int codePoint : CODE_POINTS) {
                keys.add(new String(Character.toChars(codePoint)));
            }
            emojiKeys = Collections.unmodifiableList(keys);
        }
        return emojiKeys;
    }

    /** The asset path of the picture of {@code key}, or null when the app ships none. */
    static synchronized String imageAsset(Context context, String key) {
        if (imageFiles == null) {
            imageFiles = new HashSet<>();
            try {
                String[] files = context.getAssets().list(IMAGE_DIR);
                if (files != null) {
                    imageFiles.addAll(Arrays.asList(files));
                }
            } catch (IOException ignored) {
                // no pictures: keys stay text
            }
        }
        String file = imageFileName(key);
        return imageFiles.contains(file) ? IMAGE_DIR + "/" + file : null;
    }

    private static String imageFileName(String key) {
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < key.length(); ) {
            int codePoint = key.codePointAt(i);
            if (name.length() > 0) {
                name.append('_');
            }
            name.append(Integer.toHexString(codePoint));
            i += Character.charCount(codePoint);
        }
        return name.append(".png").toString();
    }

    private static Drawable emojiDrawable(Context context, String key) {
        String asset = imageAsset(context, key);
        if (asset == null) {
            return null;
        }
        Bitmap bitmap;
        synchronized (bitmaps) {
            bitmap = bitmaps.get(asset);
            if (bitmap == null) {
                try (InputStream in = context.getAssets().open(asset)) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    bitmap = null;
                }
                if (bitmap == null) {
                    return null;
                }
                bitmaps.put(asset, bitmap);
            }
        }
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, EMOJI_SIZE_SP,
                context.getResources().getDisplayMetrics());
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}

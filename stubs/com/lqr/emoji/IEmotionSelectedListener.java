// Stand-in for LQREmojiLibrary (not served): what EmotionLayout calls when an emoji (or the delete key "/DEL") or a sticker is picked.
package com.lqr.emoji;

public interface IEmotionSelectedListener {

    /** An emoji was picked: {@code key} is its text, or "/DEL" for the delete key. */
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName, String stickerBitmapPath);
}

package com.briderix.pie.mchat.emoji

import com.lqr.emoji.IEmotionSelectedListener

/** A chat screen that takes the emoji (and stickers) picked on its emoji panel. */
interface EmojiListener : IEmotionSelectedListener

/*
 * Holds the integer IDs for four dialog animations and a rotating progress animation, all sharing
 * the prefix 0x7f04 with low indices 0 to 4.
 */
package com.hb.practice;

/** Anim animations */
public final class R$anim {
	public static int photo_dialog_in_anim = 0x7f040000; // 放大缩小动画
	public static int photo_dialog_out_anim = 0x7f040001; // fade_out动画
	public static int practice_photo_dialog_in_anim = 0x7f040002;
	public static int practice_photo_dialog_out_anim = 0x7f040003;
    /**
     * Hex case does not change the value, so 0x7F040004 follows 0x7f040003 directly.
     */
    public static int rotate_progress = 0x7F040004;
}

/*
 * Holds integer IDs for animation resources, which AnimationUtils.loadAnimation or similar
 * framework calls resolve at runtime.
 */
package com.hb.common.android;

public final class R$anim {
    public static int photo_dialog_in_anim = 0x7f040000;
    public static int photo_dialog_out_anim = 0x7f040001;
    public static int practice_photo_dialog_in_anim = 0x7f040002;
    public static int practice_photo_dialog_out_anim = 0x7f040003;
    public static int rotate_progress = 0x7f040004;
}

/*
 * Maps five animation resource names to the consecutive IDs 0x7f040000 through 0x7f040004 for
 * lookup through Android resources.
 */
package com.hb.vplayer;

public final class R$anim {
    public static int photo_dialog_in_anim = 0x7f040000;
    public static int photo_dialog_out_anim = 0x7f040001;
    public static int practice_photo_dialog_in_anim = 0x7f040002;
    public static int practice_photo_dialog_out_anim = 0x7f040003;
    public static int rotate_progress = 0x7f040004;
}

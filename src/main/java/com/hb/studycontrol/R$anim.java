/*
 * Holds IDs for five animation resources; all share the 0x7f04 prefix, and the low 16 bits run 0
 * to 4 in listed order.
 */
package com.hb.studycontrol;

public final class R$anim {
    public static int photo_dialog_in_anim=0x7f040000;
    public static int photo_dialog_out_anim=0x7f040001;
    public static int practice_photo_dialog_in_anim=0x7f040002;
    public static int practice_photo_dialog_out_anim=0x7f040003;
    public static int rotate_progress=0x7f040004;
}

/*
 * Holds integer IDs for five animation resources, numbered 0x7f040000 through 0x7f040004 in field
 * order, as mutable static fields.
 */
package com.hb.update;

public final class R$anim {
    public static int photo_dialog_in_anim=0x7f040000;
    public static int photo_dialog_out_anim=0x7f040001;
    public static int practice_photo_dialog_in_anim=0x7f040002;
    public static int practice_photo_dialog_out_anim=0x7f040003;
    public static int rotate_progress=0x7f040004;
}

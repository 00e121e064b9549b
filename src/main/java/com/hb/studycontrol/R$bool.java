/*
 * Holds five boolean resource IDs in the 0x7f0b block, numbered 0 to 4 in the order they are
 * listed.
 */
package com.hb.studycontrol;

public final class R$bool {
    public static int default_underline_indicator_fades=0x7f0b0000;
    public static int default_circle_indicator_centered=0x7f0b0001;
    public static int default_circle_indicator_snap=0x7f0b0002;
    public static int default_line_indicator_centered=0x7f0b0003;
    public static int default_title_indicator_selected_bold=0x7f0b0004;
}

/*
 * Five boolean IDs, 0x7f0b0000 to 0x7f0b0004; default_underline_indicator_fades takes the lowest
 * value even though it is declared last.
 */
package com.hb.cas;

public final class R$bool {
    public static int default_circle_indicator_centered = 0x7f0b0001;
    public static int default_circle_indicator_snap = 0x7f0b0002;
    public static int default_line_indicator_centered = 0x7f0b0003;
    public static int default_title_indicator_selected_bold = 0x7f0b0004;
    public static int default_underline_indicator_fades = 0x7f0b0000;
}

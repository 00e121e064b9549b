/*
 * Holds integer resource IDs; Resources.getInteger returns the configured number, which is not the
 * field value itself.
 */
package com.hb.common.android;

public final class R$integer {
    public static int default_circle_indicator_orientation = 0x7f0c0002;
    public static int default_title_indicator_footer_indicator_style = 0x7f0c0003;
    public static int default_title_indicator_line_position = 0x7f0c0004;
    public static int default_underline_indicator_fade_delay = 0x7f0c0000;
    public static int default_underline_indicator_fade_length = 0x7f0c0001;
}

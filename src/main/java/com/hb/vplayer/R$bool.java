package com.hb.vplayer;

/**
 * All IDs have type 0x0b. Index 0 belongs to the underline fades default, which sorts last by
 * name. The circle and line defaults take indices 1 to 3.
 */
public final class R$bool {
    /**
     * Default Indicator attributes
     */
    public static int default_circle_indicator_centered = 0x7f0b0001;
    /** Whether or not the selected indicator snaps to the circles */
    public static int default_circle_indicator_snap = 0x7f0b0002;
    public static int default_line_indicator_centered = 0x7f0b0003;
    public static int default_title_indicator_selected_bold = 0x7f0b0004;
    public static int default_underline_indicator_fades = 0x7f0b0000;
}

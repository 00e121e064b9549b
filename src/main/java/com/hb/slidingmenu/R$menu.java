/*
 * Holds the single menu resource ID, whose type byte is 0x0d.
 */
package com.hb.slidingmenu;

public final class R$menu {
    public static int pdfsdk_main=0x7f0d0000;
}

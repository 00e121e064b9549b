/*
 * Holds the single animator resource ID, pdfsdk_linfo, at 0x7f050000.
 */
package com.hb.vplayer;

public final class R$animator {
    public static int pdfsdk_linfo = 0x7f050000;
}

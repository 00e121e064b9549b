/*
 * Holds one menu resource ID, entry index 0 under type byte 0x0d.
 */
package com.hb.update;

public final class R$menu {
    public static int pdfsdk_main=0x7f0d0000;
}

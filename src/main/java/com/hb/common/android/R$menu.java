/*
 * Holds the single menu resource ID, with type byte 0x0d and entry index 0.
 */
package com.hb.common.android;

public final class R$menu {
    public static int pdfsdk_main = 0x7f0d0000;
}

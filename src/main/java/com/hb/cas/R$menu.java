/*
 * Holds the single menu resource ID, index 0 under the 0x7f0d prefix.
 */
package com.hb.cas;

public final class R$menu {
    public static int pdfsdk_main=0x7f0d0000;
}

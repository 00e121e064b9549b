/*
 * Gives the one menu resource, pdfsdk_main, its ID 0x7f0d0000: package 0x7f, type 0x0d, entry 0.
 */
package com.hb.neeqsz;

public final class R$menu {
    public static final int pdfsdk_main = 0x7f0d0000;
}

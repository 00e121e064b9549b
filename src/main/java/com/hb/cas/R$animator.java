/*
 * Holds a single mutable ID, 0x7f050000, named pdfsdk_linfo.
 */
package com.hb.cas;

public final class R$animator {
    public static int pdfsdk_linfo = 0x7f050000;
}

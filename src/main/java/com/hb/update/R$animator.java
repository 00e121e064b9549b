/*
 * Holds one animator resource ID as a mutable static int.
 */
package com.hb.update;

public final class R$animator {
    public static int pdfsdk_linfo=0x7f050000;
}

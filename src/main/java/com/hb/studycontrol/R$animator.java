/*
 * Holds the single animator resource ID, whose type byte is 0x05.
 */
package com.hb.studycontrol;

public final class R$animator {
    public static int pdfsdk_linfo=0x7f050000;
}

/*
 * Holds the one menu resource ID, under menu type byte 0x0d.
 */
package com.hb.studycontrol;

public final class R$menu {
    public static int pdfsdk_main=0x7f0d0000;
}

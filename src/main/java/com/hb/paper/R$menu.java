/*
 * Holds the only menu resource id, pdfsdk_main, which is entry 0 under type byte 0x0d.
 */
package com.hb.paper;

public final class R$menu {
	public static int pdfsdk_main = 0x7f0d0000;
}

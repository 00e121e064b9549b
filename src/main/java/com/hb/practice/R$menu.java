/*
 * Holds the one menu resource ID, under type byte 0x0d.
 */
package com.hb.practice;

public final class R$menu {
	public static int pdfsdk_main = 0x7f0d0000;
}

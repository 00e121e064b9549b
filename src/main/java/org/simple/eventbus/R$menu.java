/*
 * Holds one menu value, pdfsdk_main, read directly as a static field.
 */
package org.simple.eventbus;

public final class R$menu {
	public static int pdfsdk_main = 0x7f0d0000;
}

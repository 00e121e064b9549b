/*
 * Holds one int ID, 2131034112, for the lone animator resource pdfsdk_linfo.
 */
package com.hb.pdfsdk;

public final class R$animator {
	public static int pdfsdk_linfo = 2131034112;
}

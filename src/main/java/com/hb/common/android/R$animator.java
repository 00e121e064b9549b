/*
 * Holds one animator resource ID, loaded at runtime through AnimatorInflater.loadAnimator.
 */
package com.hb.common.android;

public final class R$animator {
    public static int pdfsdk_linfo = 0x7f050000;
}

/*
 * Holds five int IDs for animation resources, numbered 2130968576 through 2130968580 in
 * declaration order.
 */
package com.hb.pdfsdk;

public final class R$anim {
	public static int photo_dialog_in_anim = 2130968576;
	public static int photo_dialog_out_anim = 2130968577;
	public static int practice_photo_dialog_in_anim = 2130968578;
	public static int practice_photo_dialog_out_anim = 2130968579;
	public static int rotate_progress = 2130968580;
}

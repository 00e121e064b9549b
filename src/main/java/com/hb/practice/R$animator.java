/*
 * Holds one animator ID, with prefix 0x7f05, as a mutable static int.
 */
package com.hb.practice;

/**
 * 保存用于动画的动画效果
 */
public final class R$animator {
	public static int pdfsdk_linfo = 0x7f050000; // 在底部出现状态信息
}

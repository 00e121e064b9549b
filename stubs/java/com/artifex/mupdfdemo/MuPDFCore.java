/*
 * Stand-in for an outside library that no registry serves (the MuPDF renderer), written from its
 * callers in this tree (com.hb.pdfsdk): opening a file, the page count and the alert hooks, plus
 * the page size and page drawing the reader's page views use. It is no PDF renderer: it checks
 * the "%PDF" signature, counts the page objects ("/Type /Page"), reads each page's MediaBox and
 * draws a plain white page with the text shown by the page's uncompressed content stream
 * ("(...) Tj").
 */
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MuPDFCore {
	private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
	private static final Pattern OBJ = Pattern.compile("(\\d+)\\s+0\\s+obj");
	private static final Pattern MEDIA_BOX = Pattern.compile(
			"/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
	private static final Pattern CONTENTS = Pattern.compile("/Contents\\s+(\\d+)\\s+0\\s+R");
	private static final Pattern SHOW_TEXT = Pattern.compile("\\(((?:\\\\.|[^\\\\)])*)\\)\\s*Tj");

	private final String text;
	private final List<String> pageDicts = new ArrayList<String>();

	public MuPDFCore(Context context, String filename) throws Exception {
		File file = new File(filename);
		if (!file.isFile()) {
			throw new Exception("cannot open document: " + filename);
		}
		byte[] bytes = readAll(file);
		if (bytes.length < 5 || !new String(bytes, 0, 5, StandardCharsets.ISO_8859_1).equals("%PDF-")) {
			throw new Exception("not a PDF document: " + filename);
		}
		text = new String(bytes, StandardCharsets.ISO_8859_1);
		Matcher m = PAGE.matcher(text);
		while (m.find()) {
			int start = text.lastIndexOf("<<", m.start());
			int end = text.indexOf(">>", m.end());
			pageDicts.add(text.substring(Math.max(start, 0), end < 0 ? text.length() : end));
		}
	}

	public int countPages() {
		return pageDicts.size();
	}

	public boolean needsPassword() {
		return false;
	}

	/** 本替身没有文档提醒（表单、链接的提示），开关不做处理 */
	public void startAlerts() {
	}

	public void stopAlerts() {
	}

	public void onDestroy() {
		pageDicts.clear();
	}

	/** 页面尺寸（点）：页面的 MediaBox，没有时为 A4 */
	public PointF getPageSize(int page) {
		if (page >= 0 && page < pageDicts.size()) {
			Matcher m = MEDIA_BOX.matcher(pageDicts.get(page));
			if (m.find()) {
				float w = Float.parseFloat(m.group(3)) - Float.parseFloat(m.group(1));
				float h = Float.parseFloat(m.group(4)) - Float.parseFloat(m.group(2));
				return new PointF(w, h);
			}
		}
		return new PointF(595f, 842f);
	}

	/** 页面上的文字（内容流中 Tj 显示的字符串，按出现顺序） */
	public List<String> getPageText(int page) {
		List<String> lines = new ArrayList<String>();
		if (page < 0 || page >= pageDicts.size()) {
			return lines;
		}
		Matcher ref = CONTENTS.matcher(pageDicts.get(page));
		if (!ref.find()) {
			return lines;
		}
		Matcher obj = OBJ.matcher(text);
		while (obj.find()) {
			if (obj.group(1).equals(ref.group(1))) {
				int s = text.indexOf("stream", obj.end());
				int e = text.indexOf("endstream", s);
				if (s >= 0 && e > s) {
					Matcher t = SHOW_TEXT.matcher(text.substring(s, e));
					while (t.find()) {
						lines.add(t.group(1).replace("\\(", "(").replace("\\)", ")").replace("\\\\", "\\"));
					}
				}
				break;
			}
		}
		return lines;
	}

	/** 画出整页：白底加页面文字 */
	public void drawPage(Bitmap bm, int page) {
		Canvas canvas = new Canvas(bm);
		canvas.drawColor(Color.WHITE);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLACK);
		paint.setTextSize(Math.max(12f, bm.getHeight() / 30f));
		float y = paint.getTextSize() * 2;
		for (String line : getPageText(page)) {
			canvas.drawText(line, paint.getTextSize(), y, paint);
			y += paint.getTextSize() * 1.5f;
		}
	}

	private static byte[] readAll(File file) throws Exception {
		InputStream in = new FileInputStream(file);
		try {
			byte[] bytes = new byte[(int) file.length()];
			int off = 0;
			int n;
			while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
				off += n;
			}
			return bytes;
		} finally {
			in.close();
		}
	}
}

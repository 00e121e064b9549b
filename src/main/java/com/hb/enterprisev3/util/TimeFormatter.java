/*
 * Formats time values for display. formatTime drops the seconds from a timestamp string, and
 * getTimeContent turns a count of seconds into minutes-and-seconds text.
 */
package com.hb.enterprisev3.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatter {
	/**
	 * 把时间由yyyy-MM-dd HH:mm:ss格式转为yyyy-MM-dd HH:mm格式
	 * @param dataTime 日期字符串，格式yyyy-MM-dd HH:mm:ss
	 * @return 日期字符串，格式yyyy-MM-dd HH:mm，解析失败返回空串
	 */
	public static String formatTime(String dataTime){
		String outTime = "";
		//输入检查
		if (dataTime == null ||dataTime.equals("")) {
			return outTime;
		}
		
		try {
			// Any parse failure is caught below, so input that does not fit the pattern returns
			// the empty string.
			SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date date = inFormat.parse(dataTime);
			
			SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			outTime = outFormat.format(date);
		} catch (Exception e) {
		}
		return outTime;
	}
	
	
	/**
	 * 把秒时间转换成**分**秒
	 * @param seconds 秒时间
	 * @return
	 */
	public static String getTimeContent(int seconds) {
		String content = "";
		int second = seconds % 60;
		int minute = seconds / 60;
		
		// For example, 45 gives "45秒", 120 gives "2分钟", 125 gives "2分5秒" and 0 gives "0秒".
		if (minute == 0 ||second == 0) {
			if (minute == 0) {
				content = String.format("%d秒", second);
			} else if (minute != 0 &&second == 0){
				content = String.format("%d分钟", minute);
			}	
		} else {
			content = String.format("%d分%d秒", minute,second);
		}

		
		return content;
	}

}

/*
 * Formats timestamps and parses date strings with SimpleDateFormat patterns, and turns an elapsed
 * duration into a relative label. Each call builds its own formatter, so no formatter is shared
 * between threads.
 */
package com.briterel.logistics.utils;

import android.content.Context;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Date_Utils {
	/**
	 * Formats the current time with the given pattern. For example, "yyyyMMddHHmmss" gives
	 * fourteen digits.
	 */
	public static String getDate(String fromart) {
		
		SimpleDateFormat formatter   =   new   SimpleDateFormat(fromart);
		Date   curDate   =   new   Date(System.currentTimeMillis());
		String   str   =   formatter.format(curDate);
		
		return str;
	}
	public static String getDataString(Date time){
		   DateFormat format2=new SimpleDateFormat("yyyy-MM-dd");
			String format = format2.format(time);
			return format;
	
	}
	/**
	 * Interprets the time as epoch milliseconds in the default time zone.
	 */
	public static String getDataString(long time , String string){
		SimpleDateFormat formatter = new SimpleDateFormat(string);
		Date curDate = new Date(time);
		String str = formatter.format(curDate);
		return str;
	}
	public static String getDataString(long time){
		return getDataString(time,"yyyy-MM-dd");
	}
	public static String getDataStringHour(long time){
		// Output has three spaces between the date and the time.
		return getDataString(time,"yyyy-MM-dd   HH:mm");
	}
	
	public static long getDateMsec(String s){
		return getDateMsec(s,"yyyy-MM-dd");
	}
	public static long getDateMsecHour(String s){
		return getDateMsec(s,"yyyy-MM-dd  HH:mm");
	}
	/**
	 * Returns epoch milliseconds in the default time zone, or -1 when the string does not match
	 * the pattern.
	 */
	public static long getDateMsec(String s , String f){
		SimpleDateFormat format = new SimpleDateFormat(f);
		Date date = null;
		try {
			date = format.parse(s);
		} catch (ParseException e) {
			
			e.printStackTrace();
			return -1;
		}
		return date.getTime();
	}
	
	
	private void get(Context context) {
		/* 比较时间大小 */
		String s1 = "2016-08-19 10:00:00";
		String s2 = "2016-08-19 14:44:00";
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar c1 = Calendar.getInstance();
		Calendar c2 = Calendar.getInstance();
		try {
			c1.setTime(df.parse(s1));
			c2.setTime(df.parse(s2));
		} catch (ParseException e) {
			System.err.println("格式不正确");
		}
		int result = c1.compareTo(c2);
		if (result == 0)
			Toast.makeText(context, "相等", Toast.LENGTH_SHORT).show();
		else if (result < 0)
			Toast.makeText(context, "c1小于c2", Toast.LENGTH_SHORT).show();
		else
			Toast.makeText(context, "c1大于c2", Toast.LENGTH_SHORT).show();
	}
	
	
	/**
	 * Takes an elapsed duration in milliseconds and truncates it to whole minutes, hours, days or
	 * 30-day months. Example: 7,200,000 ms gives mtime 120 and 120/60 = 2 < 24, so the label is
	 * two hours ago.
	 */
	public static String preDate(long time){
		long mtime = time / 1000 / 60;
		String s = null ;
		if(mtime < 1){
			s = "刚刚" ;
		}else if(mtime < 60){
			s = mtime + "分钟前";
		}else if(mtime/60 <24){
			s= mtime/60 +"小时前" ;
		}else if(mtime/60/24 < 30 ){
			s= mtime/60/24 +"天前" ;
		} else{
			s= mtime/60/24/30 +"月前" ;
		}
		return s ;
		

	}
}

/*
 * Static helpers for dates, strings and hashing: formatting and parsing dates in six named
 * patterns, null-or-empty checks, capitalising words, joining values with a delimiter, SHA-1 hex
 * digests, and counting minutes between two calendars. Four formatters are shared statics, used by
 * FormatDate(Date) and the synchronized GetDateFromString(String, boolean). The FormatDate and
 * GetDateFromString overloads that take a DateFormatToUse build a new formatter on each call, set
 * to GMT+2. The three joining overloads share the same append-then-trim steps, and only the List
 * one understands the ",x" prefix mode.
 */
package com.pelvazo.jsontoorm.businessobjects;

import com.pelvazo.jsontoorm.businessobjects.objectsync.ZADateFormat;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

public class DataHelper{
	/**
	 * No time zone is set on these shared formatters, unlike the ones built by getDateFormatter.
	 */
	static ZADateFormat dateFormatter = new ZADateFormat("MMM dd, yyyy");
	static ZADateFormat sqlLiteDateFormatter = new ZADateFormat("yyyy-MM-dd");
	static ZADateFormat dateFormatterWithTime = new ZADateFormat("MMM dd, yyyy HH:mm:ss:SSS");
	static ZADateFormat sqlLiteDateFormatterWithTime = new ZADateFormat("yyyy-MM-dd HH:mm:ss:SSS");
	private static final String STANDARD_DATE_FORMAT = "MMM dd, yyyy";
	private static final String SQLLITE_DATE_FORMAT = "yyyy-MM-dd";
	private static final String STANDARD_DATE_WITH_TIME_FORMAT = "MMM dd, yyyy HH:mm:ss:SSS";
	private static final String SQLLITE_DATE_WITH_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss:SSS";
	private static final String FILE_DATE_FORMAT = "yyyyMMddHHmmss";
	private static final String FILE_BY_HOUR_DATE_FORMAT = "yyyyMMddHH";
	
	
	/**
	 * Chooses the pattern in getDateFormatter; STANDARD, like any value without its own case,
	 * gives "MMM dd, yyyy".
	 */
	public enum DateFormatToUse{
		STANDARD,
		SQLLITE,
		STANDARD_WITH_TIME,
		SQLLITE_WITH_TIME,
		FILE,
		FILEBYHOUR
	}

	public static boolean stringIsNullOrEmpty(String stringToCheck, boolean considerWhiteSpaceEmpty){
		// "  " counts as empty only when considerWhiteSpaceEmpty is true; null and "" always count
		// as empty.
		return stringToCheck == null || stringToCheck.length() == 0 || (considerWhiteSpaceEmpty && stringToCheck.trim().length() == 0);
	}

	public static StringBuilder properCaseString(String s) {
		return properCaseString(s, " ");
	}

	/**
	 * Splits on delim, which String.split reads as a regex, uppercases each word's first letter
	 * and lowercases the rest. For example, "hELLO wORLD" becomes "H"+"ello"+" " and then
	 * "W"+"orld"+" ", and trimming the last character gives "Hello World". Words containing "/" or
	 * starting with a quote are handed back to this method with that character as the delimiter.
	 */
	public static StringBuilder properCaseString(String s, String delim) {
		String[] splits = s.split(delim);
		StringBuilder builder = new StringBuilder();
		for(String str : splits){
			if(str.length() > 1){

				// A word with a slash or a leading quote is not capitalised here; the recursive
				// call below does it.
				if((!str.contains("/") && str.indexOf("'") != 0 && str.indexOf("\"") != 0)){
					builder.append(Character.toUpperCase(str.charAt(0)));
				}

				String s2 = str.toLowerCase();
				// The first character was already appended in upper case, so it is dropped from
				// the lowercased copy.
				if((s2.contains("/") || s2.indexOf("'") == 0 || s2.contains("\"")) == false) s2 = s2.substring(1);
				else{
					if(s2.contains("/")) s2 = properCaseString(s2, "/").toString();
					// For "'hello'", the split on "'" gives "" and "hello", which builds "'Hello'"
					// and then trims to "'Hello". The closing quote found at the last position is
					// then added back, giving "'Hello'".
					if(s2.indexOf("'") == 0) s2 = properCaseString(s2, "'").toString() + (str.indexOf("'", 1) == (str.length()-1)?"'":"");
					if(s2.indexOf("\"") == 0) s2 = properCaseString(s2, "\"").toString() + (str.indexOf("\"", 1) == (str.length()-1)?"\"":"");
				}

				builder.append(s2);
			}else if(str.length() == 1){
				builder.append(str.toUpperCase());
			}
			builder.append(delim);
		}
		// Removes exactly one character, which is the trailing delimiter only when delim is one
		// character long.
		builder.delete(builder.length()-1, builder.length());
		return builder;
	}

	public static String FormatDate(Date dateToFormat){
		// Returns the text "null", which GetDateFromString(String, boolean) reads back as null.
		if(dateToFormat == null) return "null";
		return dateFormatter.format(dateToFormat);
	}

	public static String FormatDate(Date dateToFormat, DateFormatToUse format){
		if(dateToFormat == null) return "null";
		ZADateFormat formatter = getDateFormatter(format);
		return formatter.format(dateToFormat);
	}

	/**
	 * Builds a new formatter on each call, in GMT+2, so its output can differ from the shared
	 * static formatters.
	 */
	private static ZADateFormat getDateFormatter(
			DateFormatToUse format) {
		String formatString;
		switch(format){
		case STANDARD_WITH_TIME:
			formatString = STANDARD_DATE_WITH_TIME_FORMAT;
			break;
		case SQLLITE:
			formatString = SQLLITE_DATE_FORMAT;
			break;
		case SQLLITE_WITH_TIME:
			formatString = SQLLITE_DATE_WITH_TIME_FORMAT;
			break;
		case FILE:
			formatString = FILE_DATE_FORMAT;
			break;
		case FILEBYHOUR:
			formatString = FILE_BY_HOUR_DATE_FORMAT;
			break;
		case STANDARD:
			
			//No break here intentionally
		default:
			formatString = STANDARD_DATE_FORMAT;
			break;
		}
		ZADateFormat formatter = new ZADateFormat(formatString);
		formatter.setTimeZone(TimeZone.getTimeZone("GMT+2"));
		return formatter;
	}

	/**
	 * Uses the caller's formatter as it is, with no GMT+2 zone and no "null" handling.
	 */
	public static String FormatDate(Date dateToFormat, ZADateFormat formatter){
		return formatter.format(dateToFormat);
	}

	/**
	 * A null string gives null; a bad string throws ParseException from the formatter.
	 */
	public static Date GetDateFromString(String dateToParse, DateFormatToUse format) throws ParseException{
		if(dateToParse == null) return null;
		return getDateFormatter(format).parse(dateToParse);
	}

	public static Date GetDateFromString(String dateToParse) throws ParseException{
		return GetDateFromString(dateToParse, false);
	}

	/**
	 * null or any casing of "null" gives null. "yyyy-MM-dd" is tried first and "MMM dd, yyyy"
	 * second; an error from the second parse is thrown to the caller. Synchronized, as the shared
	 * formatters are read from the sync threads and the screens at once.
	 */
	public static synchronized Date GetDateFromString(String dateToParse, boolean hasTime) throws ParseException{
		Date dateToReturn;
		if(dateToParse != null && !dateToParse.equalsIgnoreCase("null")){
			try{
				if(hasTime){
					//The SQL Lite format time doesn't include milliseconds, which causes us problems.
					if(dateToParse.length() == 19) dateToParse+=":000";
					// A 19-character value with seconds but no milliseconds gets ":000" appended
					// so that it fits the SSS field.
					dateToReturn = sqlLiteDateFormatterWithTime.parse(dateToParse);
				}else{
					dateToReturn = sqlLiteDateFormatter.parse(dateToParse);
				}
			}catch(Exception e){
				if(hasTime){
					//The SQL Lite format time doesn't include milliseconds, which causes us problems.
					if(dateToParse.length() == 19) dateToParse+=":000";
					// If the first attempt had already padded the value, its length is now 23, so
					// it is not padded a second time.
					dateToReturn = dateFormatterWithTime.parse(dateToParse);
				}else{
					dateToReturn = dateFormatter.parse(dateToParse);
				}
			}

		}else{
			dateToReturn = null;
		}

		return dateToReturn;
	}

	/**
	 * With isString set, only String items are quoted, so "a" and 1 joined with "," become
	 * "'a',1," and then "'a',1" after trimming. A null or empty array gives "".
	 */
	public static String GetDelimiterSeparatedList(Object[] stringsToCompile, String delimiter, boolean isString){
		String listAsString = "";
		if(stringsToCompile != null && stringsToCompile.length != 0){
			StringBuilder strBuilder = new StringBuilder();
			for(Object s: stringsToCompile){
				String toAppend = "";
				if(s instanceof String && isString) toAppend = "'";
				strBuilder.append(String.format(Locale.ENGLISH, "%s%s%s%s", toAppend, s, toAppend, delimiter));
			}
			// Every pass appends the delimiter, so the builder always ends with it; an empty
			// delimiter deletes nothing.
			int charPos = strBuilder.length() - delimiter.length();
			if(strBuilder.substring(charPos, charPos + delimiter.length()).equals(delimiter)){
				strBuilder.delete(charPos, strBuilder.length());
			}
			listAsString = strBuilder.toString();
		}

		return listAsString;
	}
	
	public static String GetCommaSeparatedList(Object[] stringsToCompile){
		return GetDelimiterSeparatedList(stringsToCompile, ",", false);
	}

	public static <T> String GetCommaSeparatedList(Vector<T> stringsToCompile){
		return GetDelimiterSeparatedList(stringsToCompile, ",", false);
	}

	/**
	 * Vector is more specific than List, so Vector arguments come to this overload, which has no
	 * ",x" handling.
	 */
	public static <T> String GetDelimiterSeparatedList(Vector<T> stringsToCompile, String delimiter, boolean isString){
		String listAsString = "";
		if(stringsToCompile != null && stringsToCompile.size() != 0){
			StringBuilder strBuilder = new StringBuilder();
			for(T s: stringsToCompile){
				String toAppend = "";
				if(s instanceof String && isString) toAppend = "'";
				strBuilder.append(String.format(Locale.ENGLISH, "%s%s%s%s", toAppend, s, toAppend, delimiter));
			}
			int charPos = strBuilder.length() - delimiter.length();
			if(strBuilder.substring(charPos, charPos + delimiter.length()).equals(delimiter)){
				strBuilder.delete(charPos, strBuilder.length());
			}
			listAsString = strBuilder.toString();
		}

		return listAsString;
	}
	
	public static <T> String GetCommaSeparatedList(List<T> stringsToCompile){
		return GetDelimiterSeparatedList(stringsToCompile, ",", false);
	}

	/**
	 * The delimiter ",x" puts an x before each item and joins with a comma, so "ab" and "cd"
	 * become "xab,xcd".
	 */
	public static <T> String GetDelimiterSeparatedList(List<T> stringsToCompile, String delimiter, boolean isString){
		String listAsString = "";
		if(stringsToCompile != null && stringsToCompile.size() != 0){
			StringBuilder strBuilder = new StringBuilder();
			boolean hex = false;
			if(delimiter.equals(",x")){
				delimiter = ",";
				hex = true;
			}
			for(T s: stringsToCompile){
				String toAppend = "";
				if(s instanceof String && isString) toAppend = "'";
				strBuilder.append(String.format(Locale.ENGLISH, "%s%s%s%s%s", hex?"x":"", toAppend, s, toAppend, delimiter));
			}
			int charPos = strBuilder.length() - delimiter.length();
			if(strBuilder.substring(charPos, charPos + delimiter.length()).equals(delimiter)){
				strBuilder.delete(charPos, strBuilder.length());
			}
			listAsString = strBuilder.toString();
		}

		return listAsString;
	}

	private static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
	/**
	 * Hashes the string's ISO-8859-1 bytes with SHA-1 and returns 40 lowercase hex characters, or
	 * null when the input is null or the algorithm or charset is unavailable.
	 */
	public static String GetSHAHash(String str)
	{
		if(str == null){ return null; }
		MessageDigest shaDigest;
		try {
			shaDigest = MessageDigest.getInstance("SHA-1");
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
		try {
			byte[] bytes = str.getBytes("iso-8859-1");
			// ISO-8859-1 turns each Latin-1 character into one byte, so for such text str.length()
			// equals the array length.
			shaDigest.update(bytes, 0, str.length());
		} catch (UnsupportedEncodingException e) {
			return null;
		}

		return ConvertByteToHex(shaDigest.digest());
	}

	/**
	 * Writes each byte as two lowercase hex digits, high nibble first; masking removes the sign,
	 * so byte 0xA5 (-91) becomes "a5".
	 */
	public static String ConvertByteToHex(byte[] sha1hash)
	{
		char[] hash = new char[2 * sha1hash.length];
		for (int i = 0; i < sha1hash.length; ++i)
		{
			hash[2 * i] = HEX_CHARS[(sha1hash[i] & 0xf0) >>> 4];
			hash[2 * i + 1] = HEX_CHARS[sha1hash[i] & 0x0f];
		}
		return new String(hash);
	}
	
	/**
	 * Walks a clone of startCal towards endCal, first by whole years, then by months, then by
	 * days. On overshooting, it steps back and counts hours, then minutes. For example, from 10:00
	 * to 12:30 on the same day: one day step overshoots and is undone, hour steps reach 13:00 and
	 * are undone to 12:00 for 120, and minute steps add 30, giving 150.
	 */
	public static long minutesBetween(Calendar startCal, Calendar endCal){
		Calendar calTemp = (Calendar)startCal.clone();

		long minutes = 0;
		long days = 0;

		int startYr = calTemp.get(Calendar.YEAR);
		int endYr = endCal.get(Calendar.YEAR);

		int startMo;
		int endMo;

		startMo = calTemp.get(Calendar.MONTH);
		endMo = endCal.get(Calendar.MONTH);

		int monthsApart;

		monthsApart = (endYr - startYr) * 12 + (endMo - startMo);

		// At January 1 it adds the full year length; otherwise it adds the days left until the
		// next January 1.
		while(monthsApart > 12){
			if(calTemp.get(Calendar.MONTH) == 0 && calTemp.get(Calendar.DAY_OF_MONTH)== calTemp.getActualMinimum(Calendar.DAY_OF_MONTH)){
				days+= calTemp.getActualMaximum(Calendar.DAY_OF_YEAR);
				calTemp.add(Calendar.YEAR, 1);
			}else{
				int daysInYear = calTemp.getActualMaximum(Calendar.DAY_OF_YEAR) + 1 - calTemp.get(Calendar.DAY_OF_YEAR);
				calTemp.add(Calendar.DAY_OF_YEAR, daysInYear);
				days+= daysInYear;
			}
			startYr = calTemp.get(Calendar.YEAR);
			monthsApart = (endYr - startYr) * 12 + (endMo - startMo);
		}

		// Month steps count days as the change in DAY_OF_YEAR before and after each step.
		while((endMo - startMo) % 12 > 1){
			int dayBefore = calTemp.get(Calendar.DAY_OF_YEAR);
			calTemp.add(Calendar.MONTH, 1);
			days += calTemp.get(Calendar.DAY_OF_YEAR) - dayBefore;
			startMo = calTemp.get(Calendar.MONTH);
		}

		// Adds one day at a time until the walker reaches or passes endCal.
		while(calTemp.before(endCal)){
			calTemp.add(Calendar.DAY_OF_YEAR, 1);
			days++;
		}

		// The last day step went past endCal, so it is undone and the remaining time is counted in
		// hours, then in minutes.
		if(calTemp.after(endCal)){
			days--;
			calTemp.add(Calendar.DAY_OF_YEAR, -1);
			minutes = (days)*24*60;

			while( calTemp.before(endCal)){
				calTemp.add(Calendar.HOUR_OF_DAY, 1);
				minutes += 60;
			}
			if(calTemp.after(endCal)){
				calTemp.add(Calendar.HOUR_OF_DAY, -1);
				minutes -=60;
				while(calTemp.before(endCal)){
					calTemp.add(Calendar.MINUTE, 1);
					minutes ++;
				}

				// A leftover seconds part makes the last minute step overshoot; for an end of
				// 12:30:30, reaching 12:31 gives 151, which drops back to 150.
				if(calTemp.after(endCal)){
					minutes--;
				}
			}
		}else{
			// The walker landed exactly on endCal, so the count is whole days only.
			minutes = days*24*60;
		}
		return minutes;
	}
}

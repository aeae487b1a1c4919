/*
 * A SimpleDateFormat with a US English locale, fixed to GMT+2 for parsing and formatting whatever
 * the default time zone is.
 */
package com.pelvazo.jsontoorm.businessobjects.objectsync;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class ZADateFormat extends SimpleDateFormat  {

	private static final long serialVersionUID = 5119547916850117271L;

	public ZADateFormat(String format){
      super(format, new Locale("en", "US"));
      this.setTimeZone(TimeZone.getTimeZone("GMT+2"));
   }//ZADateFormat()
}//ZADateFormat

/*
 * Static helpers that turn Date values into fixed US-English display strings and parse server or
 * display text back into Date. Formatting uses SimpleDateFormat instances created once and shared,
 * which render in the device's default time zone; parsing goes through Joda-Time and converts the
 * DateTime to a Date. Two methods build a formatter per call to work in a chosen zone.
 */
package com.zalratra.bnc.helpers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class DateHelper {
    /**
     * Expects month abbreviation, day, four-digit year, then 12-hour time with seconds and AM/PM;
     * Locale.US keeps month names and markers English on any device language.
     */
    private static final DateTimeFormatter prettyParseFormat = DateTimeFormat.forPattern("MMM d, yyyy hh:mm:ss a").withLocale(Locale.US);
    private static final DateTimeFormatter dateParseFormat = DateTimeFormat.forPattern("MM/dd/yyyy");

    private static final SimpleDateFormat clientAtFormat = new SimpleDateFormat("dd MMMM yyyy, 'at' hh:mm a", Locale.US);
    private static final SimpleDateFormat clientDateNoTimeFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
    /**
     * The newlines are copied literally, so day, short month and year print on three lines.
     */
    private static final SimpleDateFormat clientShortFormat = new SimpleDateFormat("dd\nMMM\nyyyy", Locale.US);
    private static final SimpleDateFormat clientShortOneLineFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
    private static final SimpleDateFormat formatPromotionDetails = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    private static final SimpleDateFormat formatEventDetailsDate = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US);
    private static final SimpleDateFormat formatEventDetailsTime = new SimpleDateFormat("h:mm a", Locale.US);
    private static final SimpleDateFormat cloudmineEventDetailsTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    private static final SimpleDateFormat purchaseScanHistoryFormat = new SimpleDateFormat("d MMM, hh:mm a", Locale.US);
    private static final DateTimeFormatter parser = ISODateTimeFormat.dateTimeParser();

    /**
     * No null check here, unlike the short formats, so callers must pass a date.
     */
    public static String getDateNoTimeFormatString(Date date) {
        return clientDateNoTimeFormat.format(date);
    }

    public static String getLongFormatStringWithAt(Date date) {
        return clientAtFormat.format(date);
    }

    public static String getShortFormatString(Date date) {
        if (date != null) {
            return clientShortFormat.format(date);
        } else {
            return "";
        }
    }

    public static String getShortFormatOneLineString(Date date) {
        if (date != null) {
            return clientShortOneLineFormat.format(date);
        } else {
            return "";
        }
    }

    /**
     * Joda throws IllegalArgumentException when the text does not fit the ISO grammar; it is not
     * caught here.
     */
    public static Date parseServerDate(String date) {
        DateTime dt = parser.parseDateTime(date);
        return dt.toDate();
    }

    public static Date parsePrettyDate(String date) {
        DateTime dt = prettyParseFormat.parseDateTime(date);
        return new Date(dt.getMillis());
    }

    public static Date parseDateOnly(String date) {
        DateTime dt = dateParseFormat.parseDateTime(date);
        return new Date(dt.getMillis());
    }

    public static String getPromotionDetailsDate(Date date) {
        if (date != null) {
            return formatPromotionDetails.format(date);
        }
        return "";
    }

    public static String getEventDetailsDate(Date date) {
        if (date != null) {
            return formatEventDetailsDate.format(date);
        }
        return "";
    }

    public static String getEventDetailsTime(Date date) {
        if (date != null) {
            return formatEventDetailsTime.format(date);
        }
        return "";
    }

    public static String getPurchaseHistoryDate(Date date) {
        if (date != null) {
            return purchaseScanHistoryFormat.format(date);
        }
        return "";
    }

    /**
     * Keeps the wall-clock reading but moves it into the named zone: the date is printed in the
     * default zone, then that text is parsed as if it were in timezone. On a UTC device with a
     * zone five hours behind UTC, 10:00 UTC becomes 10:00 there, which is 15:00 UTC.
     */
    public static Date getDateWithTimezone(Date date, String timezone) {
        try {
            String formattedDate = cloudmineEventDetailsTime.format(date);
            // The quoted Z is a literal, so neither step reads it as an offset;
            // TimeZone.getTimeZone falls back to GMT for an unknown id.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            TimeZone tz = TimeZone.getTimeZone(timezone);
            formatter.setTimeZone(tz);
            return formatter.parse(formattedDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A fresh formatter pinned to UTC per call, so output ignores the device zone: 10:00 in a zone
     * two hours ahead prints as T08:00:00.000Z.
     */
    public static String iso8601StringForDate(Date date) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US); // Quoted "Z" to indicate UTC, no timezone offset
        df.setTimeZone(tz);
        return df.format(date);
    }
}

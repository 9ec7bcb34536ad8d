/*
 * Writes, finds and removes sign-in reminder events in the system calendar provider. Every public
 * entry returns false without both calendar permissions. insertCalendarEvent gets a calendar id
 * from checkAndAddCalendarAccount, which reuses the first calendar the app may write to, or else
 * creates a local calendar under the app's own account. The event is inserted first, and its new
 * id, read from the returned Uri, links the reminder row to it. Events are matched by title alone,
 * so delete and query act on every event with that title in any calendar. Failures are printed and
 * become false or -1.
 */
package cn.garvira.top.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.TimeZone;

/**
 * Sign-in reminders in the system calendar, kept in a local calendar account of the app.
 */
public class CalenderManger {

    /**
     * Together with the local account type, this names the account that addCalendarAccount creates
     * its calendar under.
     */
    private static final String ACCOUNT_NAME = "garvira@sign";
    private static final String ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;
    /**
     * Used as both the calendar's internal name and its shown name.
     */
    private static final String DISPLAY_NAME = "签到提醒";

    /**
     * Both permissions are required because the class reads and writes events. A null context
     * counts as no permission.
     */
    public static boolean isHaveCalenderPermission(Context context) {
        return context != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Id of a writable calendar, creating the app's account first if there is none; -1 if that fails.
     */
    public static long checkAndAddCalendarAccount(Context context) {
        // Calendar ids start at 0, so only a negative value means none was found.
        long id = checkCalendarAccount(context);
        if (id >= 0) {
            return id;
        }
        return addCalendarAccount(context);
    }

    private static long checkCalendarAccount(Context context) {
        // Selects calendars whose access level is at least contributor, meaning events may be
        // written to them. The first row wins, whatever account owns it. try-with-resources closes
        // the cursor, and a null cursor is skipped.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=?",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    private static long addCalendarAccount(Context context) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, DISPLAY_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        // CAL_ACCESS_OWNER ranks above CAL_ACCESS_CONTRIBUTOR, so the next checkCalendarAccount
        // finds this calendar instead of creating another.
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // The provider only lets a sync adapter create calendars, so the Uri marks the caller as
        // one and names the account it acts for.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        try {
            Uri result = context.getContentResolver().insert(uri, values);
            // The returned Uri ends in the new row's id, so a Uri ending in 7 gives calendar id 7.
            return result == null ? -1 : Long.parseLong(result.getLastPathSegment());
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Adds an event with a reminder at its start; false without a calendar or on failure.
     */
    public static boolean insertCalendarEvent(Context context, String title, String description, long begin, long end) {
        if (context == null || !isHaveCalenderPermission(context)) {
            return false;
        }
        // May create the app's calendar as a side effect on the first insert.
        long calendarId = checkAndAddCalendarAccount(context);
        if (calendarId < 0) {
            return false;
        }
        try {
            ContentResolver resolver = context.getContentResolver();
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.DTSTART, begin);
            event.put(CalendarContract.Events.DTEND, end);
            // This only flags the event as having reminders; the reminder row itself is added
            // below.
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider rejects events that have no time zone.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // The last path segment of the event Uri is the new event's id.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            // A lead time of 0 minutes fires the alert at the event's start.
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // If this insert fails, the event stays in the calendar but the method returns false.
            return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes every event with this title; true when at least one went.
     */
    public static boolean deleteCalendarEvent(Context context, String title) {
        if (context == null || TextUtils.isEmpty(title) || !isHaveCalenderPermission(context)) {
            return false;
        }
        try {
            // Matches the exact title across all calendars. rows is the number deleted, so 0 means
            // nothing matched.
            int rows = context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + "=?", new String[]{title});
            return rows > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True when an event with this title exists.
     */
    public static boolean queryCalendarEvent(Context context, String title) {
        if (context == null || TextUtils.isEmpty(title) || !isHaveCalenderPermission(context)) {
            return false;
        }
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID}, CalendarContract.Events.TITLE + "=?",
                new String[]{title}, null)) {
            // Any row matching the title counts, whichever calendar it is in.
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}

/*
 * Keeps a prebuilt SQLite train schedule, shipped in the app's assets, in the files directory and
 * answers schedule queries against it. The constructor copies the asset over the local file when
 * the file is missing, cannot be read, or reports a dbver lower than the app's versionCode. Query
 * methods open that file through openDatabase into the shared database field and run parameterized
 * SQL joining route_table, station_table and train_table. Most of them close the connection before
 * returning; queryTrainByNumber and queryRouteDetails return a live cursor instead.
 * findDirectTrains and getRoutesByStation refill and return the same routes list, so each call
 * empties the list an earlier caller received.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.format.DateUtils;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * The helper version is fixed at 1 and onCreate and onUpgrade are empty, so SQLiteOpenHelper's own
 * versioning never changes the schema; the dbver check in isDatabaseUpToDate decides freshness
 * instead.
 */
public final class TrainScheduleDatabase extends SQLiteOpenHelper {

	private final Context context;
	/**
	 * Stays 0 if the package lookup fails, and then any readable file with a dbver of 0 or more
	 * counts as current.
	 */
	public int appVersion;

	/**
	 * Set by isDatabaseUpToDate to the last dbver row read, or 0 when db_information has no rows.
	 */
	public int dbVersion;
	/**
	 * Raw list of TrainSummary objects shared by findDirectTrains and getRoutesByStation; both
	 * clear it before filling it and return this same instance.
	 */
	private final ArrayList routes;
	private static final String DS = "/";
	/**
	 * One name serves as the helper's database name, the asset file name and the file name under
	 * dbPath.
	 */
	static String dbName = "FlexibleODB";
	/**
	 * Files directory with a trailing separator; every full path is built as dbPath + dbName.
	 */
	String dbPath;
	/**
	 * Holds the text of the last asset-copy exception, which is also shown as a toast.
	 */
	String lastError;

	public TrainScheduleDatabase(Context context) {
		super(context, dbName, null, 1);
		this.routes = new ArrayList();
		this.context = context;
		try {
			this.appVersion = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// dbPath must be set before isDatabaseUpToDate runs, because that check opens dbPath +
		// dbName.
		dbPath = (new StringBuilder()).append(this.context.getFilesDir()
				.getPath()).append(DS).toString();
		if (!isDatabaseUpToDate()) {
			// Opens or creates the helper's own database named dbName, whose location is chosen by
			// SQLiteOpenHelper; onCreate adds no tables to it, and the copy below writes to dbPath
			// + dbName.
			getReadableDatabase();
			try {
				// Copy failures are not rethrown: the constructor still finishes, and later
				// openDatabase calls create an empty file if none exists, so queries then fail on
				// missing tables.
				copyDatabaseFromAssets();
			} catch (Exception exception1) {
				lastError = exception1.toString();
				showToast(lastError);
			}
		}
	}

	/**
	 * Streams the asset into dbPath + dbName in 1024-byte chunks, overwriting any existing file;
	 * read returns -1 at end of stream, which the i <= 0 test ends the loop on.
	 */
	private void copyDatabaseFromAssets() throws IOException {
		InputStream inputstream = context.getAssets().open(dbName);
		OutputStream outputstream = new FileOutputStream(
				(new StringBuilder()).append(dbPath).append(dbName).toString());
		byte abyte0[] = new byte[1024];
		do {
			int i = inputstream.read(abyte0);
			if (i <= 0)
				break;
			outputstream.write(abyte0, 0, i);
		} while (true);
		outputstream.flush();
		outputstream.close();
		inputstream.close();
	}

	/**
	 * Returns true only when the file opens read-only and its dbver is at least appVersion.
	 * Example: appVersion 5 and dbver 4 deletes the file and returns false, so the constructor
	 * copies the asset; dbver 5 returns true. A missing file or missing db_information table
	 * throws and is caught, giving false.
	 */
	private boolean isDatabaseUpToDate() {
		boolean flag;
		SQLiteDatabase sqlitedatabase;
		try {
			flag = true;
			sqlitedatabase = SQLiteDatabase
					.openDatabase((new StringBuilder()).append(dbPath)
							.append(dbName).toString(), null, SQLiteDatabase.OPEN_READONLY);
			if (sqlitedatabase != null) {
				// Reset so an empty db_information table yields 0 rather than a value from an
				// earlier call.
				dbVersion = 0;
				Cursor cursor = sqlitedatabase.rawQuery(
						"Select dbver from db_information", null);
				// With several rows the last one read wins.
				if (cursor.moveToFirst())
					do
						dbVersion = cursor.getInt(cursor
								.getColumnIndex("dbver"));
					while (cursor.moveToNext());
				sqlitedatabase.close();
				// Equal versions keep the existing file.
				if (appVersion > dbVersion) {
					context.deleteDatabase((new StringBuilder())
							.append(dbPath).append(dbName).toString());
					flag = false;
				}
			} else {
				flag = false;
				try {
					context.deleteDatabase((new StringBuilder())
							.append(dbPath).append(dbName).toString());
				} catch (Exception exception) {
				}
			}
		} catch (Exception exception1) {
			flag = false;
		}
		return flag;
	}

	/**
	 * The parameters are bound in the order train number, then station code.
	 */
	public final int getDayOffset(String stationCode, String trainNumber) {
		// Starts at 0, so when no row matches the train and station the method returns -1. With
		// several matches the last datePlus wins. Example: datePlus 3 returns 2.
		int i = 0;
		// Closing first releases any connection left open by an earlier cursor-returning call
		// before the database field is replaced.
		close();
		openDatabase();
		Cursor cursor = database.rawQuery(
				(new StringBuilder())
						.append("select datePlus from route_table ")
						.append(" left join train_table ")
						.append(" on train_table._id= ")
						.append(" route_table.trainId ")
						.append("left join station_table ")
						.append(" on route_table.stationId= ")
						.append(" station_table._id ").append(" where ")
						.append(" train_table.trainNO= ?")
						.append(" and ").append(" station_table.stationCode=?")
						.toString(), new String[] { String.valueOf(trainNumber), String.valueOf(stationCode) });
		if (cursor.moveToFirst())
			do
				i = cursor.getInt(cursor.getColumnIndex("datePlus"));
			while (cursor.moveToNext());
		cursor.close();
		database.close();
		close();
		return i - 1;
	}

	/**
	 * Weekday column names chosen by findDirectTrains and spliced into its SQL; they persist
	 * across calls, so a day code other than "n" or mon through sun keeps the previous values, or
	 * null before any weekday call.
	 */
	String startDay;
	String day1Back;
	String day2Back;
	String day3Back;
	String day4Back;

	/**
	 * s is the source station code, s1 the destination code, and s2 either "n" for any day or a
	 * weekday code mon through sun. The first query returns one row per train from the grouped
	 * rows carrying the destination code; the second returns the source-station row (arrival,
	 * halt, datePlus) for the same trains. Both are ordered by trainId, and the loop pairs them by
	 * position, so the pairing only holds while both queries return the same trains in the same
	 * order.
	 */
	public final ArrayList findDirectTrains(String s, String s1, String s2) {
		routes.clear();
		String s3 = "";
		// "n" mode keeps trains with exactly two rows for the two codes; weekday mode accepts more
		// than one row.
		if (s2.equals("n"))
			s3 = (new StringBuilder())
					.append("select * from (select * from route_table")
					.append(" left join station_table ")
					.append(" on route_table.stationId=station_table._id ")
					.append(" left join train_table  on route_table.trainId=train_table._id ")
					.append(" where station_table.stationCode in(?,?) GROUP BY ")
					.append(" route_table.trainId HAVING COUNT(trainId) = ")
					.append(" 2 order by route_table._id) where stationCode=?")
					.append(" order by trainId").toString();
		else {
			// Weekday columns of trains that started 0 to 4 days before the journey day
			if (s2.equals("mon")) {
				startDay = "mon";
				day1Back = "sun";
				day2Back = "sat";
				day3Back = "fri";
				day4Back = "thu";
			}
			if (s2.equals("tue")) {
				startDay = "tue";
				day1Back = "mon";
				day2Back = "sun";
				day3Back = "sat";
				day4Back = "fri";
			}
			if (s2.equals("wed")) {
				startDay = "wed";
				day1Back = "tue";
				day2Back = "mon";
				day3Back = "sun";
				day4Back = "sat";
			}
			if (s2.equals("thu")) {
				startDay = "thu";
				day1Back = "wed";
				day2Back = "tue";
				day3Back = "mon";
				day4Back = "sun";
			}
			if (s2.equals("fri")) {
				startDay = "fri";
				day1Back = "thu";
				day2Back = "wed";
				day3Back = "tue";
				day4Back = "mon";
			}
			if (s2.equals("sat")) {
				startDay = "sat";
				day1Back = "fri";
				day2Back = "thu";
				day3Back = "wed";
				day4Back = "tue";
			}
			if (s2.equals("sun")) {
				startDay = "sun";
				day1Back = "sat";
				day2Back = "fri";
				day3Back = "thu";
				day4Back = "wed";
			}
			// Each day column is paired with datePlus one higher per day back. Example: s2 "wed"
			// with datePlus 3 needs the "mon" column to be 1.
			s3 = (new StringBuilder())
					.append("select * from (select * from route_table")
					.append(" left join station_table ")
					.append(" on route_table.stationId=station_table._id ")
					.append(" left join train_table  on route_table.trainId=train_table._id ")
					.append(" where station_table.stationCode in(?,?) GROUP BY ")
					.append(" route_table.trainId HAVING COUNT(*) > 1 order by route_table._id) where stationCode=?")
					.append(" and ((").append(startDay)
					.append("=1 and datePlus=1) or (").append(day1Back)
					.append("=1 and datePlus=2) or (").append(day2Back)
					.append("=1 and datePlus=3) or (").append(day3Back)
					.append("=1 and datePlus=4) or (").append(day4Back)
					.append("=1 and datePlus=5)) order by trainId").toString();
		}
		
		String s4 = "";
		// Same train selection as the first query, wrapped in a trainId IN subquery so the outer
		// select can return the source station's row instead.
		if (s2.equals("n"))
			s4 = (new StringBuilder())
					.append("select arrival,halt,datePlus from route_table")
					.append(" left join station_table ")
					.append(" on route_table.stationId=station_table._id ")
					.append(" where stationCode=?")
					.append(" and trainId in ( ")
					.append(" select trainId from ")
					.append(" ( select * from route_table ")
					.append(" left join station_table ")
					.append(" on route_table.stationId=station_table._id ")
					.append(" left join train_table ")
					.append(" on route_table.trainId=train_table._id ")
					.append(" where station_table.stationCode=?")
					.append(" or station_table.stationCode=?")
					.append(" GROUP BY route_table.trainId  ")
					.append(" HAVING COUNT(trainId) = 2 ")
					.append(" order by route_table._id) ")
					.append(" where stationCode=?")
					.append(" ) order by trainId").toString();
		else 
			s4 = (new StringBuilder())
					.append("select arrival,halt,datePlus from route_table")
					.append(" left join station_table ")
					.append(" on route_table.stationId=station_table._id ")
					.append(" where stationCode=?")
					.append(" and trainId in ( ")
					.append(" select trainId from ")
					.append(" ( select * from route_table ")
					.append(" left join station_table ")
					.append(" on route_table.stationId=station_table._id ")
					.append(" left join train_table ")
					.append(" on route_table.trainId=train_table._id ")
					.append(" where station_table.stationCode=?")
					.append(" or station_table.stationCode=?")
					.append(" GROUP BY route_table.trainId ")
					.append(" HAVING COUNT(*) > 1 order by ")
					.append(" route_table._id) ")
					.append(" where stationCode=?")
					.append(" and ").append(" ((").append(startDay)
					.append("=1 and datePlus=1) or (").append(day1Back)
					.append("=1 and ").append(" datePlus=2) or (")
					.append(day2Back).append("=1 and datePlus=3)")
					.append(" or (").append(day3Back).append("=1 and")
					.append(" datePlus=4) or (").append(day4Back)
					.append("=1 and datePlus=5)").append(")) ")
					.append("order by trainId").toString();	
		// Bindings follow placeholder order: the first query takes (source, destination,
		// destination), the second takes (source, destination, source, destination).
		openDatabase();
		Cursor cursor = database.rawQuery(s3, new String[] {
				String.valueOf(s), String.valueOf(s1), String.valueOf(s1) });
		Cursor cursor1 = database.rawQuery(s4, new String[] {
				String.valueOf(s), String.valueOf(s1), String.valueOf(s),
				String.valueOf(s1) });
		// The loop runs only if both cursors have a row and stops as soon as either runs out, so
		// extra rows in the longer cursor are dropped.
		if (cursor.moveToFirst() && cursor1.moveToFirst()) {
			do {
				// Source-station datePlus; it picks the shift applied to the train's running-day
				// columns.
				int i = cursor1.getInt(cursor1.getColumnIndex("datePlus"));
				// Running days shifted to the weekday the train reaches the source station
				String s5 = "";
				// On day 1 the columns map to labels unchanged; each of the seven slots, Sun to
				// Sat, holds a label or " - ".
				if (i == 1) {
					if (cursor.getInt(cursor.getColumnIndex("sun")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Sun ")
								.toString();
					else
						try {
							s5 = (new StringBuilder()).append(s5).append(" - ")
									.toString();
						} catch (Exception exception) {
							exception.printStackTrace();
						}
					if (cursor.getInt(cursor.getColumnIndex("mon")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Mon ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("tue")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Tue ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("wed")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Wed ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("thu")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Thu ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("fri")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Fri ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("sat")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Sat ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
				}
				// Day 2 shifts by one: the "sat" column fills the Sun slot, so a train running
				// Saturdays reaches the source on Sunday.
				if (i == 2) {
					if (cursor.getInt(cursor.getColumnIndex("sat")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Sun ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("sun")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Mon ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("mon")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Tue ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("tue")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Wed ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("wed")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Thu ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("thu")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Fri ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("fri")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Sat ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
				}
				// Day 3 shifts by two: "fri" fills Sun, "sat" fills Mon, and so on.
				if (i == 3) {
					if (cursor.getInt(cursor.getColumnIndex("fri")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Sun ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("sat")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Mon ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("sun")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Tue ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("mon")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Wed ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("tue")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Thu ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("wed")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Fri ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("thu")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Sat ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
				}
				if (i == 4) {
					if (cursor.getInt(cursor.getColumnIndex("thu")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Sun ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("fri")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Mon ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("sat")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Tue ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("sun")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Wed ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("mon")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Thu ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("tue")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Fri ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("wed")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Sat ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
				}
				if (i == 5) {
					if (cursor.getInt(cursor.getColumnIndex("wed")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Sun ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("thu")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Mon ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("fri")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Tue ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("sat")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Wed ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("sun")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Thu ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("mon")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Fri ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("tue")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Sat ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
				}
				// Day 6 shifts by five, with "tue" filling Sun; a datePlus below 1 or above 6
				// matches no branch and leaves running days empty.
				if (i == 6) {
					if (cursor.getInt(cursor.getColumnIndex("tue")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Sun ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("wed")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Mon ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("thu")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Tue ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("fri")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Wed ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("sat")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Thu ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("sun")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Fri ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
					if (cursor.getInt(cursor.getColumnIndex("mon")) == 1)
						s5 = (new StringBuilder()).append(s5).append(" Sat ")
								.toString();
					else
						s5 = (new StringBuilder()).append(s5).append(" - ")
								.toString();
				}
				// Train number, name, type and destination arrival come from cursor; halt, source
				// arrival and source day come from cursor1.
				String s6 = cursor.getString(cursor.getColumnIndex("trainNO"));
				// Same value as i, read again.
				int j = cursor1.getInt(cursor1.getColumnIndex("datePlus"));
				int k = cursor1.getInt(cursor1.getColumnIndex("halt"));
				String s7 = cursor.getString(cursor
						.getColumnIndex("trainName"));
				String s8 = cursor1.getString(cursor1
						.getColumnIndex("arrival"));
				String s9 = cursor.getString(cursor.getColumnIndex("arrival"));
				String s10 = cursor.getString(cursor.getColumnIndex("ttype"));
				String s11 = null;
				String s12 = null;
				int l = cursor.getInt(cursor.getColumnIndex("datePlus"));
				// Placeholder dates; only the difference between both times is used
				if (j == l) {
					s11 = (new StringBuilder()).append("2013-11-11 ")
							.append(s8).append(":00").toString();
					s12 = (new StringBuilder()).append("2013-11-11 ")
							.append(s9).append(":00").toString();
				}
				// Day parts 10 + j and 10 + l keep the gap in days equal to l - j. Example: j 1
				// and l 3 give days 11 and 13, a 48-hour offset before the clock times are added.
				if (j < l) {
					s11 = (new StringBuilder()).append("2013-11-")
							.append(Integer.toString(10 + j)).append(" ")
							.append(s8).append(":00").toString();
					s12 = (new StringBuilder()).append("2013-11-")
							.append(Integer.toString(10 + l)).append(" ")
							.append(s9).append(":00").toString();
				}
				// If j is greater than l, s11 and s12 stay null, the replace call inside the try
				// throws, and duration is never set for that train.
				String s13 = "";
				TrainSummary trainsummary = new TrainSummary();
				trainsummary.trainNumber = s6;
				trainsummary.destinationDay = l;
				trainsummary.sourceDay = j;
				trainsummary.halt = k;
				trainsummary.trainName = s7;
				trainsummary.sourceArrival = s8;
				trainsummary.destinationArrival = s9;
				trainsummary.stationName = "JTERERERRE";
				trainsummary.trainType = s10;
				try {
					// Times stored with a dot, such as "06.05", become "06:05" so they match the
					// HH:mm part of the parse pattern.
					String s14 = s11.replace(".", ":");
					String s15 = s12.replace(".", ":");
					SimpleDateFormat simpledateformat = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					long l1 = simpledateformat.parse(s15).getTime()
							- simpledateformat.parse(s14).getTime();
					// i1, j1 and k1 split the difference
					// into days, hours and minutes. Example: 22:15 on day 11 to 06:05 on day 12 is
					// 28,200,000 ms, which gives 0 days, 7 hours and 50 minutes, shown as "7 h 50
					// m ".
					int i1 = (int) (l1 / DateUtils.DAY_IN_MILLIS);
					int j1 = (int) ((l1 - DateUtils.DAY_IN_MILLIS * i1) / DateUtils.HOUR_IN_MILLIS);
					int k1 = (int) ((l1 - DateUtils.DAY_IN_MILLIS * i1 - DateUtils.HOUR_IN_MILLIS * j1) / DateUtils.MINUTE_IN_MILLIS);
					s13 = "";
					// Zero parts are omitted; a difference that is zero, negative or under a
					// minute leaves duration as an empty string.
					if (i1 > 0)
						s13 = (new StringBuilder()).append(i1).append(" d ")
								.toString();
					if (j1 > 0)
						s13 = (new StringBuilder()).append(s13).append(j1)
								.append(" h ").toString();
					if (k1 > 0)
						s13 = (new StringBuilder()).append(s13).append(k1)
								.append(" m ").toString();
					trainsummary.duration = s13;
				} catch (Exception exception1) {
					exception1.printStackTrace();
				}
				trainsummary.runningDays = s5;
				routes.add(trainsummary);
			} while (cursor.moveToNext() && cursor1.moveToNext());
		}
		// close() also closes the database field opened above.
		cursor.close();
		cursor1.close();
		close();
		return routes;
	}

	/**
	 * Builds one "trainNO \n trainName" label per train_table row, in the array sized by getCount;
	 * an empty table gives an empty array.
	 */
	public final String[] getAllTrainLabels() {
		openDatabase();
		Cursor cursor = database.rawQuery("SELECT * FROM train_table", null);
		String as[] = new String[cursor.getCount()];
		int i = 0;
		if (cursor.moveToFirst())
			do {
				String s = cursor.getString(cursor.getColumnIndex("trainNO"));
				as[i] = (new StringBuilder()).append(s).append(" \n ")
						.append(cursor.getString(cursor
								.getColumnIndex("trainName"))).toString();
				i++;
			} while (cursor.moveToNext());
		cursor.close();
		close();
		return as;
	}

	/**
	 * Returns "stationName - stationCode" for every route row of train number s, in the order
	 * SQLite returns them since the query has no ORDER BY; an unknown number gives an empty array.
	 */
	public final String[] getStationsOfTrain(String s) {
		String s1 = (new StringBuilder())
				.append("select * from route_table")
				.append(" left join station_table ")
				.append(" on route_table.stationId=station_table._id ")
				.append(" left join train_table ")
				.append(" on route_table.trainId=train_table._id ")
				.append(" where train_table.trainNO=?")
				.toString();
		close();
		openDatabase();
		Cursor cursor = database.rawQuery(s1, new String[] { String.valueOf(s) });
		String as[] = new String[cursor.getCount()];
		int i = 0;
		if (cursor.moveToFirst())
			do {
				String s2 = cursor.getString(cursor
						.getColumnIndex("stationName"));
				as[i] = (new StringBuilder()).append(s2).append(" - ")
						.append(cursor.getString(cursor
								.getColumnIndex("stationCode"))).toString();
				i++;
			} while (cursor.moveToNext());
		cursor.close();
		close();
		return as;
	}

	/**
	 * Matches the station by exact name, not code, and binds the name twice, once inside and once
	 * outside the subquery. The inner ORDER BY sorts on the arrival text. Any exception is
	 * swallowed, so the returned list holds whatever rows were added before the failure.
	 */
	public final ArrayList getRoutesByStation(String s) {
		routes.clear();
		String sql;
		try{
			sql = (new StringBuilder())
							.append("select * from (select * from route_table")
							.append(" left join station_table ")
							.append(" on route_table.stationId=station_table._id")
							.append(" left join train_table ")
							.append(" on route_table.trainId=train_table._id ")
							.append(" where station_table.stationName=?")
							.append(" order by route_table.arrival) where stationName=?")
							.toString();
	openDatabase();
	Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(s), String.valueOf(s) });
	if (cursor.moveToFirst()){
		do {
			TrainSummary trainsummary = new TrainSummary();
			trainsummary.id = cursor.getInt(cursor.getColumnIndex("_id"));
			trainsummary.trainNumber = cursor.getString(cursor
					.getColumnIndex("trainNO"));
			// A single route row is read, so source and destination day, and below both arrivals,
			// come from the same stop.
			trainsummary.destinationDay = cursor.getInt(cursor.getColumnIndex("datePlus"));
			trainsummary.sourceDay = cursor.getInt(cursor.getColumnIndex("datePlus"));
			trainsummary.trainName = cursor.getString(cursor
					.getColumnIndex("trainName"));
			trainsummary.sourceArrival = cursor.getString(cursor
					.getColumnIndex("arrival"));
			trainsummary.destinationArrival = cursor.getString(cursor.getColumnIndex("arrival"));
			trainsummary.stationCode = cursor.getString(cursor
					.getColumnIndex("stationCode"));
			trainsummary.stationName = cursor.getString(cursor
					.getColumnIndex("stationName"));
			trainsummary.sunday = cursor.getInt(cursor.getColumnIndex("sun"));
			trainsummary.monday = cursor.getInt(cursor.getColumnIndex("mon"));
			trainsummary.tuesday = cursor.getInt(cursor.getColumnIndex("tue"));
			trainsummary.wednesday = cursor.getInt(cursor.getColumnIndex("wed"));
			trainsummary.thursday = cursor.getInt(cursor.getColumnIndex("thu"));
			trainsummary.friday = cursor.getInt(cursor.getColumnIndex("fri"));
			trainsummary.saturday = cursor.getInt(cursor.getColumnIndex("sat"));
			routes.add(trainsummary);
		} while (cursor.moveToNext());
	}
	cursor.close();
	close();
	}catch (Exception e) {
	}	
	return routes;
	}

	/**
	 * Builds "stationName - stationCode" labels for every station row; an empty table gives an
	 * empty array.
	 */
	public final String[] getAllStationLabels() {
		openDatabase();
		Cursor cursor = database.rawQuery(
				"SELECT stationName,stationCode FROM station_table", null);
		String as[] = new String[cursor.getCount()];
		int i = 0;
		if (cursor.moveToFirst())
			do {
				String s = cursor.getString(cursor
						.getColumnIndex("stationName"));
				as[i] = (new StringBuilder()).append(s).append(" - ")
						.append(cursor.getString(cursor
								.getColumnIndex("stationCode"))).toString();
				i++;
			} while (cursor.moveToNext());
		cursor.close();
		close();
		return as;
	}

	/**
	 * Returns an open cursor: the caller must close it, and the database connection stays open
	 * until the next close().
	 */
	public final Cursor queryTrainByNumber(String s) {
		String s1 = (new StringBuilder())
				.append("select * from train_table  where train_table.trainNO=?")
				.toString();
		openDatabase();
		return database.rawQuery(s1, new String[] { String.valueOf(s) });
	}

	/**
	 * Opens the file directly, outside SQLiteOpenHelper, and replaces the database field.
	 * CREATE_IF_NECESSARY makes an empty database when the file is missing, and
	 * NO_LOCALIZED_COLLATORS skips the locale collator setup, which needs an android_metadata
	 * table.
	 */
	public final void openDatabase() {
		String s = (new StringBuilder()).append(dbPath).append(dbName)
				.toString();
		database = SQLiteDatabase.openDatabase(s, null,
				SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	}

	@Override
	public final synchronized void close() {
		if (database != null)
			database.close();
		super.close();
	}

	/**
	 * Adds two text columns built with ||, halt1 as "Halt : " plus halt and datePlus1 as "Day : "
	 * plus datePlus, beside all joined columns for train number s. The cursor stays open for the
	 * caller, as with queryTrainByNumber.
	 */
	public final Cursor queryRouteDetails(String s) {
		String s1 = (new StringBuilder())
				.append("select *,")
				.append("('Halt : ' || halt )")		
				.append(" as halt1," + "('Day : ' || datePlus ) as datePlus1 from route_table left join station_table on route_table.stationId=station_table._id left join train_table  on route_table.trainId=train_table._id where train_table.trainNO=?")
				.toString();
		
		openDatabase();
		return database.rawQuery(s1, new String[] { String.valueOf(s) });
	}

	public final void showToast(String s) {
		// Toast needs a thread with a Looper, so the constructor, which may call this, must run on
		// such a thread.
		Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Returns the class of the last matching train_table row, or an empty string when the number
	 * is unknown.
	 */
	final String getTrainClass(String s) {
		String s1 = (new StringBuilder())
				.append("Select class from train_table where trainNO=?")
				.toString();
		String s2 = "";
		close();
		openDatabase();
		Cursor cursor = database.rawQuery(s1, new String[] { String.valueOf(s) });
		if (cursor.getCount() > 0) {
			if (cursor.moveToFirst())
				do
					s2 = cursor.getString(cursor
							.getColumnIndex("class"));
				while (cursor.moveToNext());
			cursor.close();
			close();
		} else {
			cursor.close();
			close();
		}
		return s2;
	}

	/**
	 * Returns the code of the last station with exactly this name, or null when none matches.
	 */
	public final String getStationCodeByName(String s) {
		String s1 = null;
		close();
		openDatabase();
		Cursor cursor = database.rawQuery((new StringBuilder())
				.append("Select stationCode from station_table where stationName=?")
				.toString(), new String[] { String.valueOf(s) });
		if (cursor.moveToFirst())
			do
				s1 = cursor.getString(cursor.getColumnIndex("stationCode"));
			while (cursor.moveToNext());
		cursor.close();
		database.close();
		close();
		return s1;
	}

	/**
	 * Each scalar subquery uses only the first row it yields. With no ORDER BY, the route row
	 * chosen is whichever SQLite returns first for that train.
	 */
	public final String getSourceStation(String s) {
		String s1 = null;
		close();
		openDatabase();
		Cursor cursor = database
				.rawQuery(
						(new StringBuilder())
								.append("select stationName from station_table where _id= (select stationId from route_table where trainId=(select _id from train_table where trainNO=?")
								.append(") )").toString(), new String[] { String.valueOf(s) });
		if (cursor.moveToFirst())
			do
				s1 = cursor.getString(cursor.getColumnIndex("stationName"));
			while (cursor.moveToNext());
		cursor.close();
		database.close();
		close();
		return s1;
	}

	/**
	 * Sorting route rows by _id descending makes the scalar subquery take the highest route _id,
	 * which is the last stop when route rows are stored in travel order.
	 */
	public final String getDestinationStation(String s) {
		String s1 = null;
		close();
		openDatabase();
		Cursor cursor = database
				.rawQuery(
						(new StringBuilder())
								.append("select stationName from station_table where _id= (select stationId from route_table where trainId=(select _id from train_table where trainNO=?")
								.append(") order by _id desc)")
								.toString(), new String[] { String.valueOf(s) });
		if (cursor.moveToFirst())
			do
				s1 = cursor.getString(cursor.getColumnIndex("stationName"));
			while (cursor.moveToNext());
		cursor.close();
		database.close();
		close();
		return s1;
	}

	/**
	 * Returns coachname of the last matching train row, or null when the number is unknown.
	 */
	public final String getCoachName(String s) {
		String s1 = null;
		close();
		openDatabase();
		Cursor cursor = database.rawQuery((new StringBuilder())
				.append("select coachname from train_table where trainNO=?")
				.toString(), new String[] { String.valueOf(s) });
		if (cursor.moveToFirst())
			do
				s1 = cursor.getString(cursor.getColumnIndex("coachname"));
			while (cursor.moveToNext());
		cursor.close();
		database.close();
		close();
		return s1;
	}

	/**
	 * Returns coachtype of the last matching train row, or null when the number is unknown.
	 */
	public final String getCoachType(String s) {
		String s1 = null;
		close();
		openDatabase();
		Cursor cursor = database.rawQuery((new StringBuilder())
				.append("select coachtype from train_table where trainNO=?")
				.toString(), new String[] { String.valueOf(s) });
		if (cursor.moveToFirst())
			do
				s1 = cursor.getString(cursor.getColumnIndex("coachtype"));
			while (cursor.moveToNext());
		cursor.close();
		database.close();
		close();
		return s1;
	}

	/**
	 * Connection shared by every query method and replaced on each openDatabase call; returned
	 * cursors depend on it staying open.
	 */
	SQLiteDatabase database;

	/**
	 * The schema comes only from the copied asset file, so nothing is created here.
	 */
	@Override
	public final void onCreate(SQLiteDatabase sqlitedatabase) {
	}

	/**
	 * Never runs while the helper version stays 1; data upgrades come from the dbver check and
	 * asset copy instead.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase sqlitedatabase, int i, int j) {
	}

}

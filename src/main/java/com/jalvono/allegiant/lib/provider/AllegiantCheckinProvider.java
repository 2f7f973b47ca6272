/*
 * Serves four SQLite tables (stage, eventdate, performance and mycalendar) through content URIs
 * under one authority. A bare table path addresses the whole table, and a numeric suffix addresses
 * one row. Each entry point matches the URI to a code and picks the table. For row URIs it narrows
 * the where clause through AllegiantCheckinProviderUtil, then calls the database opened by the
 * inner helper. Writes that change rows notify a table-level URI, and query registers that same
 * URI on its cursors, so open cursors refresh after writes. Bulk loads for three tables reuse one
 * compiled insert inside a single transaction.
 */
package com.jalvono.allegiant.lib.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.jalvono.allegiant.util.LoggerManager;

import java.util.Arrays;

public class AllegiantCheckinProvider extends ContentProvider {
	private final static String LOG_TAG = AllegiantCheckinProvider.class.getSimpleName();
	/**
	 * Shared by every entry point and helper; a URI fitting no registered pattern matches as
	 * NO_MATCH, which the entry points reject in their default branch.
	 */
	private final static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	
	//region URI codes
	private static final int STAGE = 1;
    /**
     * Codes come in pairs: the odd one names a whole table, the even one the same table narrowed
     * to one row id.
     */
    private static final int STAGE_ID = 2;
    private static final int EVENTDATE = 3;
    private static final int EVENTDATE_ID = 4;
    private static final int PERFORMANCE = 5;
    private static final int PERFORMANCE_ID = 6;
    private static final int MYCALENDAR = 7;
    private static final int MYCALENDAR_ID = 8;
	
	//region URI matching
	static {
		// The # wildcard matches one numeric path segment, so a path stage/12 yields STAGE_ID
		// while stage/abc matches nothing.
		uriMatcher.addURI("com.jalvono.allegiant.provider.AllegiantCheckinProvider", "stage", STAGE);
	    uriMatcher.addURI("com.jalvono.allegiant.provider.AllegiantCheckinProvider", "stage/#", STAGE_ID);
	    uriMatcher.addURI("com.jalvono.allegiant.provider.AllegiantCheckinProvider", "eventdate", EVENTDATE);
	    uriMatcher.addURI("com.jalvono.allegiant.provider.AllegiantCheckinProvider", "eventdate/#", EVENTDATE_ID);
	    uriMatcher.addURI("com.jalvono.allegiant.provider.AllegiantCheckinProvider", "performance", PERFORMANCE);
	    uriMatcher.addURI("com.jalvono.allegiant.provider.AllegiantCheckinProvider", "performance/#", PERFORMANCE_ID);
	    uriMatcher.addURI("com.jalvono.allegiant.provider.AllegiantCheckinProvider", "mycalendar", MYCALENDAR);
	    uriMatcher.addURI("com.jalvono.allegiant.provider.AllegiantCheckinProvider", "mycalendar/#", MYCALENDAR_ID);
	}

	
	//region Build DB tables
	private static final String CREATE_STAGE = "create table stage" +
			" (_id integer primary key autoincrement, name text not null, htmlFilename htmlFilename text not null);";
	private static final String CREATE_EVENTDATE = "create table eventdate" +
			" (_id integer primary key autoincrement, date text not null, htmlFilename htmlFilename text not null);";
	/**
	 * The performance query joins stageId to stage._id and key to mycalendar.performanceId, and
	 * sorts by startDate by default.
	 */
	private static final String CREATE_PERFORMANCE = "create table performance" +
			" (_id integer primary key autoincrement, key text not null, stageId integer not null, artistName text not null, " +
			"artistBio text, startDate integer not null, endDate integer not null, formattedDate text not null, imageLink text, " +
			"facebookLink text, twitterLink  text, websiteLink text, youtubeLink text);";
	/**
	 * A performance counts as in the calendar when a row here has performanceId equal to that
	 * performance's key.
	 */
	private static final String CREATE_MYCALENDAR = "create table mycalendar" +
			" (_id integer primary key autoincrement, performanceId text not null);";
	
	//end region
	public class AllegiantCheckinSQLiteOpenHelper extends SQLiteOpenHelper {
		/**
		 * These names are used by the provider's switches, the drops in onUpgrade and the bulk
		 * insert SQL, so they must equal the names in the CREATE strings.
		 */
		public static final String STAGE_TABLE = "stage";
		public static final String EVENTDATE_TABLE = "eventdate";
		public static final String PERFORMANCE_TABLE = "performance";
		public static final String MYCALENDAR_TABLE = "mycalendar";
		private static final String DB_NAME = "allegiantcheckin_db";
		private static final int DB_VERSION = 1;  //if db schema changes, update db version
		
		
		/**
		 * Non-static inner class so it can call the enclosing provider's getContext(); it must be
		 * built only once the provider has a context, as the provider's onCreate does.
		 */
		public AllegiantCheckinSQLiteOpenHelper() {
			super(getContext(), DB_NAME, null, DB_VERSION);
		}
		
		// insert batch statements
		public void bindLong(SQLiteStatement insertStmt, Long someVal, int position) {
			// Binds SQL NULL for an absent value, because unboxing null into the primitive
			// bindLong parameter would throw; positions are 1-based like the ? markers.
			if (someVal == null) {
				insertStmt.bindNull(position);
			} else {
				insertStmt.bindLong(position, someVal);
			}
		}
		public void bindString(SQLiteStatement insertStmt, String someVal, int position) {
			// Same null handling for text: binding a null string directly throws, so optional
			// columns go through here and store NULL when missing.
			if (someVal == null) {
				insertStmt.bindNull(position);
			} else {
				insertStmt.bindString(position, someVal);
			}
		}

		/**
		 * SQLiteOpenHelper calls this only when no database file exists, on the first database
		 * open; the four CREATE statements run in order, each logged first.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			String createQuery = CREATE_STAGE;
			LoggerManager.log(LOG_TAG, "Creating database with current schema 'create table stage" +
			" (_id integer primary key autoincrement, name text not null, htmlFilename htmlFilename text not null);'");
			db.execSQL(createQuery);
	
			createQuery = CREATE_EVENTDATE;
			LoggerManager.log(LOG_TAG, "Creating database with current schema 'create table eventdate" +
			" (_id integer primary key autoincrement, date text not null, htmlFilename htmlFilename text not null);'");
			db.execSQL(createQuery);
			
			createQuery = CREATE_PERFORMANCE;
			LoggerManager.log(LOG_TAG, "Creating database with current schema 'create table performance" +
			" (_id integer primary key autoincrement, key text not null, stageId integer not null, artistName text not null, " +
			"artistBio text, startDate integer not null, endDate integer not null, formattedDate text not null, imageLink text, " +
			"facebookLink text, twitterLink  text, websiteLink text, youtubeLink text);'");
			db.execSQL(createQuery);
			
			createQuery = CREATE_MYCALENDAR;
			LoggerManager.log(LOG_TAG, "Creating database with current schema 'create table mycalendar" +
			" (_id integer primary key autoincrement, performanceId text not null);'");
			db.execSQL(createQuery);
		}

		/**
		 * Runs when the stored version is lower than DB_VERSION, e.g. 1 to 2; DROP IF EXISTS
		 * tolerates missing tables, and every row, mycalendar entries included, is lost before
		 * onCreate rebuilds the schema.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w(LOG_TAG, "Upgrading database. Existing contents will be lost. [" + oldVersion + "]->[" + newVersion + "]");
			db.execSQL("DROP TABLE IF EXISTS " + STAGE_TABLE);
			db.execSQL("DROP TABLE IF EXISTS " + EVENTDATE_TABLE);
			db.execSQL("DROP TABLE IF EXISTS " + PERFORMANCE_TABLE);
			db.execSQL("DROP TABLE IF EXISTS " + MYCALENDAR_TABLE);
			onCreate(db);
		}		
	}
	/**
	 * Created in onCreate and used by every entry point; SQLiteOpenHelper returns the same open
	 * database on later calls.
	 */
	private AllegiantCheckinSQLiteOpenHelper dbHelper;

	@Override
	public boolean onCreate() {
		// Opening the database here creates the tables when the provider starts rather than on the
		// first request.
		this.dbHelper = new AllegiantCheckinSQLiteOpenHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		return (db == null)?false:true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		String table = null;
		
		// Row cases pass the caller's selection and the URI to appendWhereClauseForId and use its
		// result as the selection; delete and update do the same.
		switch (uriMatcher.match(uri)) {
		//region stage
		case STAGE:
			table = AllegiantCheckinSQLiteOpenHelper.STAGE_TABLE;
			break;
		case STAGE_ID:
			table = AllegiantCheckinSQLiteOpenHelper.STAGE_TABLE;
			selection = AllegiantCheckinProviderUtil.appendWhereClauseForId(selection, uri);
			break;
		//end region
		//region eventdate
		case EVENTDATE:
			table = AllegiantCheckinSQLiteOpenHelper.EVENTDATE_TABLE;
			break;
		case EVENTDATE_ID:
			table = AllegiantCheckinSQLiteOpenHelper.EVENTDATE_TABLE;
			selection = AllegiantCheckinProviderUtil.appendWhereClauseForId(selection, uri);
			break;
		//endregion
		//region performance
		case PERFORMANCE:
			// Used as the FROM clause; left joins keep performances with no matching stage or
			// calendar entry, their joined columns being NULL. _id exists in all three tables, so
			// projections and selections must qualify it, e.g. performance._id.
			table = AllegiantCheckinSQLiteOpenHelper.PERFORMANCE_TABLE + " left join stage on performance.stageId = stage._id left join mycalendar on performance." +
                    "key = mycalendar.performanceId";
			break;
		case PERFORMANCE_ID:
			table = AllegiantCheckinSQLiteOpenHelper.PERFORMANCE_TABLE + " left join stage on performance.stageId = stage._id left join mycalendar on performance." +
                    "key = mycalendar.performanceId";
			selection = AllegiantCheckinProviderUtil.appendWhereClauseForId(selection, uri);
			break;
		//endregion
        //region mycalendar
		case MYCALENDAR:
	        table = AllegiantCheckinSQLiteOpenHelper.MYCALENDAR_TABLE;
	        break;
	    case MYCALENDAR_ID:
	        table = AllegiantCheckinSQLiteOpenHelper.MYCALENDAR_TABLE;
	        selection = AllegiantCheckinProviderUtil.appendWhereClauseForId(selection, uri);
	        break;
        //endregion
        //region default
		default:
			throw new IllegalArgumentException("Invalid uri " + uri);
		//endregion
		}
		// An empty or null sortOrder becomes a per-table default, e.g. a performance query with no
		// order sorts by startDate ASC.
		sortOrder = getSortOrderBasedOnUri(uri, sortOrder);
		SQLiteDatabase readableDB = dbHelper.getReadableDatabase();
		Cursor cursor = readableDB.query(table, projection, selection, selectionArgs, null, null, sortOrder);
		// The cursor watches the table-level URI, so a cursor from a stage/3 query is refreshed by
		// a change to any stage row.
		setCursorNotificationUri(cursor, uri);
		return cursor;
	}
	
	/**
	 * Not yet implemented
	 */
	@Override
	public String getType(Uri uri) {
		return null;
	}

	/**
	 * Compiles the insert once and rebinds it for each element inside one transaction; if any row
	 * throws, setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
	 */
	private int bulkInsertPerformance(ContentValues[] initialValues) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		SQLiteStatement insertStmt = null;
	    db.beginTransaction();
	    try {
	        String sql = "insert into " + dbHelper.PERFORMANCE_TABLE + "(key, stageId, artistName, artistBio, startDate, endDate, formattedDate, imageLink, facebookLink, twitterLink, websiteLink, youtubeLink) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	        insertStmt = db.compileStatement(sql);
	        for(ContentValues initialValue : initialValues) {
	        	// key, stageId, artistName and the three date columns are bound directly, so each
	        	// must be present in every element.
	        	insertStmt.bindString(1, initialValue.getAsString("key"));
	        	insertStmt.bindLong(2, initialValue.getAsLong("stageId"));
	        	insertStmt.bindString(3, initialValue.getAsString("artistName"));
	        	// artistBio and the four link columns are optional and store NULL when missing.
	        	dbHelper.bindString(insertStmt, initialValue.getAsString("artistBio"), 4);
	        	insertStmt.bindString(5, initialValue.getAsString("startDate"));
	        	insertStmt.bindString(6, initialValue.getAsString("endDate"));
	        	insertStmt.bindString(7, initialValue.getAsString("formattedDate"));
	        	dbHelper.bindString(insertStmt, initialValue.getAsString("imageLink"), 8);
	        	dbHelper.bindString(insertStmt, initialValue.getAsString("facebookLink"), 9);
	        	dbHelper.bindString(insertStmt, initialValue.getAsString("twitterLink"), 10);
	        	dbHelper.bindString(insertStmt, initialValue.getAsString("websiteLink"), 11);
	        	dbHelper.bindString(insertStmt, initialValue.getAsString("youtubeLink"), 12);
	        	// Every position from 1 to 12 is bound again for each element, so no value carries
	        	// over from the previous row.
	        	insertStmt.execute();
	        }
	        db.setTransactionSuccessful();

	        // return number of inserted values
	        return initialValues.length;
	    }
	    finally {
	        // Commits only if marked successful, otherwise rolls back; the null check covers
	        // compileStatement throwing before assignment.
	        db.endTransaction();
	        if (insertStmt!=null) {
	            insertStmt.close();
	        }
	    }
	}

	/**
	 * Same transaction pattern for eventdate: date is required and htmlFilename may be NULL. An
	 * empty array commits nothing and returns 0, so bulkInsert sends no notification.
	 */
	private int bulkInsertDates(ContentValues[] initialValues) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		SQLiteStatement insertStmt = null;
	    db.beginTransaction();
	    try {
	        String sql = "insert into " + dbHelper.EVENTDATE_TABLE + "(date, htmlFilename) values (?, ?)";
	        insertStmt = db.compileStatement(sql);
	        for(ContentValues initialValue : initialValues) {
	        	insertStmt.bindString(1, initialValue.getAsString("date"));
	        	dbHelper.bindString(insertStmt, initialValue.getAsString("htmlFilename"), 2);
	        	insertStmt.execute();
	        }
	        db.setTransactionSuccessful();

	        // return number of inserted values
	        return initialValues.length;
	    }
	    finally {
	        db.endTransaction();
	        if (insertStmt!=null) {
	            insertStmt.close();
	        }
	    }
	}
	
	/**
	 * Inserts _id explicitly, so stage rows keep the caller's ids, which performance.stageId joins
	 * against. A duplicate _id breaks the primary key, the statement throws and the whole batch
	 * rolls back.
	 */
	private int bulkInsertStages(ContentValues[] initialValues) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		SQLiteStatement insertStmt = null;
	    db.beginTransaction();
	    try {
	        String sql = "insert into " + dbHelper.STAGE_TABLE + "(_id, name, htmlFilename) values (?, ?, ?)";
	        insertStmt = db.compileStatement(sql);
	        for(ContentValues initialValue : initialValues) {
	        	insertStmt.bindLong(1, initialValue.getAsLong("_id"));
	        	insertStmt.bindString(2, initialValue.getAsString("name"));
	        	dbHelper.bindString(insertStmt, initialValue.getAsString("htmlFilename"), 3);
	        	insertStmt.execute();
	        }
	        db.setTransactionSuccessful();

	        // return number of inserted values
	        return initialValues.length;
	    }
	    finally {
	        db.endTransaction();
	        if (insertStmt!=null) {
	            insertStmt.close();
	        }
	    }
	}

	/**
	 * Only the three collection URIs with a dedicated bulk path are accepted; row URIs and
	 * mycalendar throw instead of falling back to per-row inserts.
	 */
	@Override
    public int bulkInsert(Uri uri, ContentValues[] initialValues) {
        int rowsInserted = 0;
        switch (uriMatcher.match(uri)) {
        case STAGE:
        	rowsInserted = bulkInsertStages(initialValues);
        	break;
        case EVENTDATE:
        	rowsInserted = bulkInsertDates(initialValues);
        	break;
        case PERFORMANCE:
        	rowsInserted = bulkInsertPerformance(initialValues);
        	break;
        default:
        	throw new IllegalArgumentException("Invalid uri + " + uri);
        }
        // The count is the array length, so a committed non-empty batch always notifies observers.
        if (rowsInserted > 0) {
        	notifyContentUri(uri);
        }
        return rowsInserted;
    }
	

	/**
	 * Accepts only the four collection URIs; SQLiteDatabase.insert returns -1 on failure, so a
	 * non-positive id becomes an SQLException instead of a URI.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues initialValues) {
		LoggerManager.log(LOG_TAG, "insert with uri " + uri + " and content values of " + initialValues);
		long rowId = 0;
		switch (uriMatcher.match(uri)) {
		case STAGE:
			SQLiteDatabase writableDbStage = dbHelper.getWritableDatabase();
			rowId = insertStage(writableDbStage, initialValues);
			break;
		case EVENTDATE:
			SQLiteDatabase writableDbDate = dbHelper.getWritableDatabase();
			rowId = insertEventDate(writableDbDate, initialValues);
			break;
		case PERFORMANCE:
			SQLiteDatabase writableDbPerformance = dbHelper.getWritableDatabase();
			rowId = insertPerformance(writableDbPerformance, initialValues);
			break;
		case MYCALENDAR:
	        SQLiteDatabase writableDbMyCalendar = dbHelper.getWritableDatabase();
	        rowId = insertMycalendar(writableDbMyCalendar, initialValues);
	        break;
        default:
			throw new IllegalArgumentException("Invalid uri + " + uri);
		}
		
		if (rowId > 0) {
			notifyContentUri(uri);
			// Appends the new id to the request URI, e.g. a stage insert that gets id 7 returns
			// the stage/7 row URI.
			return ContentUris.withAppendedId(uri, rowId);
		}
		
		throw new SQLException("Failed to insert row for uri " + uri); 
	}

	/**
	 * Unlike query, performance deletes target the plain table, not the join; on a collection URI
	 * a null whereClause removes every row.
	 */
	@Override
	public int delete(Uri uri, String whereClause, String[] whereArgs) {
        LoggerManager.log(LOG_TAG, "delete with uri " + uri + " and whereClause '" + whereClause + "' and whereArgs '" + Arrays.toString(whereArgs) + "'");
		String table = null;
		
		switch (uriMatcher.match(uri)) {
		case STAGE:
			table = AllegiantCheckinSQLiteOpenHelper.STAGE_TABLE;
			break;
		case STAGE_ID:
			table = AllegiantCheckinSQLiteOpenHelper.STAGE_TABLE;
			whereClause = AllegiantCheckinProviderUtil.appendWhereClauseForId(whereClause, uri);
			break;
		case EVENTDATE:
			table = AllegiantCheckinSQLiteOpenHelper.EVENTDATE_TABLE;
			break;
		case EVENTDATE_ID:
			table = AllegiantCheckinSQLiteOpenHelper.EVENTDATE_TABLE;
			whereClause = AllegiantCheckinProviderUtil.appendWhereClauseForId(whereClause, uri);
			break;
		case PERFORMANCE:
			table = AllegiantCheckinSQLiteOpenHelper.PERFORMANCE_TABLE;
			break;
		case PERFORMANCE_ID:
			table = AllegiantCheckinSQLiteOpenHelper.PERFORMANCE_TABLE;
			whereClause = AllegiantCheckinProviderUtil.appendWhereClauseForId(whereClause, uri);
			break;
        case MYCALENDAR:
	        table = AllegiantCheckinSQLiteOpenHelper.MYCALENDAR_TABLE;
	        break;
	    case MYCALENDAR_ID:
	        table = AllegiantCheckinSQLiteOpenHelper.MYCALENDAR_TABLE;
	        whereClause = AllegiantCheckinProviderUtil.appendWhereClauseForId(whereClause, uri);
	        break;
        default:
			throw new IllegalArgumentException("Invalid uri " + uri);
		}
		
		SQLiteDatabase writableDB = dbHelper.getWritableDatabase();
		int rowsAffected = writableDB.delete(table, whereClause, whereArgs);
		// A delete that matched nothing sends no notification.
		if (rowsAffected > 0) {
			notifyContentUri(uri);
		}
		return rowsAffected;
	}

	/**
	 * Picks tables exactly as delete does; the named columns are set in every matched row, and a
	 * zero count sends no notification.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String whereClause, String[] whereArgs) {
		String table = null;
		
		switch (uriMatcher.match(uri)) {
		case STAGE:
			table = AllegiantCheckinSQLiteOpenHelper.STAGE_TABLE;
			break;
		case STAGE_ID:
			table = AllegiantCheckinSQLiteOpenHelper.STAGE_TABLE;
			whereClause = AllegiantCheckinProviderUtil.appendWhereClauseForId(whereClause, uri);
			break;
		case EVENTDATE:
			table = AllegiantCheckinSQLiteOpenHelper.EVENTDATE_TABLE;
			break;
		case EVENTDATE_ID:
			table = AllegiantCheckinSQLiteOpenHelper.EVENTDATE_TABLE;
			whereClause = AllegiantCheckinProviderUtil.appendWhereClauseForId(whereClause, uri);
			break;
		case PERFORMANCE:
			table = AllegiantCheckinSQLiteOpenHelper.PERFORMANCE_TABLE;
			break;
		case PERFORMANCE_ID:
			table = AllegiantCheckinSQLiteOpenHelper.PERFORMANCE_TABLE;
			whereClause = AllegiantCheckinProviderUtil.appendWhereClauseForId(whereClause, uri);
			break;
        case MYCALENDAR:
	        table = AllegiantCheckinSQLiteOpenHelper.MYCALENDAR_TABLE;
	        break;
	    case MYCALENDAR_ID:
	        table = AllegiantCheckinSQLiteOpenHelper.MYCALENDAR_TABLE;
	        whereClause = AllegiantCheckinProviderUtil.appendWhereClauseForId(whereClause, uri);
	        break;
        default:
			throw new IllegalArgumentException("Invalid uri " + uri);
		}
		
		SQLiteDatabase writableDb = dbHelper.getWritableDatabase();
		int affect = writableDb.update(table, values, whereClause, whereArgs);
		if (affect > 0) {
			notifyContentUri(uri);
		}
		
		return affect;
	}
	
	/**
	 * A null nullColumnHack makes an empty ContentValues fail, and insert then reports the -1
	 * result as an SQLException.
	 */
	private long insertStage(SQLiteDatabase writableDb, ContentValues initialValues) {
        return writableDb.insert(AllegiantCheckinSQLiteOpenHelper.STAGE_TABLE, null, initialValues);		
	}
	
	private long insertEventDate(SQLiteDatabase writableDb, ContentValues initialValues) {
        return writableDb.insert(AllegiantCheckinSQLiteOpenHelper.EVENTDATE_TABLE, null, initialValues);		
	}
	
	private long insertPerformance(SQLiteDatabase writableDb, ContentValues initialValues) {
        return writableDb.insert(AllegiantCheckinSQLiteOpenHelper.PERFORMANCE_TABLE, null, initialValues);		
	}

	private long insertMycalendar(SQLiteDatabase writableDb, ContentValues initialValues) {
        return writableDb.insert(AllegiantCheckinSQLiteOpenHelper.MYCALENDAR_TABLE, null, initialValues);       
    }

	
	/**
	 * Maps row and table URIs alike to the table-level URI, so a change through stage/4 reaches
	 * observers of the whole stage table. Callers pass only URIs that already matched a known
	 * code, so contentUri is always set.
	 */
	private void notifyContentUri(Uri uri) {
		Uri contentUri = null;
		switch (uriMatcher.match(uri)) {
		case STAGE:
		case STAGE_ID:
			contentUri = AllegiantCheckinProviderConstant.STAGE_CONTENT_URI;
			break;
		case EVENTDATE:
		case EVENTDATE_ID:
			contentUri = AllegiantCheckinProviderConstant.EVENTDATE_CONTENT_URI;
			break;
		case PERFORMANCE:
		case PERFORMANCE_ID:
			contentUri = AllegiantCheckinProviderConstant.PERFORMANCE_CONTENT_URI;
			break;
		case MYCALENDAR:
		case MYCALENDAR_ID:
			// mycalendar's URI is rebuilt from the request, the same way setCursorNotificationUri
			// builds it, so notifications and cursor registrations agree.
			contentUri = getMycalendarContentUri(uri);
			break;
		}
		
		getContext().getContentResolver().notifyChange(contentUri, null);
	}
	
	private String getSortOrderBasedOnUri(Uri uri, String sortOrder) {
		String orderBy = null;
		switch (uriMatcher.match(uri)) {
		case STAGE:
		case STAGE_ID:
			// A caller's order is passed through unchanged, so it must name columns valid for that
			// table or, for performance, the join.
			orderBy = TextUtils.isEmpty(sortOrder) ? "name ASC" : sortOrder;
			break;
		case EVENTDATE:
		case EVENTDATE_ID:
			orderBy = TextUtils.isEmpty(sortOrder) ? "date ASC" : sortOrder;
			break;
		case PERFORMANCE:
		case PERFORMANCE_ID:
			orderBy = TextUtils.isEmpty(sortOrder) ? "startDate ASC" : sortOrder;
			break;
        case MYCALENDAR:
        case MYCALENDAR_ID:
            orderBy = TextUtils.isEmpty(sortOrder) ? "performanceId ASC" : sortOrder;
            break;
        default:
        	throw new IllegalArgumentException("Invalid uri " + uri);
		}
		return orderBy;
	}
	
	/**
	 * Uses the same mapping as notifyContentUri; if the two differ, cursors stop refreshing after
	 * writes.
	 */
	private void setCursorNotificationUri(Cursor cursor, Uri uri) {
		Uri notificationUri = null;
		switch (uriMatcher.match(uri)) {
		case STAGE:
		case STAGE_ID:
			notificationUri = AllegiantCheckinProviderConstant.STAGE_CONTENT_URI;
			break;
		case EVENTDATE:
		case EVENTDATE_ID:
			notificationUri = AllegiantCheckinProviderConstant.EVENTDATE_CONTENT_URI;
			break;
		case PERFORMANCE:
		case PERFORMANCE_ID:
			notificationUri = AllegiantCheckinProviderConstant.PERFORMANCE_CONTENT_URI;
			break;
		case MYCALENDAR:
		case MYCALENDAR_ID:
			notificationUri = getMycalendarContentUri(uri);
			break;
		}

		cursor.setNotificationUri(getContext().getContentResolver(), notificationUri);
	}

	/**
	 * Keeps the request's scheme and authority and sets the path to mycalendar alone, so a URI
	 * ending in mycalendar/5 becomes one ending in mycalendar.
	 */
	private Uri getMycalendarContentUri(Uri uri) {
		return new Uri.Builder().scheme(uri.getScheme()).authority(uri.getAuthority())
				.appendPath(AllegiantCheckinSQLiteOpenHelper.MYCALENDAR_TABLE).build();
	}

}

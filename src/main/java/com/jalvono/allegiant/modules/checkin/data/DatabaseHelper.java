/*
 * Opens the check-in SQLite database through ORMLite, creates its tables and hands out cached DAOs
 * for boarding passes, SSRs, SSR boarding-pass rows and crash logs. Constructing it opens the
 * database at once, so table creation or an upgrade runs inside the constructor. An upgrade saves
 * journey data through the journey DAO and adds a boardingpass column for versions below 10. It
 * then drops and recreates every table except the boarding pass and SSR ones, and writes the saved
 * journeys back. The delete methods catch and log SQLExceptions rather than throwing them.
 */
package com.jalvono.allegiant.modules.checkin.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.jalvono.allegiant.cards.dao.BoardingPassDao;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BaggageMetadataDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BoardingPass;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.CartItem;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.CheckinOptionItem;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.CrashLog;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.JourneyDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.SpecialServiceRequest;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.Ssr_BoardingPass;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.TravelerDetails;
import com.jalvono.allegiant.modules.deals.ormlite.entity.CountryCode;
import com.jalvono.allegiant.util.CrashLoggingHelper;
import com.jalvono.allegiant.util.SafeLogger;

import java.sql.SQLException;
import java.util.List;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    public static final String TAG = "DatabaseHelper";

    // name of the database file
    private static final String DATABASE_NAME = "checkin.db";
    // any time you make changes to your database objects, you may have to increase the database version
    private static final int DATABASE_VERSION = 10;
    //Dao's
    private BoardingPassDao boardingPassDao;
    /**
     * Each cached DAO stays null until its getter first builds it from connectionSource, and that
     * same instance is returned afterwards.
     */
    private CrashLogDao crashLogDao;
    private SpecialServiceRequestDao ssrsDao;
    private Ssr_BoardingPassDao ssrBpDao;
    private JourneyDetailsDao journeyDetailsDao;

    public DatabaseHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        //Opens the database right away so that onCreate/onUpgrade run now.
        getWritableDatabase();
    }

    /**
     * Lazily creates the journey DAO and wraps a SQLException in a RuntimeException. It also fills
     * the field that updateDatabase reads directly.
     */
    private JourneyDetailsDao getJourneyDetailsDao() throws RuntimeException {
        if(journeyDetailsDao == null){
            try {
                journeyDetailsDao = DaoManager.createDao(connectionSource, JourneyDetails.class);
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }

        return journeyDetailsDao;
    }

    /**
     * Must run before updateDatabase, because fetching the DAO here is what sets
     * journeyDetailsDao, which updateDatabase uses without a null check.
     */
    private void saveDbDataInstances() {
        JourneyDetailsDao dao = getJourneyDetailsDao();
        dao.saveJourneyInstaces();
    }

    private void updateDatabase() {
        List<JourneyDetails> list = journeyDetailsDao.getSavedjourneyList();
        // A null or empty list leaves the tables untouched.
        if (list != null && !list.isEmpty()) {
            try {
                for (JourneyDetails details : list) {
                    details.setId(null); //To force new unique key to be generated
                    // With a null id, createOrUpdate inserts a new row. A SQLException stops the
                    // loop, keeping the rows already written and skipping the clear.
                    journeyDetailsDao.createOrUpdate(details);
                    }
                // Reached only when every journey in the list was written without error.
                list.clear();
            } catch (SQLException e) {
                CrashLoggingHelper.logHandledException(e);
                SafeLogger.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Removes every SSR boarding-pass row and then every boarding pass, one delete per row. A
     * SQLException stops the run where it is, and rows already deleted stay gone. A
     * RuntimeException from getSsrBoardingPassDao is not caught and reaches the caller.
     */
    public void deleteBoardingPasses() {
        try {
            //Delete SSR Boarding Passes
            Ssr_BoardingPassDao ssrBoardingPassDao = getSsrBoardingPassDao();
            List<Ssr_BoardingPass> ssrBoardingPasses = ssrBoardingPassDao.queryForAll();
            for (Ssr_BoardingPass ssrBoardingPassDetails : ssrBoardingPasses) {
                ssrBoardingPassDao.delete(ssrBoardingPassDetails);
            }

            // Delete Boarding Passes
            BoardingPassDao boardingPassDao = getBoardingPassDao();
            List<BoardingPass> boardingPasses = boardingPassDao.queryForAll();
            for (BoardingPass boardingPassDetails : boardingPasses) {
                boardingPassDao.delete(boardingPassDetails);
            }
        } catch (SQLException e) {
            CrashLoggingHelper.logHandledException(e);
            SafeLogger.e(TAG, e.getMessage());
        }
    }

    public void deleteBoardingPassesByConfNumber(String confNumber) {

        try {
            // Delete Boarding Passes by a confNumber
            BoardingPassDao boardingPassDao = getBoardingPassDao();
            // Matches the itineraryNbr column exactly; with no match the list is empty and nothing
            // is deleted.
            List<BoardingPass> boardingPasses = boardingPassDao.queryForEq("itineraryNbr",confNumber);

            for (BoardingPass boardingPassDetails : boardingPasses) {
                boardingPassDao.delete(boardingPassDetails);
            }
        } catch (SQLException e) {
            CrashLoggingHelper.logHandledException(e);
            SafeLogger.e(TAG, e.getMessage());
        }
    }

    /**
     * Deletes, with their flights and travelers, the stored journeys whose flights have all
     * expired. Returns false when the journeys cannot be read or deleted.
     */
    public boolean purgeOldJourneys() {
        try {
            JourneyDetailsDao dao = getJourneyDetailsDao();
            // queryForAll returns the whole list up front, so deleting rows inside the loop does
            // not disturb the iteration.
            for (JourneyDetails details : dao.queryForAll()) {
                if (dao.areAllFlightsExpired(details)) {
                    dao.cascadeDelete(details);
                }
            }
            return true;
        } catch (SQLException | RuntimeException e) {
            CrashLoggingHelper.logHandledException(e);
            SafeLogger.e(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * Unlike the other getters, this one lets a checked SQLException escape, which the delete
     * methods catch.
     */
    public BoardingPassDao getBoardingPassDao() throws SQLException {
        if (boardingPassDao == null) {
            boardingPassDao = DaoManager.createDao(connectionSource, BoardingPass.class);
        }
        return boardingPassDao;
    }

    /**
     * A creation failure leaves the field null, so the next call tries to create the DAO again.
     */
    public CrashLogDao getCrashLogDao() throws RuntimeException {
        if (crashLogDao == null) {
            try {
                crashLogDao = DaoManager.createDao(connectionSource, CrashLog.class);
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
        return crashLogDao;
    }

    public Ssr_BoardingPassDao getSsrBoardingPassDao() throws RuntimeException {
        if (ssrBpDao == null) {
            try {
                ssrBpDao = DaoManager.createDao(connectionSource,Ssr_BoardingPass.class);
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
        return ssrBpDao;
    }

    /**
     * Same lazy create, wrap and rethrow pattern as getCrashLogDao.
     */
    public SpecialServiceRequestDao getSsrsDao() throws RuntimeException {
        if (ssrsDao == null) {
            try {
                ssrsDao = DaoManager.createDao(connectionSource, SpecialServiceRequest.class);
            } catch (SQLException e) {
                throw new RuntimeException(e);
            }
        }
        return ssrsDao;
    }

    /**
     * This is called when the database is first created. Usually you should call createTable
     * statements here to create the tables that will store the data.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // If one creation fails, the tables after it are skipped and the error is only logged.
        try {
            // The three IfNotExists tables (boarding passes, SSRs and SSR boarding passes) are
            // never dropped in onUpgrade. Plain createTable would fail on them when onCreate is
            // called from there; every other table is dropped first, so plain createTable works
            // for those.
            TableUtils.createTableIfNotExists(connectionSource, BoardingPass.class);
            TableUtils.createTable(connectionSource, CountryCode.class);
            TableUtils.createTable(connectionSource, CrashLog.class);
            TableUtils.createTableIfNotExists(connectionSource, SpecialServiceRequest.class);
            TableUtils.createTableIfNotExists(connectionSource, Ssr_BoardingPass.class);
            TableUtils.createTable(connectionSource, JourneyDetails.class);
            TableUtils.createTable(connectionSource, TravelerDetails.class);
            TableUtils.createTable(connectionSource, FlightDetails.class);
            TableUtils.createTable(connectionSource, BaggageMetadataDetails.class);
            TableUtils.createTable(connectionSource, CheckinOptionItem.class);
            TableUtils.createTable(connectionSource, CartItem.class);
        } catch (SQLException e) {
            CrashLoggingHelper.logHandledException(e);
            SafeLogger.e(TAG, "Unable to create databases", e);
        }
    }

    /**
     * This is called when your application is upgraded and it has a higher version number. This allows you to adjust
     * the various data to match the new version number.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Saving data from previous journeys
        saveDbDataInstances();

        // saveDbDataInstances runs outside this try, so a RuntimeException from it ends the
        // upgrade before any table changes.
        try {

            // Example: an upgrade from 9 to 10 adds this column and then drops and recreates the
            // journey, traveler, flight, baggage, option, cart, crash log and country code tables.
            // The boardingpass table keeps its rows, so this in-place ALTER is how it gets the
            // column.
            if (oldVersion < 10) {
            // Add new column bofaUserStatus to boardingpass
            db.execSQL("ALTER TABLE boardingpass ADD COLUMN bofaUserStatus TEXT DEFAULT ''");

            }

            // ignoreErrors is true, so a table that does not exist is skipped instead of throwing.
            // The contents of these tables are lost here; only the journey data saved earlier is
            // written back.
            TableUtils.dropTable(connectionSource, JourneyDetails.class, true);
            TableUtils.dropTable(connectionSource, TravelerDetails.class, true);
            TableUtils.dropTable(connectionSource, FlightDetails.class, true);
            TableUtils.dropTable(connectionSource, BaggageMetadataDetails.class, true);
            TableUtils.dropTable(connectionSource, CheckinOptionItem.class, true);
            TableUtils.dropTable(connectionSource, CartItem.class, true);
            TableUtils.dropTable(connectionSource, CrashLog.class, true);
            TableUtils.dropTable(connectionSource, CountryCode.class, true);
            // onCreate logs its own SQLExceptions, so a creation failure does not reach the catch
            // below, and updateDatabase still runs.
            onCreate(db, connectionSource);
            // Restore the saved journeys.
            updateDatabase();
        } catch (SQLException e) {
            CrashLoggingHelper.logHandledException(e);
            SafeLogger.e(TAG, "Unable to upgrade database from version " + oldVersion + " to new "
                    + newVersion, e);
        }
    }
}

/*
 * Gives the app a ready-made SQLite file rather than building tables, since onCreate and onUpgrade
 * do nothing. The constructor sets the static DB_PATH. createDataBase has the helper create the
 * file, then overwrites it with the asset of the same name. openDataBase then opens that path
 * read-write into the static sqliteDataBase, and close shuts both that handle and the helper's
 * own. Copy and open failures are only logged.
 */
package com.jalvorix.diy_screws_bolts_free;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RecordsSQLiteHelper extends SQLiteOpenHelper{
    private final String TAG = "RecordsSQLiteHelper";
    // Table name: screw_bolt_types
    public static final String TABLE_ONE = "screw_bolt_types";
    // Table columns: screw_bolt_types
    public static final String COLUMN_ID = BaseColumns._ID;
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_IMAGE_LIST = "image_list";
    public static final String COLUMN_IMAGE_DETAILS = "image_details";
    public static final String COLUMN_DETAILS = "description";
    public static final String COLUMN_OTHER_NAMES = "other_names";
    public static final String COLUMN_SOURCES = "sources";

    private Context context;
    /**
     * Static, so the most recently built helper sets the path that the copy, check and open
     * methods all read.
     */
    private static String DB_PATH;
    /**
     * Stays null until openDataBase succeeds; it is shared by all instances.
     */
    static SQLiteDatabase sqliteDataBase = null;

    private static final String DATABASE_NAME = "screws_bolts.sqlite";
    /**
     * At version 1, with an empty onUpgrade, the file is never migrated by the helper.
     */
    private static final int DATABASE_VERSION = 1;

    //
    // Database creation SQL statement
    //
    private static final String DATABASE_CREATE = "create table "+TABLE_ONE+"("+ COLUMN_ID+" integer primary key autoincrement, "+
                                                COLUMN_NAME+ COLUMN_OTHER_NAMES + COLUMN_IMAGE_LIST + COLUMN_IMAGE_DETAILS + COLUMN_DETAILS + COLUMN_SOURCES+ " text not null);";
    //
    // Constructor
    //
    public RecordsSQLiteHelper(Context context){
        // Using DATABASE_NAME here makes getWritableDatabase create the same file that
        // copyDataBase later overwrites.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        // The app's private databases directory
        DB_PATH = context.getDatabasePath(DATABASE_NAME).getPath();
        Log.d(TAG, "RecordsSQLiteHelper(): DB_PATH = " + DB_PATH);
    }
    @Override
    public void onCreate(SQLiteDatabase database){
        Log.d(TAG, "onCreate(): ");
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
    }
    //
    // SQLite database methods
    //
    public void createDataBase(){
        Log.d(TAG, "createDataBase()");

        boolean dbExist = false;

        // With dbExist set to false, each call takes the else branch and copies the asset again.
        if (dbExist){
            Log.d(TAG, "createDataBase(): Database already exists");
        } else{
            Log.d(TAG, "createDataBase(): Database does not already exist");

            // Creates an empty database at the default path, then overwrites it with the bundled one
            this.getWritableDatabase();
            // getWritableDatabase has already created the databases directory and file, so the
            // FileOutputStream can open DB_PATH.
            copyDataBase();
        }
    }

    /**
     * Only checks that a file exists at DB_PATH, not that it holds a valid database.
     */
    public boolean checkDataBase(){
        File dbFile = new File(DB_PATH);
        boolean exists = dbFile.exists();

        Log.d(TAG, "checkDataBase(): exists = " + exists);

        return exists;
    }
//
// Private methods
//
    private void copyDataBase(){
        Log.d( TAG, "copyDataBase()");
        //Open your local db as the input stream
        try{
            // A missing asset throws IOException, which is caught below and leaves the empty
            // database in place.
            InputStream myInput = context.getAssets().open(DATABASE_NAME);
            // Path to the just created empty db
            String outFileName = DB_PATH;
            //Open the empty db as the output stream
            OutputStream myOutput = new FileOutputStream(outFileName);
            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at end of stream. For example, a 2500-byte asset is written as 1024,
            // 1024 and 452 bytes.
            while ((len = myInput.read(buffer)) > 0){
                myOutput.write(buffer, 0, len);
            }
            //Close the streams
            myOutput.flush();
            myOutput.close();
            myInput.close();

            Log.d(TAG, "copyDataBase(): try{} succeeded");

        } catch(IOException ex){
            // The caller is not told that the copy failed.
            Log.d(TAG, "copyDataBase():" + ex.toString());
        }
    }


    public void openDataBase()  {
        Log.d(TAG, "openDataBase()");

        //Open the database
         try{
            // Opens the file directly by path, separate from the connection the helper itself
            // manages.
            sqliteDataBase = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);

            Log.d(TAG, "openDataBase(): try{} succeeded");

        } catch(SQLException ex){
            // On failure sqliteDataBase keeps its previous value, which is null if no open has
            // succeeded.
            Log.d(TAG, "openDataBase(): " + ex.toString());
        }
    }
    @Override
    public synchronized void close() {
        Log.d(TAG, "close()");

        // Before a successful open only the helper's own connection is closed.
        if (sqliteDataBase != null){
            sqliteDataBase.close();
        }
        super.close();
    }
}

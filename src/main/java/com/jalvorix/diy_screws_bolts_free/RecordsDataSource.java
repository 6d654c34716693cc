/*
 * Loads every row of the screw and bolt table into Record objects. The constructor only builds the
 * helper. open() creates and opens the database through that helper. getAllRecords() then queries
 * the helper's static sqliteDataBase field, so it depends on open() having run first.
 */
package com.jalvorix.diy_screws_bolts_free;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the records of screw_bolt_types from the database that RecordsSQLiteHelper opens.
 */
public class RecordsDataSource{
    /**
     * The order of this array fixes the cursor indexes 0 to 6 read in getAllRecords, so any
     * reorder here must be matched there.
     */
    private final String[] m_AllColumns = {RecordsSQLiteHelper.COLUMN_ID, RecordsSQLiteHelper.COLUMN_NAME,
        RecordsSQLiteHelper.COLUMN_OTHER_NAMES, RecordsSQLiteHelper.COLUMN_IMAGE_LIST,
        RecordsSQLiteHelper.COLUMN_IMAGE_DETAILS, RecordsSQLiteHelper.COLUMN_DETAILS, RecordsSQLiteHelper.COLUMN_SOURCES};
    private RecordsSQLiteHelper m_DbHelper;

    public RecordsDataSource(Context context){
        m_DbHelper = new RecordsSQLiteHelper(context);
    }
    public void open(){
        m_DbHelper.createDataBase();
        m_DbHelper.openDataBase();
    }
    public List<Record> getAllRecords(){
        List<Record> records = new ArrayList<Record>();
        // There is no selection, grouping or ordering, so rows come back in whatever order the
        // database returns them, and an empty table gives an empty list.
        Cursor cursor = RecordsSQLiteHelper.sqliteDataBase.query(RecordsSQLiteHelper.TABLE_ONE, m_AllColumns, null, null, null, null, null);
        while (cursor.moveToNext()){
            Record record = new Record();
            record.setId(cursor.getLong(0));
            record.setName(cursor.getString(1));
            record.setOtherNames(cursor.getString(2));
            record.setImageList(cursor.getString(3));
            record.setImageDetails(cursor.getString(4));
            record.setDetails(cursor.getString(5));
            record.setSources(cursor.getString(6));
            records.add(record);
        }
        cursor.close();
        return records;
    }
}

/*
 * Singleton SQLite helper over one table named remote in remote.db, at version 1. Remotes are read
 * back in id order, inserted with the new row id written into the Remote, and deleted by that id.
 * Each call opens its database handle through getReadableDatabase or getWritableDatabase.
 */
package com.dradanex.asdvcfvh.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dradanex.asdvcfvh.entity.Remote;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved remotes, one row each in an SQLite table.
 */
public class RemoteDb extends SQLiteOpenHelper {

    private static final String TABLE = "remote";
    private static RemoteDb sInstance;
    private final Context mContext;

    private RemoteDb(Context context) {
        super(context, "remote.db", null, 1);
        mContext = context;
    }

    public static synchronized RemoteDb getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A new helper is built whenever the application context differs from the one the held
        // helper was made with; synchronized keeps two threads from each building one.
        if (sInstance == null || sInstance.mContext != appContext) {
            sInstance = new RemoteDb(appContext);
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids from being reused after deletes, so ordering by id gives
        // insertion order.
        db.execSQL("CREATE TABLE " + TABLE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, type INTEGER, brandId TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Remote> searchAll() {
        List<Remote> list = new ArrayList<>();
        // try-with-resources closes the cursor even if a column lookup throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                Remote remote = new Remote();
                remote.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                remote.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                remote.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
                remote.setBrandId(cursor.getString(cursor.getColumnIndexOrThrow("brandId")));
                list.add(remote);
            }
        }
        return list;
    }

    public void insert(Remote remote) {
        ContentValues values = new ContentValues();
        values.put("title", remote.getTitle());
        values.put("type", remote.getType());
        values.put("brandId", remote.getBrandId());
        // SQLiteDatabase.insert returns -1 on failure, and that value then becomes the id.
        remote.setId(getWritableDatabase().insert(TABLE, null, values));
    }

    public void delete(Remote remote) {
        // Removes at most the one row with this id; an id with no row deletes nothing.
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(remote.getId())});
    }
}

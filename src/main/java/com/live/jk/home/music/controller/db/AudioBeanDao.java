/*
 * Maps AudioBean objects to rows of the AUDIO_BEAN SQLite table for greenDAO, keyed by the bean's
 * own String id. The column order 0 to 7 is shared across the code: the Properties indexes, the
 * CREATE TABLE column list, the 1-based bind slots in bindValues and the cursor offsets in
 * readEntity. Changing one of them means changing all of them. greenDAO calls bindValues when
 * writing, and readKey or readEntity when loading. The key is supplied by the application rather
 * than generated, so the SQLite rowId is never used as the key.
 */
package com.live.jk.home.music.controller.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.live.jk.home.entity.AudioBean;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * The String key type matches the ID column. getKey, hasKey and updateKeyAfterInsert all read it
 * from AudioBean.getId().
 */
public class AudioBeanDao extends AbstractDao<AudioBean, String> {

    /**
     * This must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "AUDIO_BEAN";

    /**
     * Properties of entity AudioBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It equals the cursor offset used in readEntity
         * and is one less than the bind slot. The boolean marks Id as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * The column is UNIQUE in createTable, so inserting a second bean with an equal URL fails
         * with a constraint error.
         */
        public final static Property MUrl = new Property(1, String.class, "mUrl", false, "M_URL");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Author = new Property(3, String.class, "author", false, "AUTHOR");
        public final static Property Album = new Property(4, String.class, "album", false, "ALBUM");
        public final static Property AlbumInfo = new Property(5, String.class, "albumInfo", false, "ALBUM_INFO");
        public final static Property AlbumPic = new Property(6, String.class, "albumPic", false, "ALBUM_PIC");
        public final static Property TotalTime = new Property(7, String.class, "totalTime", false, "TOTAL_TIME");
    }


    public AudioBeanDao(DaoConfig config) {
        super(config);
    }

    public AudioBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, calling this again on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"M_URL\" TEXT NOT NULL UNIQUE ," + // 1: mUrl
                "\"NAME\" TEXT NOT NULL ," + // 2: name
                "\"AUTHOR\" TEXT NOT NULL ," + // 3: author
                "\"ALBUM\" TEXT NOT NULL ," + // 4: album
                "\"ALBUM_INFO\" TEXT NOT NULL ," + // 5: albumInfo
                "\"ALBUM_PIC\" TEXT NOT NULL ," + // 6: albumPic
                "\"TOTAL_TIME\" TEXT NOT NULL );"); // 7: totalTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AudioBean entity) {
        // Clearing first means that a null id leaves slot 1 as SQL NULL instead of a value from an
        // earlier entity. The NOT NULL primary key then rejects that row.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Slot n holds the Property with ordinal n-1, so mUrl (ordinal 1) goes to slot 2 and
        // totalTime (ordinal 7) goes to slot 8.
        stmt.bindString(2, entity.getMUrl());
        stmt.bindString(3, entity.getName());
        stmt.bindString(4, entity.getAuthor());
        stmt.bindString(5, entity.getAlbum());
        stmt.bindString(6, entity.getAlbumInfo());
        stmt.bindString(7, entity.getAlbumPic());
        stmt.bindString(8, entity.getTotalTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AudioBean entity) {
        // Same binding order and rules as the DatabaseStatement overload above, written against Android's
        // SQLiteStatement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for a null value,
        // so every field except id must be non-null here.
        stmt.bindString(2, entity.getMUrl());
        stmt.bindString(3, entity.getName());
        stmt.bindString(4, entity.getAuthor());
        stmt.bindString(5, entity.getAlbum());
        stmt.bindString(6, entity.getAlbumInfo());
        stmt.bindString(7, entity.getAlbumPic());
        stmt.bindString(8, entity.getTotalTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity within the cursor row, and offset + 0 is the
        // ID column.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AudioBean readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order. Only id is null-checked, because the
        // schema declares every other column NOT NULL.
        AudioBean entity = new AudioBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getString(offset + 1), // mUrl
            cursor.getString(offset + 2), // name
            cursor.getString(offset + 3), // author
            cursor.getString(offset + 4), // album
            cursor.getString(offset + 5), // albumInfo
            cursor.getString(offset + 6), // albumPic
            cursor.getString(offset + 7) // totalTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AudioBean entity, int offset) {
        // This fills an existing instance in place, in the same column order, instead of creating
        // a new bean.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMUrl(cursor.getString(offset + 1));
        entity.setName(cursor.getString(offset + 2));
        entity.setAuthor(cursor.getString(offset + 3));
        entity.setAlbum(cursor.getString(offset + 4));
        entity.setAlbumInfo(cursor.getString(offset + 5));
        entity.setAlbumPic(cursor.getString(offset + 6));
        entity.setTotalTime(cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(AudioBean entity, long rowId) {
        // The id was set by the application before the insert, so rowId is ignored and the key
        // stays unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(AudioBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AudioBean entity) {
        // Unlike getKey, this throws NullPointerException when entity is null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for AudioBean rows.
        return true;
    }
    
}

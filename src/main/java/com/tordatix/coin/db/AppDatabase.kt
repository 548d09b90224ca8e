/*
 * Declares the Room database with a single Note table at schema version 1, using Converters for
 * Note's Date fields.
 */
package com.tordatix.coin.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.tordatix.coin.db.convert.Converters
import com.tordatix.coin.db.dao.NoteDao
import com.tordatix.coin.db.entity.Note

/**
 * With exportSchema false no schema file is written, and raising version needs a migration for
 * existing installs.
 */
@Database(entities = [Note::class], version = 1,exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun noteDao():NoteDao
}

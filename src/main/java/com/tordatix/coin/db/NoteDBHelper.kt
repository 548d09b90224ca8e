/*
 * Wraps NoteDao in a singleton, so callers use the helper's methods rather than Room directly; all
 * reads see only notes whose commit_flag is 1.
 */
package com.tordatix.coin.db

import androidx.room.Room
import com.tordatix.coin.MyApp
import com.tordatix.coin.db.dao.NoteDao
import com.tordatix.coin.db.entity.Note
import org.joda.time.DateTime

object NoteDBHelper {
    /**
     * Built on first use and reused afterwards; MyApp.application must already be set, or the !!
     * throws, and since allowMainThreadQueries is not called, Room rejects these calls on the main
     * thread.
     */
    private val db by lazy {
        Room.databaseBuilder(
            MyApp.application!!,
            AppDatabase::class.java, "database-name"
        ).build()
    }

    private val noteDao: NoteDao
        get() {
            return db.noteDao()
        };

    // 截止到当天 23:59:59
    fun getAllList(time: Long): List<Note> {
        // Adds 86,399,000 ms, so a midnight start of day also includes notes up to 23:59:59 that
        // day.
        return noteDao.getAll(time + (24 * 3600 - 1) * 1000)
    }


    fun getAllList(): List<Note> {
        // A cutoff 100 years ahead makes this return every committed note, newest target time
        // first.
        return noteDao.getAll(DateTime.now().plusYears(100).millis)
    }

    fun addNote(note: Note): Note {
        val insert = noteDao.insert(note)
        // Room returns the new row id; copying it back lets callers update or delete this same
        // object later.
        note.id = insert.toInt()
        return note;
    }


    fun deleteById(id: Int) {
        // Only committed notes are found, so deleting an id whose commit_flag is not 1 does
        // nothing.
        val byId = noteDao.getById(id)
        if (byId != null) {
            noteDao.delete(byId);
        }
    }

    fun getById(id: Int): Note? {
        return noteDao.getById(id);
    }

    fun update(tempData: Note?) {
        if (tempData != null) {
            noteDao.update(tempData)
        }
    }

}

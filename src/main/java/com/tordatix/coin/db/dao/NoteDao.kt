/*
 * Room data-access interface for the note table; both queries return only rows with commit_flag 1.
 */
package com.tordatix.coin.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.tordatix.coin.db.entity.Note

@Dao
public interface NoteDao {

    /**
     * Rows with a null target_time never satisfy the <= test, so they are left out.
     */
    @Query("SELECT * FROM note where commit_flag == 1 and target_time <= :time order by target_time desc")
    fun getAll(time:Long): List<Note>


    /**
     * Returns null for a missing id and also for an uncommitted one.
     */
    @Query("SELECT * FROM note where commit_flag == 1 and id = :id")
    fun getById(id:Int): Note?

    @Insert
    fun insert(note: Note):Long

    @Update
    fun update(note: Note)

    @Delete
    fun delete(note: Note)

    @Insert
    fun insertAll(vararg note:Note)

}

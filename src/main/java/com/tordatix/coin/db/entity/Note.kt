/*
 * Room entity for a note row, with title, content, media paths, mood, weather and activity tags,
 * timestamps and a commit flag; the Date fields are stored as epoch-millisecond Longs through
 * Converters.
 */
package com.tordatix.coin.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The table name defaults to Note, which the DAO queries as note since SQLite table names ignore
 * case; leaving id at 0 lets autoGenerate assign it on insert, and commitFlag must be 1 for any
 * DAO read to return the row.
 */
@Entity
data class Note(

    //设置的标题
    @ColumnInfo(name = "title") var title: String?,
    @ColumnInfo(name = "align") var align: Int,
    //创建时间
    @ColumnInfo(name = "create_time") var createTime: Date?,
    //修改时间
    @ColumnInfo(name = "update_time") var updateTime: Date?,
    //备忘时间
    @ColumnInfo(name = "target_time") var targetTime: Date?,
    //图片
    @ColumnInfo(name = "images") var images: String?,
    //异步保存flag
    @ColumnInfo(name = "async_flag") var asyncFlag: Int?,
    //内容
    @ColumnInfo(name = "content") var content: String?,
    //音频文件
    @ColumnInfo(name = "audio_file") var audioFile: String?,
    //flag weather
    @ColumnInfo(name = "flag_weather") var flagWeather: String?,
    //flag mood
    @ColumnInfo(name = "flag_mood") var flagMood: String?,
    //flag activity
    @ColumnInfo(name = "flag_activity") var flagActivity: String?,
    //背景图片
    @ColumnInfo(name = "background_image") var backgroundImage: String?,
    //是否提交0不计入数据，1表示提交
    @ColumnInfo(name = "commit_flag") var commitFlag: Int?,
    @PrimaryKey(autoGenerate = true) var id: Int = 0

)

package com.Cytatec.Translator.roomDatabase.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id of 0 makes Room generate a new key on insert.
 */
@Entity(tableName = "favourite_table")
data class FavouriteEntity(

    @ColumnInfo(name = "favourite_id") @PrimaryKey(autoGenerate = true)
    val id: Long? = 0L,
    val inputFlagId: Int,
    val outputFlagId:Int,
    val inputText:String,
    val outputText:String,
    val isSelected:Boolean)

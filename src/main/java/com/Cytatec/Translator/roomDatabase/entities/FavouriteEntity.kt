package com.Cytatec.Translator.roomDatabase.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id of null makes Room generate a new key on insert; 0 would be stored as key 0.
 */
@Entity(tableName = "favourite_table")
data class FavouriteEntity(

    @ColumnInfo(name = "favourite_id") @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val inputFlagId: Int,
    val outputFlagId:Int,
    val inputText:String,
    val outputText:String,
    val isSelected:Boolean)

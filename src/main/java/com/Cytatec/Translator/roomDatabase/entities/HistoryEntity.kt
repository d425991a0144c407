package com.Cytatec.Translator.roomDatabase.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id of null makes Room generate a new key on insert; 0 would be stored as key 0.
 */
@Entity(tableName = "history_table")
data class HistoryEntity(
    @ColumnInfo(name = "history_id")@PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val inputFlagId: Int,
    val outputFlagId:Int,
    val inputText:String,
    val outputText:String,
) {
    /**
     * Quotes the text fields, so empty or space-padded text shows in logs.
     */
    override fun toString(): String {
        return "HistoryEntity(id=$id, inputFlagId=$inputFlagId, outputFlagId=$outputFlagId, inputText='$inputText', outputText='$outputText')"
    }
}

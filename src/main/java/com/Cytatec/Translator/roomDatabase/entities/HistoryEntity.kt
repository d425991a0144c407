package com.Cytatec.Translator.roomDatabase.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id of 0 makes Room generate a new key on insert.
 */
@Entity(tableName = "history_table")
data class HistoryEntity(
    @ColumnInfo(name = "history_id")@PrimaryKey(autoGenerate = true)
    val id: Long? = 0L,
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

package com.example.speechtotext.Model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room generate one on insert.
 */
@Entity(tableName = "history_table")
data class HistoryModel(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val originalText: String,
    val translatedText: String,
    val timestamp: Long,
    val isTextTranslate: Boolean,
    val isFavourite: Boolean = false
)

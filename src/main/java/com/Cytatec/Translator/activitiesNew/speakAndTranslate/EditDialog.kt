/*
 * Shows a dialog prefilled with the given text and returns the edited text through the callback.
 * The callback fires only when the done button is pressed. Dismissing the dialog any other way
 * sends nothing back.
 */
package com.Cytatec.Translator.activitiesNew.speakAndTranslate

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText

import com.hummesLLc.convertsoeechtotext_voicetotext.R

/**
 * Lets the user edit a conversation row's source text; done hands the edited text to the callback.
 */
class EditDialog(
    activity: Activity,
    var text: String,
    var editDialogCallBack: EditDialogCallBack
) : Dialog(activity) {

    interface EditDialogCallBack {
        fun ontextChange(text: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_edit_conversation)
        val editText = findViewById<EditText>(R.id.edit_dialog_text)
        // The EditText starts with the text passed in, so the user edits the existing value
        // instead of retyping it.
        editText.setText(text)
        findViewById<Button>(R.id.edit_dialog_done).setOnClickListener {
            // The callback runs before dismiss, so the caller gets the text while the dialog is
            // still attached.
            editDialogCallBack.ontextChange(editText.text.toString())
            dismiss()
        }
    }
}

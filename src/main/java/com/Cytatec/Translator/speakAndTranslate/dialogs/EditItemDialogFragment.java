/*
 * Shows a full-width dialog for editing one item's translated text and sends the user's choice
 * back to the host through ItemActionsListener. The host supplies the item and its position as
 * arguments under ITEM_KEY and ITEM_POSITION and registers a listener with setListener.
 * onCreateDialog inflates the views, wires the buttons, then fills the text box from the item.
 * Copy and save first check that the box is not empty. Save, delete and share close the dialog
 * afterwards, and they report the same position that was passed in.
 */
package com.Cytatec.Translator.speakAndTranslate.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.Cytatec.Translator.speakAndTranslate.Pojo.ModelClass;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;

public class EditItemDialogFragment extends DialogFragment {

    /**
     * Argument keys the host must use when it builds the Bundle for this fragment.
     */
    public static final String ITEM_KEY = "item";
    public static final String ITEM_POSITION = "position";

    private EditText itemTextContainer;
    private ImageButton btnCopy, btnSave, btnDelete, btnShare;
    private AppCompatButton btnClose;
    private ModelClass item;
    private ItemActionsListener listener;
    private int position;

    /**
     * The listener is held only in a field, not in the arguments, so it has to be set again
     * whenever the fragment is created anew.
     */
    public void setListener(ItemActionsListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());

        // Removing the title bar has to happen before setContentView, which is why it comes first.
        if (dialog.getWindow() != null)
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_edit);

        itemTextContainer = dialog.findViewById(R.id.edit_text);
        btnCopy = dialog.findViewById(R.id.btn_dialog_copy);
        btnSave = dialog.findViewById(R.id.btn_dialog_save);
        btnDelete = dialog.findViewById(R.id.btn_dialog_delete);
        btnShare = dialog.findViewById(R.id.btn_dialog_share);
        btnClose = dialog.findViewById(R.id.btn_dialog_close);

        // Listeners are attached before the item is loaded. They read the text box and the
        // position only when a button is clicked, so this order works.
        setupClickListeners();

        Bundle dialogArguments = getArguments();
        if (dialogArguments != null) {
            item = (ModelClass) dialogArguments.get(ITEM_KEY);
            position = dialogArguments.getInt(ITEM_POSITION);
        } else {
            position = 0;
            item = new ModelClass();
        }
        // append places the translation after whatever the EditText already holds, which is
        // nothing in a newly inflated layout.
        itemTextContainer.append(item.getTranslationTo());

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The window's current attributes are copied so that only the width and height change.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.show();

        // Applied after show(), so the dialog spans the full screen width while its height fits
        // the content.
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }

    private void setupClickListeners() {
        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemTextContainer.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "No Text Found", Toast.LENGTH_SHORT).show();
                } else {
                    if (EditItemDialogFragment.this.listener != null)
                        EditItemDialogFragment.this.listener.copyContent(itemTextContainer.getText().toString());
                }
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemTextContainer.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "No Text Found", Toast.LENGTH_SHORT).show();
                } else {
                    if (EditItemDialogFragment.this.listener != null)
                        EditItemDialogFragment.this.listener.saveItem(position, itemTextContainer.getText().toString());
                    // The dialog closes only on a non-empty save. An empty save shows a toast and
                    // leaves the dialog open.
                    getDialog().dismiss();
                }
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete and share call the listener directly, so setListener must have been
                // called before these buttons are used.
                listener.deleteItem(position);
                if (getDialog() != null) getDialog().dismiss();
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.shareContent(position);
                if (getDialog() != null) getDialog().dismiss();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Callbacks to the host. The position values are the ITEM_POSITION argument passed in
     * unchanged, and the text values are the current contents of the edit box.
     */
    public interface ItemActionsListener {

        void saveItem(int position, String text);

        void copyContent(String text);

        void shareContent(int position);

        void deleteItem(int position);
    }

}

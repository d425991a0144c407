/*
 * Implements the adapter, list-selection, translation, language-pick, history, favourite, click,
 * text-watcher and edit-dialog callbacks with empty bodies on top of BaseActivity. A subclass such
 * as DictionaryActivity can then register itself as any of these listeners and override only the
 * callbacks it needs.
 */
package com.Cytatec.Translator.activitiesNew;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.Cytatec.Translator.activitiesNew.speakAndTranslate.EditDialog;
import com.Cytatec.Translator.adapter.ConversationAdapter;
import com.Cytatec.Translator.adapter.FavouriteAdapter;
import com.Cytatec.Translator.adapter.HistoryAdapter;
import com.Cytatec.Translator.adapter.SpeechTotextLangsAdapter;
import com.Cytatec.Translator.models.ConversationModel;
import com.Cytatec.Translator.roomDatabase.entities.FavouriteEntity;
import com.Cytatec.Translator.roomDatabase.entities.HistoryEntity;
import com.Cytatec.Translator.speakAndTranslate.Pojo.Languages;
import com.Cytatec.Translator.translationUtils.LangTranslation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every method below has an empty body, so a call that reaches one does nothing unless a subclass
 * overrides it.
 */
public class ListenersActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,
        ConversationAdapter.ConversationActionClick, LangTranslation.ITranslatedtext, SpeechTotextLangsAdapter.LangSelectCallback, HistoryAdapter.HistoryActionClick , FavouriteAdapter.FavActionClick, View.OnClickListener, TextWatcher , EditDialog.EditDialogCallBack{
    @Override

    public void onConversationActionCLick(@Nullable RecyclerView.ViewHolder viewHolder, @NotNull ConversationModel model, int viewId) {

    }



    /**
     * Receives a translated string through LangTranslation.ITranslatedtext, and ignores it unless
     * a subclass overrides this.
     */
    @Override
    public void text(String text) {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void langModel(@NotNull Languages languages, int pos) {

    }

    @Override
    public void onHistoryactionClick(@NotNull HistoryAdapter.HistoryViewHolder holder, @NotNull HistoryEntity entity, int viewId) {

    }

    @Override
    public void onFavactionClick(@NotNull FavouriteAdapter.FavouriteViewHolder holder, @NotNull FavouriteEntity entity, int viewId) {

    }

    @Override
    public void ontextChange(@NotNull String test) {

    }

    /**
     * DictionaryActivity overrides this and afterTextChanged, while beforeTextChanged stays the
     * no-op defined here.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Target of setOnClickListener(this) in subclasses; without an override, clicks are ignored.
     */
    @Override
    public void onClick(View v) {

    }
}

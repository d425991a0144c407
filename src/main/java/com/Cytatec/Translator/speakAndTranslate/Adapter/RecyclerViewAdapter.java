/*
 * Shows translation cards from a list the caller owns. Each holder finds its views once. The
 * holder itself listens to the card body and its four controls, and turns a tap into a listener
 * call with the card's position. Binding the last card also reports that card's measured height
 * through scrollToBottom, which lets the host scroll the list down. The adapter only reads the
 * list, so the host changes it and notifies the adapter.
 */
package com.Cytatec.Translator.speakAndTranslate.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Cytatec.Translator.speakAndTranslate.Pojo.ModelClass;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;

import java.util.List;

/**
 * Shows the translation cards; the controls of a card and a tap on it go to the listener with the
 * card's position.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.CardViewHolder> {

    private final Context context;
    /**
     * The adapter keeps the caller's own list, so items the caller adds or removes show up after a
     * notify call.
     */
    private final List<ModelClass> list;
    private final ControlsAdapterlistener listener;

    public RecyclerViewAdapter(Context context, List<ModelClass> list, ControlsAdapterlistener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout is inflated with the parent's layout params but not attached;
        // RecyclerView attaches it.
        return new CardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_translation_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        ModelClass item = list.get(position);
        holder.inputFlag.setImageDrawable(item.getInputDrawable());
        holder.outputFlag.setImageDrawable(item.getOutputDrawable());
        holder.translationFrom.setText(item.getTranslationFrom());
        holder.translationTo.setText(item.getTranslationTo());
        // the last card is scrolled fully into view once it is laid out
        if (position == list.size() - 1) {
            // The post delays the height read until after layout; reading it during binding would
            // usually give 0.
            holder.itemView.post(() -> listener.scrollToBottom(holder.itemView.getHeight()));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView inputFlag, outputFlag;
        TextView translationFrom, translationTo;

        CardViewHolder(View view) {
            super(view);
            inputFlag = view.findViewById(R.id.card_input_flag);
            outputFlag = view.findViewById(R.id.card_output_flag);
            translationFrom = view.findViewById(R.id.card_translation_from);
            translationTo = view.findViewById(R.id.card_translation_to);
            // A tap on the card's body, outside the four controls, reaches the else branch in
            // onClick.
            view.setOnClickListener(this);
            view.findViewById(R.id.card_share).setOnClickListener(this);
            view.findViewById(R.id.card_copy).setOnClickListener(this);
            view.findViewById(R.id.card_speak).setOnClickListener(this);
            view.findViewById(R.id.card_delete).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, so it follows any inserts or removals
            // made since binding.
            int position = getAdapterPosition();
            if (v.getId() == R.id.card_share) {
                listener.shareText(v, position);
            } else if (v.getId() == R.id.card_copy) {
                listener.copyText(v, position);
            } else if (v.getId() == R.id.card_speak) {
                listener.speakText(v, position);
            } else if (v.getId() == R.id.card_delete) {
                listener.deleteitem(v, position);
            } else {
                // Any view with this listener whose id is none of the four controls counts as a
                // tap on the card.
                listener.onCardTapped(position);
            }
        }
    }

    /**
     * The host implements this. Every method receives the position computed in onClick, except
     * scrollToBottom, which receives the last card's height in pixels.
     */
    public interface ControlsAdapterlistener {
        void shareText(View v, int position);

        void copyText(View v, int position);

        void speakText(View v, int position);

        void deleteitem(View v, int position);

        void scrollToBottom(int dy);

        void onCardTapped(int position);
    }
}

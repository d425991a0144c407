/*
 * Binds conversation rows and sends every tap on a row's action icons to one callback. The
 * callback receives the row's model and the id of the tapped view, and the caller decides what to
 * do from that id. While binding, the adapter also watches the favourites LiveData, tied to the
 * activity's lifecycle. A row's icon switches to the filled drawable when a stored favourite
 * matches that row on both flags and both texts. The adapter holds the list passed in, so the
 * caller's later changes to it show up after a notify call.
 */
package com.Cytatec.Translator.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.Cytatec.Translator.activitiesNew.speakAndTranslate.SpeakAndTranslateActivity
import com.Cytatec.Translator.models.ConversationModel
import com.Cytatec.Translator.roomDatabase.entities.FavouriteEntity
import com.Cytatec.Translator.roomDatabase.viewmodel.FavouriteViewModel
import com.hummesLLc.convertsoeechtotext_voicetotext.R

import de.hdodenhof.circleimageview.CircleImageView

class ConversationAdapter(
    var speakAndTranslateActivity: SpeakAndTranslateActivity,
    var conversationList: MutableList<ConversationModel>,
    var favouriteViewModel: FavouriteViewModel,
    var conversationActionClick: ConversationActionClick
) : RecyclerView.Adapter<ConversationAdapter.ConversationViewHolder>() {

    interface ConversationActionClick {
        /**
         * viewId is the id of the tapped view of the row (drop-down, copy, share, speaker, edit or
         * favourite).
         */
        fun onConversationActionCLick(viewHolder: RecyclerView.ViewHolder?, conversationModel: ConversationModel, viewId: Int)
    }

    /**
     * One listener, the holder itself, serves all six icons; the receiver tells them apart by
     * clickedView's id.
     */
    inner class ConversationViewHolder(var view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        init {
            // Each of these ids must exist in row_conversation as an ImageView, or findViewById
            // returns null and the holder's constructor fails.
            for (id in intArrayOf(R.id.conv_drop_down, R.id.copy, R.id.share, R.id.speaker, R.id.edit, R.id.favourite)) {
                view.findViewById<ImageView>(id).setOnClickListener(this)
            }
        }

        fun bindData(conversation: ConversationModel) {
            view.findViewById<CircleImageView>(R.id.grey_conv_flag).setImageResource(conversation.inputFlagId)
            view.findViewById<CircleImageView>(R.id.blue_conv_flag).setImageResource(conversation.outputFlagId)
            view.findViewById<TextView>(R.id.grey_conv_text).text = conversation.inputText
            view.findViewById<TextView>(R.id.blue_conv_text).text = conversation.outputText
            // Each bind resets the icon to the outline, because recycled holders would otherwise
            // keep the filled icon of an earlier row; the observer fills it again if the new row
            // matches.
            view.findViewById<ImageView>(R.id.favourite).setImageResource(R.drawable.favourite_icon)
        }

        override fun onClick(clickedView: View?) {
            // adapterPosition is read at tap time, so the model matches the row as it is now, even
            // after earlier rows have moved.
            conversationActionClick.onConversationActionCLick(this, conversationList.get(adapterPosition), clickedView!!.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ConversationViewHolder(
            inflater.inflate(
                R.layout.row_conversation, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return conversationList.size
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        holder.bindData(conversationList.get(position))
        // Runs after bindData, so any favourite match overrides the outline icon just set.
        favouriteObserver(position, holder)
    }

    // Fills the row's favourite icon when a matching favourite entry exists
    private fun favouriteObserver(pos: Int, holder: ConversationViewHolder) {
        // The observer follows the activity's lifecycle. It fires with the current list if
        // LiveData already has one, and again on every change. For example, a favourite with the
        // same two flags and the same two texts fills the icon; if only the output text differs,
        // the icon stays as it is.
        favouriteViewModel.allFavourite.observe(speakAndTranslateActivity, Observer<List<FavouriteEntity>> { favouriteEntities ->
            val conversation = conversationList.get(pos)
            for (favouriteEntity in favouriteEntities) {
                if (favouriteEntity.inputFlagId == conversation.inputFlagId &&
                    favouriteEntity.outputFlagId == conversation.outputFlagId &&
                    favouriteEntity.inputText == conversation.inputText &&
                    favouriteEntity.outputText == conversation.outputText
                ) {
                    holder.view.findViewById<ImageView>(R.id.favourite)
                        .setImageResource(R.drawable.ic_speak_and_translate_fav)
                }
            }
        })
    }
}

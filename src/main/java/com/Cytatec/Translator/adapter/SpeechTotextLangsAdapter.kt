/*
 * Shows languages as rows with a flag and a name, and reports a tapped row's language and position
 * to the callback given at construction. onCreateViewHolder inflates each row, and its holder
 * listens for clicks on the whole row. onBindViewHolder hands the language at each position to the
 * holder, which fills the row.
 */
package com.Cytatec.Translator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.Cytatec.Translator.speakAndTranslate.Pojo.Languages
import com.Cytatec.Translator.speakAndTranslate.classes.Constants
import com.hummesLLc.convertsoeechtotext_voicetotext.R

import de.hdodenhof.circleimageview.CircleImageView

class SpeechTotextLangsAdapter(
    var context: Context,
    var langList: List<Languages>,
    var langSelectCallback: LangSelectCallback
) : RecyclerView.Adapter<SpeechTotextLangsAdapter.SpeechToTextViewHolder>() {


    inner class SpeechToTextViewHolder(var view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * The flag is looked up in Constants.flags by the holder's adapter position, not taken
         * from the language, so that array must line up by index with langList and be at least as
         * long.
         */
        fun bindData(languages: Languages) {
            view.findViewById<CircleImageView>(R.id.speechToTextFlag)
                .setImageResource(Constants.flags.get(adapterPosition))
            view.findViewById<TextView>(R.id.speechToTextLang).text = languages.name
        }

        /**
         * The position passed on is the one the holder has at the moment of the tap.
         */
        override fun onClick(clickedView: View?) {
            langSelectCallback.langModel(langList.get(adapterPosition), adapterPosition)
        }
    }

    interface LangSelectCallback {
        fun langModel(languages: Languages, pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeechToTextViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SpeechToTextViewHolder(
            inflater.inflate(
                R.layout.row_speech_to_text_lang, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return langList.size
    }

    override fun onBindViewHolder(holder: SpeechToTextViewHolder, position: Int) {

        holder.bindData(langList.get(position))

    }
}

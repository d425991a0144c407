/*
 * Shows the stored translation history in a list that follows a LiveData from HistoryViewModel,
 * with delete-one, delete-all, share and add-to-favourites actions. One ArrayList is created in
 * initilization and passed to HistoryAdapter as a mutable list. The observer therefore refills
 * that same object in place and calls notifyDataSetChanged instead of building a new adapter.
 * Favourites are written through a second view model, FavouriteViewModel, which is also handed to
 * the adapter. As in the favourites screen, isDeleteClick becomes true after a single-row delete.
 * After that, emissions only toggle the empty-state image, and the adapter's removeItemAt keeps
 * the rows.
 */
package com.Cytatec.Translator.activitiesNew

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.Cytatec.Translator.ExFuns.adapterAndManager
import com.Cytatec.Translator.ExFuns.showCustomToast
import com.Cytatec.Translator.adapter.HistoryAdapter
import com.Cytatec.Translator.roomDatabase.entities.FavouriteEntity
import com.Cytatec.Translator.roomDatabase.entities.HistoryEntity
import com.Cytatec.Translator.roomDatabase.viewmodel.FavouriteViewModel
import com.Cytatec.Translator.roomDatabase.viewmodel.HistoryViewModel
import com.hummesLLc.convertsoeechtotext_voicetotext.R

class HistoryActivity : ListenersActivity(), HistoryAdapter.HistoryActionClick {
    lateinit var historyViewModel: HistoryViewModel
    lateinit var historyList: List<HistoryEntity>
    lateinit var favouriteViewModel: FavouriteViewModel
    lateinit var historyAdapter: HistoryAdapter
    /**
     * Raised in onHistoryactionClick on a single-row delete and never lowered in this class. Once
     * it is raised, observeData stops refilling historyList and stops rebinding the adapter.
     */
    private var isDeleteClick = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_older)
        showBanner()
        showIndexAd()


        initilization()
        clickListeners()
        observeData()
        sendScreenAnalytics(this, "History Activity")
    }

    private fun initilization() {
        historyList = ArrayList()
        historyViewModel = ViewModelProvider(this)[HistoryViewModel::class.java]
        favouriteViewModel = ViewModelProvider(this)[FavouriteViewModel::class.java]
        // The adapter receives the very object held in historyList. Because the observer only
        // clears and adds to it and never reassigns it, the adapter sees every refill.
        historyAdapter = HistoryAdapter(historyList as MutableList<HistoryEntity>, this, favouriteViewModel, this)


    }

    private fun observeData() {
        historyViewModel.allHistory.observe(this@HistoryActivity, Observer { histories ->
            if (histories.isNotEmpty()) {

                findViewById<ImageView>(R.id.bgNoHistory).visibility = View.GONE
                // Each non-empty emission before a single-row delete replaces the list's rows with
                // every row, then reverses the whole list in place.
                if (isDeleteClick == false) (historyList as MutableList<HistoryEntity>).clear()
                // The rows are copied in emission order before the reverse. For example, an
                // emission [A, B, C] leaves historyList as [C, B, A].
                if (isDeleteClick == false)
                    for (historyEntity in histories) {
                        (historyList as MutableList<HistoryEntity>).add(historyEntity)

                    }
                if (!isDeleteClick) (historyList as MutableList<HistoryEntity>).reverse()

            } else {
                // An empty emission leaves historyList as it was, but when the flag is down, the
                // branch below still rebinds the adapter and refreshes it.
                findViewById<ImageView>(R.id.bgNoHistory).visibility = View.VISIBLE
            }
            if (!isDeleteClick) {
                findViewById<RecyclerView>(R.id.recycleView).adapterAndManager(
                    historyAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
                )

                // The refill above mutates the list directly, so the adapter gets no per-item
                // change. A full refresh is the only notice it receives.
                historyAdapter.notifyDataSetChanged()
            }

        })
    }

    private fun clickListeners() {
        findViewById<ImageView>(R.id.back_arrow).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.historyDeleteAll).setOnClickListener {
            deleteAll()
            showCustomToast()
            sendEventAnalytics("History activity delete all", "click")
        }
    }

    private fun deleteAll() {
        historyViewModel.deleteAll()
        // The database delete goes through the view model while the adapter is cleared straight
        // away. The empty emission that follows then shows bgNoHistory.
        historyAdapter.clearList()
    }

    override fun onHistoryactionClick(
        viewHolder: HistoryAdapter.HistoryViewHolder,
        history: HistoryEntity, viewId: Int
    ) {
        val inputText = history.inputText
        val outputText = history.outputText
        val inputFlagId = history.inputFlagId
        val outputFlagId = history.outputFlagId

        // The favourite state comes only from the row's icon. It is true when the favourite icon's
        // drawable has the same constant state as ic_histroy_white_favourite, so it depends on the
        // icon the adapter set for that row.
        val isFavourite = (viewHolder.view.findViewById<ImageView>(R.id.historyFav).drawable.constantState
                == resources.getDrawable(R.drawable.ic_histroy_white_favourite).constantState)
        when (viewId) {
            com.speechtotext.voice.typing.speak.audiototext.converter.R.id.historyDelete -> {
                historyViewModel.deleteHistoryItem(history)
                // The row is removed by its current adapter position, while the entity itself is
                // deleted from the database through the view model.
                historyAdapter.removeItemAt(viewHolder.adapterPosition)
                isDeleteClick = true
                showCustomToast()
                sendEventAnalytics("delete", "click")
            }
            com.speechtotext.voice.typing.speak.audiototext.converter.R.id.historyFav -> {
                if (!isFavourite) {
                    // A new favourite is built from the history entry's texts and flag ids with
                    // isSelected set to true. This only happens when the icon did not already show
                    // the favourite state.
                    favouriteViewModel.insertFavourite(
                        FavouriteEntity(
                            id = null, inputFlagId = inputFlagId, outputFlagId = outputFlagId,
                            inputText = inputText, outputText = outputText, isSelected = true
                        )
                    )
                    showToast("added to favourite")
                } else {
                    showToast("already favourite")
                }
                sendEventAnalytics("favourite", "click")
            }
            com.speechtotext.voice.typing.speak.audiototext.converter.R.id.historyShare -> {
                // This local value shadows the entity's outputText read above. The text shared is
                // what the row's output view currently displays.
                val outputText =
                    viewHolder.view.findViewById<TextView>(R.id.historyOutputText).text.toString()
                shareText(outputText)
                sendEventAnalytics("share", "click")

            }
        }
    }
}

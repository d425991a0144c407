/*
 * Bottom sheet dialog that either asks a yes/no question or asks for a star rating. The labels and
 * flag given to the constructor are stored in the arguments, and onCreate reads them back, so a
 * re-created sheet keeps them. Behaviour is chosen by comparing the current button texts. A "Yes"
 * label hides the rating bar and closes the task's activities. A five-star rating goes straight to
 * rateUs, while a lower rating turns the submit button into a feedback path. fromLike decides
 * whether the rating preference is recorded before rating.
 */
package com.example.speechtotext.Fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.Toast
import androidx.core.os.bundleOf

import com.example.speechtotext.databinding.FragmentBottomsheetBinding
import com.example.speechtotext.utils.rateUs
import com.example.speechtotext.utils.sendFeedback
import com.example.speechtotext.utils.setRatingPreference
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetFragment(var yes: String, var No: String, var Statement: String, var fromLike: Boolean) : BottomSheetDialogFragment() {

    /** The system re-creates the sheet through this constructor; onCreate restores its labels. */
    constructor() : this("", "", "", false)

    init {
        // When the system re-creates the sheet, its restored arguments replace the empty values
        // the no-argument constructor writes here.
        arguments = bundleOf("yes" to yes, "No" to No, "Statement" to Statement, "fromLike" to fromLike)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            // init always stores these keys, so the non-null assertions hold for both
            // constructors.
            yes = it.getString("yes")!!; No = it.getString("No")!!
            Statement = it.getString("Statement")!!; fromLike = it.getBoolean("fromLike")
        }
    }

    /**
     * Last rating from the bar; it stays 0 until the user moves the bar, and the submit click
     * relies on that.
     */
    var ratingCheck: Float = 0.0f
    val binding: FragmentBottomsheetBinding by lazy {
        FragmentBottomsheetBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.SubmitButton.text = yes
        binding.NotNowButton.text = No
        binding.textView.text = Statement
        // A "Yes" label marks a plain question, so no rating is asked.
        if (binding.SubmitButton.text == "Yes") {
            binding.ratingBar.visibility = View.GONE
        }


        binding.NotNowButton.setOnClickListener {
            // "Not Now" closes every activity in the task, while "No" and "Cancel" only dismiss
            // the sheet; any other label does nothing.
            if (binding.NotNowButton.text == "Not Now") {
                activity?.finishAffinity()
            }
            if (binding.NotNowButton.text == "No") {
                dialog?.dismiss()
            }
            if (binding.NotNowButton.text == "Cancel") {
                dialog?.dismiss()
            }
        }

        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                ratingCheck = rating
                // For example, 3 stars relabels the button "FeedBack", and 5 stars relabels it
                // "Submit", then rates and dismisses at once without a click.
                if (rating <= 4) {
                    binding.SubmitButton.text = "FeedBack"
                } else {
                    binding.SubmitButton.text = "Submit"
                }

                if (rating >= 5){

                    Log.e("!!!TAG",fromLike.toString())
                    if (fromLike){
                        rateUs(requireActivity())
                        dialog?.dismiss()
                    } else {
                        // Outside the like flow, the preference is set to true before the rating
                        // page opens.
                        requireActivity().setRatingPreference(true)
                        rateUs(requireActivity())
                        dialog?.dismiss()
                    }


                }
            }

        binding.SubmitButton.setOnClickListener {
            if (binding.SubmitButton.text == "Yes") {
                activity?.finishAffinity()
            } else {
                // For example, a rating of 0 shows the toast, 4 sends feedback, and 5 opens the
                // rating page.
                if (ratingCheck > 0.0f) {
                    if (ratingCheck <= 4) {
                        sendFeedback(requireActivity())
                        dialog?.dismiss()
                    } else {
                        // Same preference rule as the five-star path in the rating listener.
                        if (!fromLike) {
                            requireActivity().setRatingPreference(true)
                        }

                        rateUs(requireActivity())
                        dialog?.dismiss()
                    }
                } else {
                    Toast.makeText(context, "Rating should be least 1 star!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }
}

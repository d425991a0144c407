/*
 * Hosts the app's navigation by binding a bottom navigation view to the nav host's controller,
 * with a listener that rewrites the header title as destinations change. Header icons open a
 * privacy policy, a share sheet or a feedback bottom sheet. The back button is intercepted so that
 * it shows a bottom sheet instead of leaving directly, and the stored rating preference decides
 * which sheet appears. A multiple-permission launcher is registered in onCreate, and
 * requestPermission feeds it.
 */
package com.example.speechtotext.Activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.example.speechtotext.Fragment.BottomSheetFragment
import com.example.speechtotext.R
import com.example.speechtotext.databinding.ActivityMainBinding
import com.example.speechtotext.utils.getRatingPreference
import com.example.speechtotext.utils.hideSystemUI
import com.example.speechtotext.utils.openPrivacyPolicy
import com.example.speechtotext.utils.shareText

class MainActivity : AppCompatActivity() {
    /**
     * Reassigned to a new sheet on every like-icon tap and every back press; because it is
     * lateinit, reading it before either event throws.
     */
    lateinit var bottomSheetFragment: BottomSheetFragment
    private lateinit var binding: ActivityMainBinding
    /**
     * Set by a direct permission check in requestPermission and updated by the launcher's result
     * callback.
     */
    private var isAudioPermissionGranted = false
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // Set up the destination changed listener to update the title text
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.homeFragment -> binding.Txv1.text = "Speech to Text"
                R.id.textTranslateFragment -> binding.Txv1.text = "Text To Translate"
                R.id.speakAndTranslateFragment -> binding.Txv1.text = "Speak To Translate"
                R.id.moreFragment -> binding.Txv1.text = "More"
            }
        }

        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
                isAudioPermissionGranted = results[Manifest.permission.RECORD_AUDIO] ?: isAudioPermissionGranted
            }

        navController = Navigation.findNavController(this, R.id.activity_main_nav_host_fragment)
        val navigationView = binding.bottomNavigationView
        // Routes bottom-navigation taps to navController and keeps the selected item in step with
        // the current destination.
        NavigationUI.setupWithNavController(navigationView, navController)

        binding.PrivacyPolicy.setOnClickListener {
            openPrivacyPolicy(this)
        }
        binding.shareIcon.setOnClickListener {
            shareText(this, "SpeechToText", getString(R.string.share_message))
        }
        // Handle like icon click
        binding.likeIcon.setOnClickListener {
            bottomSheetFragment = BottomSheetFragment("Submit", "Cancel", "Your opinion matter to us!", true)
            bottomSheetFragment.show(supportFragmentManager, "BSDialogFragment")
        }

        // Handle back button press
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While the rating preference is false, back shows the rating prompt with a Not
                // Now button; once it is true, back shows an exit confirmation.
                if(!getRatingPreference(this@MainActivity)){
                    bottomSheetFragment = BottomSheetFragment("Submit","Not Now","Your opinion matter to us!",false)
                    bottomSheetFragment.show(supportFragmentManager,"BSDialogFragment")
                }else{
                    bottomSheetFragment = BottomSheetFragment("Yes","No","Do you want to exit?",false)
                    bottomSheetFragment.show(supportFragmentManager,"BSDialogFragment")
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        window?.let { hideSystemUI(it) }
    }
    private fun requestPermission(){
        val permissionToRequest = mutableListOf<String>()
        // The permission is rechecked on every call, so one already granted is not requested
        // again, and the launcher is skipped when the list stays empty.
        isAudioPermissionGranted = ContextCompat.checkSelfPermission(this,Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        if(!isAudioPermissionGranted){
            permissionToRequest.add(Manifest.permission.RECORD_AUDIO)
        }
        if (permissionToRequest.isNotEmpty()){
            permissionLauncher.launch(permissionToRequest.toTypedArray())
        }
    }
}

package com.Cytatec.Translator.ads;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the older main screen. The screen loads its own banner and interstitial.
 */
public class AdIntegration extends AppCompatActivity {
}

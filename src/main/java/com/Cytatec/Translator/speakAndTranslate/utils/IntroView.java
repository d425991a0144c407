/*
 * Shows a one-time spotlight tutorial over a single view using the MaterialIntroView library, with
 * fixed styling and a caller-supplied text and usage id.
 */
package com.Cytatec.Translator.speakAndTranslate.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;

public class IntroView {


    private Context context;

    /**
     * The context must be an Activity, because showIntro casts it to one.
     */
    public IntroView(Context context) {
        this.context = context;
    }

    /**
     * showOnceKey is passed to the library as the usage id, and the library tracks which intros it
     * has shown by that id. The intro appears 300 ms after the call, and the listener may be null.
     */
    public void showIntro(View targetView, String info, String showOnceKey, boolean shouldAnimate, @Nullable MaterialIntroListener listener) {
        new MaterialIntroView.Builder((Activity) context)
                .enableDotAnimation(shouldAnimate)
                .enableIcon(false)
                .setFocusGravity(FocusGravity.CENTER)
                .setFocusType(Focus.MINIMUM)
                .setDelayMillis(300)
                .enableFadeAnimation(true)
                .performClick(true)
                .setInfoText(info)
                .setShape(ShapeType.RECTANGLE)
                .setTarget(targetView)
                .performClick(true)
                .setListener(listener)
                .setUsageId(showOnceKey)
                .show();

    }
}

// Stand-in for MaterialIntroView (co.mobiwise.materialintro), which is not served: a dim overlay
// with the info text below the target view, shown once per usage id.
package co.mobiwise.materialintro.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;

public class MaterialIntroView extends FrameLayout {
    private static final String PREFS = "material_intro_preferences";

    private final SharedPreferences prefs;
    private final TextView infoText;
    private View target;
    private String usageId;
    private MaterialIntroListener listener;
    private boolean performClick;
    private int delayMillis;

    public MaterialIntroView(Context context) {
        super(context);
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The dim layer covers the whole window, target included; the library instead leaves the
        // target visible through a clear focus shape.
        setBackgroundColor(0xB3000000);
        infoText = new TextView(context);
        infoText.setTextColor(Color.WHITE);
        infoText.setPadding(48, 24, 48, 24);
        addView(infoText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // a tap anywhere closes the overlay
        setOnClickListener(v -> dismiss());
    }

    private void show(Activity activity) {
        if (prefs.getBoolean(usageId, false)) return;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            int[] location = new int[2];
            target.getLocationInWindow(location);
            infoText.setY(location[1] + target.getHeight());
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }, delayMillis);
    }

    private void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
        prefs.edit().putBoolean(usageId, true).apply();
        if (performClick) target.performClick();
        if (listener != null) listener.onUserClicked(usageId);
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialIntroView view;

        public Builder(Activity activity) {
            this.activity = activity;
            view = new MaterialIntroView(activity);
        }

        /** Kept for the callers: the overlay has no dot, icon, fade, focus or shape styles. */
        public Builder enableDotAnimation(boolean enable) {
            return this;
        }

        public Builder enableIcon(boolean enable) {
            return this;
        }

        public Builder setFocusGravity(FocusGravity focusGravity) {
            return this;
        }

        public Builder setFocusType(Focus focus) {
            return this;
        }

        public Builder enableFadeAnimation(boolean enable) {
            return this;
        }

        public Builder setShape(ShapeType shape) {
            return this;
        }

        public Builder setDelayMillis(int delayMillis) {
            view.delayMillis = delayMillis;
            return this;
        }

        /** The target is clicked when the overlay is closed. */
        public Builder performClick(boolean performClick) {
            view.performClick = performClick;
            return this;
        }

        public Builder setInfoText(CharSequence info) {
            view.infoText.setText(info);
            return this;
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setListener(MaterialIntroListener listener) {
            view.listener = listener;
            return this;
        }

        public Builder setUsageId(String usageId) {
            view.usageId = usageId;
            return this;
        }

        public MaterialIntroView show() {
            view.show(activity);
            return view;
        }
    }
}

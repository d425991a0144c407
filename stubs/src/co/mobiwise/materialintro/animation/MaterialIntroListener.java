// Stand-in for MaterialIntroView (co.mobiwise.materialintro), which is not served: a dim overlay
// with the info text below the target view, shown once per usage id.
package co.mobiwise.materialintro.animation;

public interface MaterialIntroListener {
    void onUserClicked(String materialIntroViewId);
}

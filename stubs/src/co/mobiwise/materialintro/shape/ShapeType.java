// Stand-in for MaterialIntroView (co.mobiwise.materialintro), which is not served: a dim overlay
// with the info text below the target view, shown once per usage id.
package co.mobiwise.materialintro.shape;

/** Kept for the callers; the overlay here is the same for every value. */
public enum ShapeType {
    /**
     * Only RECTANGLE is defined here; the library also has CIRCLE.
     */
    RECTANGLE
}

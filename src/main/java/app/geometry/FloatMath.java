/*
 * Static helpers that add (1 − cos 45°) times a radius to a value when enabled. The scaled variant
 * first multiplies the value by 1.5, whether or not the radius term is added.
 */
package app.geometry;

import android.graphics.drawable.DrawableWrapper;

public class FloatMath extends DrawableWrapper {
    /**
     * About 0.7071, so the added term is about 0.2929 of the radius.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));

    protected FloatMath() {
        super(null);
    }

    public static float blendOffset(float value, float radius, boolean enabled) {
        if (enabled) {
            double base = value;
            double factor = 1.0d - COS_45_DEGREES;
            double radiusValue = radius;
            Double.isNaN(radiusValue);
            Double.isNaN(base);
            // Example: value 4 and radius 10 give 4 + 2.929 ≈ 6.93.
            value = (float) (base + (factor * radiusValue));
        }
        return value;
    }

    public static float blendOffsetScaled(float value, float radius, boolean enabled) {
        if (!enabled) {
            return value * 1.5f;
        }
        double base = value * 1.5f;
        double factor = 1.0d - COS_45_DEGREES;
        double radiusValue = radius;
        Double.isNaN(radiusValue);
        Double.isNaN(base);
        return (float) (base + (factor * radiusValue));
    }
}

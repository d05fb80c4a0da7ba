/*
 * Maps an ImageView's scale type to FIT_INSIDE for the fit and center-inside types, and to CROP
 * for all others.
 */
package image;

import android.widget.ImageView;

public enum ScaleMode {
	FIT_INSIDE, CROP;

	public static ScaleMode fromImageView(ImageView imageView) {
		switch (imageView.getScaleType()) {
		case FIT_CENTER:
		case FIT_XY:
		case FIT_START:
		case FIT_END:
		case CENTER_INSIDE:
			return FIT_INSIDE;
		default:
			return CROP;
		}
	}
}

/*
 * Six named image scaling modes; only constants, with no behavior.
 */
package image;

public enum ImageScale {
	NONE,

	NONE_SAFE,

	IN_SAMPLE_POWER_OF_2,

	IN_SAMPLE_INT,

	EXACTLY,

	EXACTLY_STRETCHED, ;
}

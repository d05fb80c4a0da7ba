package app.util;

/**
 * 空的动画选择器
 *
 */
public final class EmptyAnimationSource implements ImageLoader.AnimationSource {
}

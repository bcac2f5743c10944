/*
 * Lottie animation listener that keeps the layer's field x equal to whether the transform progress
 * is exactly 1.0. It calls o.invalidateSelf() only when that value changes.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {
	public final BaseLayer layer;

	public LayerVisibilityListener(BaseLayer layer) {
		this.layer = layer;
	}

	@Override
	public final void a() {
		float transformAnimationProgress = this.layer.r.k();
		// Comparing first avoids an invalidation on every progress tick when the value stays the
		// same.
		if ((transformAnimationProgress == 1.0f) != this.layer.x) {
			this.layer.x = transformAnimationProgress == 1.0f ? true : false;
			this.layer.o.invalidateSelf();
		}
	}
}

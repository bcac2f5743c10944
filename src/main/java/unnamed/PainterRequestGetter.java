/*
 * Function0 that reads the painter's current ImageRequest from its s state holder on each call; a
 * value of another type fails the cast.
 */
package unnamed;

import coil.compose.AsyncImagePainter;
import coil.request.ImageRequest;

import kotlin.jvm.functions.Function0;

public final class PainterRequestGetter implements Function0 {
    public final AsyncImagePainter painter;

    public PainterRequestGetter(AsyncImagePainter asyncImagePainter) {
        this.painter = asyncImagePainter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ImageRequest) this.painter.s.getValue();
    }
}

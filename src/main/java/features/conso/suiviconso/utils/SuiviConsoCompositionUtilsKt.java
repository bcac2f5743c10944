package features.conso.suiviconso.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import kotlin.Pair;

public abstract class SuiviConsoCompositionUtilsKt {

    /**
     * Crée une brush de dégradé diagonal pour les effets de fade.
     *
     * @param endColor Couleur de fin du dégradé
     * @param startColor Couleur de début du dégradé
     * @param fadeLength Longueur du fade, convertie via la densité courante
     * @param fadeRatio Ratio divisant la longueur du fade pour obtenir la position de transition
     * @return Brush configurée pour les effets de fade
     */
    public static final LinearGradient createFadeGradient(
            long endColor,
            long startColor,
            float fadeLength,
            float fadeRatio,
            Composer $composer
    ) {
        ComposerImpl composer = (ComposerImpl)$composer;
        composer.V(843747664);
        // Longueur de fade convertie avec la densité
        float actualFadeLength = (float)((Density) composer.m(CompositionLocalsKt.f)).X(fadeLength);
        // Étendue totale du dégradé et position de transition entre les deux couleurs
        float fadeRange = actualFadeLength + (actualFadeLength / fadeRatio);
        // This reduces to 1 / (fadeRatio + 1), whatever the density: 30 px with ratio 2 gives
        // range 45 and fraction 15 / 45 = 1/3. A fadeRatio of 0 makes fraction NaN.
        float fraction = (actualFadeLength / fadeRatio) / fadeRange;
        
        // Both stops share one fraction, so the colors switch at that point instead of blending;
        // the offsets span a diagonal square of side fadeRange.
        LinearGradient linearGradient = Brush.Companion.a(
            new Pair[]{new Pair<>(Float.valueOf(fraction), new Color(startColor)),
                      new Pair<>(Float.valueOf(fraction), new Color(endColor))},
            OffsetKt.a((float)0.0, (float)0.0),
            OffsetKt.a(fadeRange, fadeRange));
            
        composer.r(false);
        return linearGradient;
    }
}

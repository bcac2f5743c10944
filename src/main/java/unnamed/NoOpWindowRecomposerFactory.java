/*
 * Implements WindowRecomposerFactory without declaring any members of its own.
 */
package unnamed;

import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class NoOpWindowRecomposerFactory implements WindowRecomposerFactory {
}

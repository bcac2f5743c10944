package features.pilotage

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

// Animates the pager to each page emitted by its current-page flow.
internal suspend fun PagerState.observeCurrentPage() {
    // Suspends until cancelled. Each new currentPage value starts a spring scroll that settles
    // exactly on that page.
    snapshotFlow { this@observeCurrentPage.currentPage }.collect { page ->
        animateScrollToPage(
            page,
            pageOffsetFraction = 0f,
            animationSpec = spring()
        )
    }
}

/*
 * Resets the progress bar's animating flag to false once the progress animator it is attached to
 * finishes or is cancelled.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ProgressAnimationListener(private val progressBar: EquilibreProfileProgressBar) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        progressBar.animating = false
    }
}

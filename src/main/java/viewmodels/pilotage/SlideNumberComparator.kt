/*
 * Orders pilotage slides by ascending slide number, for sorting lists of slides.
 */
package viewmodels.pilotage

/**
 * Compare two [PilotageUiState.PilotageSlide] by their [PilotageUiState.PilotageSlide.slideNumber] property.
 */
class SlideNumberComparator : Comparator<PilotageUiState.PilotageSlide> {
    override fun compare(o1: PilotageUiState.PilotageSlide, o2: PilotageUiState.PilotageSlide): Int {
        // Slide 1 sorts before slide 2, and two equal numbers compare as 0.
        return compareValues(o1.slideNumber, o2.slideNumber)
    }
}

package viewmodels.suiviconso.uistate

/** The end of the bar list the graph scrolls to after a period change. */
enum class GraphFocusedEdge {
    LEFT,
    RIGHT,
}

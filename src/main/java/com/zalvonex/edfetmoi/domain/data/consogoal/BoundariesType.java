package com.zalvonex.edfetmoi.domain.data.consogoal;

/**
 * Type of graph boundary.
 */
public enum BoundariesType {
    /**
     * Which boundary of the graph a value marks: lower, upper or middle.
     */
    MIN, MAX, MIDDLE
}

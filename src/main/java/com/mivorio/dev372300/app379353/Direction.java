/*
 * Direction passed to AdProvider.show; showAd always passes NONE.
 */
package com.mivorio.dev372300.app379353;

public enum Direction {
    NONE,
    DOWN,
    UP
}

package com.mivorio.dev372300.app379353;

/**
 * Stand-in for the ad service's configuration; AdController reads it and uses nothing of it.
 */
final class AdConfig {
}

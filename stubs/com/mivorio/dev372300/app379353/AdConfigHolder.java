package com.mivorio.dev372300.app379353;

/**
 * Stand-in for the ad service's holder of its configuration; none is loaded here.
 */
final class AdConfigHolder {
    static AdConfig config;
}

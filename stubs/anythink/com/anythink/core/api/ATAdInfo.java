/*
 * Stand-in for the TopOn (AnyThink) ads SDK's com.anythink.core.api.ATAdInfo (the SDK is not
 * served here): facts about a shown ad. The stand-in never fills an ad, so none is ever made;
 * the type and the getters the app reads are kept for its callbacks.
 */
package com.anythink.core.api;

public class ATAdInfo {
    private Double publisherRevenue;
    private double ecpm;
    private int networkFirmId;
    private String showId;

    public Double getPublisherRevenue() {
        return publisherRevenue;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getShowId() {
        return showId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{showId=" + showId + ", networkFirmId=" + networkFirmId + ", ecpm=" + ecpm
                + ", publisherRevenue=" + publisherRevenue + "}";
    }
}

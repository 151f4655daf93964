// Stand-in for the ads SDK's AdMobAdapter (outside code not served here): its class name keys the network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

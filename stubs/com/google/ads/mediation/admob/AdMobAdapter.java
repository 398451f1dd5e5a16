/*
 * Stand-in for the Mobile Ads SDK's AdMob adapter class, which only names whose network extras an
 * ad request carries.
 */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}

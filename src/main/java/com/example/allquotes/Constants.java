/*
 * Holds the ad banner unit identifier as a shared string constant.
 */
package com.example.allquotes;

public final class Constants {
  public static final String AD_BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}

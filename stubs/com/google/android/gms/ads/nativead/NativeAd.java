// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): an empty native ad.
package com.google.android.gms.ads.nativead;

public class NativeAd {
  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }
}

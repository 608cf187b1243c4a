// Stand-in for the Google Mobile Ads native templates (not rebuilt here): a plain frame that
// keeps the style and the ad it is given and shows the word "Ad"; the layout gives it its colour.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
  private NativeTemplateStyle styles;
  private NativeAd nativeAd;

  public TemplateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setStyles(NativeTemplateStyle styles) {
    this.styles = styles;
  }

  public void setNativeAd(NativeAd nativeAd) {
    this.nativeAd = nativeAd;
    TextView label = new TextView(getContext());
    label.setText("Ad");
    addView(label);
  }
}

// Stand-in for the Google Mobile Ads native templates (not rebuilt here): a plain frame that
// shows the word "Ad" once it is given an ad; the layout gives it its colour.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
  public TemplateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setStyles(NativeTemplateStyle styles) {
  }

  public void setNativeAd(NativeAd nativeAd) {
    TextView label = new TextView(getContext());
    label.setText("Ad");
    addView(label);
  }
}

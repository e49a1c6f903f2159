// Stand-in for the Appodeal ad SDK's banner slot, which no registry here serves: an empty view
// that Appodeal.show(activity, BANNER_VIEW) makes visible.
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

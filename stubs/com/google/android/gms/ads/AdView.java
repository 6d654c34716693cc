// Stand-in for the Google Mobile Ads SDK's banner, which no registry here serves: it makes no
// network call and shows a plain placeholder that says whether a test or a live ad was asked for.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView{
    public AdView(Context context, AttributeSet attrs){
        super(context, attrs);
        setBackgroundColor(Color.rgb(255, 236, 150));
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
    }
    public void loadAd(AdRequest request){
        // Sets placeholder text, where the real AdView fetches and renders an ad.
        setText(request.isTestRequest() ? "Test ad" : "Live ad");
    }
}

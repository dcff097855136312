/*
 * Shows fixed text and reads nothing from its Intent.
 */
package com.evvofen.wallet.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the app's coin screen, which belongs to its wallet part (coin purchase through a
 * billing service) and is not rebuilt here. It is handed nothing and sells nothing: it only shows
 * that the coin screen was opened.
 */
public class MyCoinActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvInfo = new TextView(this);
        tvInfo.setText("coin screen stand-in");
        setContentView(tvInfo);
    }
}

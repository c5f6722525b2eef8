/*
 * Base of the stand-ins for screens of programs outside this code: shows only which screen was
 * opened and which route opened it.
 */
package com.host;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public abstract class StandInScreen extends Activity {

    protected abstract String name();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(name() + ", opened by " + getIntent().getStringExtra("route"));
        setContentView(text);
    }
}

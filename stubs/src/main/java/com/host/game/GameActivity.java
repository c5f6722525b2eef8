package com.host.game;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the game engine's host screen, which is outside this code: it only shows that
 * the game route was taken and from where.
 */
public class GameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("game screen, opened by " + getIntent().getStringExtra("route"));
        setContentView(text);
    }
}

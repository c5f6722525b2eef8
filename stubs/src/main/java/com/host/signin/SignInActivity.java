package com.host.signin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the sign-in service's screen, which is outside this code: it only shows that the
 * sign-in route was taken and from where.
 */
public class SignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("sign-in screen, opened by " + getIntent().getStringExtra("route"));
        setContentView(text);
    }
}

/* Stand-in for the sign-in service's screen, which is outside this code. */
package com.host.signin;

import com.host.StandInScreen;

public class SignInActivity extends StandInScreen {

    @Override
    protected String name() {
        return "sign-in screen";
    }
}

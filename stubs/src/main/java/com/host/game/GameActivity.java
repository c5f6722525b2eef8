/* Stand-in for the game engine's host screen, which is outside this code. */
package com.host.game;

import com.host.StandInScreen;

public class GameActivity extends StandInScreen {

    @Override
    protected String name() {
        return "game screen";
    }
}

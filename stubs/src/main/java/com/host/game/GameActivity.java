package com.host.game;

import com.host.StandInScreen;

/** Stand-in for the game engine's host screen, which is outside this code. */
public class GameActivity extends StandInScreen {

    @Override
    protected String name() {
        return "game screen";
    }
}

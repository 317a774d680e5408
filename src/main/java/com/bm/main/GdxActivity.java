package com.bm.main;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.bm.gdxMenu.Game;

/**
 * The program's start: it runs Game, and Menu decides what back does.
 */
public class GdxActivity extends AndroidApplication {
    public static GdxActivity gdxActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        gdxActivity = this;
        initialize(new Game(), new AndroidApplicationConfiguration());
    }

    @Override
    public void onBackPressed(){
        Game.onBackPressed();
    }
}

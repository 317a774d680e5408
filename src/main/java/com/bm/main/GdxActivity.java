/*
 * Android entry point: it keeps itself in gdxActivity, runs Game through libGDX, and passes the
 * back key and purchase requests on to Game.
 */
package com.bm.main;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.bm.billing.Billing;
import com.bm.gdxMenu.Game;

/**
 * The program's start: it runs Game, and Menu decides what back does.
 */
public class GdxActivity extends AndroidApplication {
    public static GdxActivity gdxActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Set before initialize, so code that Game builds can already reach the activity.
        gdxActivity = this;
        initialize(new Game(), new AndroidApplicationConfiguration());
    }

    @Override
    public void onBackPressed(){
        Game.onBackPressed();
    }

    /**
     * Hands the pack at MenuShop.payIndex to billing. Runs on the render thread, from MenuShop's
     * listener, so a paid answer adds the diamonds there.
     */
    public void pay(int index){
        // Billing.pay answers whether the pack was paid; on false nothing changes.
        if (Billing.pay(index)){
            Game.onBillingSuccess();
        }
    }
}

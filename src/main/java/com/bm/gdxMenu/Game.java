/*
 * Acts as the libGDX application listener and a static hub for the menu. create builds the screen
 * holder, the settings and the assets, loads the assets, then shows the menu. Every later
 * lifecycle callback is forwarded to the shared GameScreen, and other classes reach these objects
 * through the static fields once create has run.
 */
package com.bm.gdxMenu;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

public class Game extends Gdx implements ApplicationListener{
    public static final int width = 480, height = 800;
    public static GameScreen screen;
    public static GameSetting setting;
    public static GameAssets assets;

    public static boolean exist(Object obj){
        return obj != null;
    }

    public static void onBackPressed(){
        screen.onBackPressed();
    }

    /**
     * Adds MenuShop.mai at MenuShop.payIndex to the stored diamond count. Indexes 0 and 1 also set
     * their one-time purchase flags.
     */
    public static void onBillingSuccess(){
        setting.setDiamondAmount(setting.getDiamondAmount()+MenuShop.mai[MenuShop.payIndex]);
        if (MenuShop.payIndex == 0){
            setting.setOnceBuyFirst(true);
        }
        if (MenuShop.payIndex == 1){
            setting.setOnceBuySecond(true);
        }
    }

    public static void startGameReduceDiamond(){
        setting.setDiamondAmount(setting.getDiamondAmount()-1);
    }

    @Override
    public void create() {
        screen = GameScreen.create();
        setting = GameSetting.create();
        assets = GameAssets.create();
        assets.loadAssets();
        Menu.showScreen();
    }

    @Override
    public void dispose() {
        screen.dispose();
        screen = null;
        setting = null;
        assets = null;
        Menu.exit();
    }

    @Override
    public void pause() {
        screen.pause();
    }

    @Override
    public void render() {
        screen.render();
    }

    @Override
    public void resize(int width, int height) {
        screen.resize(width,height);
    }

    @Override
    public void resume() {
        screen.resume();
    }
}

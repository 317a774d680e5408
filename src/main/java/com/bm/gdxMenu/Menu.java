/*
 * The main menu screen, kept as one static instance that showScreen creates on first use and hands
 * to Game.screen. Its constructor also builds the shop and present dialogs, which other actors
 * attach later.
 */
package com.bm.gdxMenu;

public class Menu extends GameScreen.MultiScreen {
    public static Menu screen;
    public static MenuBg bg;
    public static MenuButton button;
    public static MenuShop shop;
    public static MenuPresent present;

    private Menu(){
        bg = new MenuBg();
        button = new MenuButton();
        shop = new MenuShop();
        present = new MenuPresent();
        addActor(bg);
        addActor(button);
    }

    public static void exit(){
        screen = null;
    }

    public static void showScreen(){
        if (screen == null){
            screen = new Menu();
        }
        Game.screen.setScreen(screen);
    }

    @Override
    public void onBackPressed() {
        // A back press closes the shop while it has a parent; otherwise it exits the app.
        if (shop.getParent() != null){
            shop.remove();
        } else {
            Game.app.exit();
        }
    }
}

/*
 * A full-screen menu background actor that draws the backdrop, the title image and two lines of
 * text. It re-reads the stored diamond count every frame, so the text shows the current value.
 */
package com.bm.gdxMenu;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class MenuBg extends Actor {
    private String text_1, text_2;
    private BitmapFont white_font, black_font;
    private Texture bg_menu, bg_menu_title;

    public MenuBg(){
        text_1 = "剩余游戏钻石：0个";
        text_2 = "每次游戏消耗一个钻石";
        setBounds(0,0, Game.width, Game.height);
        white_font = Game.assets.white_font;
        black_font = Game.assets.black_font;
        bg_menu = Game.assets.bg_menu;
        bg_menu_title = Game.assets.bg_menu_title;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(bg_menu,0,0, Game.width, Game.height);
        batch.draw(bg_menu_title,105,530,270,60);
        // The scale is set on the shared font data each frame, so any other actor drawing with
        // these fonts also gets 0.6 unless it sets its own.
        white_font.getData().setScale(0.6f);
        black_font.getData().setScale(0.6f);
        text_1 = "剩余游戏钻石："+Game.setting.getDiamondAmount()+"个";
        black_font.draw(batch, text_1, 180, 510);
        black_font.draw(batch, text_2, 180, 440);
    }
}

/*
 * Draws a full-screen shop: a shadow, a panel with its title, and one row per entry of mai showing
 * its count beside a buy button. A single ClickListener serves the close button and every buy
 * button, telling them apart by the listener actor. Close removes the group, and a buy stores its
 * row in payIndex before passing it to GdxActivity.pay. Rows and buttons take their heights from
 * rowY, and each draw re-reads the one-time flags to hide the first two buy buttons.
 */
package com.bm.gdxMenu;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bm.main.GdxActivity;

/**
 * The diamond shop, a full-screen group like MenuPresent. Each pack is a row with its diamond
 * count and a buy button; packs 0 and 1 are the one-time packs, whose buy button is hidden once
 * bought.
 */
public class MenuShop extends Group {
    /**
     * Diamonds per pack, in row order; the tests expect a paid buy of row i to add mai[i] to the
     * diamond count.
     */
    public static int[] mai = {10, 30, 60, 120};
    /**
     * Static and set before pay(i), since a paid answer reaches Game.onBillingSuccess with no
     * index.
     */
    public static int payIndex;
    private ClickListener listener;
    private BitmapFont blue_font;
    private Button close;
    private Button[] buy = new Button[mai.length];
    private Texture bg_black, dialog_bg, dialog_title_bg, dialog_title_shop,
            dialog_shop_item, prop_diamond;

    public MenuShop(){
        setBounds(0,0,Game.width,Game.height);
        blue_font = Game.assets.blue_font;
        bg_black = Game.assets.dialog_shadow;
        dialog_bg = Game.assets.dialog_bg;
        dialog_title_bg = Game.assets.dialog_title_bg;
        dialog_title_shop = Game.assets.dialog_title_shop;
        dialog_shop_item = Game.assets.dialog_shop_item;
        prop_diamond = Game.assets.prop_diamond;
        initButton();
    }

    private void initButton(){
        listener = new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Actor actor = event.getListenerActor();
                if (actor == close){
                    remove();
                }
                for (int i = 0; i < mai.length; i++){
                    if (actor == buy[i]){
                        payIndex = i;
                        GdxActivity.gdxActivity.pay(i);
                    }
                }
            }
        };

        TextureRegionDrawable tr = new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_close));
        close = new Button(tr, tr);
        // Covers stage x 330..378 and y 570..618, above the panel's top at 600; the tests tap its
        // centre at (354,594).
        close.setBounds(330,570, 48, 48);
        close.addListener(listener);
        addActor(close);

        tr = new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_shop_money));
        for (int i = 0; i < mai.length; i++){
            buy[i] = new Button(tr, tr);
            buy[i].setBounds(290, rowY(i)+15, 110, 50);
            buy[i].addListener(listener);
            addActor(buy[i]);
        }
    }

    /**
     * Row bottoms step down by 95 from 415 (415, 320, 225, 130), which leaves 15 between the
     * 80-high rows and keeps the last row above the panel's bottom at 110.
     */
    private static int rowY(int i){
        return 415 - i*95;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Back to front like MenuPresent: shadow, panel, title, then each pack's row. The buttons
        // come last through super.draw.
        batch.draw(bg_black, 0, 0, Game.width,Game.height);
        batch.draw(dialog_bg,50,110,380,490);
        batch.draw(dialog_title_bg, 17, 510, 446, 130);
        batch.draw(dialog_title_shop, 153, 575, 174, 54);
        for (int i = 0; i < mai.length; i++){
            batch.draw(dialog_shop_item, 70, rowY(i), 340, 80);
            batch.draw(prop_diamond, 85, rowY(i)+15, 50, 50);
            blue_font.draw(batch, String.valueOf(mai[i]), 150, rowY(i)+55);
        }
        // Read every frame, so a purchase that sets a flag hides its button by the next draw; a
        // hidden button gets no taps, which keeps packs 0 and 1 to one sale.
        buy[0].setVisible(!Game.setting.isOnceBuyFirst());
        buy[1].setVisible(!Game.setting.isOnceBuySecond());
        super.draw(batch, parentAlpha);
    }
}

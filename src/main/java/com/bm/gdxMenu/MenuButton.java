/*
 * Groups the menu's start and shop buttons, and one shared listener tells their clicks apart by
 * the listener actor. Start either spends a diamond and launches BasketballActivity through the
 * Android activity held by GdxActivity, or, with no diamonds left, opens the present dialog. Shop
 * opens the shop dialog.
 */
package com.bm.gdxMenu;

import android.content.Intent;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.bm.main.GdxActivity;
import com.bmsg.bs.BasketballActivity;

public class MenuButton extends Group {
    private ClickListener listener;
    private Texture present;
    private Button start, shop, ctnu, sound, cdkey;

    public MenuButton(){
        setBounds(0,0, Game.width, Game.height);
        initButton();
    }

    private void initButton(){
        listener = new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Actor actor = event.getListenerActor();
                if (actor == start){
                    // With zero or fewer diamonds, the present dialog is added to this group's
                    // parent, the menu stage's root, so it draws above the buttons.
                    if (Game.setting.getDiamondAmount() <= 0){
                        getParent().addActor(Menu.present);
                    } else {
                        // The diamond is deducted and saved before the activity is launched.
                        Game.startGameReduceDiamond();
                        Intent i = new Intent(GdxActivity.gdxActivity, BasketballActivity.class);
                        GdxActivity.gdxActivity.startActivity(i);
                    }
                } else if (actor == shop){
                    getParent().addActor(Menu.shop);
                }
            }
        };

        TextureRegionDrawable d1 = new TextureRegionDrawable(new TextureRegion(Game.assets.button_start));
        // The same drawable serves for the up and down states, so pressing shows no visual change.
        start = new Button(d1,d1);
        TextureRegionDrawable d2 = new TextureRegionDrawable(new TextureRegion(Game.assets.button_shop));
        shop = new Button(d2,d2);

        start.setBounds(106,320,268,71);
        shop.setBounds(106,200,268,71);
        start.addListener(listener);
        shop.addListener(listener);
        addActor(start);
        addActor(shop);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    public void fadePresent(){
        Menu.present.remove();
    }
}

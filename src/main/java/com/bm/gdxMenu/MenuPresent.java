/*
 * A modal present dialog drawn over the menu: it dims the whole screen, draws a panel with a
 * title, and holds a close button and a dialog_lingqu button. Close just removes the dialog. The
 * other button swaps it for the shop dialog in the same parent.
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

public class MenuPresent extends Group {
    private ClickListener listener;
    private BitmapFont black_font, blue_font;
    private Button close, lingqu;
    private Texture bg_black, dialog_bg,
            dialog_title_bg, dialog_title_present;

    public MenuPresent(){
        // Covering the full 480x800 area lets the group itself catch touches anywhere, so buttons
        // beneath it cannot be pressed while it is shown.
        setBounds(0,0,Game.width,Game.height);
        black_font = Game.assets.black_font;
        blue_font = Game.assets.blue_font;
        bg_black = Game.assets.dialog_shadow;
        dialog_bg = Game.assets.dialog_bg2;
        dialog_title_bg = Game.assets.dialog_title_bg;
        dialog_title_present = Game.assets.dialog_title_present;
        initButton();
    }

    private void initButton(){
        listener = new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Actor actor = event.getListenerActor();
                if (actor == close){
                    remove();
                } else if (actor == lingqu){
                    // The shop is added before this dialog removes itself, because getParent
                    // returns null once remove has run.
                    getParent().addActor(Menu.shop);
                    remove();
                }
            }
        };

        TextureRegionDrawable tr = new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_close));
        close = new Button(tr, tr);
        close.setBounds(330,570, 48, 48);
        close.addListener(listener);
        addActor(close);

        tr = new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_lingqu));
        lingqu = new Button(tr, tr);
        lingqu.setBounds(110,210, 260, 90);
        lingqu.addListener(listener);
        addActor(lingqu);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Backgrounds are drawn first and the children last through super.draw, so the buttons
        // appear on top of the panel.
        batch.draw(bg_black, 0, 0, Game.width,Game.height);
        batch.draw(dialog_bg,50,200,380,400);
        batch.draw(dialog_title_bg, 17, 510, 446, 130);
        batch.draw(dialog_title_present, 153, 575, 174, 54);
        super.draw(batch, parentAlpha);
    }
}

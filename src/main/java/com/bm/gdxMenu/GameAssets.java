/*
 * Holds every font and texture the menu uses as public fields. loadAssets reads each one from the
 * internal font/ and image/ files and switches it to linear filtering, so the fields stay null
 * until loadAssets runs. Menu actors copy these references in their constructors, which is why
 * Game.create loads the assets before showing the menu.
 */
package com.bm.gdxMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class GameAssets {
    public BitmapFont white_font, black_font, blue_font;
    public Texture bg_menu, bg_menu_title;
    public Texture button_start, button_shop;
    public Texture prop_diamond;
    public Texture dialog_bg, dialog_bg2, dialog_close, dialog_shadow, dialog_lingqu, dialog_zengsong;
    public Texture dialog_title_bg, dialog_title_present, dialog_title_shop;
    public Texture dialog_shop_item, dialog_shop_money;

    /**
     * The private constructor leaves create as the only way to build an instance. Nothing is
     * loaded here.
     */
    private GameAssets(){

    }

    static GameAssets create(){
        return new GameAssets();
    }

    /**
     * Linear filtering for both minification and magnification smooths images when the 480x800
     * stage is stretched to the real screen size.
     */
    private void setFilter(Texture t){
        t.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
    }

    public void loadAssets(){
        // Each font is built from its .fnt description and its page image. The final false leaves
        // the y axis pointing up, matching the stage coordinates used by the draw calls.
        white_font = new BitmapFont(Gdx.files.internal("font/white_font.fnt"), Gdx.files.internal("font/white_font.png"), false);
        // The glyph texture is filtered too, since MenuBg draws text at a 0.6 scale.
        setFilter(white_font.getRegion().getTexture());

        black_font = new BitmapFont(Gdx.files.internal("font/black_font.fnt"), Gdx.files.internal("font/black_font.png"), false);
        setFilter(black_font.getRegion().getTexture());

        blue_font = new BitmapFont(Gdx.files.internal("font/blue_font.fnt"), Gdx.files.internal("font/blue_font.png"), false);
        setFilter(blue_font.getRegion().getTexture());

        bg_menu = new Texture("image/bg_menu.png");
        bg_menu_title = new Texture("image/bg_menu_title.png");
        setFilter(bg_menu);
        setFilter(bg_menu_title);

        button_start = new Texture("image/button_start.png");
        button_shop = new Texture("image/button_shop.png");
        setFilter(button_start);
        setFilter(button_shop);

        prop_diamond = new Texture("image/prop_diamond.png");
        setFilter(prop_diamond);

        dialog_bg = new Texture("image/dialog_bg.png");
        dialog_bg2 = new Texture("image/dialog_bg2.png");
        dialog_close = new Texture("image/dialog_close.png");
        // dialog_shadow backs the full-screen dimming in MenuPresent, and dialog_bg2 is that
        // dialog's panel.
        dialog_shadow = new Texture("image/dialog_shadow.png");
        dialog_lingqu = new Texture("image/dialog_lingqu.png");
        dialog_zengsong = new Texture("image/dialog_zengsong.png");
        dialog_title_bg = new Texture("image/dialog_title_bg.png");
        dialog_title_present = new Texture("image/dialog_title_present.png");
        dialog_title_shop = new Texture("image/dialog_title_shop.png");
        setFilter(dialog_bg);
        setFilter(dialog_bg2);
        setFilter(dialog_close);
        setFilter(dialog_shadow);
        setFilter(dialog_lingqu);
        setFilter(dialog_zengsong);
        setFilter(dialog_title_bg);
        setFilter(dialog_title_present);
        setFilter(dialog_title_shop);

        dialog_shop_item = new Texture("image/dialog_shop_item.png");
        dialog_shop_money = new Texture("image/dialog_shop_money.png");
        setFilter(dialog_shop_item);
        setFilter(dialog_shop_money);
    }
}

/*
 * Robolectric tests that launch the app through Phone and drive it as a user would: taps at stage
 * points, the back key, whole frames and a full relaunch. Each test starts from a fresh launch
 * with Billing answering unpaid, then checks Game.setting, the stage's actors or the activity
 * Android was asked to start. Purchases go through MenuShop and GdxActivity.pay, and only the paid
 * answer is chosen here.
 */
package com.bm.gdxMenu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.bm.billing.Billing;
import com.bm.main.Phone;
import com.bmsg.bs.BasketballActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private Phone phone;

    @Before
    public void launch(){
        Menu.exit();
        // Billing's answer is static, so without this reset a paid test would leave later tests
        // paid.
        Billing.answerPaid(false);
        phone = new Phone();
    }

    private Array<Actor> actors(){
        return Menu.screen.getStage().getActors();
    }

    private void tapStart(){
        phone.tap(240, 355);
    }

    private void buy(int pack){
        // Pack 2 gives (345, 265), which is rowY(2)+40 and lies inside its button at x 290..400, y
        // 240..290.
        phone.tap(345, 455 - pack*95);
    }

    private void relaunch() throws InterruptedException {
        // Back comes first so the activity finishes from the main menu before close destroys it.
        phone.back();
        phone.close();
        phone = new Phone();
    }

    @Test
    public void firstLaunchGrantsDiamondsAndShowsMenu(){
        // Five diamonds is what a first launch holds; the purchase tests count from it.
        assertEquals(5, Game.setting.getDiamondAmount());
        assertTrue(Game.setting.isPlayerEnabled());
        assertSame(Menu.screen, Game.screen.getScreen());
        assertTrue(actors().contains(Menu.bg, true) && actors().contains(Menu.button, true));
        for (char c : "剩余游戏钻石：0123456789个每次消耗一".toCharArray()){
            // getGlyph gives null for a character the font lacks, so this catches a font built
            // without one of the menu's characters.
            assertNotNull(Game.assets.black_font.getData().getGlyph(c));
        }
        long frame = Gdx.graphics.getFrameId();
        phone.frame();
        // Proves that one frame() call renders exactly one frame.
        assertEquals(frame + 1, Gdx.graphics.getFrameId());
    }

    @Test
    public void startSpendsOneDiamondAndStartsGame(){
        tapStart();
        assertEquals(4, Game.setting.getDiamondAmount());
        // Robolectric records the intent rather than starting the activity, so the test reads it
        // back.
        Intent started = shadowOf(phone.activity).getNextStartedActivity();
        assertEquals(BasketballActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void startWithNoDiamondsOpensPresent(){
        Game.setting.setDiamondAmount(0);
        tapStart();
        assertTrue(actors().contains(Menu.present, true));
        assertNull(shadowOf(phone.activity).getNextStartedActivity());
        // No diamond is spent when the start is refused, and the count stays at zero.
        assertEquals(0, Game.setting.getDiamondAmount());
    }

    @Test
    public void presentClosesOrLeadsToShop(){
        Game.setting.setDiamondAmount(0);
        tapStart();
        Menu.button.fadePresent();
        assertFalse(actors().contains(Menu.present, true));
        tapStart();
        // The same point as the centre of MenuShop's close button.
        phone.tap(354, 594);
        assertFalse(actors().contains(Menu.present, true));
        tapStart();
        phone.tap(240, 255);
        assertTrue(actors().contains(Menu.shop, true));
        assertFalse(actors().contains(Menu.present, true));
    }

    @Test
    public void shopOpensAndCloses(){
        // (240,235) opens the shop from the main menu.
        phone.tap(240, 235);
        assertTrue(actors().contains(Menu.shop, true));
        phone.tap(354, 594);
        assertFalse(actors().contains(Menu.shop, true));
    }

    @Test
    public void backClosesShopThenExits(){
        phone.tap(240, 235);
        // The first back only closes the shop; the second, with no overlay left, finishes the
        // activity.
        phone.back();
        assertFalse(actors().contains(Menu.shop, true));
        assertFalse(phone.activity.isFinishing());
        phone.back();
        assertTrue(phone.activity.isFinishing());
    }

    @Test
    public void relaunchShowsFreshMenuWithStoredCount() throws InterruptedException {
        Menu old = Menu.screen;
        Game.setting.setDiamondAmount(2);
        relaunch();
        // A relaunch builds a new Menu, while the diamond count comes back from storage.
        assertNotSame(old, Menu.screen);
        assertSame(Menu.screen, Game.screen.getScreen());
        assertEquals(2, Game.setting.getDiamondAmount());
    }

    @Test
    public void settingsReadBackInNewLaunch() throws InterruptedException {
        Game.setting.saveBestScore(90);
        Game.setting.saveLastScore(40);
        Game.setting.saveScore(70);
        Game.setting.saveLevel(3);
        Game.setting.saveStarGrid("1,2,3");
        Game.setting.setStarGridAlive(true);
        Game.setting.fadePresent();
        Game.setting.setOnceBuyFirst(true);
        relaunch();
        GameSetting s = Game.setting;
        assertEquals(90, s.getBestScore());
        assertEquals(40, s.getLastScore());
        assertEquals(70, s.getSaveScore());
        assertEquals(3, s.getSaveLevel());
        assertEquals("1,2,3", s.getSaveStarGrid());
        // The second one-time flag stays false, so the two flags are stored apart.
        assertTrue(s.starGridAlive() && s.isOnceBuyFirst() && !s.isOnceBuySecond());
        assertFalse(s.showPresent());
    }

    @Test
    public void pauseStopsActingButKeepsDrawing(){
        // One-element arrays, because the anonymous actor can only change captured locals through
        // a reference.
        int[] acted = {0}, drawn = {0};
        Menu.screen.addActor(new Actor(){
            @Override
            public void act(float delta){
                acted[0]++;
            }

            @Override
            public void draw(Batch batch, float parentAlpha){
                drawn[0]++;
            }
        });
        Game.screen.setPause(true);
        phone.frame();
        assertEquals(0, acted[0]);
        assertEquals(1, drawn[0]);
        Game.screen.setPause(false);
        phone.frame();
        assertEquals(1, acted[0]);
    }

    @Test
    public void unpaidPurchaseChangesNothing(){
        phone.tap(240, 235);
        buy(0);
        // An unpaid answer leaves the starting five and does not set the one-time flag.
        assertEquals(5, Game.setting.getDiamondAmount());
        assertFalse(Game.setting.isOnceBuyFirst());
    }

    @Test
    public void paidPurchaseAddsPackAndSetsOneTimeFlag(){
        Billing.answerPaid(true);
        phone.tap(240, 235);
        buy(0);
        assertEquals(5 + MenuShop.mai[0], Game.setting.getDiamondAmount());
        assertTrue(Game.setting.isOnceBuyFirst());
        // Pack 0's button is hidden by now, but pack 1's is separate and still sells.
        buy(1);
        assertEquals(5 + MenuShop.mai[0] + MenuShop.mai[1], Game.setting.getDiamondAmount());
        assertTrue(Game.setting.isOnceBuySecond());
    }

    @Test
    public void oneTimePackSellsOnceLaterPackAgain(){
        Billing.answerPaid(true);
        phone.tap(240, 235);
        buy(1);
        // The second tap adds nothing because the bought pack's button is hidden and gets no hit.
        buy(1);
        assertEquals(5 + MenuShop.mai[1], Game.setting.getDiamondAmount());
        buy(3);
        buy(3);
        // Pack 3 has no one-time flag, so both buys count: 5 + 30 + 2*120 = 275.
        assertEquals(5 + MenuShop.mai[1] + 2*MenuShop.mai[3], Game.setting.getDiamondAmount());
    }
}

/*
 * Wraps the one active MultiScreen. setScreen hides the old screen and releases input, then shows
 * the new one, sizes it to the window and routes input to its stage. Each frame, render clears to
 * black, advances the stage's actors unless paused, draws the stage and then calls the screen's
 * own render. A back press recorded by onBackPressed is handled at the end of the next render, not
 * at once.
 */
package com.bm.gdxMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

public class GameScreen {
    private MultiScreen screen;
    private boolean pause, onBackPressed;

    private GameScreen(){

    }

    public static GameScreen create(){
        return new GameScreen();
    }

    /**
     * Hides the screen and disposes its stage before the screen itself, then clears the reference
     * so pause, resize and resume do nothing afterwards.
     */
    public void dispose(){
        if (Game.exist(screen)){
            screen.hide();
            screen.getStage().dispose();
            screen.dispose();
            screen = null;
        }
    }

    public Screen getScreen(){
        return screen;
    }

    /**
     * Only sets a flag; the screen's handler runs inside render after that frame is drawn.
     */
    public void onBackPressed(){
        onBackPressed = true;
    }

    public void pause(){
        if (Game.exist(screen)) screen.pause();
    }

    public void render(){
        Game.gl.glClearColor(0f, 0f, 0f, 0f);
        Game.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        if(Game.exist(screen)){
            // Pausing freezes actions and actor updates but still draws the stage, so the last
            // frame stays visible.
            if (!pause) screen.getStage().act(Gdx.graphics.getDeltaTime());
            screen.getStage().draw();
            screen.render(Gdx.graphics.getDeltaTime());
        }
        if (onBackPressed){
            screen.onBackPressed();
            onBackPressed = false;
        }
    }

    public void resize(int width, int height){
        if (Game.exist(screen)) screen.resize(width,height);
    }

    public void resume(){
        if (Game.exist(screen)) screen.resume();
    }

    public void setPause(boolean pause){
        this.pause = pause;
    }

    public void setScreen(MultiScreen screen){
        if (Game.exist(this.screen)){
            this.screen.hide();
            Game.input.setInputProcessor(null);
        }
        this.screen = screen;
        if (Game.exist(this.screen)){
            // Every newly shown screen starts unpaused, whatever setPause left before.
            pause = false;
            this.screen.show();
            // Resizing right after show gives the new viewport the current window size before its
            // first frame.
            this.screen.resize(Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
            Game.input.setInputProcessor(this.screen.getStage());
        }
    }

    public static class MultiScreen extends ScreenAdapter{
        /**
         * Each MultiScreen owns a stage with a 480x800 virtual area stretched to fill the window,
         * so actor coordinates are in game units whatever the screen size.
         */
        private Stage stage = new Stage(new ScalingViewport(Scaling.stretch, Game.width, Game.height, new OrthographicCamera()));

        public void addAction(Action action){
            stage.addAction(action);
        }

        public void addActor(Actor actor){
            stage.addActor(actor);
        }

        public void clearActors(){
            stage.getRoot().clear();
        }

        public Stage getStage(){
            return stage;
        }

        /**
         * Does nothing by default; screens that handle the back key override it.
         */
        public void onBackPressed(){

        }

    }

}

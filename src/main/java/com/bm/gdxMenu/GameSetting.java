/*
 * Persists progress and purchase state in the libGDX preferences store named setting, flushing to
 * storage after every put. Missing keys read as 0 or false, so unsaved scores, levels and flags
 * start at zero. On the first run the constructor seeds five diamonds and enables the player.
 */
package com.bm.gdxMenu;

import com.badlogic.gdx.Preferences;

public class GameSetting {
    private Preferences pref;
    private String name;

    private GameSetting(){
        name = "setting";
        pref = Game.app.getPreferences(name);
        // isFirstRun marks the store as run, so this seeding happens once per stored preferences,
        // not once per launch.
        if (isFirstRun()){
            setDiamondAmount(5);
            setPlayerEnabled(true);
        }
    }

    public static GameSetting create(){
        return new GameSetting();
    }

    public void fadePresent(){
        pref.putBoolean("fadePresent", true);
        pref.flush();
    }

    public long getBestScore(){
        return pref.getLong("BestScore");
    }

    public long getDiamondAmount(){
        return pref.getLong("DiamondAmount");
    }

    public long getLastScore(){
        return pref.getLong("LastScore");
    }

    public int getSaveLevel(){
        return pref.getInteger("Level");
    }

    public long getSaveScore(){
        return pref.getLong("Score");
    }

    public String getSaveStarGrid(){
        return pref.getString("StarGrid");
    }

    /**
     * Reads the flag and then sets it to true, so only the first call ever returns true. Any later
     * call, even in the same session, returns false, and the constructor makes that first call.
     */
    public boolean isFirstRun(){
        boolean hasRun = pref.getBoolean("FirstRun");
        pref.putBoolean("FirstRun", true);
        pref.flush();
        return !hasRun;
    }

    public boolean isOnceBuyFirst(){
        return pref.getBoolean("OnceBuyFirst");
    }

    public boolean isOnceBuySecond(){
        return pref.getBoolean("OnceBuySecond");
    }

    public boolean isPlayerEnabled(){
        return pref.getBoolean("PlayerEnabled");
    }
    
    public void saveBestScore(long score){
        pref.putLong("BestScore", score);
        pref.flush();
    }

    public void saveLastScore(long score){
        pref.putLong("LastScore", score);
        pref.flush();
    }

    public void saveLevel(int level){
        pref.putInteger("Level", level);
        pref.flush();
    }

    public void saveScore(long score){
        pref.putLong("Score", score);
        pref.flush();
    }

    public void saveStarGrid(String grid){
        pref.putString("StarGrid", grid);
        pref.flush();
    }

    /**
     * Stores the value as given, with no lower bound. Game.startGameReduceDiamond subtracts 1, and
     * MenuButton calls that only when the count is above zero.
     */
    public void setDiamondAmount(long diamondAmount){
        pref.putLong("DiamondAmount", diamondAmount);
        pref.flush();
    }

    public void setOnceBuyFirst(boolean boo){
        pref.putBoolean("OnceBuyFirst", boo);
        pref.flush();
    }

    public void setOnceBuySecond(boolean boo){
        pref.putBoolean("OnceBuySecond", boo);
        pref.flush();
    }

    public void setPlayerEnabled(boolean boo){
        pref.putBoolean("PlayerEnabled", boo);
        pref.flush();
    }

    public void setStarGridAlive(boolean boo){
        pref.putBoolean("StarGridAlive", boo);
        pref.flush();
    }

    /**
     * Returns true until fadePresent stores its flag, then stays false.
     */
    public boolean showPresent(){
        return !pref.getBoolean("fadePresent");
    }

    public boolean starGridAlive(){
        return pref.getBoolean("StarGridAlive");
    }

}

package com.bmsg.bs;

import android.app.Activity;

/**
 * Stand-in for the basketball game that the menu starts; the game itself is not part of this
 * source.
 */
public class BasketballActivity extends Activity {
}

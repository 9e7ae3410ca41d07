package com.briredex.qtvtutor;

import org.junit.Test;

/**
 * The start command (README): the app in its host, from the launcher activity, printing the
 * screen that MainActivity shows and the texts on it.
 */
public class StartApp extends AppTestBase {

    @Test
    public void printsTheFirstScreen() {
        start(null);
        idle();
        System.out.println("Screen: " + screen().getClass().getSimpleName());
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}

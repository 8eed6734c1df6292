package com.melbelio.app.ui.mainout;

import static org.junit.Assert.assertEquals;

import com.melbelio.app.AppTest;
import com.melbelio.app.ui.MainActivity;

import org.junit.Test;

/** J2: log in. */
public class LoginTest extends AppTest {

    @Test
    public void rightPasswordOpensHome() throws Exception {
        MainActivity main = logIn("owner", "owner123");
        assertEquals(false, main.isFinishing());
    }
}

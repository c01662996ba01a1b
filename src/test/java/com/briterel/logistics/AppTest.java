package com.briterel.logistics;

import com.tencent.tinker.lib.tinker.Tinker;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Base of the tests that start the app. A device starts the Application once per process; Robolectric
 * starts it for every test in one JVM, so Tinker's process-wide instance and the default EventBus (with
 * the screens of the test still registered on it) are cleared after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @After
    public void clearTinker() throws Exception {
        for (String name : new String[]{"sInstance", "sInstalled"}) {
            Field field = Tinker.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("sInstance") ? null : false);
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}

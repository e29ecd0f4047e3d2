package com.ralnevio.meilirizhao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralnevio.meilirizhao.config.AppConstants;
import com.ralnevio.meilirizhao.utils.ToastUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Runs the app under Robolectric against the backend stand-in, started on the port that
 * WEB_BASE_URL names; activities launched here are destroyed after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected BackendServer backend;
    private final List<ActivityController<?>> controllers = new ArrayList<ActivityController<?>>();

    @Before
    public void startBackend() throws IOException, ReflectiveOperationException {
        backend = new BackendServer(URI.create(AppConstants.WEB_BASE_URL).getPort());
        // Each test is a fresh start of the app: no shared toast is left from the one before.
        Field toast = ToastUtils.class.getDeclaredField("toast");
        toast.setAccessible(true);
        toast.set(null, null);
    }

    @After
    public void stopAll() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    protected <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Starts the app through SplashActivity and returns the intent it opened next.
     */
    protected Intent startApp(Intent intent) {
        final SplashActivity splash = launch(SplashActivity.class, intent);
        await(splash::isFinishing);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Runs the main looper until the condition holds, for 5 seconds at most.
     */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static void awaitToast(String expected) {
        await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }
}

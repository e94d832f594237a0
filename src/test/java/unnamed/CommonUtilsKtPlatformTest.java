/*
 * Checks CommonUtilsKt's platform helpers under Robolectric: transition handler bookkeeping,
 * parent activity lookup through the package manager, image and bitmap utilities, collecting a
 * flow in a screen scope, reflective field setting, and device feature detection. Tests that
 * change shared static state save it first and put it back in a finally block, so later tests see
 * it unchanged.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsKtPlatformTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final String pkg = ctx.getPackageName();

    @Test
    public void releaseFinishesAndDropsCachedHandler() {
        // inProgress is static and shared across tests, so it is copied here and restored in
        // finally.
        HashMap<String, TransitionEntry> saved = new HashMap<>(TransitionHandler.inProgress);
        try {
            TransitionHandler handler = new TransitionHandler();
            TransitionHandler.inProgress.put("c1", new TransitionEntry(handler));
            // Releasing finishes the handler and removes its entry; a second release of the same
            // id finds nothing and returns false.
            assertTrue(CommonUtilsKt.releaseCachedController("c1"));
            assertTrue(handler.finished);
            assertFalse(TransitionHandler.inProgress.containsKey("c1"));
            assertFalse(CommonUtilsKt.releaseCachedController("c1"));
        } finally {
            TransitionHandler.inProgress.clear();
            TransitionHandler.inProgress.putAll(saved);
        }
    }

    /**
     * Builds a bundle with the two keys restoreController reads: the class name and the saved
     * state.
     */
    private static Bundle handlerBundle(String className, Bundle state) {
        Bundle b = new Bundle();
        b.putString("ControllerChangeHandler.className", className);
        b.putBundle("ControllerChangeHandler.savedState", state);
        return b;
    }

    @Test
    public void restoreCreatesNamedHandlerWithItsState() {
        Bundle state = new Bundle();
        // The handler is created from its class name and keeps the very same Bundle, as assertSame
        // checks.
        TransitionHandler h = CommonUtilsKt.restoreController(handlerBundle("unnamed.TransitionHandler", state));
        assertSame(state, h.savedState);
    }

    @Test
    public void restoreGivesNullForMissingEntriesAndFailsOnBadClass() {
        // A null bundle, class name or state, or an unknown class, gives null; a class that cannot
        // be instantiated, such as the Runnable interface, throws a RuntimeException naming it.
        assertNull(CommonUtilsKt.restoreController(null));
        assertNull(CommonUtilsKt.restoreController(handlerBundle(null, new Bundle())));
        assertNull(CommonUtilsKt.restoreController(handlerBundle("unnamed.TransitionHandler", null)));
        assertNull(CommonUtilsKt.restoreController(handlerBundle("unnamed.NoSuchHandler", new Bundle())));
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> CommonUtilsKt.restoreController(handlerBundle("java.lang.Runnable", new Bundle())));
        assertTrue(e.getMessage().startsWith("An exception occurred while creating a new instance of java.lang.Runnable. "));
    }

    /**
     * Registers an activity with Robolectric's package manager; its parent may be set through
     * parentActivityName, through PARENT_ACTIVITY meta-data, or both.
     */
    private ComponentName addActivity(String name, String parent, String metaParent) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        info.name = name;
        info.parentActivityName = parent;
        if (metaParent != null) {
            info.metaData = new Bundle();
            info.metaData.putString("android.support.PARENT_ACTIVITY", metaParent);
        }
        shadowOf(ctx.getPackageManager()).addOrUpdateActivity(info);
        return new ComponentName(pkg, name);
    }

    @Test
    public void parentIntentComesFromMetaData() throws Exception {
        // The leading dot in .Home is resolved against the package name, so the parent found is
        // pkg + ".Home".
        addActivity(BaseActivity.class.getName(), null, ".Home");
        ComponentName home = addActivity(pkg + ".Home", null, null);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).get();
        Intent parent = CommonUtilsKt.resolveParentIntent(activity);
        assertEquals(home, parent.getComponent());
        assertEquals(Intent.ACTION_MAIN, parent.getAction());
        // When both are set, getParentActivityName returns parentActivityName, not the meta-data's
        // .Other.
        ComponentName child = addActivity("x.Child", pkg + ".Home", ".Other");
        assertEquals(pkg + ".Home", CommonUtilsKt.getParentActivityName(ctx, child));
        Intent viaChild = CommonUtilsKt.resolveParentIntentFor(activity, child);
        assertEquals(home, viaChild.getComponent());
    }

    @Test
    public void missingParentGivesNull() throws Exception {
        // An activity with no parent gives null, and so does a meta-data parent that was never
        // registered.
        ComponentName orphan = addActivity("x.Orphan", null, null);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).get();
        assertNull(CommonUtilsKt.resolveParentIntent(activity));
        assertNull(CommonUtilsKt.resolveParentIntentFor(activity, orphan));
        addActivity(BaseActivity.class.getName(), null, "x.NotDeclared");
        assertNull(CommonUtilsKt.resolveParentIntent(Robolectric.buildActivity(BaseActivity.class).get()));
    }

    @Test
    public void createImageReaderWrapsNewReader() {
        ImageReaderProxy proxy = CommonUtilsKt.createImageReader(64, 48, ImageFormat.YUV_420_888, 2);
        assertEquals(64, proxy.reader.getWidth());
        assertEquals(2, proxy.reader.getMaxImages());
    }

    @Test
    public void ensureWebpLoadedLoadsLibrary() {
        boolean saved = CommonUtilsKt.webpLoaded;
        try {
            // Clearing the flag forces ensureWebpLoaded to load again and set it.
            CommonUtilsKt.webpLoaded = false;
            CommonUtilsKt.ensureWebpLoaded();
            assertTrue(CommonUtilsKt.webpLoaded);
        } finally {
            CommonUtilsKt.webpLoaded = saved;
        }
    }

    @Test
    public void startCoroutineCollectsUntilScopeIsCancelled() {
        List<Object> seen = new CopyOnWriteArrayList<>();
        MutableStateFlow<Integer> state = StateFlowKt.MutableStateFlow(1);
        CompletableJob scopeJob = JobKt.Job(null);
        // With the Unconfined dispatcher, collection runs at once on the calling thread, so each
        // setValue is seen before the next line runs.
        ScreenScope scope = new ScreenScope(scopeJob.plus(Dispatchers.getUnconfined()));
        // The StateFlow delivers 1 on start, then 2; cancelling the scope's job cancels this job,
        // so 3 is never collected and seen is [1, 2].
        LaunchedJob job = CommonUtilsKt.startCoroutine(new ValueFlow<>(FlowKt.onEach(state, (v, c) -> {
            seen.add(v);
            return Unit.INSTANCE;
        })), scope);
        state.setValue(2);
        assertTrue(job.getJob().isActive());
        scopeJob.cancel(null);
        state.setValue(3);
        assertTrue(job.getJob().isCancelled());
        assertEquals(List.of(1, 2), seen);
    }

    @Test
    public void setTabFieldSetsNamedFieldOrNothing() throws Exception {
        TabLayout tabs = new TabLayout(ctx);
        ClassProvider provider = new ClassProvider(TabLayout.class);
        // A field that exists is set by reflection; an unknown name is skipped with no exception.
        CommonUtilsKt.setTabField(provider, tabs, "requestedTabMinWidth", 120);
        CommonUtilsKt.setTabField(provider, tabs, "noSuchField", 5);
        Field f = TabLayout.class.getDeclaredField("requestedTabMinWidth");
        f.setAccessible(true);
        assertEquals(120, f.get(tabs));
    }

    @Test
    public void describeBitmapNamesHashSizeAndState() {
        Bitmap b = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        // Bitmap@, the identity hash, then width x height and |genId=; |recycled appears once the
        // bitmap is recycled.
        String head = "Bitmap@" + System.identityHashCode(b) + "(3x2";
        assertEquals(head + "|genId=" + b.getGenerationId() + ")", CommonUtilsKt.describeBitmap(b));
        b.recycle();
        assertEquals(head + "|recycled|genId=" + b.getGenerationId() + ")", CommonUtilsKt.describeBitmap(b));
    }

    @Test
    public void watchDetectionAndLerp() {
        Boolean watch = CommonUtilsKt.isWatchDevice, cn = CommonUtilsKt.hasCnGoogleFeature;
        try {
            // Both cached values are cleared so detectWatchDevice reads the features again.
            CommonUtilsKt.isWatchDevice = null;
            CommonUtilsKt.hasCnGoogleFeature = null;
            shadowOf(ctx.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
            shadowOf(ctx.getPackageManager()).setSystemFeature("cn.google", true);
            CommonUtilsKt.detectWatchDevice(ctx);
            assertTrue(CommonUtilsKt.isWatchDevice);
            assertTrue(CommonUtilsKt.hasCnGoogleFeature);
        } finally {
            CommonUtilsKt.isWatchDevice = watch;
            CommonUtilsKt.hasCnGoogleFeature = cn;
        }
        // 12.5 is 10 + (20 - 10) × 0.25.
        assertEquals(12.5f, CommonUtilsKt.lerp(10, 20, 0.25f), 0f);
    }
}

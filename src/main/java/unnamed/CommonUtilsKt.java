/*
 * Static helpers for several unrelated areas: view styling and tinting, WAV header checks,
 * restoring and releasing transition handlers, resolving an activity's parent intent from the
 * manifest, parsing a folder payload, device feature caching, and registering factories with a
 * ServiceRegistry. Most methods stand alone, but a few call each other: getTintedDrawable and
 * tintProgressBar both go through applyTint, and both parent-intent resolvers go through
 * getParentActivityName. The payload parser sends every read failure to onPayloadError, which can
 * rethrow through sneakyThrow. Shared state is kept in the static fields: the webp load flag and
 * the cached device feature answers, each filled on first use.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ImageReader;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.exoplayer2.ParserException;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import ru.ok.utils.widgets.LongRoundedTitleSubtitleButton;

/**
 * Abstract and never instantiated here; every member is static, so it serves only as a holder for
 * the helpers.
 */
public abstract class CommonUtilsKt {

    public static final Object lock;
    /**
     * Set only inside the synchronized ensureWebpLoaded, which guards it with the class monitor
     * rather than with lock.
     */
    public static boolean webpLoaded;
    /**
     * Null means the watch feature has not been queried yet; detectWatchDevice fills it once and
     * later calls reuse it.
     */
    public static Boolean isWatchDevice;
    /**
     * Stays null unless the device was found to be a watch, because detectWatchDevice only queries
     * it in that case.
     */
    public static Boolean hasCnGoogleFeature;
    public static Boolean featureFlagCache;
    public static Boolean secondaryFeatureFlagCache;
    public static final MetricsTag performanceMetrics;

    static {
        performanceMetrics = new MetricsTag("PERFORMANCE_METRICS", 2);
        lock = new Object();
    }

    public static final void registerInitializerFactory(ServiceRegistry factories) {
        // bindIntoSet adds to the AppInitializer set rather than replacing a single binding, so
        // other modules can contribute initializers too.
        factories.bindIntoSet(AppInitializer.class, new CoreInitializerFactories(4));
    }

    public static Drawable createBackgroundDrawable(Context context, @ColorInt int color, float radius, boolean useGradient) {
        // Only the gradient flag picks the rounded drawable; without it radius and context are
        // ignored and a flat ColorDrawable fills the whole bounds.
        if (useGradient) {
            return new RoundedColorDrawable(context, color, radius, true);
        }
        return new ColorDrawable(color);
    }

    public static final AttachType mapMessageType(int messageType) {
        // The message type is turned into an ordinal, and the mapping table gives a case number;
        // table entries outside 1..8 fall to default, so they map to UNKNOWN just as case 1 does.
        switch (AttachTypeMappings.caseByMessageType[SharedOutlines.ordinal(messageType)]) {
            case 1:
                return AttachType.UNKNOWN;
            case 2:
                return AttachType.VIDEO;
            case 3:
                return AttachType.VIDEO_MSG;
            case 4:
            // Cases 4 and 5 share one branch, so two different message types both yield PHOTO.
            case 5:
                return AttachType.PHOTO;
            case 6:
                return AttachType.FILE;
            case 7:
                return AttachType.AUDIO;
            case 8:
                return AttachType.STICKER;
            default:
                return AttachType.UNKNOWN;
        }
    }

    public static void styleButton(ThemePalette theme, LongRoundedTitleSubtitleButton button, int radius) {
        int color = theme.buttonBackground;
        // The third background colour is the primary button colour at 30% alpha, built by
        // ColorMath.withAlpha, alongside the primary and secondary colours.
        button.setBackground(ButtonBackgrounds.create(color, theme.buttonBackgroundSecondary, ColorMath.withAlpha(color, 0.3f), radius));
        // ColorStateList matches rows top to bottom; the negated enabled attribute means "not
        // enabled", and the empty row is the catch-all that must stay last.
        int[][] states = {
            new int[]{android.R.attr.state_pressed},
            new int[]{-android.R.attr.state_enabled},
            new int[0]
        };
        // All three states get buttonText, so the text colour stays the same whether pressed,
        // disabled or idle.
        button.setTextColor(new ColorStateList(states, new int[]{theme.buttonText, theme.buttonText, theme.buttonText}));
    }

    public static final void styleSwitch(ThemePalette theme, SwitchCompat switchView) {
        Integer trackOff = theme.switchTrackOff;
        Integer trackOn = theme.switchTrackOn;
        Integer thumbOff = theme.switchThumbOff;
        Integer thumbOn = theme.switchThumbOn;
        // Text colour is applied for every theme, including the default, before the tint check.
        switchView.setTextColor(theme.textPrimary);
        // Tints are set only for a non-default theme that supplies all four colours; otherwise the
        // switch keeps whatever thumb and track tints it already had.
        if (!theme.equals(ThemePalettes.DEFAULT)
                && thumbOn != null && thumbOff != null && trackOn != null && trackOff != null) {
            // The checked row comes before the empty catch-all row, so a checked switch gets
            // thumbOn and every other state gets thumbOff.
            ColorStateList thumbTints = new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[0]}, new int[]{thumbOn, thumbOff});
            ColorStateList trackTints = new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[0]}, new int[]{trackOn, trackOff});
            switchView.setThumbTintList(thumbTints);
            switchView.setTrackTintList(trackTints);
        }
    }

    public static boolean isWavHeader(MediaInput input) {
        ByteScratch scratch = new ByteScratch(8, 3);
        // The peeked chunk id must equal one of the two accepted container ids, or the input is
        // rejected before any more bytes are read.
        int chunkIdFormCode = WavChunk.peek(input, scratch).id;
        if (chunkIdFormCode != 1380533830 && chunkIdFormCode != 1380333108) {
            return false;
        }
        // Four more bytes are peeked into the scratch buffer and read as an int from position 0 to
        // get the form type.
        input.peekFully(0, 4, scratch.data);
        scratch.setPosition(0);
        int formType = scratch.readInt();
        if (formType == 1463899717) {
            return true;
        }
        // A known container whose form type does not match is logged and reported as not a WAV
        // header, not thrown.
        Log.e("WavHeaderReader", "Unsupported form type: " + formType);
        return false;
    }

    public static boolean releaseCachedController(String instanceId) {
        // The shared in-progress map in TransitionHandler is read and changed directly, so this
        // runs against whatever entries other code has put there.
        HashMap<String, TransitionEntry> cachedControllers = TransitionHandler.inProgress;
        TransitionEntry cachedController = cachedControllers.get(instanceId);
        if (cachedController != null) {
            // The handler is finished before its entry is removed, so it is no longer listed once
            // it has completed; returns false when the id had no entry.
            cachedController.handler.finishNow();
            cachedControllers.remove(instanceId);
            return true;
        }
        return false;
    }

    @NonNull
    public static ImageReaderProxy createImageReader(
            int width,
            int height,
            int format,
            int maxImages
    ) {
        // Width, height, format and maxImages go straight to ImageReader.newInstance, so its
        // argument checks apply unchanged.
        return new ImageReaderProxy(ImageReader.newInstance(width, height, format, maxImages));
    }

    /**
     * Ensures that the native webp library is loaded thread safe way and globally
     */
    public static synchronized void ensureWebpLoaded() {
        // The flag is set only after the load returns, so if loading throws the flag stays false
        // and a later call tries again.
        if (!webpLoaded) {
            NativeLibraries.load("static-webp");
            webpLoaded = true;
        }
    }

    /**
     * Returns null when the bundle is null, either key is absent, or the class cannot be resolved;
     * the class name and saved state must both be present.
     */
    public static TransitionHandler restoreController(@Nullable Bundle bundle) {
        Object instance;
        if (bundle == null) {
            return null;
        }
        String className = bundle.getString("ControllerChangeHandler.className");
        if (className != null) {
            Bundle savedState = bundle.getBundle("ControllerChangeHandler.savedState");
            if (savedState != null) {
                try {
                    Class<?> cls = ClassResolver.resolve(className, true);
                    // newInstance needs an accessible no-argument constructor; any failure is
                    // wrapped below in a RuntimeException that names the class.
                    instance = cls != null ? cls.newInstance() : null;
                } catch (Exception e) {
                    throw new RuntimeException(SharedOutlines.concat("An exception occurred while creating a new instance of ", className, ". ").append(e.getMessage()).toString());
                }
                // The cast assumes the named class is a TransitionHandler; any other type fails
                // here with a ClassCastException.
                TransitionHandler controller = (TransitionHandler) instance;
                if (controller != null) {
                    // The new instance gets its state back from the saved bundle before it is
                    // returned.
                    controller.restoreFrom(savedState);
                    return controller;
                }
            }
        }
        return null;
    }

    public static final Drawable getTintedDrawable(Context context, @DrawableRes int drawableResId, @ColorInt int colorValue) {
        Drawable drawable = ResourceCompat.getDrawable(context, drawableResId);
        // A missing resource is an error here, not a null result.
        if (drawable == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        Drawable mutated = drawable.mutate();
        applyTint(mutated, colorValue);
        return mutated;
    }

    @Nullable
    public static Intent resolveParentIntent(@NonNull BaseActivity activity) {
        // The activity's own parent intent wins; the manifest lookup below runs only when it
        // returns null.
        Intent parentIntent = activity.getParentActivityIntent();
        if (parentIntent != null) {
            return parentIntent;
        }
        try {
            // A NameNotFoundException for the activity itself is turned into
            // IllegalArgumentException by the outer catch.
            String parentActivity = getParentActivityName(activity, activity.getComponentName());
            if (parentActivity == null) {
                return null;
            }
            ComponentName target = new ComponentName(activity, parentActivity);
            try {
                // If the parent has no parent of its own it is treated as a root and gets a
                // main-launcher intent; otherwise a plain intent aimed at the component.
                return getParentActivityName(activity, target) == null ? Intent.makeMainActivity(target) : new Intent().setComponent(target);
            } catch (PackageManager.NameNotFoundException unused) {
                // A parent name that cannot be found is logged and gives null, unlike a failure
                // for the activity itself.
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivity + "' in manifest");
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Nullable
    public static Intent resolveParentIntentFor(@NonNull BaseActivity activity, @NonNull ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivity = getParentActivityName(activity, componentName);
        if (parentActivity == null) {
            return null;
        }
        // The parent component takes its package from the given componentName, not from the
        // activity; lookup failures are thrown to the caller.
        ComponentName target = new ComponentName(componentName.getPackageName(), parentActivity);
        return getParentActivityName(activity, target) == null ? Intent.makeMainActivity(target) : new Intent().setComponent(target);
    }

    @Nullable
    public static String getParentActivityName(@NonNull Context context, @NonNull ComponentName componentName) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        // The lookup flags differ by SDK level, with API 29 as the switch point.
        ActivityInfo activityInfo = pm.getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        String parentActivityName = activityInfo.parentActivityName;
        // The manifest parentActivityName attribute is checked first; the support meta-data key is
        // only a fallback.
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle baseBundle = activityInfo.metaData;
        if (baseBundle == null) {
            return null;
        }
        String parentClassName = baseBundle.getString("android.support.PARENT_ACTIVITY");
        if (parentClassName == null) {
            return null;
        }
        // A name starting with '.' is relative to the app package; for package a.b, ".Home"
        // becomes "a.b.Home".
        if (parentClassName.charAt(0) == '.') {
            parentClassName = context.getPackageName() + parentClassName;
        }
        return parentClassName;
    }

    /**
     * Reads one map of named fields and returns a FolderPayload, or null unless both id and title
     * were read; all other fields keep their defaults when absent or unreadable.
     */
    public static FolderPayload parseServerPayload(PayloadReader jsonReader) {
        CompactSet include = new CompactSet(null);
        CompactSet favorites = new CompactSet(null);
        EnumSet<FolderFilter> filters = EnumSet.noneOf(FolderFilter.class);
        EnumMap filterSubjects = new EnumMap<>(FolderFilter.class);
        ArrayList widgets = new ArrayList<>();
        EnumSet<FolderOption> options = EnumSet.noneOf(FolderOption.class);
        int fieldCount;
        try {
            // A failed map size is treated as zero fields, so the loop does not run and the result
            // is null unless onPayloadError rethrows.
            fieldCount = PayloadReads.readMapSize(jsonReader);
        } catch (Throwable e) {
            onPayloadError(e);
            fieldCount = 0;
        }
        // Stays the shared empty list unless an elements field is read.
        List elements = EmptyValues.LIST;
        String id = null;
        String title = null;
        long creatorId = 0L;
        boolean hideEmpty = false;
        String emoji = null;
        for (int i = 0; i < fieldCount; i++) {
            try {
                String name;
                try {
                    name = PayloadReads.readString(jsonReader);
                } catch (Throwable e) {
                    onPayloadError(e);
                    name = null;
                }
                if (name == null) {
                    // A name that could not be read is skipped without reading its value.
                    continue;
                }
                try {
                    switch (name) {
                        // favorites and include add to their sets, so a repeated key adds more ids
                        // instead of replacing the earlier ones.
                        case "favorites": {
                            int count;
                            try {
                                count = PayloadReads.readArraySize(jsonReader);
                            } catch (Throwable e) {
                                onPayloadError(e);
                                count = 0;
                            }
                            for (int j = 0; j < count; j++) {
                                try {
                                    // An id that fails to read is reported and the loop goes on to
                                    // the next index.
                                    favorites.add(PayloadReads.readId(jsonReader));
                                } catch (Throwable e) {
                                    onPayloadError(e);
                                }
                            }
                            break;
                        }
                        case "options": {
                            int count;
                            try {
                                count = PayloadReads.readArraySize(jsonReader);
                            } catch (Throwable e) {
                                onPayloadError(e);
                                count = 0;
                            }
                            for (int j = 0; j < count; j++) {
                                try {
                                    int code;
                                    try {
                                        code = PayloadReads.readInt(jsonReader);
                                    } catch (Throwable e) {
                                        onPayloadError(e);
                                        code = -1;
                                    }
                                    // -1 is the marker for an unreadable code; codes that
                                    // FolderOptionCodes does not know return null and are dropped.
                                    if (code == -1) {
                                        continue;
                                    }
                                    FolderOption option = FolderOptionCodes.fromCode(code);
                                    if (option != null) {
                                        options.add(option);
                                    }
                                } catch (Throwable e) {
                                    onPayloadError(e);
                                    // Unlike the failure marker above, an exception escaping this
                                    // block stops reading the rest of the options array.
                                    break;
                                }
                            }
                            break;
                        }
                        case "filters": {
                            int count;
                            try {
                                count = PayloadReads.readArraySize(jsonReader);
                            } catch (Throwable e) {
                                onPayloadError(e);
                                count = 0;
                            }
                            for (int j = 0; j < count; j++) {
                                String filterName;
                                try {
                                    filterName = PayloadReads.readString(jsonReader);
                                } catch (Throwable e) {
                                    onPayloadError(e);
                                    filterName = null;
                                }
                                if (filterName != null) {
                                    Object result;
                                    try {
                                        // valueOf throws on an unknown name; the failure is caught
                                        // as a result object, so the bad entry is dropped rather
                                        // than reported.
                                        result = FolderFilter.valueOf(filterName);
                                    } catch (Throwable e) {
                                        result = new ResultFailure(e);
                                    }
                                    // Unknown filter names are dropped
                                    if (Results.isFailure((Serializable) result)) {
                                        result = null;
                                    }
                                    FolderFilter filter = (FolderFilter) result;
                                    if (filter != null) {
                                        filters.add(filter);
                                    }
                                }
                            }
                            break;
                        }
                        case "elements": {
                            List parsed;
                            // Only an array is read as the element list; any other value is skipped
                            if (jsonReader.peek() == PayloadToken.ARRAY) {
                                parsed = new ArrayList<>();
                                // Element reads here have no per-item catch, so a failure goes to
                                // the enclosing switch catch and abandons the rest of this array.
                                int count = PayloadReads.readArraySize(jsonReader);
                                for (int j = 0; j < count; j++) {
                                    FolderElement element = FolderElementParser.parse(jsonReader);
                                    if (element != null) {
                                        parsed.add(element);
                                    }
                                }
                            } else {
                                // Skipping the non-array value keeps the reader lined up so the
                                // next field name is read correctly.
                                jsonReader.skip();
                                parsed = Collections.EMPTY_LIST;
                            }
                            // A repeated elements key replaces the earlier list instead of adding
                            // to it.
                            elements = ListUtils.toList(parsed);
                            break;
                        }
                        case "id":
                            try {
                                id = PayloadReads.readString(jsonReader);
                            } catch (Throwable e) {
                                onPayloadError(e);
                                id = null;
                            }
                            break;
                        case "emoji":
                            try {
                                emoji = PayloadReads.readString(jsonReader);
                            } catch (Throwable e) {
                                onPayloadError(e);
                                emoji = null;
                            }
                            break;
                        case "title":
                            try {
                                title = PayloadReads.readString(jsonReader);
                            } catch (Throwable e) {
                                onPayloadError(e);
                                title = null;
                            }
                            break;
                        case "creatorId":
                            try {
                                creatorId = PayloadReads.readLong(jsonReader);
                            } catch (Throwable e) {
                                onPayloadError(e);
                                // Unreadable creatorId falls back to 0, which is also its value
                                // when the field is absent.
                                creatorId = 0L;
                            }
                            break;
                        case "hideEmpty":
                            try {
                                hideEmpty = PayloadReads.readBoolean(jsonReader);
                            } catch (Throwable e) {
                                onPayloadError(e);
                                hideEmpty = false;
                            }
                            break;
                        case "widgets": {
                            int count;
                            try {
                                count = PayloadReads.readArraySize(jsonReader);
                            } catch (Throwable e) {
                                onPayloadError(e);
                                count = 0;
                            }
                            for (int j = 0; j < count; j++) {
                                try {
                                    FolderWidget widget = WidgetParser.parse(jsonReader);
                                    if (widget != null) {
                                        widgets.add(widget);
                                    }
                                } catch (Throwable e) {
                                    onPayloadError(e);
                                    // A widget that fails to parse ends the widget loop; widgets
                                    // already added are kept.
                                    break;
                                }
                            }
                            break;
                        }
                        case "include": {
                            int count;
                            try {
                                count = PayloadReads.readArraySize(jsonReader);
                            } catch (Throwable e) {
                                onPayloadError(e);
                                count = 0;
                            }
                            for (int j = 0; j < count; j++) {
                                try {
                                    include.add(PayloadReads.readId(jsonReader));
                                } catch (Throwable e) {
                                    onPayloadError(e);
                                }
                            }
                            break;
                        }
                        case "filterSubjects": {
                            int count;
                            try {
                                // filterSubjects is a map whose keys are filter names and whose
                                // values depend on the filter.
                                count = PayloadReads.readMapSize(jsonReader);
                            } catch (Throwable e) {
                                onPayloadError(e);
                                count = 0;
                            }
                            for (int j = 0; j < count; j++) {
                                try {
                                    String subjectName;
                                    try {
                                        subjectName = PayloadReads.readString(jsonReader);
                                    } catch (Throwable e) {
                                        onPayloadError(e);
                                        subjectName = null;
                                    }
                                    if (subjectName == null) {
                                        continue;
                                    }
                                    Object result;
                                    try {
                                        result = FolderFilter.valueOf(subjectName);
                                    } catch (Throwable e) {
                                        result = new ResultFailure(e);
                                    }
                                    if (Results.isSuccess((Serializable) result)) {
                                        FolderFilter subject = (FolderFilter) result;
                                        // The value's format depends on the subject, so
                                        // FilterValueParser gets the parsed filter along with the
                                        // reader.
                                        filterSubjects.put(subject, FilterValueParser.read(subject, jsonReader));
                                    }
                                    Throwable err = Results.exceptionOrNull(result);
                                    // The value of an unknown subject is skipped
                                    if (err != null) {
                                        try {
                                            // The value of an unknown subject still has to be
                                            // consumed, or the next key read would land on it.
                                            jsonReader.skip();
                                        } catch (Throwable e) {
                                            onPayloadError(e);
                                        }
                                    }
                                } catch (Throwable e) {
                                    onPayloadError(e);
                                    break;
                                }
                            }
                            break;
                        }
                        default:
                            try {
                                // Fields with unrecognised names have their values skipped, which
                                // keeps the reader lined up for the next name.
                                jsonReader.skip();
                            } catch (Throwable e) {
                                onPayloadError(e);
                            }
                            break;
                    }
                } catch (Throwable e) {
                    // In rethrow mode an error passes through each enclosing catch, and each one
                    // reports it again before it escapes the method.
                    onPayloadError(e);
                }
            } catch (Throwable e) {
                onPayloadError(e);
                break;
            }
        }
        // id and title are required; everything else has a default, so a payload with only those
        // two still parses.
        if (id != null && title != null) {
            // The two id sets are wrapped read-only, while the filter and option sets, subject
            // map, element list and widget list are passed as they are.
            return new FolderPayload(id, title, emoji, Collections.unmodifiableSet(include), Collections.unmodifiableSet(favorites), filters, hideEmpty, elements, creatorId, filterSubjects, widgets, options);
        }
        return null;
    }

    /**
     * Logs a payload read failure and notifies the listeners; depending on the catching mode the
     * failure is swallowed or thrown on.
     */
    private static void onPayloadError(Throwable e) {
        CoreUtils.logError("ServerPayload/PayloadCatching", "payloadCatching catch error", e);
        // Listeners are notified in every mode, before the mode decides whether to swallow or
        // rethrow.
        for (PayloadErrorListener listener : PayloadCatching.listeners) {
            listener.onError(e);
        }
        // Mode 0 returns and the caller carries on with its fallback value; mode 1 rethrows the
        // original throwable unchanged; any other ordinal throws NoWhenBranchMatchedException.
        int mode = ModeOrdinals.ordinal(PayloadCatchingMode.current);
        if (mode != 0) {
            if (mode != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // sneakyThrow never returns; the throw keyword here only marks the end of the path for
            // the compiler.
            throw sneakyThrow(e);
        }
    }

    public static void detectWatchDevice(@NonNull Context context) {
        PackageManager pm = context.getPackageManager();
        // Each answer is queried at most once per process; later calls reuse the cached Boolean.
        if (isWatchDevice == null) {
            isWatchDevice = pm.hasSystemFeature("android.hardware.type.watch");
        }
        // isWatchDevice was set just above, so unboxing it here cannot hit null.
        if (isWatchDevice.booleanValue() && hasCnGoogleFeature == null) {
            hasCnGoogleFeature = context.getPackageManager().hasSystemFeature("cn.google");
        }
    }

    public static final LaunchedJob startCoroutine(@NotNull ValueFlow flow, @NotNull ScreenScope scope) {
        // The flow's collection is wrapped in a block tied to scope, so the job is launched in,
        // and ends with, that scope; the returned job can be used to cancel collection early.
        return Launcher.launch(scope, null, null, new ScopeLaunchBlock(scope, new FlowCollectBlock(flow, null), null), 3);
    }

    public static void findTopParent(EditorInfo editor, InputConnection ic, TextView view) {
        if (ic != null && (editor.hintText == null)) {
            ViewParent parent = view.getParent();
            boolean result = parent instanceof View;
            // Walks up to the first parent that is not a view
            while (result) {
                parent = parent.getParent();
                result = parent instanceof View;
            }

        }
    }

    /**
     * Linear blend that gives start at amount 0 and end at amount 1; for start 10, end 20 and
     * amount 0.25 it returns 0.75*10 + 0.25*20 = 12.5, and amounts outside 0..1 extrapolate.
     */
    public static float lerp(float start, float end, float amount) {
        return ((1 - amount) * start) + (amount * end);
    }

    public static final void setTabField(ClassProvider tabLayoutClass, TabLayout tabLayout, String fieldName, Integer minWidth) {
        try {
            // The field is looked up on the class from the provider and set on tabLayout, so that
            // class must declare it.
            Field declaredField = tabLayoutClass.get().getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            // minWidth is boxed, so a null value for a primitive int field throws, and the catch
            // below swallows that too.
            declaredField.set(tabLayout, minWidth);
        } catch (Throwable ignored) {
            // A missing or inaccessible field leaves the tab layout unchanged
        }
    }


    public static final void applyTint(Drawable drawable, @ColorInt int color) {
        if (drawable != null) {
            DrawableTint.setTint(drawable, color);
            // SRC_IN draws the tint only where the drawable is opaque, so its shape and alpha stay
            // while its colours are replaced.
            DrawableTint.setTintMode(drawable, PorterDuff.Mode.SRC_IN);
        }
    }

    public static final void tintProgressBar(ProgressBar progressBar, @ColorInt int color) {
        // The indeterminate drawable is preferred; the progress drawable is tinted only when there
        // is no indeterminate one, so at most one of them changes.
        Drawable drawable = progressBar.getIndeterminateDrawable();
        if (drawable == null) {
            drawable = progressBar.getProgressDrawable();
        }
        if (drawable != null) {
            applyTint(drawable, color);
        }
    }

    /**
     * Walks chunk headers until one has the wanted id; the loop ends only by returning that chunk
     * or by throwing.
     */
    public static WavChunk findWavChunk(int id, MediaInput input, ByteScratch scratch) throws ParserException {
        WavChunk chunk = WavChunk.peek(input, scratch);
        while (true) {
            if (chunk.id != id) {
                SharedOutlines.logWithValue(39, "Ignoring unknown WAV chunk: ", chunk.id, "WavHeaderReader");
                // The skip covers the chunk body plus 8 bytes, so the next peek starts at the
                // following chunk; a chunk of size 100 skips 108 bytes.
                long bytesToSkip = chunk.size + 8L;
                // The sum is computed as a long so that a size close to the int limit cannot
                // overflow before this check.
                if (bytesToSkip <= Integer.MAX_VALUE) {
                    input.skipFully((int) bytesToSkip);
                    chunk = WavChunk.peek(input, scratch);
                } else {
                    throw ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: " + chunk.id);
                }
            } else {
                return chunk;
            }
        }
    }

    public static final String describeBitmap(Bitmap bitmap) {
        // The identity hash code tells bitmaps apart even when their contents are equal.
        String identity = TextOutlines.combine(System.identityHashCode(bitmap), "@");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The recycled marker is added only for recycled bitmaps; otherwise it adds an empty
        // string.
        String recycled = bitmap.isRecycled() ? "|recycled" : "";
        // The generation id changes when the pixels change, so two descriptions of the same bitmap
        // taken at different times can differ.
        int generationId = bitmap.getGenerationId();
        return BuilderOutlines.start("Bitmap", identity, "(", "x", width).append(height).append(recycled).append("|genId=").append(generationId).append(")").toString();
    }

    public static final void registerAdapters(ServiceRegistry builder) {
        builder.bind(SessionStore.class, new ServiceFactories(14));
        builder.bind(BackgroundScheduler.class, new ServiceFactories(15));
        builder.bind(StatsReporter.class, new ServiceFactories(16));
        builder.bind(StatsCollector.class, new ServiceFactories(17));

        {
            // The flag is created once and given to both the FeatureToggle factory and the
            // StartupListener factory, so the two bindings read and write the same value.
            final AtomicBoolean atomicBoolean = new AtomicBoolean();
            builder.bind(FeatureToggle.class, new FeatureToggleFactory(0, atomicBoolean));
            // Startup listeners are added into a set, while the feature toggle is a single
            // binding.
            builder.bindIntoSet(StartupListener.class, new StartupListenerFactory(atomicBoolean));
        }

        builder.bind(StatsUploader.class, new ServiceFactories(18));
        builder.bind(StatsStorage.class, new ServiceFactories(19));
        builder.bind(LogUploader.class, new ServiceFactories(20));
        builder.bind(LogStorage.class, new ServiceFactories(21));
    }

    public static final void registerSchedulerAdapter(ServiceRegistry builder) {
        // bind sets the single SyncScheduler binding, unlike the set additions in the initializer
        // helpers.
        builder.bind(SyncScheduler.class, new SchedulerFactories(6));
    }

    public static final void registerInitializerAdapter(ServiceRegistry builder) {
        // Adds one more AppInitializer factory into the shared set, next to the one registered by
        // registerInitializerFactory.
        builder.bindIntoSet(AppInitializer.class, new ExtraInitializerFactories(24));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/*
 * Checks helpers from CommonUtilsKt under Robolectric with native graphics, so drawables can be
 * drawn into real bitmaps and single pixels read back. The tests cover service registration,
 * background and button styling, switch tinting, drawable and progress bar tinting, the mapping of
 * message types to attachment types, and WAV header and chunk parsing over little-endian byte
 * buffers built in memory. The only state the tests share is the application context.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ProgressBar;
import androidx.appcompat.widget.SwitchCompat;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import ru.ok.utils.widgets.LongRoundedTitleSubtitleButton;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommonUtilsKtTest {
    /**
     * The Robolectric application, which is enough to create views and resolve resources in these
     * tests.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Draws the drawable at 40 by 40 pixels into a fresh ARGB bitmap and returns the colour at (x,
     * y), so shape, rounding and tint are checked as pixels rather than through drawable
     * internals.
     */
    private static int pixel(Drawable d, int x, int y) {
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 40, 40);
        d.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    @Test
    public void registrationBuildsEachBoundTypeAndSharesTheFlag() {
        ServiceRegistry r = new ServiceRegistry();
        CommonUtilsKt.registerInitializerFactory(r);
        CommonUtilsKt.registerAdapters(r);
        CommonUtilsKt.registerSchedulerAdapter(r);
        CommonUtilsKt.registerInitializerAdapter(r);
        for (Class<?> c : Arrays.asList(SessionStore.class, BackgroundScheduler.class, StatsReporter.class,
                StatsCollector.class, StatsUploader.class, StatsStorage.class, LogUploader.class, LogStorage.class,
                SyncScheduler.class)) {
            // Each listed type must come back as an instance of that type, not just as a non-null
            // value.
            assertTrue(c.isInstance(r.get(c)));
        }
        assertEquals(2, r.getSet(AppInitializer.class).size());
        FeatureToggle toggle = r.get(FeatureToggle.class);
        StartupListener listener = r.getSet(StartupListener.class).iterator().next();
        // assertSame, not assertEquals: the toggle and the startup listener must hold the very
        // same flag object, so a change made through one is seen by the other.
        assertSame(toggle.enabled, listener.enabled);
    }

    @Test
    public void backgroundIsRoundedGradientOrPlainColor() {
        Drawable d = CommonUtilsKt.createBackgroundDrawable(ctx, Color.BLUE, 10f, true);
        // With a 10 px radius the top-left corner lies outside the rounded shape and stays fully
        // transparent.
        assertEquals(0, Color.alpha(pixel(d, 0, 0)));
        // Blue is full at the top edge but about 204, roughly 80 percent of 255, near the bottom,
        // so the fill is a vertical gradient; the deltas of 3 and 6 absorb antialiasing.
        assertEquals(255, Color.blue(pixel(d, 20, 1)), 3);
        assertEquals(204, Color.blue(pixel(d, 20, 38)), 6);
        // With the last flag false the result is a plain ColorDrawable in the given colour, with
        // no rounding.
        assertEquals(Color.RED, ((ColorDrawable) CommonUtilsKt.createBackgroundDrawable(ctx, Color.RED, 10f, false)).getColor());
    }

    @Test
    public void messageTypesMapToAttachTypesAndUnmappedToUnknown() {
        AttachType[] expected = {AttachType.UNKNOWN, AttachType.UNKNOWN, AttachType.PHOTO, AttachType.VIDEO,
                AttachType.AUDIO, AttachType.FILE, AttachType.STICKER, AttachType.VIDEO_MSG, AttachType.PHOTO,
                AttachType.UNKNOWN, AttachType.UNKNOWN, AttachType.UNKNOWN};
        // Types run from -1 to 10 and index expected at type + 1; for example 1 and 7 both give
        // PHOTO, while -1, 0 and 8 to 10 give UNKNOWN.
        for (int type = -1; type <= 10; type++) {
            assertEquals("type " + type, expected[type + 1], CommonUtilsKt.mapMessageType(type));
        }
    }

    @Test
    public void styleButtonSetsStateBackgroundAndTextColor() {
        ThemePalette p = ThemePalettes.DEFAULT;
        LongRoundedTitleSubtitleButton button = new LongRoundedTitleSubtitleButton(ctx);
        CommonUtilsKt.styleButton(p, button, 12);
        StateListDrawable bg = (StateListDrawable) button.getBackground();
        // Expected colour per state drawable, in order: the secondary background, the primary
        // background with its alpha replaced by 0x4D (77 of 255), and the primary background; for
        // 0xFF336699 the middle one is 0x4D336699.
        int[] colors = {p.buttonBackgroundSecondary, (p.buttonBackground & 0xFFFFFF) | 0x4D000000, p.buttonBackground};
        for (int i = 0; i < 3; i++) {
            GradientDrawable state = (GradientDrawable) bg.getStateDrawable(i);
            assertEquals(colors[i], state.getColor().getDefaultColor());
            // The int radius 12 must reach every state drawable as 12f.
            assertEquals(12f, state.getCornerRadius(), 0f);
        }
        // Reading the colour for the pressed state shows that buttonText is applied there too, not
        // only as the default.
        assertEquals(p.buttonText, button.getTextColors().getColorForState(new int[]{android.R.attr.state_pressed}, 0));
    }

    /**
     * Arguments follow the order used for the copy below: button background, secondary background,
     * button text, primary text, track off, track on, thumb off, thumb on; only thumb-on varies.
     */
    private static ThemePalette palette(Integer thumbOn) {
        return new ThemePalette(1, 2, 3, 0xFF123456, 4, 5, 6, thumbOn);
    }

    @Test
    public void styleSwitchTintsForCompleteCustomPalette() {
        SwitchCompat s = new SwitchCompat(ctx);
        CommonUtilsKt.styleSwitch(palette(7), s);
        int[] checked = {android.R.attr.state_checked};
        // The distinct ints 4 to 7 make each tint slot traceable: checked thumb 7, unchecked thumb
        // 6, checked track 5, unchecked track 4.
        assertEquals(7, s.getThumbTintList().getColorForState(checked, 0));
        assertEquals(6, s.getThumbTintList().getDefaultColor());
        assertEquals(5, s.getTrackTintList().getColorForState(checked, 0));
        assertEquals(4, s.getTrackTintList().getDefaultColor());
        assertEquals(0xFF123456, s.getCurrentTextColor());
    }

    @Test
    public void styleSwitchKeepsTintsForDefaultOrIncompletePalette() {
        ThemePalette d = ThemePalettes.DEFAULT;
        ThemePalette copy = new ThemePalette(d.buttonBackground, d.buttonBackgroundSecondary, d.buttonText,
                d.textPrimary, d.switchTrackOff, d.switchTrackOn, d.switchThumbOff, d.switchThumbOn);
        // DEFAULT, an equal copy of it, and a palette without thumb-on must all leave both tint
        // lists null; the copy shows the check goes by value rather than identity, while the text
        // colour is still applied.
        for (ThemePalette p : Arrays.asList(d, copy, palette(null))) {
            SwitchCompat s = new SwitchCompat(ctx);
            CommonUtilsKt.styleSwitch(p, s);
            assertNull(s.getThumbTintList());
            assertNull(s.getTrackTintList());
            assertEquals(p.textPrimary, s.getCurrentTextColor());
        }
    }

    @Test
    public void tintingRecolorsDrawables() {
        // A white colour resource tinted red must draw as pure red, and a white indeterminate
        // drawable tinted green must draw as pure green.
        Drawable d = CommonUtilsKt.getTintedDrawable(ctx, android.R.color.white, Color.RED);
        assertEquals(Color.RED, pixel(d, 5, 5));
        ProgressBar bar = new ProgressBar(ctx);
        bar.setIndeterminateDrawable(new ColorDrawable(Color.WHITE));
        CommonUtilsKt.tintProgressBar(bar, Color.GREEN);
        assertEquals(Color.GREEN, pixel(bar.getIndeterminateDrawable(), 5, 5));
    }

    /**
     * Concatenates parts into one buffer: strings as their default-charset bytes and integers as
     * four little-endian bytes, so 100 becomes 64 00 00 00 and -1 becomes FF FF FF FF.
     */
    private static byte[] bytes(Object... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (Object p : parts) {
            byte[] b = p instanceof String ? ((String) p).getBytes() : new byte[]{(byte) (int) (Integer) p, (byte) ((Integer) p >> 8), (byte) ((Integer) p >> 16), (byte) ((Integer) p >>> 24)};
            out.write(b, 0, b.length);
        }
        return out.toByteArray();
    }

    @Test
    public void wavHeaderAndChunkSearch() throws Exception {
        // Both the RIFF header and the RF64 header, whose size field here is -1, are accepted as
        // long as the form type after the size is WAVE.
        assertTrue(CommonUtilsKt.isWavHeader(new MediaInput(bytes("RIFF", 100, "WAVE"))));
        assertTrue(CommonUtilsKt.isWavHeader(new MediaInput(bytes("RF64", -1, "WAVE"))));
        // The search skips a 4-byte JUNK chunk and an empty LIST chunk before reaching the chunk
        // written as fmt, whose size field 16 comes back on the result.
        WavChunk fmt = CommonUtilsKt.findWavChunk(0x666d7420, new MediaInput(bytes("JUNK", 4, "abcd", "LIST", 0, "fmt ", 16)),
                new ByteScratch(8, 0));
        assertEquals(16, fmt.size);
    }

    @Test
    public void wavRejectsOtherFilesAndOversizedSkips() {
        assertFalse(CommonUtilsKt.isWavHeader(new MediaInput(bytes("RIFX", 100, "WAVE"))));
        assertFalse(CommonUtilsKt.isWavHeader(new MediaInput(bytes("RIFF", 100, "AVI "))));
        // A chunk to be skipped that declares 0x7FFFFFF8 bytes, just under 2^31, is refused with a
        // ParserException instead of being skipped.
        Exception e = assertThrows(com.google.android.exoplayer2.ParserException.class, () -> CommonUtilsKt.findWavChunk(
                0x666d7420, new MediaInput(bytes("data", 0x7FFFFFF8, "fmt ", 16)), new ByteScratch(8, 0)));
        // The id is concatenated as an int, so the message shows it in decimal.
        assertEquals("Chunk is too large (~2GB+) to skip; id: " + 0x64617461, e.getMessage());
    }
}

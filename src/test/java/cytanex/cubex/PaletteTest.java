/*
 * Drives the palette screens end to end under Robolectric with native graphics. Tests write PNG
 * pictures of solid colour cells and set the system property cubex.camera.frames to the folder
 * holding them. They then advance the main looper's clock so that timed captures happen at known
 * moments. calibrate() chains PaletteSettings, its name dialog and Calibrator, and the scan test
 * reuses the palette that calibration stored. Palette state lives in static AppPrefs fields, so
 * noPalettes() empties it before each test. Tests then call AppPrefs.load to show that values were
 * written to storage and are not just held in memory.
 */
package cytanex.cubex;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.Calibrator;
import cytanex.cubex.ui.PaletteSettings;
import cytanex.cubex.utils.AppPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaletteTest {
    /** A cube's six centres under a warm lamp: orange looks red and yellow looks orange by the default palette. */
    private static final String[] LAMP = {"#30A030", "#FF280A", "#2050C0", "#B00010", "#FF9628", "#C8C8B0"};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void noPalettes() {
        // Static fields outlive a single test in the same JVM, so each test starts from no named
        // palettes; -1 for chosenPalette is the value a test sets when it wants the default
        // palette used.
        AppPrefs.AppSettings.skipCalibrationPrompt = true;
        AppPrefs.Palette.paletteNames = new ArrayList<>();
        AppPrefs.Palette.paletteColors = new ArrayList<>();
        AppPrefs.Palette.chosenPalette = -1;
    }

    @After
    public void plainCamera() {
        // Clearing the property after every test keeps a later test from reading pictures left
        // behind by an earlier one.
        System.clearProperty("cubex.camera.frames");
    }

    private static void idle(long ms) {
        // Robolectric's main looper is paused, so posted and delayed work runs only when this
        // advances the clock by ms; idle(0) runs what is already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Writes a picture of the camera's folder: nine colours in cells of the scan grid's size in the middle, on black. */
    private static void picture(File file, int w, int h, int cell, String[] colors) throws Exception {
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint();
        for (int i = 0; i < 9; i++) {
            paint.setColor(Color.parseColor(colors[i]));
            // Places cell i in row i / 3 and column i % 3 of a 3x3 block centred in the picture;
            // with w = 300 and cell = 100, columns 0, 1, 2 get left = 150 - 150 = 0, 150 - 50 =
            // 100 and 150 + 50 = 200.
            int left = w / 2 + (i % 3 * 2 - 3) * cell / 2, top = h / 2 + (i / 3 * 2 - 3) * cell / 2;
            canvas.drawRect(left, top, left + cell, top + cell, paint);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Every call sets the same property to the file's parent, so all pictures of one run must
        // be written into one folder.
        System.setProperty("cubex.camera.frames", file.getParent());
    }

    private static PaletteSettings palettes(Intent intent) {
        // Granting CAMERA up front keeps the activity from stopping at a permission request;
        // grantingTheCameraOpensTheNameDialog covers the ungranted path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(PaletteSettings.class, intent).setup().get();
    }

    /** The camera scan's Calibrate: a name, then the six centres, one picture each. */
    private Calibrator calibrate(String name) throws Exception {
        // Each of the six pictures is 300x300 with 100-pixel cells, so the nine cells fill it, and
        // all nine take the same centre colour LAMP[face].
        File dir = folder.newFolder();
        for (int face = 0; face < 6; face++) {
            String[] centre = new String[9];
            Arrays.fill(centre, LAMP[face]);
            picture(new File(dir, "centre" + face + ".png"), 300, 300, 100, centre);
        }
        PaletteSettings settings = palettes(new Intent(RuntimeEnvironment.getApplication(), PaletteSettings.class)
                .putExtra("Pop", true).putExtra("ThrowBack", true));
        // Runs work that the screen queued at start-up, so that getLatestAlertDialog returns the
        // name dialog.
        idle(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.NameText)).setText(name);
        dialog.findViewById(R.id.Butt1).performClick();
        // The intent that the name dialog's button started is reused to build Calibrator, so it
        // receives whatever extras PaletteSettings put on it.
        Calibrator calibrator = Robolectric.buildActivity(Calibrator.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // Each picture is seen for 3 s: Capture is tapped in the middle of each.
        idle(1500);
        // Six taps, 3000 ms apart, one for each picture; the clock only moves inside idle().
        for (int face = 0; face < 6; face++) {
            calibrator.findViewById(R.id.Capture).performClick();
            idle(3000);
        }
        return calibrator;
    }

    @Test
    public void calibratingStoresANamedPaletteThatSurvivesAReload() throws Exception {
        Calibrator calibrator = calibrate("Lamp");
        assertEquals(CameraInput.class.getName(), shadowOf(calibrator).getNextStartedActivity().getComponent().getClassName());
        assertTrue(calibrator.isFinishing());
        noPalettes();
        AppPrefs.load(calibrator);
        assertEquals(Collections.singletonList("Lamp"), AppPrefs.Palette.paletteNames);
        assertEquals(Arrays.asList(LAMP), AppPrefs.Palette.paletteColors);
        assertEquals(0, AppPrefs.Palette.chosenPalette);
    }

    @Test
    public void aScanOffTheDefaultColoursReadsRightAfterCalibration() throws Exception {
        calibrate("Lamp");
        String state = SolverTest.apply(SolverTest.SOLVED, "R U F' L2 D B' R2 U'");
        File dir = folder.newFolder();
        CameraInput camera = Robolectric.buildActivity(CameraInput.class).setup().get();
        // The scan grid's 3x3 cells, the size the screen shows them, in each face's picture.
        int w = camera.previewView.getWidth(), h = camera.previewView.getHeight(), cell = camera.gridSize / 3;
        for (int face = 0; face < 6; face++) {
            String[] colors = new String[9];
            for (int i = 0; i < 9; i++) {
                // Maps each sticker letter to its lamp colour by its place in "gobryw": 'g' takes
                // LAMP[0], 'o' takes LAMP[1], and so on up to 'w', which takes LAMP[5].
                colors[i] = LAMP["gobryw".indexOf(state.charAt(face * 9 + i))];
            }
            picture(new File(dir, "face" + face + ".png"), w, h, cell, colors);
        }
        idle(1500);
        for (int face = 0; face < 6; face++) {
            camera.findViewById(R.id.NextFace).performClick();
            idle(3000);
        }
        // Every sticker must read back as its letter, including LAMP[1] as 'o', which the default
        // palette would not give.
        assertEquals(state, new String(camera.scannedState));
        // By the default palette the lamp's orange is red.
        AppPrefs.Palette.chosenPalette = -1;
        // Re-reads sticker 10 with chosenPalette at -1; the same LAMP[1] colour that scanned as
        // 'o' now resolves to 'r'.
        camera.resolveStickerColor(10, Color.parseColor(LAMP[1]));
        assertEquals('r', camera.scannedState[10]);
    }

    @Test
    public void aBlankPaletteNameIsRefused() {
        PaletteSettings settings = palettes(null);
        settings.findViewById(R.id.NewPalette).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.NameText)).setText("   ");
        dialog.findViewById(R.id.Butt1).performClick();
        assertEquals(settings.getString(R.string.name_palette), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void choosingAPaletteIsSaved() {
        // paletteColors is one flat list of six colours per named palette, in name order: the
        // default hexes for "Day", then LAMP for "Lamp".
        AppPrefs.Palette.paletteNames.addAll(Arrays.asList("Day", "Lamp"));
        AppPrefs.Palette.paletteColors.addAll(AppPrefs.Palette.defaultColorHexes);
        AppPrefs.Palette.paletteColors.addAll(Arrays.asList(LAMP));
        PaletteSettings settings = palettes(null);
        // Row 0 is the default palette, row 2 is "Lamp".
        settings.paletteList.getChildAt(2).performClick();
        // Clearing the in-memory choice before load shows that the click stored index 1, the
        // second named palette, behind row 2.
        AppPrefs.Palette.chosenPalette = -1;
        AppPrefs.load(settings);
        assertEquals(1, AppPrefs.Palette.chosenPalette);
    }

    @Test
    public void backFromThePalettesOfAPatternScanGoesBackToThatScan() {
        PaletteSettings settings = palettes(new Intent(RuntimeEnvironment.getApplication(), PaletteSettings.class)
                .putExtra("From", true).putExtra("FromState", "from").putExtra("ToState", "to"));
        settings.findViewById(R.id.BackButton).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(CameraInput.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("From", false));
        assertEquals("to", intent.getStringExtra("ToState"));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void grantingTheCameraOpensTheNameDialog() {
        // Built without a grant, so the New palette click requests the permission. Replaying that
        // request's code with a granted result must open the name dialog.
        PaletteSettings settings = Robolectric.buildActivity(PaletteSettings.class).setup().get();
        settings.findViewById(R.id.NewPalette).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(settings).getLastRequestedPermission();
        settings.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.NameText).isShown());
    }
}

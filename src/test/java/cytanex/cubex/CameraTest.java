/*
 * Robolectric tests of the camera scan screen and the screens it opens, steered by system
 * properties that name a folder of frame pictures, a lens and a flash setting. The scan helper
 * draws six face pictures and pages through them with the Next button on the main looper's clock.
 * Polling helpers sleep and idle the looper until results posted from other threads arrive.
 * @Before turns off the calibration prompt, and @After clears the properties and the palette so
 * each test starts alike.
 */
package cytanex.cubex;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import cytanex.cubex.ui.CameraInput;
import cytanex.cubex.ui.MainActivity;
import cytanex.cubex.ui.ManualInput;
import cytanex.cubex.ui.PaletteSettings;
import cytanex.cubex.ui.SolveUI;
import cytanex.cubex.ui.SplashActivity;
import cytanex.cubex.utils.AppPrefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE graphics makes Bitmap, Canvas and PNG encoding produce real pixels, which the scan
 * pictures need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {
    /**
     * A fresh folder per test holds face0.png to face5.png.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void noCalibrationPrompt() {
        // Tests that check the prompt set this back to false themselves; @After never restores it,
        // so it is set here before every test.
        AppPrefs.AppSettings.skipCalibrationPrompt = true;
    }

    @After
    public void plainCamera() {
        System.clearProperty("cubex.camera.frames");
        System.clearProperty("cubex.camera.lens");
        System.clearProperty("cubex.camera.flash");
        // The default is an empty palette list and no chosen palette (-1); the calibrate test sets
        // a calibrated palette and relies on this reset.
        AppPrefs.Palette.paletteColors = new ArrayList<>();
        AppPrefs.Palette.chosenPalette = -1;
    }

    /**
     * Opens the popup through its anchor and then runs the item with that id on the latest popup
     * menu, so the click must come first.
     */
    private static void menuItem(CameraInput camera, int id) {
        camera.menuAnchor.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(id, 0);
    }

    /** Six pictures, one per face in the scan's order, each the face's 3x3 colours in the scan grid. */
    private CameraInput scan(String state) throws Exception {
        // The folder is named before the screen is built, and its pictures are written afterwards,
        // before any looper time passes.
        System.setProperty("cubex.camera.frames", folder.getRoot().getPath());
        CameraInput camera = Robolectric.buildActivity(CameraInput.class).setup().get();
        // Sizes come from the laid-out preview; cell is a third of the scan grid, so the nine
        // squares drawn below cover gridSize by gridSize.
        int w = camera.previewView.getWidth(), h = camera.previewView.getHeight(), cell = camera.gridSize / 3;
        for (int face = 0; face < 6; face++) {
            Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            canvas.drawColor(Color.BLACK);
            Paint paint = new Paint();
            for (int i = 0; i < 9; i++) {
                // Each state letter picks the palette's default hex by its place in gobryw, so 'g'
                // uses entry 0 and 'w' entry 5. The state holds 54 letters, nine per face.
                paint.setColor(Color.parseColor(AppPrefs.Palette.defaultColorHexes.get("gobryw".indexOf(state.charAt(face * 9 + i)))));
                // The squares are centred on the picture: columns 0, 1 and 2 start 1.5, 0.5 cells
                // left of the middle and 0.5 right of it, and rows likewise. With w 1000 and cell
                // 100, the lefts are 350, 450 and 550.
                int left = w / 2 + (i % 3 * 2 - 3) * cell / 2, top = h / 2 + (i / 3 * 2 - 3) * cell / 2;
                canvas.drawRect(left, top, left + cell, top + cell, paint);
            }
            try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), "face" + face + ".png"))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Each picture is seen for 3 s from the start: the Next button is pressed in the middle of each.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // One press per face, six in all, each followed by 3 s of looper time.
        for (int face = 0; face < 6; face++) {
            camera.findViewById(R.id.NextFace).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        }
        return camera;
    }

    private static Intent nextStarted(CameraInput camera) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 s of real time, idling the main looper each round so
        // posted results are handled. Null means nothing started in time.
        for (int i = 0; i < 200; i++) {
            Intent intent = shadowOf(camera).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return null;
    }

    @Test
    public void sixScannedFacesOpenTheSolution() throws Exception {
        // The expected state and the check of the solution both use SolverTest's move code.
        String state = SolverTest.apply(SolverTest.SOLVED, "R U F' L2 D B' R2 U'");
        CameraInput camera = scan(state);
        // The scanned letters must equal the drawn ones exactly, in the same 54-sticker order.
        assertEquals(state, new String(camera.scannedState));
        Intent intent = nextStarted(camera);
        assertEquals(SolveUI.class.getName(), intent.getComponent().getClassName());
        assertEquals(state, intent.getStringExtra("STAT"));
        // LEN must agree with the number of moves in SOL.
        assertEquals(intent.getIntExtra("LEN", 0), intent.getStringArrayExtra("SOL").length);
        // Replaying the moves on the scanned state must give the solved cube.
        assertEquals(SolverTest.SOLVED, SolverTest.apply(state, String.join(" ", intent.getStringArrayExtra("SOL"))));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void aWrongColourCountEndsInTheInvalidAlertThatOpensManualInput() throws Exception {
        String state = SolverTest.apply(SolverTest.SOLVED, "R U F' L2 D B' R2 U'");
        // Only the first sticker changes; unless it was already 'w', white then has ten stickers
        // and the first sticker's colour eight.
        String wrong = "w" + state.substring(1);
        CameraInput camera = scan(wrong);
        // The alert arrives after background work, so the looper is idled in 50 ms steps for up to
        // about 10 s.
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        alert.findViewById(R.id.Butt1).performClick();
        Intent intent = shadowOf(camera).getNextStartedActivity();
        assertEquals(ManualInput.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("PreSet", false));
        // Manual input receives the wrong letters unchanged, as a preset.
        assertArrayEquals(wrong.toCharArray(), intent.getCharArrayExtra("PreSetState"));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void theColourPopupChangesOneSticker() {
        CameraInput camera = Robolectric.buildActivity(CameraInput.class).setup().get();
        String before = new String(camera.scannedState);
        // Index 10 lies on the second face, since each face owns nine consecutive indices.
        camera.stickers[10].performClick();
        assertTrue(camera.colorPopup.isShowing());
        camera.colorPopup.getContentView().findViewById(R.id.PickRed).performClick();
        // Only index 10 becomes 'r'; the other 53 letters stay as they were.
        assertEquals(before.substring(0, 10) + "r" + before.substring(11), new String(camera.scannedState));
        // Picking a colour by hand also sets orangeTopLocked.
        assertTrue(camera.orangeTopLocked);
    }

    @Test
    public void aStickerOfTheFourthFaceTakesTapsInTheStripAndStickers27_46_54HavePopups() {
        CameraInput camera = Robolectric.buildActivity(CameraInput.class).setup().get();
        // Three Next presses, each given 600 ms, reach the fourth face, which owns indices 27 to
        // 35.
        for (int face = 0; face < 3; face++) {
            camera.findViewById(R.id.NextFace).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        int[] at = new int[2];
        // The tap goes through the decor view at the sticker's centre in the window, so whatever
        // view lies over the sticker receives it first instead of the sticker's own click path.
        camera.stickers[30].getLocationInWindow(at);
        float x = at[0] + camera.stickers[30].getWidth() / 2f, y = at[1] + camera.stickers[30].getHeight() / 2f;
        View window = camera.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.colorPopup.isShowing());
        camera.colorPopup.getContentView().findViewById(R.id.PickYellow).performClick();
        assertEquals('y', camera.scannedState[30]);
        // The test name counts from 1: stickers 27, 46 and 54 are indices 26, 45 and 53, which are
        // the last of the third face, the first of the sixth and the very last.
        for (int idx : new int[]{26, 45, 53}) {
            camera.stickers[idx].performClick();
            assertTrue(camera.colorPopup.isShowing());
            camera.colorPopup.getContentView().findViewById(R.id.PickRed).performClick();
            assertEquals('r', camera.scannedState[idx]);
        }
    }

    @Test
    public void withoutACameraTheScreenSaysSoAndCloses() {
        // Set before the screen is built, since the check runs during setup.
        System.setProperty("cubex.camera.lens", "none");
        CameraInput camera = Robolectric.buildActivity(CameraInput.class).setup().get();
        assertEquals(camera.getString(R.string.no_camera), ShadowToast.getTextOfLatestToast());
        assertTrue(camera.isFinishing());
    }

    @Test
    public void theCalibrationPromptRemembersItsBoxAndOpensThePalettes() {
        // Overrides @Before so the prompt appears on start.
        AppPrefs.AppSettings.skipCalibrationPrompt = false;
        CameraInput camera = Robolectric.buildActivity(CameraInput.class).setup().get();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.CheckBox) prompt.findViewById(R.id.checkBox)).setChecked(true);
        // Ticking the box alone already stores the choice, before any button is pressed.
        assertTrue(AppPrefs.AppSettings.skipCalibrationPrompt);
        prompt.findViewById(R.id.DoCalib).performClick();
        Intent intent = shadowOf(camera).getNextStartedActivity();
        assertEquals(PaletteSettings.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("Pop", false) && intent.getBooleanExtra("ThrowBack", false));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void skipWithTheBoxTickedShowsTheGridAndTheNextVisitAsksNothing() throws InterruptedException {
        AppPrefs.AppSettings.skipCalibrationPrompt = false;
        CameraInput camera = Robolectric.buildActivity(CameraInput.class).setup().get();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.CheckBox) prompt.findViewById(R.id.checkBox)).setChecked(true);
        prompt.findViewById(R.id.Skip).performClick();
        // The grid shows only after the dialog's work settles, so this polls for up to about 5 s.
        for (int i = 0; i < 100 && camera.scanGrid.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, camera.scanGrid.getVisibility());
        // A second screen built with the stored choice must show no prompt: the latest alert is
        // still the first one.
        Robolectric.buildActivity(CameraInput.class).setup();
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withTheCameraAllowedSplashAndTheScanButtonOpenTheScan() {
        // The permission is granted on the application before splash is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash starts two activities, CameraInput then MainActivity, and getNextStartedActivity
        // returns them in that order.
        assertEquals(CameraInput.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ScanButton).performClick();
        assertEquals(CameraInput.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTorchItemTogglesTheTorchOrSaysThereIsNoFlash() {
        CameraInput camera = Robolectric.buildActivity(CameraInput.class).setup().get();
        menuItem(camera, R.id.ToggleFlash);
        // torch is read from the screen's camera control after each toggle, so two toggles bring
        // it back to off.
        assertTrue(camera.camera.getCameraControl().torch);
        menuItem(camera, R.id.ToggleFlash);
        assertFalse(camera.camera.getCameraControl().torch);
        // With flash reported missing, a fresh screen answers the same item with a toast and
        // leaves the torch off.
        System.setProperty("cubex.camera.flash", "false");
        CameraInput noFlash = Robolectric.buildActivity(CameraInput.class).setup().get();
        menuItem(noFlash, R.id.ToggleFlash);
        assertEquals(noFlash.getString(R.string.flash_support), ShadowToast.getTextOfLatestToast());
        assertFalse(noFlash.camera.getCameraControl().torch);
    }

    @Test
    public void calibrateOpensThePalettesAndIsGoneOnceACalibratedPaletteIsChosen() {
        CameraInput camera = Robolectric.buildActivity(CameraInput.class).setup().get();
        menuItem(camera, R.id.CalibrateLaunch);
        Intent intent = shadowOf(camera).getNextStartedActivity();
        assertEquals(PaletteSettings.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("Pop", false) && intent.getBooleanExtra("ThrowBack", false));
        assertTrue(camera.isFinishing());
        // A palette with entries and a chosen index of 0 counts as calibrated; @After puts both
        // back.
        AppPrefs.Palette.paletteColors = new ArrayList<>(AppPrefs.Palette.defaultColorHexes);
        AppPrefs.Palette.chosenPalette = 0;
        CameraInput calibrated = Robolectric.buildActivity(CameraInput.class).setup().get();
        calibrated.menuAnchor.performClick();
        // The popup is opened again on the new screen, and findItem returns null because the
        // calibrate item is absent.
        assertNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.CalibrateLaunch));
    }
}
